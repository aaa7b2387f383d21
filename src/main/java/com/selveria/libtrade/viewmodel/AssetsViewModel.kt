/*
 * Shares asset-related OrderDataChange events through one AssetsViewModel obtained from
 * FollowMeApp. Producers call postChange or resetChange, which store the value in a companion
 * field and then push it into assetsLiveData. Observers attach with observeChange, and
 * getLatestChange reads the stored value without observing.
 */
package com.selveria.libtrade.viewmodel

import androidx.annotation.NonNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import com.selveria.libtrade.model.websocket.OrderDataChange

class AssetsViewModel : ViewModel() {

    /**
     * 资产相关的数据变化
     */
    val assetsLiveData: MutableDcLiveData<OrderDataChange> by lazy {
        MutableDcLiveData<OrderDataChange>()
    }


    companion object {

        fun getInstance(): AssetsViewModel = FollowMeApp.getViewModel(AssetsViewModel::class.java)


        /**
         * 最近一次的资产数据变化
         */

        private var latestChange: OrderDataChange? = null

        fun getLatestChange(): OrderDataChange? = latestChange

        fun observeChange(@NonNull owner: LifecycleOwner, @NonNull observer: Observer<OrderDataChange>) {
            getInstance().assetsLiveData.observe(owner, observer)
        }

        /**
         * 重置变化：发送一个重新加载的变化
         */
        fun resetChange() {
            postChange(OrderDataChange(true))
        }

        fun postChange(data: OrderDataChange?) {
            //保存变化
            latestChange = data

            // latestChange is already updated here, so getLatestChange returns the new value even
            // while a postValue delivery is still pending.
            val liveData = getInstance().assetsLiveData
            // setValue is called only on the main thread, and postValue is used from any other
            // thread.
            if (ThreadUtils.isMainThread()) {
                liveData.setValue(data)
            } else {
                liveData.postValue(data)
            }
        }
    }
}
