/*
 * Shows a referral introduction page opened through ARouter. It uses the base EPresenter with no
 * requests of its own, inflates its layout, and only changes the header, replacing the back icon
 * with a close icon and hiding its bottom line.
 */
package com.selveria.componentmember.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.databinding.MemberActivityReferralsIntroductionBinding
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity

@Route(path = "/member/referral_introduction", name = "referral 介绍页面")
class ReferralsIntroductionActivity : MActivity<EPresenter, MemberActivityReferralsIntroductionBinding>() {
    companion object {
        fun navigate() {
            // The path must match the @Route annotation above for ARouter to resolve this
            // activity.
            ARouter.getInstance().build("/member/referral_introduction").navigation()
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.member_activity_referrals_introduction
    }

    override fun initData() {
        binding.headerView.run {
            setBackImageDrawable(ResUtils.getDrawable(com.selveria.basic.R.drawable.basic_icon_close))
            hideBottomLine()
        }
    }
}
