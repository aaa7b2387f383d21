/*
 * Shows a summary list for one trading account, whose id arrives as the ARouter extra "account".
 * initData asks the presenter for the summary and then builds the adapter over itemList. The
 * presenter replies through loadedData, which replaces the rows and adds a header and a footer the
 * first time. Tapping the tips icon on a row opens a popup with that row's title and tips text.
 */
package com.selveria.componenttrade.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.ui.widget.TipsPopupView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.TradingDetailDataModel
import com.selveria.componenttrade.databinding.TradeActivityAccountDetailBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.adapter.TradingDetailAdapter
import com.selveria.componenttrade.ui.presenter.TradeSummaryPresenter
import kotlin.jvm.JvmField

/**
 * describe: 账户页面
 */
@Route(path = "/trade/account_detail", name = "账户详情")
class TradingAccountDetailActivity : MActivity<TradeSummaryPresenter, TradeActivityAccountDetailBinding>(),
        TradeSummaryPresenter.View {
    /**
     * Both views are inflated against recyclerView so they get its layout params, but they are not
     * attached; they join the list only inside loadedData.
     */
    private val header: View by lazy { layoutInflater.inflate(R.layout.trade_summary_head, binding.recyclerView, false) }
    private val footer: View by lazy { layoutInflater.inflate(R.layout.trade_feed_load_more_end, binding.recyclerView, false) }

    var adapter: TradingDetailAdapter? = null
    /**
     * The initial list handed to the adapter; later loads replace the adapter's content through
     * setList.
     */
    private var itemList: MutableList<MultiItemEntity> = arrayListOf()

    /**
     * ARouter fills this from the "account" extra, matched by field name; it stays "" when no
     * value is supplied.
     */
    @Autowired
    @JvmField
    var account: String = ""

    override fun getLayoutId(): Int {
        return R.layout.trade_activity_account_detail
    }

    override fun injectComponent(ac: ActivityComponent) {
        ac.inject(this)
    }

    override fun initData() {
        // The load is requested before the adapter is assigned; loadedData uses safe calls on
        // adapter, so it does nothing while adapter is still null.
        presenter.loadSummary(account)
        adapter = TradingDetailAdapter(itemList).apply {
            // Registering iv_title_tips as a child click view is what makes the listener below
            // fire for taps on that icon.
            addChildClickViewIds(R.id.iv_title_tips)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this@TradingAccountDetailActivity)
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemChildClickListener { a, v, p -> onItemChildClick(a, v, p) }
    }

    private fun onItemChildClick(a: BaseQuickAdapter<*, *>, v: View, p: Int) {
        // The cast assumes every row is a TradingDetailDataModel, which holds for lists set
        // through loadedData.
        val item: TradingDetailDataModel = a.data[p] as TradingDetailDataModel
        when (v.id) {
            R.id.iv_title_tips -> {
                XPopup.Builder(this@TradingAccountDetailActivity)
                        .asCustom(
                                TipsPopupView(this@TradingAccountDetailActivity)
                                        .setTitleContent(item.title.toString(), item.tipsContent)
                        )
                        .show()
            }
        }
    }

    override fun loadedData(list: List<TradingDetailDataModel>) {
        adapter?.setList(list)
        // These checks add the footer and header only once, even when loadedData runs several
        // times.
        if (adapter?.hasFooterLayout() == false) {
            adapter?.addFooterView(footer)
        }
        if (adapter?.hasHeaderLayout() == false) {
            adapter?.addHeaderView(header)
        }
    }

    companion object {
        fun navigateToAccountDetail(account: String?) {
            ARouter.getInstance().build("/trade/account_detail")
                    .withString("account", account)
                    .navigation()
        }
    }
}
