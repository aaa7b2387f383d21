/*
 * Shows the user's notifications as a paged list that can be filtered by category, with a skeleton
 * placeholder while loading and a prompt to turn on system notifications. initData starts tracking
 * the unread count and builds the list. loadData asks the presenter for the current page, and the
 * presenter answers through getNotificationData or getNotificationDataFailed. The page counter and
 * dataList are shared between refresh, load-more and category changes, and each successful load
 * moves page forward by one. updatePushPopup chooses between a popup and an inline banner from the
 * system notification setting and the saved "push_message_turn" flag.
 */
package com.selveria.componentchat.ui.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.visibleOrGone
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.ui.widget.WrapLinearLayoutManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.NotificationsUtil
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.NotificationBaseDataModel
import com.selveria.componentchat.bean.datamodel.NotificationDataModel
import com.selveria.componentchat.bean.datamodel.SystemMessageDataModel
import com.selveria.componentchat.databinding.ChatLayoutNotificationBinding
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.adapter.NotificationAdapter
import com.selveria.componentchat.ui.presenter.NotificationPresenter
import com.selveria.componentchat.ui.widget.NotificationFilterPop
import com.selveria.componentchat.ui.widget.PushMessagePopup
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 通知界面
 */
class NotificationFragment : MFragment<NotificationPresenter, ChatLayoutNotificationBinding>(),
    NotificationPresenter.View, NotificationFilterPop.OnPopListener,
    PushMessagePopup.OnPushMessageCloseListener {

    /**
     * Unread count pushed by the IM service's observer; onVisible reloads only while this is above
     * zero.
     */
    private var unreadCount: Int = 0
    /**
     * Built once on the first updatePushPopup call and reused after that.
     */
    private var pushPopup: PushMessagePopup? = null
    private var adapter: NotificationAdapter? = null
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Backing list handed to the adapter by setNewInstance; page 1 replaces its contents and later
     * pages append to it.
     */
    private var dataList = mutableListOf<NotificationBaseDataModel>()
    /**
     * Next page to request; starts at 1, is reset to 1 by refresh or a category change, and grows
     * after each successful response.
     */
    private var page = 1
    /**
     * Current filter sent with each request; only the value "110000" triggers unread-count queries
     * and reloads on becoming visible.
     */
    private var category = "110000"

    //分类筛选浮层
    private val filterPop: Lazy<NotificationFilterPop> = lazy {
        // Created on the first getFilterPop call, which initRecyclerView makes when it registers
        // the listener.
        NotificationFilterPop(context)
    }


    companion object {
        /**
         * 创建实例
         */
        fun newInstance(): NotificationFragment = NotificationFragment()
    }


    @SuppressLint("NewApi")
    private fun isNotificationEnabled(): Boolean {
        return NotificationsUtil.isNotificationEnabled(context)
    }

    private fun updatePushPopup() {
        // Becomes true only after the user closes the popup (onCloseClick).
        val isClick = SPUtils.getInstance().getBoolean("push_message_turn", false)
        if (pushPopup == null) {
            pushPopup = PushMessagePopup(context)
            // The popup can't be closed with the back button or by touching outside it, so it
            // stays until its close action or a dismiss from this method.
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(pushPopup?.setCloseListener(this))
        }
        // Notifications off and popup never closed: show the popup if it is hidden and stop.
        // Notifications on: dismiss a visible popup and stop.
        if (!isNotificationEnabled() && !isClick) {
            if (pushPopup?.isDismiss == true) {
                pushPopup?.show()
                return
            }
        } else if (isNotificationEnabled()) {
            if (pushPopup?.isDismiss == false) {
                pushPopup?.dismiss()
                return
            }
        }
        // Reached once the popup state needs no change. Example: notifications off and the flag
        // set shows the inline banner instead of the popup, and turning notifications on hides the
        // banner again.
        if (!isNotificationEnabled() && isClick) {
            //通知未打开，引导为界面
            binding?.clPushMessage?.run {
                if (visibility == View.GONE) {
                    visibleOrGone(true)
                }
            }
        } else if (isNotificationEnabled()) {
            binding?.clPushMessage?.run {
                if (visibility == View.VISIBLE) {
                    visibleOrGone(false)
                }
            }
        }
    }

    override fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onVisible() {
        super.onVisible()
        // Reloads from the first page only when there are unread items, category is still
        // "110000" and no first-page load is running (the first show's loadData has just sent one).
        if (unreadCount > 0 && category == "110000" && binding?.swipeRefresh?.isRefreshing != true) {
            page = 1
            binding?.swipeRefresh?.isRefreshing = true
            loadData()
        }
        updatePushPopup()
    }

    override fun getNotificationData(list: List<NotificationBaseDataModel>) {
        // The unread count is reloaded only after loading the unfiltered category.
        if (category == "110000") {
            //如果是获取的所有信息，查询未读消息数据
            mPresenter.loadUnreadCount()
        }
        binding?.swipeRefresh?.isRefreshing = false
        // Example: the first response on page 1 clears and replaces the list, and page becomes 2.
        // A later empty load-more response ends loading more, but page still advances to 3.
        if (page == 1) {
            dataList.clear()
        }
        dataList.addAll(list)
        if (page == 1) {
            adapter?.setList(dataList)
        } else {
            if (list.isEmpty()) {
                adapter?.loadMoreEnd(false)
            } else {
                adapter?.loadMoreModule?.loadMoreComplete()
            }
            // Appended items reach the screen only through this refresh, because the adapter reads
            // dataList, which it received from setNewInstance.
            adapter?.notifyDataSetChanged()
        }
        page++
    }

    override fun getNotificationDataFailed() {
        binding?.swipeRefresh?.isRefreshing = false
        // page is not advanced, so the next load-more asks for the same page again.
        adapter?.loadMoreFail()
    }

    private fun finishLoadMore() {
        adapter?.loadMoreComplete()
    }

    private fun createEmptyView(): View {
        // Inflated without attaching so the adapter can place it as the list's empty view.
        return layoutInflater.inflate(com.selveria.basic.R.layout.basic_view_empty_layout, binding?.recyclerView, false)
    }

    private fun getFilterPop(): NotificationFilterPop {
        return filterPop.value
    }


    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun initRecyclerView() {
        // Set before the first loadData so its isRefreshing check lets the initial request
        // through.
        binding?.swipeRefresh?.isRefreshing = true
        adapter = NotificationAdapter().apply {
            setNewInstance(dataList)
        }
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        val linearLayoutManager = WrapLinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener {
            onLoadMore()
        }
        binding?.swipeRefresh?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.swipeRefresh?.setOnRefreshListener {
            onRefresh()
        }
        adapter?.setLoadMoreView(FeedLoadMoreView())
        adapter?.setEmptyView(createEmptyView())
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        getFilterPop().setListener(this)
        binding?.btnSortBy?.setOnClickListener {
            onFilterClick(it)
        }
        // The skeleton screen kept here is shown and hidden by the presenter through showSkeleton
        // and hideSkeleton.
        skeletonScreen = Skeleton.a(binding?.recyclerView)
            .j(adapter)
            .q(false)
            .o(true)
            .m(10)
            .p(R.layout.chat_item_notification_skeleton)
            .r()
        binding?.clPushMessage?.setThrottledClickListener {
            NotificationsUtil.toSetNotification(context)
        }
    }

    private fun onLoadMore() {
        // page already points at the next page, because getNotificationData advanced it after the
        // previous success.
        mPresenter.requestNotifications(page, category)
    }

    private fun onRefresh() {
        // loadData goes ahead here because the swipe gesture has already put the layout into
        // refreshing.
        page = 1
        loadData()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter position indexes dataList directly. Only system messages react: a non-empty
        // jumpUrl is opened, and the message is marked read either way.
        if (dataList[position] is SystemMessageDataModel) {
            val message = dataList[position] as SystemMessageDataModel
            if (!TextUtils.isEmpty(message.jumpUrl)) {
                WebViewUrlHelper.handlerWebViewUrl(
                    context, "",
                    message.jumpUrl
                )
            }
            mPresenter.markAsRead(message.id)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Same handling as onItemChildClick, so tapping the row or one of its child views behaves
        // the same.
        if (dataList[position] is SystemMessageDataModel) {
            val message = dataList[position] as SystemMessageDataModel
            if (!TextUtils.isEmpty(message.jumpUrl)) {
                WebViewUrlHelper.handlerWebViewUrl(
                    context, "",
                    message.jumpUrl
                )
            }
            mPresenter.markAsRead(message.id)
        }
    }

    private fun onFilterClick(view: View) {
        // The same lazily built popup is passed to a new builder on each click, then shown.
        XPopup.Builder(activityInstance).moveUpToKeyboard(false).asCustom(getFilterPop())
        getFilterPop().show()
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_layout_notification
    }

    override fun showSkeleton() {
        skeletonScreen?.show()
    }

    override fun initData() {
        // Bound to the fragment's lifecycle and registered before the list is built, so
        // unreadCount stays current for onVisible.
        IImService.instance?.getNotificationUnreadObserve()?.observe(this) {
            unreadCount = it!!
        }
        initRecyclerView()
    }

    override fun loadData() {
        // Requests go out only while a refresh is showing. This covers the initial load, the swipe
        // gesture and onVisible, and keeps overlapping first-page requests from stacking up.
        if (binding?.swipeRefresh?.isRefreshing == true) {
            mPresenter.requestNotifications(page, category, true)
            mPresenter.loadCategories()
        }
    }

    override fun onCategoryChange(filterText: String, category: String) {
        // Starting again from page 1 makes getNotificationData replace the list instead of
        // appending to it.
        page = 1
        this.category = category
        binding?.btnSortBy?.text = filterText
        mPresenter.requestNotifications(page, category, true)
    }

    override fun onCategoryResult(it: ArrayList<NotificationDataModel>) {
        getFilterPop().setDataList(it)
    }

    override fun onCloseClick() {
        // Saving the flag and then re-evaluating swaps the popup for the inline banner while
        // notifications stay off.
        SPUtils.getInstance().put("push_message_turn", true)
        updatePushPopup()
    }
}
