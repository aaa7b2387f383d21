package com.selveria.componenttrade.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.AccountGeneralDataModel
import com.selveria.componenttrade.databinding.TradeFragmentAccountMoreBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.adapter.AccountCardInfoAdapter

/**
 * 账户更多
 */
@Route(name = "账户更多页面", path = "/trade/account/more")
class AccountMoreFragment : MFragment<EPresenter, TradeFragmentAccountMoreBinding>() {

    private var adapter: AccountCardInfoAdapter? = null

    companion object {
        fun newInstance(): AccountMoreFragment {
            return AccountMoreFragment()
        }
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_account_more
    }

    fun initListener() {

    }

    override fun initData() {
        adapter = AccountCardInfoAdapter(arrayListOf())
        // Two columns, so the cards are laid out in pairs.
        binding?.recyclerView?.layoutManager = GridLayoutManager(activityInstance, 2)
        binding?.recyclerView?.adapter = adapter
        // Each account change rebuilds every card with isReal = true and replaces the
        // adapter's list. The emitted account value is not used. The observer is tied to this
        // fragment's lifecycle, so updates stop once it is destroyed.
        AccountManager.getAccountLiveData().observe(this) {
            val cards = AccountGeneralDataModel.convert(isReal = true)
            adapter?.setNewInstance(cards.toMutableList())
        }
    }
}
