/*
 * Shows the trade details for the symbol held in an activity-scoped SymbolTradeViewModel. initData
 * first sets up the list with its adapter and an end footer. Then, only if the view model already
 * holds a value, it asks the presenter for details, and loadedData replaces the adapter's list
 * with the result. With no value, no request is made and only the footer shows.
 */
package com.selveria.componenttrade.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.TradingDetailDataModel
import com.selveria.componenttrade.databinding.TradeLayoutTradeDetailBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.adapter.TradingDetailAdapter
import com.selveria.componenttrade.ui.presenter.SymbolDetailPresenter
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import java.util.ArrayList

class SymbolDetailFragment : MFragment<SymbolDetailPresenter, TradeLayoutTradeDetailBinding>(),
    SymbolDetailPresenter.View {
    companion object {
        fun newInstance(): SymbolDetailFragment {
            return SymbolDetailFragment()
        }
    }

    /**
     * Scoped to the hosting activity under this key, so fragments in that activity asking with the
     * same key share the instance.
     */
    private val symbolTradeViewModel: SymbolTradeViewModel by lazy {
        ViewModelProviders.of(requireActivity())
            .get(
                "/trade/symbol_trade",
                SymbolTradeViewModel::class.java
            )
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Empty list the adapter starts from; loadedData later replaces its contents through setList.
     */
    private var tradeDetailList: MutableList<MultiItemEntity> = ArrayList<MultiItemEntity>()
    var adapter: TradingDetailAdapter? = null

    /**
     * Uses the RecyclerView only for layout params; the adapter attaches it. It is inflated
     * lazily, on first use in setupRecyclerView.
     */
    private val footer: View by lazy {
        layoutInflater.inflate(
            com.selveria.basic.R.layout.basic_feed_load_more_end,
            binding?.recyclerView,
            false
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_layout_trade_detail
    }

    /**
     * The adapter must exist before results can arrive, since loadedData silently drops data while
     * adapter is null.
     */
    override fun initData() {
        setupRecyclerView()
        val model = symbolTradeViewModel.symbolTradeDataModel.value
        if (model != null) {
            presenter?.loadSymbolDetails(model.model)
        }
    }

    override fun loadedData(list: MutableList<TradingDetailDataModel>) {
        adapter?.setList(list)
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = TradingDetailAdapter(tradeDetailList)
        binding?.recyclerView?.adapter = adapter
        adapter?.addFooterView(footer)
    }

    override fun initView() {
        super.initView()
    }
}
