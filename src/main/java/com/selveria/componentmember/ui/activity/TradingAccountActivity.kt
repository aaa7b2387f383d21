/*
 * Lists a user's trading accounts, given the user's id and display name as the "uid" and "name"
 * intent extras. initData sets the header title from the name, asks TradingAccountPresenter for
 * that user's accounts and attaches the list to the RecyclerView. The presenter answers through
 * loadAccountData, which swaps in the new accounts and appends a fixed end-of-list footer.
 */
package com.selveria.componentmember.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.IBAccountModel
import com.selveria.componentmember.databinding.MemberActivityTradingAccountBinding
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity
import com.selveria.componentmember.ui.adapter.TradeListAdapter
import com.selveria.componentmember.ui.presenter.TradingAccountPresenter

/**
 * Description: 交易账户页面
 */
@Route(path = "/member/trading_account", name = "交易账户页面")
class TradingAccountActivity : MActivity<TradingAccountPresenter, MemberActivityTradingAccountBinding>(),
    TradingAccountPresenter.View {
    /**
     * Starts empty; loadAccountData replaces its data on each response.
     */
    private var tradeAdapter = TradeListAdapter(arrayListOf())

    /**
     * Inflated once, on first use, against the list for layout params but not attached to it; the
     * same view is reused on every load.
     */
    private val footerView by lazy {
        layoutInflater.inflate(com.selveria.basic.R.layout.basic_feed_load_more_end, binding.rvAccounts, false)
    }

    companion object {
        fun navigate(pageId: Int,username : String) {
            // The extra keys "name" and "uid" must match those read in initData.
            ARouter.getInstance().build("/member/trading_account").withString("name",username).withInt("uid",pageId).navigation()
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * 填充布局
     */
    override fun getLayoutId(): Int {
        return R.layout.member_activity_trading_account
    }

    override fun initData() {
        intent?.run {
            binding.settingHeader.setMainTitle(getStringExtra("name"))
            // A missing uid extra falls back to 0.
            mPresenter.getAccountList(getIntExtra("uid",0))
        }
        initRecyclerView()
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView(){
        binding.rvAccounts?.layoutManager = LinearLayoutManager(this)
        binding.rvAccounts?.adapter = tradeAdapter
    }


    /**
     * 加载交易列表
     */
    override fun loadAccountData(data: List<IBAccountModel>, isSuc: Boolean) {
        // setNewInstance is given a mutable copy of the response list.
        tradeAdapter.setNewInstance(data.toMutableList())
        // The old footer is removed first, so repeated loads neither stack footers nor add the
        // same view twice.
        tradeAdapter.removeAllFooterView()
        tradeAdapter.addFooterView(footerView)
    }
}
