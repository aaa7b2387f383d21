/*
 * Shows a paged list of one user's referrals under a header row with sort, period, view-mode and
 * filter controls. Each control writes its choice into fragment state (sortBy, viewType,
 * filterData, or the isSelected flag in timeFilterList) and then calls
 * listDelegate.onRefresh(true). The delegate's refresh and loadMore overrides read that state at
 * request time and pass it to one of three presenter methods. The presenter answers through
 * getMemberListDataSuc and setTotalCount. userId must be read from the arguments before the header
 * is set up, and the header binding can only be built once the fragment's view binding exists.
 */
package com.selveria.componentmember.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.adapter.MemberRebateAdapter
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.datamodel.ReferralsViewBean
import com.selveria.componentmember.chart.FilterData
import com.selveria.componentmember.databinding.MemberFragmentRefBinding
import com.selveria.componentmember.databinding.MemberFragmentRefHeaderBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.activity.ForegroundColorSetter
import com.selveria.componentmember.ui.activity.ReferralsFilterActivity
import com.selveria.componentmember.ui.presenter.ReferralsListPresenter
import com.selveria.componentmember.widget.ReferralsViewSwitchPop
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

/**
 * Serves as the presenter's View callback and also takes OnRefresh, so outside code can ask for a
 * reload through onRefresh.
 */
class MemberReferralsFragment : MFragment<ReferralsListPresenter, MemberFragmentRefBinding>(),
    ReferralsListPresenter.View, OnRefresh<Boolean> {

    companion object {
        /**
         * The user id goes into the arguments under "userId", the same key initData reads, so the
         * value survives fragment re-creation.
         */
        fun newInstance(userId: Int): MemberReferralsFragment {
            return MemberReferralsFragment().apply {
                arguments = Bundle().apply {
                    putInt("userId", userId)
                }
            }
        }
    }

    /**
     * Inflated once, on first access, with the RecyclerView as layout parent but not attached to
     * it, because the list delegate adds it as a header. The !! means first access before the view
     * binding exists throws.
     */
    val headerBinding: MemberFragmentRefHeaderBinding by lazy {
        MemberFragmentRefHeaderBinding.inflate(layoutInflater, binding?.recyclerView!!, false)
    }

    /**
     * The cast requires the host activity to be a BaseActivity, or first access throws
     * ClassCastException.
     */
    private val listDelegate by lazy {
        ReferralsListDelegate(activityInstance as BaseActivity<*>)
    }
    /**
     * Stays 0 until initData runs, and also when the arguments carry no id.
     */
    private var userId = 0
    /**
     * Null until the filter screen returns a result. While it is null, every request sends
     * "NullVerified", 0 for both times, and empty level, country and markup lists.
     */
    private var filterData: FilterData? = null
    /**
     * Each stringType is sent as the orderBy value. The first entry is created as selected, and
     * its key matches the initial sortBy, so the popup and the first request agree.
     */
    private val refSortList by lazy {
        arrayListOf(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.member_common_since)!!,
                true,
                stringType = "joinedTime"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.member_common_ac),
                stringType = "accountCount"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_equity),
                stringType = "equity"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_balance),
                stringType = "balance"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_deposit),
                stringType = "deposit"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_withdrawal),
                stringType = "withdrawal"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_volume),
                stringType = "volume"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.member_referral_activity),
                stringType = "lastActity"
            )
        )
    }

    /**
     * Each item's last argument becomes viewType when chosen and picks the presenter method: 0, 1
     * or 2. The first item starts selected, matching the initial viewType of 0.
     */
    private val referralsViewList by lazy {
        arrayListOf(
            ReferralsViewBean(
                ResUtils.getString(com.fenberix.resources.R.string.member_referral_list_tree_title),
                true,
                ResUtils.getDrawable(R.drawable.member_icon_tree_structure),
                0
            ),
            ReferralsViewBean(
                ResUtils.getString(com.fenberix.resources.R.string.member_referral_list_tile_title),
                false,
                ResUtils.getDrawable(R.drawable.member_icon_statistics_referrals),
                1
            ),
            ReferralsViewBean(
                ResUtils.getString(com.fenberix.resources.R.string.member_referral_list_tileOwner_title),
                false,
                ResUtils.getDrawable(R.drawable.member_icon_only_owner),
                2
            )
        )
    }
    /**
     * Must equal the stringType of the preselected entry in refSortList, or the first load and the
     * shown label would disagree.
     */
    private var sortBy = "joinedTime"
    /**
     * 0, 1 and 2 select getMemberListData, getMemberListTitleData and getMemberListOwnerData. Any
     * other value makes refresh and loadMore send no request.
     */
    private var viewType = 0

    /**
     * Built once and reused for every show, so the same list and listener serve every opening.
     */
    private val sortByPop by lazy {
        TimeSelectorPop(context).setList(refSortList).setOnCheckedChangeListener(
            object : TimeSelectorPop.OnCheckedChangeListener {
                // sortBy is assigned before the refresh so the new request already carries the
                // chosen key.
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    updateSortByLabel(item.title)
                    sortBy = item.stringType
                    listDelegate.onRefresh(true)
                }
            }
        )
    }

    /**
     * Built eagerly when the fragment is constructed. The fragment never stores the chosen period
     * itself; refresh and loadMore find it by scanning these items for isSelected.
     */
    private val timeFilterList: List<TimeSelectorBean> =
        TimeSelectUtils.getLongFilter()

    private val timeSortByPop by lazy {
        TimeSelectorPop(context).setList(timeFilterList).setOnCheckedChangeListener(
            object : TimeSelectorPop.OnCheckedChangeListener {
                // Only the label is updated here. The period reaches the request through the
                // item's isSelected flag in timeFilterList.
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    updatePeriodLabel(item.title)
                    listDelegate.onRefresh(true)
                }
            }
        )
    }
    /**
     * On a choice, the view mode and the header icon change together, then the list reloads from
     * the first page with the new presenter method.
     */
    private val referralsPop by lazy {
        ReferralsViewSwitchPop(context).setItems(referralsViewList).setOnSelectListener {
            viewType = it.type
            headerBinding.ivSwitchView.setImageDrawable(it.drawable)
            listDelegate.onRefresh(true)
        }
    }

    /**
     * Runs from initData, after userId is set, because the time-sort block's visibility compares
     * it with the signed-in user's id.
     */
    private fun initHeader() {
        listDelegate.addHeaderView(headerBinding.root)
        // 只有本人可见时间排序（其他人却看不到）
        headerBinding.constTimeSort.setVisibleOrGone(
            userId == UserManager.getUserId()
        )
        // The initial labels are fixed strings, not read from refSortList or timeFilterList. The
        // period label always starts at the last-7-days text, whatever item timeFilterList marks
        // as selected.
        updateSortByLabel(ResUtils.getString(com.fenberix.resources.R.string.member_common_since))
        updatePeriodLabel(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_7_days))
    }

    /**
     * The three popup triggers use the throttled click helper to avoid stacking popups on fast
     * taps. The filter text uses a plain click listener.
     */
    private fun bindSortListeners() {
        headerBinding.tvSortBy.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context).asCustom(sortByPop).show()
        }
        headerBinding.tvSortTime.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context).asCustom(timeSortByPop).show()
        }
        headerBinding.ivSwitchView.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context).asCustom(referralsPop).show()
        }
        headerBinding.filterText.setOnClickListener { onFilterClick(it) }
    }

    /**
     * Opens the filter screen with the current filterData, or null, so it can show the present
     * choices. Its answer is handled in onActivityResult, which acts only on request code 10001.
     */
    private fun onFilterClick(view: View) {
        ReferralsFilterActivity.start(this, filterData)
    }

    override fun getLayoutId(): Int =
            R.layout.member_fragment_ref

    /**
     * Called by the base class. The order matters: the id must be known before initHeader uses it.
     */
    override fun initData() {
        userId = arguments?.getInt("userId") ?: 0
        initHeader()
        bindSortListeners()
    }

    /**
     * Builds "<sort-by label> <choice>" with SpanUtils and lets ForegroundColorSetter apply
     * main_text_color to the TextView.
     */
    private fun updateSortByLabel(s: String) {
        val tv = headerBinding.tvSortBy
        val spanUtils = SpanUtils()
            .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by) + " ")
            .append(s)
        ForegroundColorSetter.setColoredText(
            com.selveria.basic.R.color.main_text_color, spanUtils, tv
        )
    }

    /**
     * Same pattern as updateSortByLabel, with the period label prefix, writing to tvSortTime.
     */
    private fun updatePeriodLabel(s: String) {
        val tv = headerBinding.tvSortTime
        val spanUtils = SpanUtils()
            .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_period) + " ")
            .append(s)
        ForegroundColorSetter.setColoredText(
            com.selveria.basic.R.color.main_text_color, spanUtils, tv
        )
    }

    /**
     * For example, a count of 12 shows "12 " followed by the localized results word.
     */
    private fun showResultCount(count: Int) {
        headerBinding.resultsText.text =
            "$count " + ResUtils.getString(com.fenberix.resources.R.string.common_label_results)
    }

    /**
     * The passed value is ignored. Before the view exists, the call returns early because the
     * delegate and header both need the view binding.
     */
    override fun onRefresh(value: Boolean?) {
        if (!isViewCreated) return
        listDelegate.onRefresh(true)
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Hands the page of rows and the last-page flag to the delegate, which owns appending versus
     * replacing.
     */
    override fun getMemberListDataSuc(data: List<MemberReferralModel>, finished: Boolean) {
        listDelegate.dataFinished(data, finished)
    }

    /**
     * post queues the text change on the view's message queue, so this can be called from any
     * thread and runs on the UI thread.
     */
    @SuppressLint("SetTextI18n")
    override fun setTotalCount(count: Int) {
        headerBinding.resultsText.post {
            showResultCount(count)
        }
    }

    /**
     * Delegates the initial load to the list delegate.
     */
    override fun loadData() {
        listDelegate.onLoadData()
    }

    /**
     * A result is applied only for request code 10001 with RESULT_OK and non-null data. On any
     * other result, filterData and the label stay as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                filterData =
                    data.getSerializableExtra("filterData") as FilterData
                filterData?.let {
                    //验证账户
                    var filterNum = if (it.verifiedType != "NullVerified") 3 else 2
                    if (it.levelList?.isNotEmpty() == true) {
                        filterNum++
                    }
                    if (it.markupList?.isNotEmpty() == true) {
                        filterNum++
                    }
                    if (it.countriesList?.isNotEmpty() == true) {
                        filterNum++
                    }
                    headerBinding.filterText.text = ResUtils.getString(
                        com.fenberix.resources.R.string.member_referral_button_filter
                    ) + "($filterNum)"
                }
                // Reloads from the first page so the new filter applies to the whole list, not
                // only to later pages.
                listDelegate.onRefresh(true)
            }
        }
    }

    /**
     * An inner class so refresh and loadMore read the fragment's current sortBy, viewType,
     * filterData and userId on every call.
     */
    inner class ReferralsListDelegate(activity: BaseActivity<*>) :
        RecyclerViewDelegate<MemberReferralModel>(activity) {
        override fun getListAdapter(): BaseQuickAdapter<MemberReferralModel, BaseViewHolder> {
            // Unchecked cast: it assumes MemberRebateAdapter's item type is MemberReferralModel.
            return MemberRebateAdapter() as BaseQuickAdapter<MemberReferralModel, BaseViewHolder>
        }

        override fun getRecyclerView(): RecyclerView {
            // Throws if called before the fragment's view binding exists or after it is cleared.
            return binding?.recyclerView!!
        }

        override fun getLoadMoreView(): LoadMoreView? {
            return FeedLoadMoreView()
        }

        /**
         * Takes the first selected period item. If none is selected, it falls back to a selected
         * "total" bean with a value of 0. It then sends the requested page with the current sort,
         * filter and view mode.
         */
        override fun loadMore(page: Int) {
            val selectorBean = timeFilterList.firstOrNull { it.isSelected } ?: TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_total), true, 0
            )
            when (viewType) {
                0 -> {
                    // Each list is copied with toMutableList, so the presenter gets its own list
                    // rather than the one held in filterData.
                    presenter.getMemberListData(
                        userId,
                        page,
                        sortBy,
                        item = selectorBean,
                        verification = filterData?.verifiedType ?: "NullVerified",
                        joinedTime = filterData?.sinceType ?: 0,
                        lastActivityTime = filterData?.activityType ?: 0,
                        level = filterData?.levelList?.toMutableList() ?: arrayListOf(),
                        countryCode = filterData?.countriesList?.toMutableList() ?: arrayListOf(),
                        markups = filterData?.markupList?.toMutableList() ?: arrayListOf()
                    )
                }
                1 -> {
                    presenter.getMemberListTitleData(
                        userId,
                        page,
                        sortBy,
                        item = selectorBean,
                        verification = filterData?.verifiedType ?: "NullVerified",
                        joinedTime = filterData?.sinceType ?: 0,
                        lastActivityTime = filterData?.activityType ?: 0,
                        level = filterData?.levelList?.toMutableList() ?: arrayListOf(),
                        countryCode = filterData?.countriesList?.toMutableList() ?: arrayListOf(),
                        markups = filterData?.markupList?.toMutableList() ?: arrayListOf()
                    )
                }
                2 -> {
                    presenter.getMemberListOwnerData(
                        userId,
                        page,
                        sortBy,
                        item = selectorBean,
                        verification = filterData?.verifiedType ?: "NullVerified",
                        joinedTime = filterData?.sinceType ?: 0,
                        lastActivityTime = filterData?.activityType ?: 0,
                        level = filterData?.levelList?.toMutableList() ?: arrayListOf(),
                        countryCode = filterData?.countriesList?.toMutableList() ?: arrayListOf(),
                        markups = filterData?.markupList?.toMutableList() ?: arrayListOf()
                    )
                }
            }
        }

        /**
         * No skeleton placeholder is shown while loading.
         */
        override fun getSkeleton(): SkeletonScreen? {
            return null
        }

        override fun isRefreshToTop(): Boolean {
            return false
        }

        /**
         * Builds the same request as loadMore but passes no page, so the presenter's default page
         * parameter applies for a reload from the start.
         */
        override fun refresh() {
            val selectorBean = timeFilterList.firstOrNull { it.isSelected } ?: TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_total), true, 0
            )
            when (viewType) {
                0 -> {
                    presenter.getMemberListData(
                        userId,
                        orderBy = sortBy,
                        item = selectorBean,
                        verification = filterData?.verifiedType ?: "NullVerified",
                        joinedTime = filterData?.sinceType ?: 0,
                        lastActivityTime = filterData?.activityType ?: 0,
                        level = filterData?.levelList?.toMutableList() ?: arrayListOf(),
                        countryCode = filterData?.countriesList?.toMutableList() ?: arrayListOf(),
                        markups = filterData?.markupList?.toMutableList() ?: arrayListOf()
                    )
                }
                1 -> {
                    presenter.getMemberListTitleData(
                        userId,
                        orderBy = sortBy,
                        item = selectorBean,
                        verification = filterData?.verifiedType ?: "NullVerified",
                        joinedTime = filterData?.sinceType ?: 0,
                        lastActivityTime = filterData?.activityType ?: 0,
                        level = filterData?.levelList?.toMutableList() ?: arrayListOf(),
                        countryCode = filterData?.countriesList?.toMutableList() ?: arrayListOf(),
                        markups = filterData?.markupList?.toMutableList() ?: arrayListOf()
                    )
                }
                2 -> {
                    presenter.getMemberListOwnerData(
                        userId,
                        orderBy = sortBy,
                        item = selectorBean,
                        verification = filterData?.verifiedType ?: "NullVerified",
                        joinedTime = filterData?.sinceType ?: 0,
                        lastActivityTime = filterData?.activityType ?: 0,
                        level = filterData?.levelList?.toMutableList() ?: arrayListOf(),
                        countryCode = filterData?.countriesList?.toMutableList() ?: arrayListOf(),
                        markups = filterData?.markupList?.toMutableList() ?: arrayListOf()
                    )
                }
            }
        }

    }
}
