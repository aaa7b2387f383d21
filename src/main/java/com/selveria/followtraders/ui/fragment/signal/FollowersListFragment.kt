/*
 * Shows a paged list of a user's followers or followed traders, with search and sort, chosen by an
 * int type in the arguments. Each request sends the presenter the user id and account from an
 * activity-scoped view model, plus the current keyword and sort type. The presenter's pages come
 * back through loadedData into a RecyclerViewDelegate, which handles refresh, paging and the empty
 * view. A header row holds the search field, clear button and sort label, and soft-keyboard height
 * changes are passed to adjustForSoftInput while the page is shown.
 */
package com.selveria.followtraders.ui.fragment.signal

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.bean.viewmodel.UserShowAccountViewModel
import com.selveria.basic.expand.adjustForSoftInput
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.ui.fragment.SpanColorHelper
import com.selveria.componentmember.ui.activity.ForegroundColorSetter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.FollowingItemDataModel
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowersFollowingBinding
import com.selveria.followtraders.databinding.FollowTraderItemFollowingHeaderBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.FollowingListAdapter
import com.selveria.followtraders.ui.presenter.FollowersFollowingPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.quickadapter.LoadMoreView
import com.solvator.widget.input.InputView
import com.selveria.basic.util.ResSpanBuilder

/**
 * Serves as the presenter's view, the keyboard listener, a back-to-top target and an outside
 * refresh trigger.
 */
class FollowersListFragment : MFragment<FollowersFollowingPresenter, FollowTraderFragmentFollowersFollowingBinding>(),
    KeyboardUtils.OnSoftInputChangedListener, BackToTopCallBack, FollowersFollowingPresenter.View, OnRefresh<Boolean> {

    /**
     * Read in initData from the arguments. The default applies only when there is no bundle at
     * all: a bundle without the key gives 0.
     */
    private var fragmentType = TYPE_FOLLOWERS

    /**
     * Empty until refreshSortLabel copies the selected option's stringType. That call runs in
     * initListeners, before the first loadData.
     */
    private var sortType = ""

    /**
     * Updated on every keystroke but sent to the presenter only on the next refresh or load-more,
     * so typing alone does not reload.
     */
    private var keyword = ""

    /**
     * Fetched by a fixed key at activity scope, so every fragment of the activity that uses this
     * key gets the same instance.
     */
    private val userViewModel: UserShowAccountViewModel by lazy {
        ViewModelProviders.of(requireActivity())
            .get("user_show_view_model", UserShowAccountViewModel::class.java)
    }

    companion object {

        const val TYPE_FOLLOWERS = 1

        const val TYPE_FOLLOWING = 2

        const val ARG_TYPE_KEY = "TYPE_KEY"

        fun newInstance(type: Int): FollowersListFragment {
            val fragment = FollowersListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE_KEY, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Receives the count from each loaded page before the list is updated.
     */
    var responseCallback: onResponseCallback? = null

    /**
     * The first option starts selected, so the list is sorted by follow time until the user picks
     * another.
     */
    private val sortList: ArrayList<TimeSelectorBean> by lazy {
        arrayListOf(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_filter_sort_by_time),
                true,
                stringType = "followTimestamp"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_filter_copy_profit),
                stringType = "profitByFollowing"
            )
        )
    }

    /**
     * Built on first tap. On a new choice it stores the sort type, reloads from the first page and
     * rewrites the header label.
     */
    private val sortByPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(sortList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(bean: TimeSelectorBean) {
                    sortType = bean.`stringType`
                    listDelegate.onRefresh(true)
                    ForegroundColorSetter.setColoredText(
                        com.selveria.basic.R.color.main_text_color,
                        ResSpanBuilder.appendResString(com.fenberix.resources.R.string.common_label_sort_by, SpanUtils(), ":").append(bean.title),
                        headerBinding.tvSelectorTime
                    )
                }
            })
    }

    /**
     * Inflated against the RecyclerView without attaching it, and added later as a header. The
     * first access must come after the view binding exists, or the `!!` throws.
     */
    private val headerBinding: FollowTraderItemFollowingHeaderBinding by lazy {
        FollowTraderItemFollowingHeaderBinding.inflate(
            layoutInflater, binding?.recyclerView!!, false
        )
    }

    /**
     * Owns the adapter, paging and empty state. Its refresh goes to loadData, and its load-more
     * calls the presenter with the same filters plus the page number.
     */
    private val listDelegate: RecyclerViewDelegate<FollowingItemDataModel> by lazy {
        object : RecyclerViewDelegate<FollowingItemDataModel>(activityInstance) {

            override fun getRecyclerView(): RecyclerView {
                return binding!!.recyclerView
            }

            override fun getListAdapter(): BaseQuickAdapter<FollowingItemDataModel, BaseViewHolder> {
                return FollowingListAdapter()
            }

            /**
             * The page number comes from the delegate. The user, type, keyword and sort are read
             * fresh on each call.
             */
            override fun loadMore(page: Int) {
                mPresenter.loadMoreList(
                    userViewModel.userShowAccountDataModel.userId,
                    fragmentType,
                    userViewModel.userShowAccountDataModel.account,
                    keyword,
                    sortType,
                    page
                )
            }

            override fun refresh() {
                loadData()
            }

            override fun getLoadMoreView(): LoadMoreView? {
                return FeedLoadMoreView()
            }

            override fun getEmptyView(): View? {
                return LayoutInflater.from(context).inflate(
                    R.layout.follow_trader_layout_empty_120,
                    mRecyclerView,
                    false
                )
            }

            override fun isRefreshToTop(): Boolean {
                return false
            }

        }
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_fragment_followers_following
    }

    override fun needsWrapperLayout(): Boolean {
        return false
    }

    /**
     * Asks the presenter for the first page with the current keyword and sort. The result returns
     * through loadedData.
     */
    override fun loadData() {
        mPresenter.refreshList(
            userViewModel.userShowAccountDataModel.userId,
            fragmentType,
            userViewModel.userShowAccountDataModel.account,
            keyword,
            sortType
        )
    }

    /**
     * The order matters: the type must be set, the header added and refreshSortLabel run through
     * initListeners before the first request.
     */
    override fun initData() {
        fragmentType = arguments?.getInt(ARG_TYPE_KEY) ?: TYPE_FOLLOWERS
        listDelegate.addHeaderView(headerBinding.root)
        initListeners()

        // Set before loading so later onRefresh calls from outside are no longer ignored.
        mViewInitialized = true
        loadData()
    }

    /**
     * Stopping the scroll first keeps a running fling from moving the list off the top again.
     */
    override fun backToTop() {
        binding?.recyclerView?.stopScroll()
        binding?.recyclerView?.scrollToPosition(0)
    }

    /**
     * Runs when the page becomes visible and re-enables nested scrolling for this list.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        binding?.recyclerView?.stopNestedScroll()
        binding?.recyclerView?.isNestedScrollingEnabled = true
        // Registered each time the page is shown. The window keeps only the last listener for
        // unregister, so the earlier one (this page's or the other list's) is removed first.
        KeyboardUtils.unregisterSoftInputChangedListener(activityInstance.window)
        KeyboardUtils.registerSoftInputChangedListener(activityInstance, this)
    }

    /**
     * Removes the window's keyboard listener before the view is torn down, so it no longer calls
     * into a dead binding.
     */
    override fun onDestroyView() {
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Clearing focus when the page is hidden also hides the keyboard through the focus
        // listener. The keyboard padding is dropped here, as the next page's listener may
        // replace this one before the keyboard closes.
        headerBinding.etSearch.clearFocus()
        adjustForSoftInput(0, headerBinding.etSearch, binding?.recyclerView)
    }

    /**
     * Reports the count to the listener, then hands the page and the end-of-data flag to the
     * delegate.
     */
    override fun loadedData(count: Int, data: MutableList<FollowingItemDataModel>, isFinished: Boolean) {
        responseCallback?.onResponseCallback(count)
        listDelegate.dataFinished(data, isFinished)
    }

    private fun initListeners() {
        headerBinding.tvSelectorTime.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context).asCustom(sortByPop).show()
        }

        // Runs once here to set the starting sortType and the label before anything is loaded.
        refreshSortLabel()

        // Only records the keyword and shows the clear icon when text is present. It starts no
        // search.
        headerBinding.etSearch.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString() ?: ""
                keyword = str
                headerBinding.ivClear.setVisibleOrGone(keyword.isNotEmpty())
            }
        })

        // Setting empty text also runs the watcher, which clears the keyword and hides the icon.
        // The list then reloads without a filter.
        headerBinding.ivClear.setThrottledClickListenerWithDefaults {
            headerBinding.etSearch.setText("")
            keyword = ""
            listDelegate.onLoadData()
        }

        headerBinding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }

        headerBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    /**
     * Losing focus hides the keyboard, so onEditorAction and onInvisible need only clear focus.
     */
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            KeyboardUtils.hideSoftInput(headerBinding.etSearch)
        }
    }

    /**
     * Only the keyboard's search action is consumed: it reloads with the current keyword and
     * clears focus, which hides the keyboard. Other actions return false and are left to the
     * default handling.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            listDelegate.onRefresh(true)
            headerBinding.etSearch.clearFocus()
            true
        } else {
            false
        }
    }

    /**
     * Uses the first selected option. If none is selected, sortType and the label stay as they
     * were.
     */
    private fun refreshSortLabel() {
        sortList.find { it.isSelected }?.let {
            sortType = it.stringType
            ForegroundColorSetter.setColoredText(
                com.selveria.basic.R.color.main_text_color,
                SpanColorHelper.appendColored(
                    com.selveria.basic.R.color.secondary_text_color,
                    SpanUtils()
                        .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by)),
                    ":"
                ).append(it.title),
                headerBinding.tvSelectorTime
            )
        }
    }

    /**
     * Passes the keyboard height to the search field and list, so they can make room while the
     * keyboard is open.
     */
    override fun onSoftInputChanged(height: Int) {
        adjustForSoftInput(
            height,
            headerBinding.etSearch,
            binding?.recyclerView
        )
    }

    /**
     * The argument is ignored. Calls before initData do nothing, because the header and filters
     * are not ready yet.
     */
    override fun onRefresh(t: Boolean?) {
        if (!mViewInitialized) return
        listDelegate.onRefresh(true)
    }

    /**
     * Lets a host get the result count from each loaded page.
     */
    interface onResponseCallback {
        fun onResponseCallback(count: Int)
    }

    override fun isCanScrollToTop(): Boolean {
        return true
    }
}
