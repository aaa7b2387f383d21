/*
 * Implements IUserService so other modules can reach user screens through the interface. The
 * @AutoService annotation generates the ServiceLoader registration for it. Each navigation method
 * forwards its arguments unchanged to a static helper on one activity. The popup method builds a
 * region picker from the area-code list read by AreaCodeUtil.
 */
package com.selveria.componentuser.impl

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.componentuser.ui.activity.GuideActivity
import com.selveria.componentuser.ui.activity.LastLoginActivity
import com.selveria.componentuser.ui.activity.LoginActivity
import com.selveria.componentuser.ui.activity.LoginInfoActivity
import com.selveria.componentuser.widget.ChooseRegionPop
import com.google.auto.service.AutoService

@AutoService(IUserService::class)
class UserServiceImpl : IUserService {

    override fun toLoginInfo(context: Context?) {
        LoginInfoActivity.navigate(context)
    }

    override fun toLogin(context: Context?, account: String, twoCode: String) {
        LoginActivity.navigate(context, account, twoCode)
    }

    override fun toGuide(activity: Activity, callback: (Postcard) -> Unit) {
        GuideActivity.startActivity(activity, callback)
    }

    override fun toLastLogin(callback: (Postcard) -> Unit) {
        LastLoginActivity.navigate(callback)
    }

    override fun getChooseRegionPop(activity: Activity, callBack: ((CountriesBean?) -> Unit)?): BottomPopupView {
        // Country codes are hidden, and a picked region is passed to the optional callback; with a
        // null callBack, picking a region does nothing for the caller.
        return ChooseRegionPop(activity, AreaCodeUtil.getListFromRaw())
                .setShowCode(false).setOnRegionSelectedListener { callBack?.invoke(it) }
    }
}
