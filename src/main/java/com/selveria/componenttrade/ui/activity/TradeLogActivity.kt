/*
 * Shows a paged list of trade log entries limited to a time range the user picks. A
 * RecyclerViewDelegate drives both refresh and paging by calling the presenter's loadTradeLogs
 * with the current range type, which is kept in pageSize. The presenter answers through
 * loadedData, which updates the result count and hands the rows to the delegate. A period label
 * opens a popup selector, and choosing a range updates the label and reloads the list from the
 * start. LogBinder draws each row from its time and content.
 */
package com.selveria.componenttrade.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.list.core.adapter.BaseLoadMoreBinderAdapter
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.TradeLogDataModel
import com.selveria.componenttrade.databinding.TradeActivityLogBinding
import com.selveria.componenttrade.databinding.TradeItemLogBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.presenter.TradeLogPresenter
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

@Route(path = "/trade/log", name = "交易日志")
class TradeLogActivity : MActivity<TradeLogPresenter, TradeActivityLogBinding>(), TradeLogPresenter.View {
    /**
     * Options shown in the popup, filled once in initListener; each entry's last constructor
     * argument is the type value that is copied into pageSize when the entry is picked.
     */
    val timeSelectorList: MutableList<TimeSelectorBean> = mutableListOf()
    /**
     * Holds the selected range type, not a row count: it starts at 5, the type of the "last 7
     * days" entry, which is the entry built with the checked flag true and the one named in the
     * initial label.
     */
    private var pageSize = 5

    /**
     * Built lazily on first use, which is the onLoadData call in initData, so binding and
     * presenter are read only from then on.
     */
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<TradeLogDataModel>(this@TradeLogActivity) {
            /**
             * A refresh restarts the list from the beginning with the range currently stored in
             * pageSize.
             */
            override fun refresh() {
                // the offset is left to the presenter's default
                presenter.loadTradeLogs(timeType = pageSize)
            }

            override fun getSkeleton(): SkeletonScreen? {
                return null
            }

            override fun getLoadMoreView(): LoadMoreView? {
                return FeedLoadMoreView()
            }

            /**
             * Each further page sends the delegate's offset with the same pageSize, so later pages
             * stay in the range of the first page.
             */
            override fun loadMore(offset: Int) {
                presenter.loadTradeLogs(offset, pageSize)
            }

            override fun getListAdapter(): BaseQuickAdapter<TradeLogDataModel, BaseViewHolder> {
                // LogBinder is registered for TradeLogDataModel rows so the binder adapter can
                // render them; the cast lets the adapter be returned as the typed adapter the
                // delegate expects.
                return BaseLoadMoreBinderAdapter().apply {
                    addItemBinder(TradeLogDataModel::class.java, TradeLogActivity.LogBinder(), null)
                } as BaseQuickAdapter<TradeLogDataModel, BaseViewHolder>
            }

            override fun getRecyclerView(): RecyclerView {
                return binding.recyclerView
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding.refreshLayout
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_activity_log
    }

    override fun injectComponent(ac: ActivityComponent) {
        ac.inject(this)
    }

    /**
     * Options and label are set up before the first load, so the label already names the default
     * range while the data arrives.
     */
    override fun initData() {
        initListener()
        listDelegate.onLoadData()
    }

    private fun initListener() {
        // The type values in list order are 1, 2, 5, 3, 4, so the display order does not follow
        // the type numbers.
        timeSelectorList.add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_today), false, 1))
        timeSelectorList.add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_yesterday), false, 2))
        timeSelectorList.add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_7_days), true, 5))
        timeSelectorList.add(
                TimeSelectorBean(
                        ResUtils.getString(com.fenberix.resources.R.string.common_time_this_week, false, 2),
                        false,
                        3
                )
        )
        timeSelectorList.add(
                TimeSelectorBean(
                        ResUtils.getString(com.fenberix.resources.R.string.common_time_last_week, false, 3),
                        false,
                        4
                )
        )
        // With SpanUtils each setForegroundColor styles the text appended just before it, so the
        // "period" prefix uses secondary_text_color and the range name uses main_text_color.
        binding.tvSelectorTime.text = SpanUtils()
                .append("${ResUtils.getString(com.fenberix.resources.R.string.accounts_more_journal_label_period)}: ")
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                .append(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_7_days))
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                .create()

        // Each tap builds a new popup over the same timeSelectorList instance.
        binding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(this)
                    .asCustom(
                            TimeSelectorPop(this)
                                    .setList(timeSelectorList)
                                    .setTitle(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_7_days))
                                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                                        override fun onCheckedChanged(item: TimeSelectorBean) {
                                            // For example, picking the "yesterday" entry sets
                                            // pageSize to 2; the label is rebuilt with that item's
                                            // title and the reload below requests timeType 2.
                                            pageSize = item.type
                                            binding.tvSelectorTime.text = SpanUtils()
                                                    .append("${ResUtils.getString(com.fenberix.resources.R.string.accounts_more_journal_label_period)}: ")
                                                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                                                    .append(item.title)
                                                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                                                    .create()
                                            // The list reloads from scratch, so rows from the
                                            // previous range are not mixed with rows from the new
                                            // one.
                                            listDelegate.onLoadData()
                                        }

                                    })
                    )
                    .show()
        }
    }

    /**
     * Called by the presenter for each loaded page: total is the overall count shown in tvResults,
     * and hasNext tells the delegate whether more pages can be requested.
     */
    override fun loadedData(dataItems: List<TradeLogDataModel>, total: Int, hasNext: Boolean) {
        binding.tvResults.text = "$total ${ResUtils.getString(com.fenberix.resources.R.string.common_label_results)}"
        listDelegate.dataFinished(dataItems, hasNext)
    }

    companion object {
        fun navigateToTradeLog() {
            ARouter.getInstance().build("/trade/log")
                    .navigation()
        }
    }

    /**
     * Inflates each row without attaching it to the parent, because RecyclerView attaches rows
     * itself; convert copies the time and content strings into the row's views.
     */
    class LogBinder : QuickDataBindingItemBinder<TradeLogDataModel, TradeItemLogBinding>() {
        override fun onCreateDataBinding(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int,
        ): TradeItemLogBinding {
            return TradeItemLogBinding.inflate(layoutInflater, parent, false)
        }

        override fun convert(holder: BinderDataBindingHolder<TradeItemLogBinding>, data: TradeLogDataModel) {
            with(holder.dataBinding) {
                tvTime.text = data.time
                tvContent.text = data.content
            }
        }

    }

}
