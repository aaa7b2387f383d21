/*
 * Maintenance notice page reached by its route path. It shows the time text passed as the
 * timeString extra and swallows key presses so that it stays on screen.
 */
package com.selveria.standard.ui

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.mvp.EPresenter
import com.selveria.standard.R
import com.selveria.standard.databinding.AppActivityMaintenancePageBinding
import com.selveria.standard.inject.ActivityComponent
import com.selveria.standard.inject.MActivity
import com.selveria.standard.router.AppRouter
import kotlin.jvm.JvmField

@Route(
    path = AppRouter.maintenancePath,
    name = "维护页面"
)
class MaintenancePageActivity : MActivity<EPresenter, AppActivityMaintenancePageBinding>() {

    @JvmField
    @Autowired
    var timeString = ""


    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initData() {
        binding.tvTime.text = timeString
    }

    /**
     * Returning true consumes every key, Back included, so no key press can close the page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
    override fun getLayoutId(): Int {
        return R.layout.app_activity_maintenance_page
    }

    companion object {
        /**
         * Needs no Context, and carries the text in the same extra the injector reads.
         */
        fun startMaintenance(timeString: String) {
            ARouter.getInstance()
                .build(AppRouter.maintenancePath)
                .withString("timeString", timeString)
                .navigation()
        }
    }
}
