/*
 * Loads the activity list from HttpManager's API, converts it into reward list items and reports
 * them to the attached View through onPromotionList. The data goes through getActivityList, the
 * map step, subscribeIOObserveMain and subscribe, and the resulting Disposable is added to the
 * presenter's composite disposable.
 */
package com.selveria.componenthome.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componenthome.bean.datamodel.HomeRewardsModel
import com.selveria.componenthome.bean.datamodel.RewardsListItemModel
import com.selveria.componenthome.net.HttpManager
import javax.inject.Inject

class PromotionPresenter @Inject constructor() : WPresenter<PromotionPresenter.View>() {

    interface View : IView {
        fun onPromotionList(list: List<RewardsListItemModel> = emptyList(), isSuccess: Boolean = true)
    }

    fun getHomeRewards() {
        // When getApi() returns null, the whole chain is skipped and the View gets no callback at
        // all.
        val disposable = HttpManager.getApi()?.getActivityList(true, 0)
                ?.map { responseList ->
                    val resList = responseList.data
                    // A failed flag, or null or empty data, yields an empty list that is still
                    // delivered with isSuccess true. Only a thrown error reports false.
                    val list: List<RewardsListItemModel> = if (responseList.isSuccess && resList?.isNotEmpty() == true) {
                        HomeRewardsModel.convertToRewardsModel(resList)
                    } else {
                        mutableListOf()
                    }
                    list
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({
                    getView()?.onPromotionList(it, true)
                }, {
                    it.printStackTrace()
                    getView()?.onPromotionList(arrayListOf(), false)
                })
        if (disposable != null) {
            disposable.addToComposite(getCompositeDisposable())
        }
    }
}
