/*
 * Shows deposit and withdrawal records by placing a BalanceFragment, created for the current
 * account number, in fl_container. The companion's navigate opens it through ARouter with the path
 * from @Route.
 */
package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeActivityBalanceBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.fragment.BalanceFragment

/**
 * desc: 出入金记录
 */
@Route(path = "/trade/balance", name = "trade_balance")
class BalanceDetailActivity : MActivity<EPresenter, TradeActivityBalanceBinding>() {
  private var balanceFragment: BalanceFragment? = null

  companion object {
    const val FRAGMENT_TAG = "TRADE_BALANCE_PERFORMANCE"

    fun navigate() {
      ARouter.getInstance()
        .build("/trade/balance")
        .navigation()
    }
  }

  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  override fun getLayoutId2(): Int {
    return R.layout.trade_activity_balance
  }

  override fun initData() {
    // Reuses a fragment that the fragment manager restored under this tag, so recreation does not
    // add a second BalanceFragment.
    balanceFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? BalanceFragment
    if (balanceFragment == null) {
      // The account number is read from AccountManager only when the fragment is created, so
      // switching accounts later does not change what this fragment was given.
      balanceFragment = BalanceFragment.newInstance(0, AccountManager.currentAccountNumber)
      supportFragmentManager.beginTransaction().add(R.id.fl_container, balanceFragment!!, FRAGMENT_TAG).commit()
    }
  }

}
