/*
 * Shows search results for the key held in an activity-scoped SocialSearchViewModel, and lets the
 * user filter them by type, open them, and save, share or copy their links. The first page arrives
 * through the view model's LiveData. Later pages and type switches go through SearchPresenter,
 * whose replies come back through loadedData, collectChanged and isSavedArticle. searchType drives
 * both the query and the list shape: type 3 turns the RecyclerView into a two-column grid with
 * inset spacing, and gridMode records that the list must be rebuilt when the next first page
 * arrives. One ComBottomSocialPop is reused as every row's menu, with its first entry rebound to
 * the tapped article and its saved state.
 */
package com.selveria.componentsocial.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.showTimed
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.bean.feed.FeedVideoDataModel
import com.selveria.componentsocial.bean.viewmodel.SocialSearchViewModel
import com.selveria.componentsocial.databinding.SocialFragmentSearchResultBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.presenter.SearchPresenter
import com.selveria.componentsocial.ui.widget.GridInsetDecoration
import com.selveria.componentsocial.ui.widget.pop.ComBottomSocialPop
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class SearchResultFragment : MFragment<SearchPresenter, SocialFragmentSearchResultBinding>(), SearchPresenter.View {

    /**
     * Created with a loading icon in initData. It is shown while a share or copy-link request runs
     * and dismissed in that request's callback.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Scoped to the activity under the key "view_model_search", so every fragment of the same
     * activity that asks for this key gets the same instance and the same searchLiveData.
     */
    private val searchViewModel: SocialSearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get("view_model_search", SocialSearchViewModel::class.java)
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * 是否需要重建列表（切换到或离开视频类型时）
     */
    private var gridMode = false
    /**
     * The column or type sent with each search, taken from FeedSelectorBean.type. Value 3 selects
     * the grid layout and grid spacing in listDelegate; 0 is the value after a fresh search result
     * arrives.
     */
    private var searchType = 0

    /**
     * 在Grid模式下，使用的间隔
     */
    private val gridInsetDecoration by lazy {
        GridInsetDecoration()
    }

    /**
     * Both the layout manager and the decorations are chosen from searchType at the moment they
     * are requested. Anything that changes searchType must do so before the list is rebuilt.
     */
    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<FeedBlogBaseDataModel>(activityInstance) {

            override fun createDecorations(): List<RecyclerView.ItemDecoration> {
                // Removed first on every call, so switching to grid and back several times never
                // stacks the inset decoration twice or leaves it on a linear list.
                mRecyclerView.removeItemDecoration(gridInsetDecoration)
                return if (searchType == 3) {
                    listOf(gridInsetDecoration)
                } else {
                    super.createDecorations()
                }
            }

            override fun createLayoutManager(): RecyclerView.LayoutManager {
                return if (searchType == 3) {
                    GridLayoutManager(activityInstance, 2)
                } else {
                    super.createLayoutManager()
                }
            }

            override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding!!.swipeRefresh

            override fun getSkeleton(): SkeletonScreen? {
                return ViewSkeletonScreen.Builder(mRecyclerView)
                    .j(R.layout.social_skeleton_search)
                    .k(false)
                    .l()
            }

            override fun loadMore(page: Int) {
                // With no search yet, the key falls back to an empty string. The page number comes
                // from the delegate.
                mPresenter.searchArticles(searchViewModel.searchLiveData.value?.key ?: "", page, searchType)
            }

            override fun refresh() {
                // 页码使用默认值
                mPresenter.searchArticles(searchViewModel.searchLiveData.value?.key ?: "", columnId = searchType)
            }
        }
    }

    private fun resetList() {
        listDelegate.resetRecyclerView()
    }

    /**
     * bottom菜单
     */
    private var bottomPop: ComBottomSocialPop? = null


    override fun getLayoutId(): Int {
        return R.layout.social_fragment_search_result
    }

    override fun lazyLoad() {
    }

    // lazyLoad does nothing here, so the layout is inflated at once rather than on first show.
    override fun needsWrapperLayout(): Boolean = false

    /**
     * The feed selector and the bottom menu are both set up here, before the adapter's child-click
     * listener is registered.
     */
    override fun initData() {
        tipDialog = activity?.createQmuiTipDialog("", QMUITipDialog.Builder.ICON_TYPE_LOADING)

        setupFeedSelector()

        searchViewModel.searchLiveData.observe(
            this,
            { model ->
                if (model.list.isNullOrEmpty()) {
                    return@observe
                }
                LogUtils.e("SearchResultFragment=====" + model.key + " == " + model.list.size + "===" + isVisibleToUser)
                // Clearing searchType before resetList means the rebuilt list gets the default
                // layout manager and decorations. For example, a search made while the grid (type
                // 3) was showing returns the list to a single column, with type 0.
                val wasGrid = searchType == 3
                searchType = 0
                if (wasGrid) {
                    gridMode = false
                    resetList()
                }
                // A new search result always counts as page 1. It is passed with hasMore = true so
                // that paging can continue through loadMore.
                listDelegate.mPageIndex = 1
                mPresenter.lastFeedId = model.lastFeedId
                listDelegate.dataFinished(model.list, true)
                binding?.feedSelector?.setItems(model.sum)
            }
        )

        setupBottomPop()

        // BaseQuickAdapter only reports child clicks for view ids registered here.
        listDelegate.mAdapter.addChildClickViewIds(R.id.tvMore, R.id.leftLayout, R.id.rightLayout)
        listDelegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }
    }

    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tvMore -> {
                // The adapter position includes header views, so the header count is subtracted to
                // index mAdapter.data. For example, with one header, position 3 maps to data[2].
                val itemPosition = position - listDelegate.mAdapter.headerLayoutCount
                val item = listDelegate.mAdapter.data[itemPosition] as FeedBlogBaseDataModel

                // When the menu already belongs to this article, its save state is kept. Otherwise
                // entry 0 is reset to "not saved" until checkSavedArticle replies through
                // isSavedArticle.
                val isSameItem =
                    bottomPop != null && bottomPop?.items?.get(0) != null && bottomPop?.items?.get(0)?.idValue == item.articleId
                if (!isSameItem) {
                    //生成唯一标志
                    bottomPop?.items?.get(0)?.id = item.articleId
                    bottomPop?.items?.get(0)?.tag = false
                    bottomPop?.items?.get(0)?.resId = R.drawable.social_icon_social_collect
                    bottomPop?.notifyDataChanged()
                }
                LogUtils.e("VideoFragment====== ${bottomPop?.items?.get(0)?.idValue}")
                XPopup.Builder(activityInstance)
                    .asCustom(bottomPop?.setPosition(itemPosition))
                    .show()
                // The reply may arrive after the menu is shown. isSavedArticle only updates the
                // menu if entry 0 still points to this article.
                mPresenter.checkSavedArticle(item.articleId)
            }

            R.id.leftLayout -> {
                val model =
                    listDelegate.mAdapter.data[position - listDelegate.mAdapter.headerLayoutCount] as? FeedFlowDataModel ?: return
                // Each FeedFlowDataModel row holds two cards: modelList[0] is the left card and
                // modelList[1] the right one. The detail URL is chosen from the row's columnId,
                // not the card's.
                val item = model.modelList[0] as FeedFlowDataModel
                item.isRead = true
                val tvTitle = view.findViewById<TextView>(R.id.tvLeftTitle)
                // Recolors the title at once so the card looks read without rebinding the row.
                tvTitle?.setTextColor(item.titleColor)
                openDetail(model.columnId, item.articleId, view.context)
            }

            R.id.rightLayout -> {
                val model =
                    listDelegate.mAdapter.data[position - listDelegate.mAdapter.headerLayoutCount] as? FeedFlowDataModel ?: return
                val item = model.modelList[1] as FeedFlowDataModel
                item.isRead = true
                val tvTitle = view.findViewById<TextView>(R.id.tvRightTitle)
                tvTitle?.setTextColor(item.titleColor)
                openDetail(model.columnId, item.articleId, view.context)
            }
        }
    }

    private fun setupBottomPop() {
        // The fourth argument is the action code that onItemChildClick receives: 0 save, 1 share,
        // 2 copy link.
        val list: MutableList<ComBottomSocialPop.CommonBottomModel> = arrayListOf(
            ComBottomSocialPop.CommonBottomModel(
                R.drawable.social_icon_social_collect,
                ResUtils.getString(com.fenberix.resources.R.string.news_popup_button_save),
                false,
                0,
            ),
            //分享和复制链接
            ComBottomSocialPop.CommonBottomModel(com.selveria.basic.R.drawable.basic_icon_share, ResUtils.getString(com.fenberix.resources.R.string.news_popup_button_share), false, 1),
            ComBottomSocialPop.CommonBottomModel(R.drawable.social_icon_social_copy_link, ResUtils.getString(com.fenberix.resources.R.string.news_popup_button_copy_link), false, 2)
        )
        bottomPop = ComBottomSocialPop(context).replaceItems(list).withChildClickListener(
            object : ComBottomSocialPop.OnItemChildClickListener {
                override fun onItemChildClick(action: Int, position: Int) {
                    // position is the header-adjusted index passed through setPosition in
                    // handleItemChildClick, so it indexes mAdapter.data directly. Rows that are
                    // not FeedVideoDataModel do nothing.
                    val item = listDelegate.mAdapter.data[position] as? FeedVideoDataModel ?: return
                    when (action) {
                        0 -> {
                            // Entry 0's tag holds the saved state, set by isSavedArticle and
                            // collectChanged. It decides whether this tap saves or un-saves.
                            val isCollected = bottomPop?.items?.get(0)?.tag == true
                            if (isCollected) {
                                mPresenter.uncollectArticle(item.articleId)
                            } else {
                                mPresenter.collectArticle(item.articleId)
                            }
                        }
                        1 -> {
                            tipDialog?.show()
                            ShareWrap.shareLinkWithText(
                                activityInstance,
                                item.title.toString(),
                                "",
                                item.link,
                                2
                            ) { dismissTipDialog(this@SearchResultFragment, it) }
                        }
                        2 -> {
                            tipDialog?.show()
                            // The short-link callback's string is what gets copied to the
                            // clipboard.
                            ShareWrap.shareShortLink(activityInstance, item.link, 2) {
                                copyLinkToClipboard(this@SearchResultFragment, it)
                            }
                        }
                    }
                }

                private fun dismissTipDialog(fragment: SearchResultFragment, it: String?) {
                    fragment.tipDialog?.dismiss()
                }

                private fun copyLinkToClipboard(fragment: SearchResultFragment, it: String?) {
                    // The dialog is dismissed before the clipboard lookup, so it closes even if no
                    // ClipboardManager is returned.
                    fragment.tipDialog?.dismiss()
                    val clipboardManager =
                        fragment.context!!.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Acme-search", it))
                    CustomToastUtils.showCustomShortView(fragment.activityInstance, ResUtils.getString(com.fenberix.resources.R.string.common_tip_copied_to_clipboard))
                }
            }
        )
    }

    private fun setupFeedSelector() {
        binding?.feedSelector?.initSelector()?.setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                LogUtils.e("mSelectorView===$position  ${item.title}")
                // A rebuild is needed when leaving or entering type 3. For example, 3 to 1 and 0
                // to 3 both set gridMode, while 1 to 2 does not. The old searchType is read before
                // it is overwritten.
                gridMode = searchType == 3 || item.type == 3
                searchType = item.type
                // The list shape is not changed here. loadedData rebuilds it when the refreshed
                // first page comes back while gridMode is set.
                listDelegate.onRefresh(true)
            }
        })
    }

    /**
     * 跳转到对应的详情
     */
    private fun openDetail(columnId: Int, articleId: Long, context: Context) {
        // columnId 2 opens the video detail and 3 opens the live detail. Any other value opens the
        // article or market-analysis page, which is given the columnId. The context must be a
        // FragmentActivity.
        when (columnId) {
            2 -> {
                showWebFragment(context as FragmentActivity, true, UrlManager.videoDetailUrl(articleId), "ssr-broker-content.videoDetail")

            }
            3 -> {
                showWebFragment(context as FragmentActivity, true, UrlManager.liveDetailUrl(articleId), "ssr-broker-content.liveDetail")
            }
            else -> {
                showWebFragment(context as FragmentActivity, true, UrlManager.articleOrMarketAnalysisUrl(articleId, columnId), "ssr-broker-content.articleDetail")
            }
        }
    }

    override fun collectChanged(articleId: Long, isCollect: Boolean, success: Boolean) {
        // A failed request only shows a 1.5 s message chosen by its direction. The menu's icon and
        // tag stay unchanged.
        if (!success) {
            if (isCollect) {
                activityInstance.createQmuiTipDialog(ResUtils.getString(com.fenberix.resources.R.string.news_search_tip_save_failed), QMUITipDialog.Builder.ICON_TYPE_NOTHING).showTimed(1500L)
            } else {
                activityInstance.createQmuiTipDialog(ResUtils.getString(com.fenberix.resources.R.string.news_search_tip_cancel_failed), QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                    .showTimed(1500L)
            }
        } else {
            // The menu may have been rebound to another article while the request ran. The icon,
            // tag and message are only updated when entry 0 still refers to articleId.
            if (bottomPop?.items?.get(0)?.idValue == articleId) {
                if (isCollect) {
                    bottomPop?.items?.get(0)?.resId = R.drawable.social_icon_social_collected
                    bottomPop?.items?.get(0)?.tag = true
                    activityInstance.createQmuiTipDialog(ResUtils.getString(com.fenberix.resources.R.string.news_search_tip_save_success), QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                        .showTimed(1500L)
                } else {
                    bottomPop?.items?.get(0)?.resId = R.drawable.social_icon_social_collect
                    bottomPop?.items?.get(0)?.tag = false
                    activityInstance.createQmuiTipDialog(ResUtils.getString(com.fenberix.resources.R.string.news_search_tip_cancelled), QMUITipDialog.Builder.ICON_TYPE_NOTHING).showTimed(1500L)
                }
                bottomPop?.notifyDataChanged()
            }
        }
    }

    override fun isSavedArticle(articleId: Long, isSaved: Boolean) {
        // A false reply needs no action, because handleItemChildClick already reset entry 0 to the
        // unsaved icon when it was rebound.
        if (isSaved) {
            if (bottomPop?.items?.get(0)?.idValue == articleId) {
                bottomPop?.items?.get(0)?.resId = R.drawable.social_icon_social_collected
                bottomPop?.items?.get(0)?.tag = true
                bottomPop?.notifyDataChanged()
            }
        }
    }

    override fun loadedData(
        key: String,
        pageIndex: Int,
        sum: List<FeedSelectorBean>,
        dataItems: List<FeedBlogBaseDataModel>,
        hasMore: Boolean
    ) {
        // 出现视频时，需要使用网格视图
        if (listDelegate.mPageIndex == 1) {
            if (gridMode) {
                gridMode = false
                resetList()
            }
        }
        listDelegate.dataFinished(dataItems, hasMore)

    }


    override fun onDestroy() {
        super.onDestroy()
        // The menu is dismissed, and the reference dropped, only when it is showing at destroy
        // time.
        if (bottomPop?.isShow == true) {
            bottomPop?.dismiss()
            bottomPop = null
        }
    }
}
