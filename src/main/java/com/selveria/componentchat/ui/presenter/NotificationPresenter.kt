/*
 * Each call fetches the chat module API from HttpManager and, when that is null, returns without
 * touching the view. Otherwise it runs the request on an IO thread and delivers the result on the
 * main thread, adding the subscription to compositeDisposable. The view may be gone by the time a
 * result arrives, so every callback goes through view?. markAsRead chains into loadUnreadCount, so
 * a successful mark is followed by a fresh unread count for the badge.
 */
package com.selveria.componentchat.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componentchat.bean.datamodel.NotificationBaseDataModel
import com.selveria.componentchat.bean.datamodel.NotificationDataModel
import com.selveria.componentchat.hepler.IMDataHelper
import com.selveria.componentchat.net.HttpManager
import com.selveria.componentchat.ui.widget.NotificationFilterPop
import javax.inject.Inject

/**
 * System notifications: a page of a category, the categories to filter by, the unread counts, marking read.
 */
class NotificationPresenter @Inject constructor() : WPresenter<NotificationPresenter.View>() {

    /** Loads page (from 1) of the category ("110000": all); showSkeleton shows the placeholder rows meanwhile. */
    fun requestNotifications(page: Int, category: String, showSkeleton: Boolean = false) {
        // With no API the skeleton is never shown, and the view receives neither data nor a
        // failure for this page.
        val api = HttpManager.chatModuleApi() ?: return
        // Both the success path and the error path call hideSkeleton, so placeholders shown here
        // are removed once the request ends.
        if (showSkeleton) view?.showSkeleton()
        api.getNotifications(category, page, PAGE_SIZE)
            .subscribeIOObserveMain()
            .subscribe({ res ->
                view?.hideSkeleton()
                // A reply that arrives but reports failure is treated like a network error. A
                // successful reply with null items gives an empty list, not a failure.
                if (res.isSuccess) {
                    view?.getNotificationData(IMDataHelper.toNotificationModels(res.data?.items.orEmpty()))
                } else {
                    view?.getNotificationDataFailed()
                }
            }, {
                it.printStackTrace()
                view?.hideSkeleton()
                view?.getNotificationDataFailed()
            }).addToComposite(compositeDisposable)
    }

    /** The filter entries: "all" and the categories the server has. */
    fun loadCategories() {
        val api = HttpManager.chatModuleApi() ?: return
        api.getNotificationCategories()
            .subscribeIOObserveMain()
            .subscribe({ res ->
                view?.onCategoryResult(
                    if (res.isSuccess) NotificationFilterPop.buildFilterList(res.data.orEmpty())
                    else NotificationFilterPop.defaultFilters()
                )
            }, {
                it.printStackTrace()
                view?.onCategoryResult(NotificationFilterPop.defaultFilters())
            }).addToComposite(compositeDisposable)
    }

    /** Hands the unread counts by category to the IM service (which keeps the unread badge). */
    fun loadUnreadCount() {
        val api = HttpManager.chatModuleApi() ?: return
        api.getNotificationUnread()
            .subscribeIOObserveMain()
            .subscribe({ res ->
                if (res.isSuccess) IImService.instance?.handleUnreadCount(res.data ?: mutableListOf())
            }, { it.printStackTrace() })
            .addToComposite(compositeDisposable)
    }

    /**
     * Counts are reloaded only after the server accepts the mark; on error the badge keeps its old
     * numbers.
     */
    fun markAsRead(id: String) {
        val api = HttpManager.chatModuleApi() ?: return
        api.markNotificationRead(id)
            .subscribeIOObserveMain()
            .subscribe({ loadUnreadCount() }, { it.printStackTrace() })
            .addToComposite(compositeDisposable)
    }

    interface View : IView {
        fun getNotificationData(list: List<NotificationBaseDataModel>)
        fun getNotificationDataFailed()
        fun showSkeleton()
        fun hideSkeleton()
        fun onCategoryResult(it: ArrayList<NotificationDataModel>)
    }

    companion object {
        /**
         * Sent as the page size with every notification page request.
         */
        const val PAGE_SIZE = 20
    }
}
