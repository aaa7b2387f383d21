/*
 * Shows a two-column grid of live items under a header card for one live session, with a category
 * selector that decides which list the presenter loads. The presenter answers through the View
 * callbacks: header data goes into an activity-scoped LiveData whose observer draws the card, and
 * list pages go to the feed delegate. Tapping the card's button asks for calendar permissions and
 * then asks the presenter to set or clear a reminder. liveNoticeFinished then adds or removes a
 * matching event in the system calendar. The chosen category is kept in categoryType, which
 * refresh, paging and tracking all read.
 */
package com.selveria.componentsocial.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.requestPermissions
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showTimed
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.feed.FeedLiveDataModel
import com.selveria.componentsocial.bean.feed.FeedLiveHeaderDataModel
import com.selveria.componentsocial.bean.viewmodel.LiveLottieViewModel
import com.selveria.componentsocial.calendar.CalendarEvent
import com.selveria.componentsocial.calendar.CalendarProviderManager
import com.selveria.componentsocial.databinding.SocialFragmentLiveBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.presenter.LivePresenter
import com.selveria.componentsocial.ui.widget.GridInsetDecoration
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.Observable
import kotlin.concurrent.thread

class LiveFragment : MFragment<LivePresenter, SocialFragmentLiveBinding>(), LivePresenter.View {
    companion object {
        const val SPAN_COUNT = 2
    }

    /** 加载提示 */
    private var tipDialog: QMUITipDialog? = null

    /**
     * Obtained from the activity's ViewModelProvider under a fixed key, so every fragment of the
     * same activity that asks with that key gets this instance and its header LiveData.
     */
    private val liveViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            "view_model_search",
            LiveLottieViewModel::class.java
        )
    }

    /**
     * Built lazily on first use in loadData. It is shown there and hidden each time setHeaderData
     * runs, so the header placeholder stays until the first header model arrives.
     */
    private val headerSkeleton by lazy {
        ViewSkeletonScreen.Builder(binding?.header?.root)
            .j(R.layout.social_skeleton_video)
            .k(false)
            .l()
    }

    /**
     * Lazy because it reads binding views and activityInstance, which exist only after the
     * fragment is attached and its layout is inflated.
     */
    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<FeedLiveDataModel>(activityInstance) {
            override fun createLayoutManager(): RecyclerView.LayoutManager {
                return GridLayoutManager(activityInstance, SPAN_COUNT)
            }

            override fun createDecorations(): MutableList<RecyclerView.ItemDecoration> {
                return mutableListOf(
                    GridInsetDecoration(
                        SPAN_COUNT,
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40),
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x36),
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)
                    ),
                )
            }

            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding?.swipeRefresh!!
            }

            override fun getSkeleton(): SkeletonScreen? {
                return Skeleton.bind(mRecyclerView)
                    .j(mAdapter)
                    .q(false)
                    .o(true)
                    .m(1)
                    .p(R.layout.social_skeleton_live)
                    .r()
            }

            /**
             * A pull-to-refresh reloads the header, the first page for the current categoryType
             * and the category list together. Switching category therefore also refreshes the
             * header for that category.
             */
            override fun refresh() {
                mPresenter.loadHeader(categoryType)
                mPresenter.loadLiveList(type = categoryType)
                mPresenter.loadCategories()
            }

            /**
             * currentSize, the count of items already shown, is passed as the first argument so
             * the presenter can fetch the next page for the same category.
             */
            override fun loadMore(currentSize: Int) {
                mPresenter.loadLiveList(currentSize, categoryType)
            }
        }
    }

    override fun inject(appComponent: FragmentComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_live
    }

    /**
     * Categories are requested once here; later refreshes request them again through the delegate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mPresenter.loadCategories()
    }

    /**
     * Category picked in the selector. It starts at 0 and is read by refresh, loadMore, the header
     * request and tracking.
     */
    private var categoryType = 0
    private fun trackCategoryClick() {
        // Builds one event map and sends it under the same event name to both Firebase and
        // AppsFlyer. When ITrackService.instance is null, the safe calls skip both sends.
        // event_value carries categoryType as text, for example "0" when called from initData
        // before any selection.
        val mFirebaseEvent: MutableMap<String, String> = HashMap()
        mFirebaseEvent["event_category"] = "android"
        val title = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_live)
        mFirebaseEvent["event_label"] = title
        mFirebaseEvent["event_uid"] = UserManager.getUserId().toString()
        mFirebaseEvent["event_value"] = "$categoryType"
        ITrackService.instance
            ?.fireBaseTrackEvent(requireContext(), "news_category_click", mFirebaseEvent)
        ITrackService.instance
            ?.appsFlyerTrackEvent(requireContext(), "news_category_click", mFirebaseEvent)
    }

    /**
     * 该方法的使用场景是：比如在header直播日历上标记了日历，在某个地方删掉了日历数据，此时需要在header上显示是没有标记日历的，
     * 所以需要把本地保存的已经删除了的日历id重置一下。
     */
    private fun clearStaleEventId(headerModel: FeedLiveHeaderDataModel) {
        // The header's stored id is looked up in the system calendar. A result of 0 is taken to
        // mean the event is gone, so the id is reset and the header shows as not reminded.
        val localEventId = CalendarProviderManager.queryEventById(context, headerModel.eventId)
        if (localEventId == 0) {
            headerModel.eventId = 0
        }
    }

    /**
     * 从系统日历API查询事件列表并回调给观察者
     */
    private fun queryCalendarEvents(callback: (List<CalendarEvent>) -> Unit) {
        // 在工作线程中查询事件列表
        thread {
            // 获取日历账户的ID
            val calendarId = CalendarProviderManager.obtainCalendarAccountId(activity)

            // 获取日历上包含的事件列表
            val events = CalendarProviderManager.queryAccountEvent(activity, calendarId)

            // 将事件列表传递给回调
            Handler(Looper.getMainLooper()).post {
                // The query runs on a plain worker thread and the result is posted back to the
                // main looper, so the callback can touch views.
                callback(events!!)
            }
        }
    }

    /**
     * headerModel:FeedLiveHeaderDataModel：直播header的数据
     */
    private fun setHeaderData(headerModel: FeedLiveHeaderDataModel) {
        // The skeleton is hidden before the show check, so it also disappears when no live header
        // is to be displayed.
        headerSkeleton.hide()
        binding?.header?.run {
            if (!headerModel.show) {
                //没有直播
                root.setVisibleOrGone(false)
                // This leaves only the run block. The rest of the card setup and both click
                // listeners are skipped for a hidden header.
                return@run
            }
            root.setVisibleOrGone(true)

            btnRoot.setBackground(headerModel.bg)
            tvTitle.text = headerModel.title
            tvTime.text = headerModel.liveTime
            ivIcon.setImageDrawable(headerModel.icon)
            // The icon tint follows isReminded: the disabled colour once a reminder is set, the
            // primary colour otherwise.
            if (headerModel.isReminded) {
                ivIcon.imageTintList = ColorStateList.valueOf(ResUtils.getColor(com.selveria.basic.R.color.disabled_text_color))
            } else {
                ivIcon.imageTintList = ColorStateList.valueOf(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
            }

            ivCover.showMedia(headerModel.cover, "", false)
            btnRoot.setVisibleOrGone(headerModel.showBtn)
            llIsLiving.setVisibleOrGone(headerModel.showIsLiving)
            // The living animation plays only while the living badge is visible and is cancelled
            // otherwise, so it does not keep running on a hidden view.
            if (headerModel.showIsLiving) {
                lottieLiving.playAnimation()
            } else {
                lottieLiving.cancelAnimation()
            }
            ivVideo.setVisibleOrGone(headerModel.showVideo)
            tvBtn.text = headerModel.btnText
            tvBtn.setTextColor(headerModel.textColor)
            // 点击一个直播日历
            btnRoot.setThrottledClickListener {
                val permissions = listOf(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                )
                // The presenter is called only after both calendar permissions are granted; the
                // given text is used when they are refused. The flag sent is the opposite of
                // isReminded, so each tap toggles the reminder, and the outcome returns through
                // liveNoticeFinished.
                activityInstance.requestPermissions(
                    permissions,
                    ResUtils.getString(com.fenberix.resources.R.string.news_calendar_no_access_to_calendar)
                ) {
                    if (!headerModel.isReminded) {
                        // 如果直播header没有被标记，则执行下面的代码，在日历上标记这个直播
                        mPresenter.liveNotice(headerModel.articleId, true)
                    } else {
                        // 如果直播header已经被标记，则执行下面的代码，取消在日历上标记这个直播
                        mPresenter.liveNotice(headerModel.articleId, false)
                    }
                }
            }
            // 点击整个直播header
            root.setThrottledClickListener {
                // A header that is currently live opens the chat page; any other opens the detail
                // page. Each opens in a web fragment with its own route name.
                if (headerModel.showIsLiving) {
                    showWebFragment(
                        activityInstance, true, UrlManager.liveDetailChatUrl(
                            headerModel.articleId
                        ), "ssr-broker-content.liveDetailChat"
                    )
                } else {
                    showWebFragment(
                        activityInstance, true,
                        UrlManager.liveDetailUrl(headerModel.articleId),
                        "ssr-broker-content.liveDetail"
                    )
                }
            }
        }
    }

    private fun bindFeedSelector() {
        // Choosing an entry stores its type in categoryType before calling onRefresh, so the
        // delegate's refresh reads the new category.
        binding?.feedSelector?.setup()?.setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                LogUtils.e("mSelectorView===$position  ${item.title}")
                categoryType = item.type
                listDelegate.onRefresh(true)
            }
        })
    }

    override fun reqCategories(models: MutableList<FeedSelectorBean>) {
        binding?.feedSelector?.setData(models)
    }

    override fun initData() {
        tipDialog = activity?.createQmuiTipDialog("", 1)
        bindFeedSelector()
        // Every header value set on the shared LiveData is drawn here while this fragment is
        // active. The observer is tied to this fragment's lifecycle.
        liveViewModel.liveLottieLiveData.observe(this) {
            setHeaderData(it!!)
        }
        // Tracking is sent once per initData call, with the category in effect at that point.
        trackCategoryClick()
    }

    override fun loadData() {
        // The header placeholder is shown before loading begins; setHeaderData hides it once a
        // header model arrives.
        headerSkeleton.show()
        listDelegate.onLoadData()
    }

    override fun loadedData(dataItems: List<FeedLiveDataModel>, hasMore: Boolean) {
        listDelegate.dataFinished(dataItems, hasMore)
    }

    override fun loadedHeaderData(headerModel: FeedLiveHeaderDataModel) {
        // The header is not drawn directly here. Setting the LiveData value triggers the observer
        // registered in initData, which calls setHeaderData. The value also keeps the model for
        // liveNoticeFinished to read.
        liveViewModel.liveLottieLiveData.value = headerModel
    }

    /** 回调，是否添加直播日历结果 */
    @SuppressLint("CheckResult")
    override fun liveNoticeFinished(isSuccess: Boolean, isReminded: Boolean) {
        // Without a stored header model there is nothing to update. A failed request (isSuccess
        // false) also leaves the header and calendar untouched.
        val headerModel = liveViewModel.liveLottieLiveData.value ?: return
        if (isSuccess) {
            if (isReminded) {
                addCalendarReminder(headerModel)
            } else {
                // 通过遍历来找到eventId
                val startTimeMillis = headerModel.beginTime * 1000L
                // beginTime is in seconds and calendar starts are in milliseconds, so 1700000000
                // becomes 1700000000000. The removal runs on an IO thread: it deletes the event
                // whose title and start both match, keeps that event's id on the model, and calls
                // clearStaleEventId to reset the id once the calendar no longer finds it. When no
                // event matches, nothing is deleted, but the success tip is still shown after the
                // chain completes.
                Observable.just("")
                    .map {
                        // 获取日历账户的ID
                        val calendarId = CalendarProviderManager.obtainCalendarAccountId(activityInstance)

                        // 获取日历上包含的事件列表
                        val events = CalendarProviderManager.queryAccountEvent(activityInstance, calendarId)
                        val eventId =
                            events!!.find { headerModel.title == it.title && startTimeMillis == it.start }
                                ?.id
                        if (eventId != null) {
                            headerModel.eventId = eventId
                            CalendarProviderManager.deleteCalendarEvent(activityInstance, eventId)
                            clearStaleEventId(headerModel = headerModel)
                        }
                    }
                    .subscribeIOObserveMain()
                    .subscribe({
                        activityInstance.createQmuiTipDialog(
                            ResUtils.getString(com.fenberix.resources.R.string.news_calendar_tip_delete_success),
                            2
                        ).showTimed(1500L)
                    }, {

                    })
                // The header switches to not reminded at once on the main thread, without waiting
                // for the background removal to finish.
                headerModel.isReminded = false
                setHeaderData(headerModel)
            }
        }
    }

    /**
     * 添加日历活动
     */
    private fun addCalendarReminder(headerModel: FeedLiveHeaderDataModel) {
        val startTimeMillis: Long = headerModel.beginTime * 1000L
        // The event gets a fixed length of one hour: 3600000 ms is added to the start, so a start
        // of 1700000000000 ends at 1700003600000.
        val endTimeMillis: Long = startTimeMillis + 3600000L
        val event = CalendarEvent(
            headerModel.title.toString(),
            headerModel.speaker,
            "",
            startTimeMillis,
            endTimeMillis
        )
        // The header is marked as reminded and redrawn before the event is written. The button
        // therefore changes even when the insert does not return 0.
        headerModel.isReminded = true
        setHeaderData(headerModel)
        // The success tip is shown only when addCalendarEvent returns 0; any other result gives no
        // message.
        if (CalendarProviderManager.addCalendarEvent(activity, event) == 0) {
            activityInstance.createQmuiTipDialog(
                ResUtils.getString(com.fenberix.resources.R.string.news_calendar_tip_add_success),
                2
            ).showTimed(1500L)
        }
    }
}
