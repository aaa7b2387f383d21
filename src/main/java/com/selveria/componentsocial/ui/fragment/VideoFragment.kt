/*
 * Shows a paged feed of video items with a category selector on top and a per-item bottom menu for
 * saving, sharing or copying a link. initData builds the loading dialog, the bottom menu, the
 * selector and the item click hook. loadInitialData then starts the list delegate, whose refresh
 * and loadMore ask the presenter for data of the current feedType. The presenter answers through
 * loadedData, isSavedArticle, collectChanged and reqCategories. The first menu item is shared
 * state: its id fields name the article the menu was last opened for, and its tag marks whether
 * that article is saved.
 */
package com.selveria.componentsocial.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.showTimed
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.feed.FeedVideoDataModel
import com.selveria.componentsocial.databinding.SocialFragmentVideoBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.presenter.VideoPresenter
import com.selveria.componentsocial.ui.widget.pop.ComBottomSocialPop
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * 社区新闻 视频 界面
 */
class VideoFragment : MFragment<VideoPresenter, SocialFragmentVideoBinding>(),VideoPresenter.View{

    /**
     * Loading dialog shown while a share call runs and dismissed in that call's callback; it stays
     * null until initData runs, so earlier calls do nothing.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Built once in initData and reused for every feed item; setPosition picks the article before
     * each show.
     */
    private var bottomPop: ComBottomSocialPop? = null
    private fun showBottomPop() {
        // The last argument of each model is the code passed back as item to the click listener: 0
        // save, 1 share, 2 copy link.
        val list = ArrayList(
            listOf(
                // 收藏
                ComBottomSocialPop.CommonBottomModel(
                    R.drawable.social_icon_social_collect,
                    ResUtils.getString(com.fenberix.resources.R.string.news_popup_button_save),
                    false,
                    0
                ),
                // 分享
                ComBottomSocialPop.CommonBottomModel(
                    com.selveria.basic.R.drawable.basic_icon_share,
                    ResUtils.getString(com.fenberix.resources.R.string.news_popup_button_share),
                    false,
                    1
                ),
                // 复制链接
                ComBottomSocialPop.CommonBottomModel(
                    R.drawable.social_icon_social_copy_link,
                    ResUtils.getString(com.fenberix.resources.R.string.news_popup_button_copy_link),
                    false,
                    2
                )
            )
        )
        bottomPop = ComBottomSocialPop(context)
            .replaceItems(list)
            .withChildClickListener(object :
                ComBottomSocialPop.OnItemChildClickListener {
                override fun onItemChildClick(item: Int, position: Int) {
                    // position is the data index handed to setPosition in onTvMoreClick, already
                    // corrected for header views, so it indexes data directly.
                    val vArticle = listDelegate.mAdapter.data[position]
                    when (item) {
                        0 -> {
                            // 收藏或取消收藏
                            if (bottomPop?.items?.get(0)?.tag == true) {
                                // A true tag means this article is saved, so the same entry
                                // cancels; either result returns through collectChanged.
                                mPresenter.cancelCollect(vArticle.articleId)
                            } else {
                                mPresenter.collectArticle(vArticle.articleId)
                            }
                        }
                        1 -> {
                            tipDialog?.show()
                            // The trailing lambda only closes the loading dialog; the link and
                            // title come from the tapped article.
                            ShareWrap.shareLinkWithText(
                                activityInstance,
                                vArticle.title.toString(),
                                "",
                                vArticle.link,
                                2
                            ) {
                                tipDialog?.dismiss()
                            }
                        }
                        2 -> {
                            tipDialog?.show()
                            ShareWrap.shareShortLink(
                                activityInstance,
                                vArticle.link,
                                2
                            ) {
                                tipDialog?.dismiss()
                                // it is the link string given to the callback; if no
                                // ClipboardManager can be had, the return leaves the dialog closed
                                // but copies nothing and shows no toast.
                                val cbm =
                                    context?.getSystemService(FragmentActivity.CLIPBOARD_SERVICE) as?
                                            ClipboardManager
                                        ?: return@shareShortLink
                                val clipData = ClipData.newPlainText("dcfx-search", it)
                                cbm.setPrimaryClip(clipData)
                                CustomToastUtils.showCustomShortView(
                                    activityInstance,
                                    ResUtils.getString(com.fenberix.resources.R.string.common_tip_copied_to_clipboard)
                                )
                            }

                        }
                    }
                }

            })
    }


    // ============================= 选择框 =====================================
    private var  feedType = 0
    /**
     * The selected type is stored in feedType before the refresh, so refresh and later loadMore
     * calls request the new category.
     */
    private fun setupFeedSelector() {
        binding?.mSelectorView?.initView()?.setOnSelectedChangeListener(object :
            FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                LogUtils.e("mSelectorView===$position  ${item.title}")

                feedType = item.type
                listDelegate.onRefresh(true)
            }
        })
    }



    private fun bindAdapterListeners() {
        // Registering tvMore is what makes the child-click listener below fire for that view.
        listDelegate.mAdapter.addChildClickViewIds(R.id.tvMore)
        listDelegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onTvMoreClick(adapter, view, position)
        }
    }

    private fun onTvMoreClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (view.id == R.id.tvMore) {
            // Adapter positions count header views, data indexes do not; with one header, adapter
            // position 3 maps to data[2].
            val  pos = position - listDelegate.mAdapter.headerLayoutCount

            // If the menu was last opened for a different article, the first item gets the new id,
            // the unsaved icon and tag false, so the previous article's saved state is not shown;
            // for the same article its last known state is kept.
            val isChange= if(bottomPop?.items?.get(0)?.idValue == listDelegate.mAdapter.data[pos].articleId ) 1 else 0
            if (isChange==0){
                bottomPop?.items?.get(0)?.id =listDelegate.mAdapter.data[pos].articleId
                bottomPop?.items?.get(0)?.tag = false
                bottomPop?.items?.get(0)?.resId= R.drawable.social_icon_social_collect
                bottomPop?.notifyDataChanged()
            }
            LogUtils.e("VideoFragment====== ${bottomPop?.items?.get(0)?.idValue}")

            // setPosition makes the click listener receive pos, the data index, when an entry is
            // chosen.
            XPopup.Builder(activityInstance).asCustom(bottomPop?.setPosition(pos)).show()

            // Reports the tap to the presenter with the article id.
            mPresenter.trackMoreClick(listDelegate.mAdapter.data[pos].articleId)
        }
    }

    /**
     * Created lazily on first use; its view getters use binding!!, so they throw if called while
     * the view binding is null.
     */
    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<FeedVideoDataModel>(activityInstance) {
            override fun getRecyclerView(): RecyclerView {
                return binding!!.recyclerView
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding!!.swipeRefreshLayout
            }

            override fun loadMore(pageCount: Int) {
                mPresenter.loadMore(pageCount,feedType)
            }

            /**
             * A refresh makes two presenter calls, refresh and loadData, both with the current
             * feedType.
             */
            override fun refresh() {
                mPresenter.refresh(feedType)
                mPresenter.loadData(feedType = feedType)
            }

            override fun getSkeleton(): SkeletonScreen? {
                // Placeholder rows drawn with the social_skeleton_video layout over the recycler
                // and its adapter.
                return Skeleton.bind(mRecyclerView).adapter(
                    mAdapter
                ).q(false).o(true).m(1)
                    .p(R.layout.social_skeleton_video).show()
            }
        }
    }

    /**
     * bottomPop must exist before the selector and adapter listeners can open it;
     * bindAdapterListeners is also where listDelegate is first created.
     */
    override fun initData() {
        tipDialog = activity?.createQmuiTipDialog("", QMUITipDialog.Builder.ICON_TYPE_LOADING)
        showBottomPop()
        setupFeedSelector()
        bindAdapterListeners()
    }

    /**
     * Starts the first load through the delegate, which then calls refresh.
     */
    override fun loadInitialData() {
        listDelegate.onLoadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_video
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Hands the page and the loadMore flag to the delegate, which decides how to place the items.
     */
    override fun loadedData(dataItems: MutableList<FeedVideoDataModel>, loadMore: Boolean) {
            listDelegate.dataFinished(dataItems, loadMore)
    }

    /**
     * Only a true result changes anything, and only if the menu still holds that article; a false
     * result needs no update since onTvMoreClick already set the unsaved state.
     */
    override fun isSavedArticle(articleId: Long, isTagValue: Boolean) {
        if (isTagValue){
            if(bottomPop?.items?.get(0)?.idValue == articleId) {
                bottomPop?.items?.get(0)?.resId= R.drawable.social_icon_social_collected
                bottomPop?.items?.get(0)?.tag = true
                bottomPop?.notifyDataChanged()
            }
        }

    }



    override fun collectChanged(
        articleId: Long,
        isCollectAction: Boolean,
        isSuccess: Boolean
    ) {
        // On failure a 1.5 second tip names the failed action, and the menu keeps its previous
        // state.
        if (!isSuccess) {
            // 收藏或者取消收藏失败
            activityInstance.createQmuiTipDialog(
                if (isCollectAction) {
                    ResUtils.getString(com.fenberix.resources.R.string.common_tip_save_failed)
                } else {
                    ResUtils.getString(com.fenberix.resources.R.string.news_search_tip_cancel_failed)
                },
                QMUITipDialog.Builder.ICON_TYPE_NOTHING
            ).showTimed(1500L)
            return
        }

        // A success only touches the menu if it still refers to this article; the flipped tag
        // makes the next tap on the first entry do the opposite action.
        if (bottomPop?.items?.get(0)?.idValue == articleId) {
            if (isCollectAction) {
                // 收藏
                bottomPop?.items?.get(0)?.resId= R.drawable.social_icon_social_collected
                bottomPop?.items?.get(0)?.tag=true
                activityInstance.createQmuiTipDialog(
                    ResUtils.getString(com.fenberix.resources.R.string.news_search_tip_save_success),
                    QMUITipDialog.Builder.ICON_TYPE_NOTHING
                ).showTimed(1500L)
            } else {
                bottomPop?.items?.get(0)?.resId= R.drawable.social_icon_social_collect
                bottomPop?.items?.get(0)?.tag=false
                activityInstance.createQmuiTipDialog(
                    ResUtils.getString(com.fenberix.resources.R.string.news_search_tip_cancelled),
                    QMUITipDialog.Builder.ICON_TYPE_NOTHING
                ).showTimed(1500L)
            }

            // Redraws the menu after the icon and tag change.
            bottomPop?.notifyDataChanged()
        }
    }

    /**
     * Categories from the presenter fill the selector; picking one triggers the refresh set up in
     * setupFeedSelector.
     */
    override fun reqCategories(list: List<FeedSelectorBean?>) {
        binding?.mSelectorView?.setDatas(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The menu is dismissed and released only when it is showing; otherwise the reference is
        // kept.
        if (bottomPop?.isShow == true) {
            bottomPop?.dismiss()
            bottomPop = null
        }
    }
}
