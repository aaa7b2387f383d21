/*
 * Shows a pull-to-refresh list of reward items with a header and an end footer, and ticks
 * countdowns on items that have not started. initView (in MActivity) injects the presenter.
 * initData then adds the header and starts loading through the list delegate, whose refresh hook
 * asks the presenter for rewards. The result comes back through onPromotionList, which fills the
 * list and starts a main-thread runnable. That runnable rewrites each matching item's button every
 * second until onDestroy removes it.
 */
package com.selveria.componenthome.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.list.core.adapter.BaseLoadMoreBinderAdapter
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.datamodel.RewardsListItemModel
import com.selveria.componenthome.constants.promotionsRoute
import com.selveria.componenthome.databinding.HomeActivityPromotionListBinding
import com.selveria.componenthome.inject.ActivityComponent
import com.selveria.componenthome.inject.MActivity
import com.selveria.componenthome.ui.adapter.RewardPagerAdapter
import com.selveria.componenthome.ui.presenter.PromotionPresenter
import com.tencent.mars.comm.PlatformComm

/**
 * Activity list
 */
@Route(path = promotionsRoute, name = "promotions 列表")
class PromotionsActivity : MActivity<PromotionPresenter, HomeActivityPromotionListBinding>(),
    PromotionPresenter.View {

    companion object {
        /**
         * Navigates by route path alone, with no caller context, so any module can open this
         * screen.
         */
        fun openPromotions() {
            ARouter.getInstance().build(promotionsRoute).navigation()
        }
    }

    /**
     * 刷新时间的Runnable
     */
    private var refreshRunnable: Runnable? = null
    /**
     * Inflated against the RecyclerView without attaching, so the delegate can add it as a header.
     * It is lazy because binding must exist first.
     */
    private val headViewLazy = lazy {
        layoutInflater.inflate(
            R.layout.home_head_promotion_list,
            binding.recyclerView,
            false
        )
    }
    private val headerView: View by headViewLazy
    /**
     * Bound to the main looper, so countdown updates touch views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val itemDecorationLazy = lazy {
        DividerItemDecoration(
            activityInstance,
            DividerItemDecoration.VERTICAL
        ).apply {
            setDrawable(ResUtils.getDrawable(com.selveria.basic.R.drawable.recy_item_back))
        }
    }
    private val itemDecoration: DividerItemDecoration by itemDecorationLazy
    private val footerViewLazy = lazy {
        layoutInflater.inflate(
            com.selveria.basic.R.layout.basic_feed_load_more_end,
            binding.recyclerView,
            false
        )
    }
    private val footerView: View by footerViewLazy
    private val listDelegateLazy = lazy {
        object : RecyclerViewDelegate<RewardsListItemModel>(
            this@PromotionsActivity
        ) {
            override fun createDecorations(): List<RecyclerView.ItemDecoration> {
                return listOf(itemDecoration)
            }

            override fun getListAdapter(): BaseQuickAdapter<RewardsListItemModel, BaseViewHolder> {
                val adapter = BaseLoadMoreBinderAdapter()
                adapter.addItemBinder(
                    RewardsListItemModel::class.java,
                    RewardPagerAdapter(),
                    null
                )
                // The binder adapter is typed for any item, so it is cast to the single item type
                // the delegate expects.
                @Suppress("UNCHECKED_CAST")
                return adapter as BaseQuickAdapter<RewardsListItemModel, BaseViewHolder>
            }

            override fun getRecyclerView(): RecyclerView {
                return binding.recyclerView
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding.refresh
            }

            /**
             * Runs on refresh requests. It needs mPresenter, which is filled only after initView's
             * injection.
             */
            override fun refresh() {
                mPresenter.getHomeRewards()
            }

            /**
             * Load-more is off because one presenter call returns the whole list.
             */
            override fun enableLoadMore(): Boolean {
                return false
            }

            override fun enableRefresh(): Boolean {
                return true
            }
        }
    }
    private val listDelegate: RecyclerViewDelegate<RewardsListItemModel> by listDelegateLazy

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending tick so the self-reposting runnable stops with the activity.
        refreshRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_promotion_list
    }

    override fun initData() {
        // The header is added before loading, so it stays at adapter position 0 for the
        // countdown's index offset.
        listDelegate.addHeaderView(headerView)
        listDelegate.onLoadData()
    }

    override fun onPromotionList(dataItems: List<RewardsListItemModel>, success: Boolean) {
        listDelegate.dataFinished(dataItems, success)
        // Existing footers are cleared first, so repeated results leave exactly one end footer.
        listDelegate.mAdapter.removeAllFooterView()
        listDelegate.mAdapter.addFooterView(footerView)
        footerView.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_light_color))
        // Passes a new list holding the same item objects, so the countdown mutates the items the
        // adapter shows.
        scheduleCountdown(dataItems.toList())
    }

    /**
     * 建立倒计时
     */
    private fun scheduleCountdown(list: List<RewardsListItemModel>) {
        // An empty result starts no countdown.
        if (list.isEmpty()) {
            return
        }

        // Captures this result's list, so each tick recomputes text for these items.
        refreshRunnable = Runnable { updateCountdown(list, this) }
        // 只看第一项，结果非空即开始刷新
        val hasRunning = list.firstOrNull()?.let {
            it.status == 1 && it.templateType == 0
        }
        if (hasRunning != null) {
            refreshRunnable?.let { handler.post(it) }
        }
    }

    /**
     * 更新倒计时
     */
    private fun updateCountdown(list: List<RewardsListItemModel>, activity: PromotionsActivity) {
        list.forEachIndexed { index, rewardData ->
            val pos = index + 1
            // Epoch seconds, which is the unit intervalStart is compared in.
            val timestamp = System.currentTimeMillis() / 1000
            if (rewardData.status == 1 && rewardData.templateType == 0) {
                if (rewardData.intervalStart > timestamp) {
                    val intervalSeconds: Long = rewardData.intervalStart - timestamp
                    // Example: 90061 seconds left gives day 1, hour 3661/3600 = 1, minute 61/60 =
                    // 1, second 1, shown as "1d 01h 01m 01s". Hours, minutes and seconds are
                    // padded to two digits, but days are not.
                    val day = intervalSeconds / 86400
                    val hour = (intervalSeconds % 86400) / 3600
                    val minute = (intervalSeconds % 3600) / 60
                    val second = intervalSeconds % 60

                    val text = String.format(
                        "%sd %sh %sm %ss",
                        day,
                        if (hour < 10) "0${hour}" else hour,
                        if (minute < 10) "0${minute}" else minute,
                        if (second < 10) "0${second}" else second
                    )
                    rewardData.buttonText = text
                    // Only this row is redrawn, so the rest of the list keeps its state between
                    // ticks.
                    listDelegate.mAdapter.notifyItemChanged(pos)
                } else {
                    // 已到开始时间，按钮切换为参与状态
                    rewardData.buttonBg =
                        ResUtils.getDrawable(com.selveria.basic.R.drawable.shape_background_reward_uncommitted)
                    rewardData.buttonColor =
                        ResUtils.getColor(com.selveria.basic.R.color.button_reverse_text_color)
                    val string = ResUtils.getString(com.fenberix.resources.R.string.home_instant_participate)
                    rewardData.buttonText = string
                    listDelegate.mAdapter.notifyItemChanged(pos)
                }
            }
        }

        // Reposts whatever runnable is stored now, one second later, which keeps the countdown
        // going until it is removed.
        refreshRunnable?.let { runnable ->
            activity.handler.postDelayed(runnable, 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view on each resume. Nothing is sent when no tracking service is
        // available.
        ITrackService.instance?.fireBaseScreenView(
            PlatformComm.context,
            "activity_list",
            PromotionsActivity::class.java.simpleName
        )
    }
}
