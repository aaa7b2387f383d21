/*
 * Shared view model for the home screen's tab setup. restoreTabs fills tabListLiveData from the
 * "global_config" preferences, or with every path from getModulePaths when nothing is stored.
 * hideTab and showTab change that list in place, reassign it so observers see the change, and save
 * it comma-joined under the same key on the IO scheduler. restoreTabs needs to run first, because
 * both edits leave a null list unchanged. marketEnableLiveData starts from a boolean in the
 * default preferences and defaults to true.
 */
package com.selveria.basic.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.response.ModelConfig
import com.selveria.basic.constant.getModulePaths
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import io.reactivex.Observable

class GlobalConfigViewModel : ViewModel() {

    var canSwitchTab: Boolean = true

    //首页modelList
    var modelBeanListLiveData: MutableDcLiveData<List<ModelConfig.ModelBean>> =
        MutableDcLiveData()

    var marketEnableLiveData: MutableLiveData<Boolean> =
        MutableLiveData(
            SPUtils.getInstance().getBoolean("GLOBAL_CONFIG_MARKET_ENABLE_KEY", true)
        )

    //首页Tab
    var tabListLiveData: MutableDcLiveData<ArrayList<String>> =
        MutableDcLiveData()

    /**
     * Starts on the first module path, and throws if getModulePaths() returns an empty list.
     */
    var currentTab: String = getModulePaths()[0]

    //隐藏Tab
    @Synchronized
    fun hideTab(tab: String) {
        // Removes the tab only when it is present, so an unknown tab does not notify observers.
        tabListLiveData.value?.find { it == tab }?.let {
            tabListLiveData.value?.remove(tab)
            // Reassigning the same list is what notifies observers, since remove changed it
            // without going through the LiveData. As a setValue call, this must run on the main
            // thread.
            tabListLiveData.value = tabListLiveData.value
        }
        // The list is joined on the calling thread, so the IO task saves it as it is now.
        // Tabs are saved comma-joined, and a null list saves null.
        val tabs = tabListLiveData.value?.joinToString(",")
        Observable.just("")
            .subscribeOnIO()
            .subscribe(
                {
                    SPUtils.getInstance("global_config").put("GLOBAL_MODEL_CONFIG_LIST_KEY", tabs)
                },
                { throwable -> throwable.printStackTrace() }
            )

    }

    //恢复显示
    @Synchronized
    fun restoreTabs() {
        val tabsJson = SPUtils.getInstance("global_config")
            .getString("GLOBAL_MODEL_CONFIG_LIST_KEY", "")
        // A stored "a,c" becomes the tabs [a, c], while a missing or empty value restores the full
        // default list.
        if (tabsJson.isNotEmpty()) {
            val list = ArrayList<String>()
            val localTabs = tabsJson.split(",")
            list.addAll(localTabs)
            tabListLiveData.value = list
        } else {
            val list = ArrayList<String>()
            list.addAll(getModulePaths())
            tabListLiveData.value = list
        }
    }

    //显示Tab
    @Synchronized
    fun showTab(tab: String) {
        // Adds the tab only if it is absent, then sorts by position in getModulePaths(); for
        // example, paths [a,b,c] with list [a,c] and showTab("b") give [a,b,c]. Tabs missing from
        // the paths get index -1 and sort first.
        tabListLiveData.value?.find { it == tab } ?: run {
            tabListLiveData.value?.add(tab)
            tabListLiveData.value?.sortWith { t0, t1 ->
                getModulePaths().indexOf(t0).compareTo(getModulePaths().indexOf(t1))
            }
            tabListLiveData.value = tabListLiveData.value
        }
        // Saved even when the tab was already shown, the same as in hideTab.
        val tabs = tabListLiveData.value?.joinToString(",")
        Observable.just("")
            .subscribeOnIO()
            .subscribe(
                {
                    SPUtils.getInstance("global_config").put("GLOBAL_MODEL_CONFIG_LIST_KEY", tabs)
                },
                { throwable -> throwable.printStackTrace() }
            )
    }
}
