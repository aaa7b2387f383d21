/*
 * Hosts the account performance screen. initData wires the back button and fills an
 * activity-scoped view model with the current user and account from UserManager and
 * AccountManager. It then shows an AccountChartFragment in fl_container, looking it up by tag
 * first so that a fragment restored by the fragment manager is reused rather than added twice.
 */
package com.selveria.componenttrade.ui.activity

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.bean.viewmodel.UserShowAccountDataModel
import com.selveria.basic.bean.viewmodel.UserShowAccountViewModel
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeActivityAccountPerformanceBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.fragment.AccountChartFragment

/**
 * desc: 账户业绩页
 */
@Route(path = "/trade/account/performance", name = "performance")
class AccountPerformanceActivity : MActivity<EPresenter, TradeActivityAccountPerformanceBinding>() {

  private var chartFragment: AccountChartFragment? = null

  companion object {
    const val FRAGMENT_TAG = "TRADE_ACCOUNT_PERFORMANCE"

    fun navigate() {
      ARouter.getInstance()
        .build("/trade/account/performance")
        .navigation()
    }
  }

  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  override fun getLayoutId2(): Int {
    return R.layout.trade_activity_account_performance
  }

  /**
   * Created on first use and stored under a fixed key in this activity's ViewModelProvider, so the
   * same instance survives configuration changes.
   */
  val userViewModel: UserShowAccountViewModel by lazy {
    ViewModelProviders.of(this).get("user_show_view_model", UserShowAccountViewModel::class.java)
  }

  override fun initData() {
    binding.ivBack.setThrottledClickListenerWithDefaults {
      finish()
    }
    // A snapshot: later changes in AccountManager are not seen until initData runs again and
    // replaces the model.
    userViewModel.userShowAccountDataModel = UserShowAccountDataModel().apply {
      userId = UserManager.getUserId()
      accountIndex = AccountManager.currentAccountIndex
      sid = AccountManager.serverId
      account = AccountManager.currentAccountNumber
    }
    // After recreation the fragment manager may already hold the tagged fragment, and adding
    // another would stack a second copy in the container.
    this.chartFragment = (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? AccountChartFragment)
    if (chartFragment == null) {
      chartFragment = AccountChartFragment.newInstance()
      supportFragmentManager.beginTransaction().add(R.id.fl_container, chartFragment!!, FRAGMENT_TAG).commit()
    }
    else {
      LogUtils.e("mAccountChartFragment already exit!!!!")
    }
  }
}
