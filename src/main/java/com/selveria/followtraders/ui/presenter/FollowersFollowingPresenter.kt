package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.followtraders.bean.datamodel.usershow.FollowingItemDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.followtraders.net.HttpManager
import com.selveria.followtraders.ui.fragment.signal.FollowersListFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Pages of a signal's followers: current follows (TYPE_FOLLOWERS) or ended ones (TYPE_FOLLOWING),
 * filtered by keyword and sorted descending by sortType.
 */
class FollowersFollowingPresenter @Inject constructor() : WPresenter<FollowersFollowingPresenter.View>() {

    private var disposable: Disposable? = null

    fun refreshList(userId: Int, type: Int, account: String, keyword: String, sortType: String) {
        loadMoreList(userId, type, account, keyword, sortType, 1)
    }

    fun loadMoreList(userId: Int, type: Int, account: String, keyword: String, sortType: String, page: Int) {
        // Only the latest request may deliver, so a late older page can't overwrite a newer one.
        disposable?.dispose()
        val ended = type != FollowersListFragment.TYPE_FOLLOWERS
        val api = HttpManager.api() ?: return
        val request = if (ended) {
            api.getFollowListHistory(userId, account, keyword, sortType, page, PAGE_SIZE, true)
        } else {
            api.getFollowListFollowing(userId, account, keyword, sortType, page, PAGE_SIZE, true)
        }
        disposable = request
            .map { response ->
                val items = response.data?.items.orEmpty()
                val total = response.data?.totalCount ?: 0
                total to items.map { it.convert(ended) }.toMutableList()
            }
            .subscribeIOObserveMain()
            .subscribe({
                view?.loadedData(it.first, it.second, true)
            }, {
                it.printStackTrace()
                view?.loadedData(0, mutableListOf(), false)
            })
            .addToComposite(compositeDisposable)
    }

    interface View : IView {
        /**
         * [isFinished] is false when the page failed to load; an empty page ends the list.
         */
        fun loadedData(count: Int, data: MutableList<FollowingItemDataModel>, isFinished: Boolean)
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
