/*
 * Shows referral search results in a list fed by a view model shared with the host activity. Each
 * new search value resets the page index and replaces the list. Pull-to-refresh asks the presenter
 * for the current key again, and the presenter's loadedData callback fills the list. Before each
 * fill, the empty view's title is rebuilt from the current key. Tapping a row publishes the
 * referrer to the shared view model, then opens one of two screens by ownership.
 */
package com.selveria.componentmember.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.adapter.ReferralSearchAdapter
import com.selveria.componentmember.bean.response.SearchReferralsResponse
import com.selveria.componentmember.bean.viewmodel.SearchClickDataModel
import com.selveria.componentmember.bean.viewmodel.SearchDataModel
import com.selveria.componentmember.bean.viewmodel.SearchViewModel
import com.selveria.componentmember.databinding.MemberFragmentReferralsSearchResultBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter
import com.ethanhua.skeleton.SkeletonScreen

/**
 * @Des: Search result page
 */
class ReferralsSearchResultFragment : MFragment<ReferralsSearchPresenter, MemberFragmentReferralsSearchResultBinding>(), ReferralsSearchPresenter.View {
  /**
   * Scoped to the activity under a fixed key, so any code asking the same activity for this key
   * gets this instance and its live data.
   */
  private val searchViewModel by lazy {
    ViewModelProvider(requireActivity())["referrals_view_model_search", SearchViewModel::class.java]
  }

  /**
   * Built lazily on first use, which is initHeaderView in initData; the binding must exist by
   * then, because the recycler and refresh getters force-unwrap it.
   */
  private val listDelegate by lazy {
    object : RecyclerViewDelegate<SearchReferralsResponse.SearchReferrer>(activityInstance) {

      override fun getListAdapter(): BaseQuickAdapter<SearchReferralsResponse.SearchReferrer, BaseViewHolder> {
        return ReferralSearchAdapter(arrayListOf())
      }

      override fun isRefreshToTop(): Boolean {
        return true
      }

      override fun enableLoadMore(): Boolean {
        return false
      }

      override fun getSkeleton(): SkeletonScreen? {
        return null
      }

      override fun getEmptyView(): View? {
        return LayoutInflater.from(context).inflate(R.layout.layout_referrals_search_empty, mRecyclerView, false)
      }

      override fun getRecyclerView(): RecyclerView {
        return binding?.recyclerView!!
      }

      override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding?.refreshLayout!!
      }

      /**
       * Requests data for the current search key, or an empty string when no search value has been
       * posted yet.
       */
      override fun refreshList() {
        super.refreshList()
        ((presenter as ReferralsSearchPresenter).reqData((searchViewModel.searchLiveData.value)?.key ?: ""))
      }

      override fun refresh() {
      }
    }
  }

  override fun injectComponent(component: FragmentComponent) {
    component.inject(this)
  }

  override fun loadedData(key: String, data: List<SearchReferralsResponse.SearchReferrer>, isFinished: Boolean) {
    // Rebuilt before the delegate gets the data, so an empty result names the key it was searched
    // with.
    updateEmptyText()
    listDelegate.dataFinished(data, isFinished)
  }

  override fun getLayoutId(): Int {
    return R.layout.member_fragment_referrals_search_result
  }

  override fun initData() {
    initHeaderView()
    // Tied to the fragment's lifecycle; each posted search starts again at page 1 and is marked
    // finished, since load-more is disabled.
    searchViewModel.searchLiveData.observe(this) {
      LogUtils.e("ReferralsSearchResultFragment=====${it.key} =====$isVisibleToUser")
      listDelegate.mPageIndex = 1
      updateEmptyText()
      listDelegate.dataFinished(it.list, true)
    }

    // Uses a safe call, so no listener is set when the adapter is null.
    listDelegate.mAdapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
  }

  override fun lazyLoad() {
    super.lazyLoad()
  }

  private fun initHeaderView() {
    listDelegate.addHeaderView(LayoutInflater.from(context).inflate(R.layout.member_header_referrals_search_result, null, false))
  }

  private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // The click position is used directly as an index into the adapter's data list.
    val referrer = listDelegate.mAdapter.data[position]
    // Published before navigating, so observers of the shared view model see which referrer was
    // opened.
    searchViewModel.searchClickLiveData.value = (SearchClickDataModel(true, referrer))
    if (referrer.isOwner) {
      TradingAccountActivity.navigate(referrer.userId, referrer.name)
    } else {
      ReferralDetailActivity.navigate(referrer.userId)
    }
  }

  private fun updateEmptyText() {
    // Fills the placeholder in the no-result title with the current key; for key "abc" the
    // placeholder becomes "abc", and with no search yet it becomes empty.
    listDelegate.listEmptyView?.findViewById<AppCompatTextView>(R.id.tv_result_title)?.text =
        ResUtils.getString(com.fenberix.resources.R.string.member_search_no_result_title)
            .replaceResFirstString(com.fenberix.resources.R.string.member_search_no_result_title_placeholder_result, searchViewModel.searchLiveData.value?.key ?: "")
  }
}
