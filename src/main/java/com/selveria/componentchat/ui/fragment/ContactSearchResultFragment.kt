/*
 * Shows contact search results in a list and opens a one-to-one chat when a result is tapped.
 * Results arrive by two paths: the activity-scoped SearchViewModel's LiveData pushes a list, and
 * the presenter calls loadedData after searchContacts. Both paths refresh the empty-state text
 * with the current search key before handing data to the RecyclerViewDelegate, which owns the
 * adapter, the header and the empty view. The delegate is told to disable swipe refresh and load
 * more.
 */
package com.selveria.componentchat.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.wildfirechat.model.Conversation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.replaceResFirstChars
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.ContactDataModel
import com.selveria.componentchat.bean.viewmodel.SearchViewModel
import com.selveria.componentchat.databinding.ChatFragmentContactSearchResultBinding
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.adapter.ContactSearchAdapter
import com.selveria.componentchat.ui.presenter.ContactSearchPresenter
import com.ethanhua.skeleton.SkeletonScreen
import java.util.ArrayList

class ContactSearchResultFragment :
    MFragment<ContactSearchPresenter, ChatFragmentContactSearchResultBinding>(),
    ContactSearchPresenter.View {

    /**
     * The ViewModel is scoped to the activity under a fixed key, so any fragment of that activity
     * asking with the same key gets the same instance and sees the same search results.
     */
    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            "contact_view_model_search",
            SearchViewModel::class.java
        )
    }

    /**
     * The delegate is created on first access, which happens in initData. Its binding is
     * force-unwrapped, so it must be first used while the view binding exists.
     */
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<ContactDataModel>(activityInstance) {
            override fun getRecyclerView(): RecyclerView = binding?.recyclerView!!
            override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding?.refreshLayout!!
            override fun getListAdapter(): BaseQuickAdapter<ContactDataModel, BaseViewHolder> = ContactSearchAdapter(ArrayList())
            override fun getSkeleton(): SkeletonScreen? = null

            override fun enableRefresh(): Boolean {
                return false
            }

            override fun enableLoadMore(): Boolean {
                return false
            }

            override fun isRefreshToTop(): Boolean {
                return true
            }

            /**
             * loadMore and refreshList both repeat the search for the current key, falling back to
             * an empty key when the LiveData holds no value. No page index is passed to the
             * presenter.
             */
            override fun loadMore(pageIndex: Int) {
                mPresenter.searchContacts(searchViewModel.searchLiveData.value?.key ?: "")
            }

            override fun refreshList() {
                super.refreshList()
                mPresenter.searchContacts(searchViewModel.searchLiveData.value?.key ?: "")
            }

            override fun refresh() {
            }

            /**
             * The empty view is inflated against mRecyclerView for its layout params without being
             * attached; updateEmptyText later writes into its tv_result_title.
             */
            override fun getEmptyView(): View? = LayoutInflater.from(context).inflate(
                    R.layout.layout_contact_search_empty,
                    mRecyclerView, false
                )
        }
    }

    override fun getLayoutId() = R.layout.chat_fragment_contact_search_result

    override fun initData() {
        addListHeaderView()
        // Each emitted result resets the delegate to page 1 and passes true in the place where
        // loadedData passes the presenter's hasMore. The observer is tied to the fragment's
        // lifecycle.
        searchViewModel.searchLiveData.observe(this) { data ->
            listDelegate.mPageIndex = 1
            updateEmptyText()
            listDelegate.dataFinished(data.list, true)
        }
        listDelegate.mAdapter.setOnItemClickListener { adapter, view, position ->
            onResultItemClick(adapter, view, position)
        }
    }

    override fun onFirstLoad() {

    }

    private fun addListHeaderView() {
        // The header is inflated with no parent, so it gets no layout params from the
        // RecyclerView.
        listDelegate.addHeaderView(
            LayoutInflater.from(context).inflate(
                R.layout.header_contact_search_result,
                null, false
            )
        )
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    private fun updateEmptyText() {
        // Substitutes the current key for the placeholder in the no-result string, using an empty
        // key when none is set. If the delegate has no empty view yet, nothing is written.
        val text = ResUtils.getString(com.fenberix.resources.R.string.im_search_contact_no_result)
            .replaceResFirstChars(com.fenberix.resources.R.string.im_search_contact_no_result_placeholder_key, searchViewModel.searchLiveData.value?.key ?: "")
        listDelegate.listEmptyView?.findViewById<AppCompatTextView>(R.id.tv_result_title)?.text = text.toString()
    }

    /**
     * The key argument is not used here; updateEmptyText reads the key from the LiveData instead.
     */
    override fun loadedData(key: String, data: List<ContactDataModel>, hasMore: Boolean) {
        updateEmptyText()
        listDelegate.dataFinished(data, hasMore)
    }

    /**
     * Opens a Single-type conversation with the tapped contact's target. Items that aren't
     * ContactDataModel are ignored, and nothing happens when IChatService.service is null.
     */
    private fun onResultItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as? ContactDataModel)?.let { contact ->
            val conversation = Conversation(Conversation.ConversationType.Single, contact.target)
            IChatService.service?.toChat(conversation)
        }
    }
}
