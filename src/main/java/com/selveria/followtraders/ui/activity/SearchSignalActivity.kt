/*
 * Runs a signal search screen that switches between a per-user search history list and a results
 * container. Searches start only from the keyboard search action or a tapped history entry, and
 * both go through performSearch, which feeds one debounced RxJava stream. Each keyword that
 * survives the debounce is moved to the front of historyList, saved to SPUtils as JSON, and passed
 * to the presenter's reqData. The presenter answers through loadedData, which shows the result
 * fragment and hands the key and data to a keyed ViewModel's LiveData. searchText survives
 * recreation through the saved-instance Bundle.
 */
package com.selveria.followtraders.ui.activity

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selveria.basic.expand.clickNoRepeat
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.observeOnMainThread
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.UserManager
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SearchHistoryDataModel
import com.selveria.followtraders.bean.datamodel.SignalSearchDataModel
import com.selveria.followtraders.bean.datamodel.SignalSearchViewModel
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderActivitySearchSignalBinding
import com.selveria.followtraders.inject.ActivityComponent
import com.selveria.followtraders.inject.MActivity
import com.selveria.followtraders.ui.adapter.SignalSearchHistoryAdapter
import com.selveria.followtraders.ui.fragment.SignalSearchResultFragment
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter
import com.solvator.widget.input.InputView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(name = "信号搜索页面", path = "/followtraders/signal_search")
class SearchSignalActivity : MActivity<SignalFollowersPresenter, FollowTraderActivitySearchSignalBinding>(),
    SignalFollowersPresenter.View, OnItemChildClickListener {

    companion object {
        /**
         * 启动方法
         */
        fun openSearchPage() {
            ARouter.getInstance().build("/followtraders/signal_search").navigation()
        }

        /**
         * Prefix for the per-user history preference; for user id 42 the key becomes
         * signal_key_history_search_feed_42.
         */
        const val historyFeedKey = "signal_key_history_search_feed"
        const val viewModelKey = "signal_view_model_search"
        const val resultFragmentTag = "signal_tag_result_fragment"
        /**
         * Bundle key under which onSaveInstanceState stores searchText and onCreate reads it back.
         */
        const val searchKey = "signal_key_search"
    }

    private var footerView: View? = null
    /**
     * Stays null until the first performSearch subscribes the stream; the emitter is captured
     * inside Observable.create, and every later search is pushed through it.
     */
    private var searchEmitter: ObservableEmitter<String>? = null
    private var searchDisposable: Disposable? = null
    private var historyList = mutableListOf<SearchHistoryDataModel>()
    /**
     * Mirrors the search field through afterTextChanged; performSearch reads this value, not the
     * field.
     */
    private var searchText = ""
    private val historyAdapter = SignalSearchHistoryAdapter(historyList)
    /**
     * Reuses a fragment already registered under resultFragmentTag, for example after recreation,
     * so a second copy is not created; otherwise it builds a new one.
     */
    private val resultFragment: Fragment by lazy {
        supportFragmentManager.findFragmentByTag(resultFragmentTag) ?: SignalSearchResultFragment()
    }
    /**
     * Fetched under viewModelKey from this activity's ViewModelStore, so the instance for that key
     * outlives configuration changes.
     */
    private val viewModel: SignalSearchViewModel by lazy {
        ViewModelProvider(this)
            .get(viewModelKey, SignalSearchViewModel::class.java)
    }

    private fun setupListeners() {
        mBinding.btnSearch.clickNoRepeat {
            // Tapping btnSearch closes the screen; it does not start a search.
            finish()
        }

        footerView?.clickNoRepeat {
            historyList.clear()
            historyAdapter.notifyDataSetChanged()
            // Writes an empty string instead of removing the key, and loadHistory treats an empty
            // value as no history.
            SPUtils.getInstance().put("${historyFeedKey}_${UserManager.getUserId()}", "")
            mBinding.tvHistoryTitle.setVisibleOrGone(false)
            mBinding.historyRView.setVisibleOrGone(false)
            mBinding.tvHistoryDefault.setVisibleOrGone(true)
        }

        mBinding.ivDelete.clickNoRepeat {
            mBinding.etSearch.setText("")
            // Blanking the text also triggers afterTextChanged, which calls
            // updateHistoryVisibility as well.
            updateHistoryVisibility()
        }

        historyAdapter.setOnItemChildClickListener(this)
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            onHistoryItemClick(adapter, view, position)
        }

        mBinding.etSearch.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun afterTextChanged(editable: Editable?) {
                // Only an empty or whitespace-only field switches back to history; typing alone
                // does not hide the results.
                if (editable.isNullOrBlank()) {
                    updateHistoryVisibility()
                }
                mBinding.ivDelete.setVisibleOrGone(!editable.isNullOrEmpty())
                searchText = editable?.toString() ?: ""
            }
        })

        mBinding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onSearchFocusChange(view, hasFocus)
        }

        mBinding.etSearch.setOnEditorActionListener { view, actionId, event ->
            onSearchEditorAction(view, actionId, event)
        }
    }

    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Adapter positions count header rows, so with one header, position 3 maps to index 2; the
        // range check ignores positions outside the list, such as the footer.
        val pos = position - historyAdapter.headerLayoutCount
        if (pos in historyList.indices) {
            mBinding.etSearch.setText(historyList[pos].title)
            mBinding.etSearch.setSelection(mBinding.etSearch.text.length)
            // setText has already fired afterTextChanged, so searchText equals the tapped title
            // here.
            performSearch(searchText)
        }
        mBinding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this@SearchSignalActivity)
    }

    private fun onSearchFocusChange(view: View, hasFocus: Boolean) {
        // The clear icon is shown only while the field is focused and holds text.
        mBinding.ivDelete.setVisibleOrGone(hasFocus && mBinding.etSearch.text.isNotEmpty())
    }

    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed; returning false leaves other actions to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(searchText)
            return true
        }
        return false
    }

    private fun loadHistory() {
        // Reads the same per-user key that putCache writes.
        val cacheStr = SPUtils.getInstance().getString("${historyFeedKey}_${UserManager.getUserId()}", "")
        try {
            if (!cacheStr.isNullOrEmpty()) {
                val list: MutableList<SearchHistoryDataModel> = Gson().fromJson(
                    cacheStr,
                    object : TypeToken<MutableList<SearchHistoryDataModel>>() {}.type
                )
                historyList.clear()
                historyList.addAll(list)
                historyAdapter.notifyDataSetChanged()
            }
            // A restored non-empty searchText keeps the history views hidden. If the JSON fails to
            // parse, the exception skips this step and the views stay as they are.
            if (searchText.isEmpty()) {
                updateHistoryVisibility()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun putCache() {
        // Serializes the whole list in its current order, so the most recent search is stored
        // first.
        val cacheStr = Gson().toJson(historyList, object : TypeToken<MutableList<SearchHistoryDataModel>>() {}.type)
        SPUtils.getInstance().put("${historyFeedKey}_${UserManager.getUserId()}", cacheStr)
    }

    private fun showResultFragment() {
        supportFragmentManager.beginTransaction().apply {
            // Adds the fragment only once; later calls just show it, and the commit runs
            // immediately.
            if (!resultFragment.isAdded) {
                add(R.id.fl_container, resultFragment, resultFragmentTag)
            }
            show(resultFragment)
        }.commitNowAllowingStateLoss()
    }

    /**
     * Returns the screen to history mode: results hidden, and either the list or the empty-state
     * text shown depending on whether historyList has entries.
     */
    private fun updateHistoryVisibility() {
        mBinding.flContainer.setVisibleOrGone(false)
        mBinding.tvHistoryTitle.setVisibleOrGone(historyList.isNotEmpty())
        mBinding.historyRView.setVisibleOrGone(historyList.isNotEmpty())
        mBinding.ivDelete.setVisibleOrGone(false)
        mBinding.tvHistoryDefault.setVisibleOrGone(historyList.isEmpty())
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_activity_search_signal
    }

    override fun initData() {
        mBinding.historyRView.layoutManager = LinearLayoutManager(this)
        (mBinding.historyRView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.historyRView.adapter = historyAdapter
        // Inflated against historyRView for its layout params but not attached to it; the adapter
        // attaches it as a footer.
        footerView = LayoutInflater.from(this).inflate(R.layout.follow_trader_view_search_footer_clear, mBinding.historyRView, false)
        footerView?.let {
            historyAdapter.addFooterView(it)
        }

        // Must follow the footer inflation, because the footer's click handler is attached through
        // a null-safe call and would be skipped if footerView were still null.
        setupListeners()
        loadHistory()
        // Gives initial focus to rootLayout.
        mBinding.rootLayout.requestFocus()
    }

    @SuppressLint("CheckResult")
    private fun performSearch(searchString: String) {
        mBinding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this@SearchSignalActivity)
        if (searchEmitter == null) {
            // The first search creates the debounced stream; later searches are pushed through its emitter
            searchDisposable = Observable.create<String> { emitter ->
                searchEmitter = emitter
                // The keyword passed to this first call is emitted as soon as the stream is
                // subscribed.
                emitter.onNext(searchString)
            }.debounce(500, TimeUnit.MILLISECONDS)
                .observeOnMainThread().map { keyword ->
                    keyword.apply {
                        if (this.isNotBlank()) {
                            // Repeated keywords move to the front instead of being duplicated:
                            // with [a, b, c], searching b gives [b, a, c], then searching d gives
                            // [d, b, a, c].
                            var current = historyList.firstOrNull { it.title == keyword }
                            if (current == null) {
                                historyList.add(0, SearchHistoryDataModel(this))
                            } else {
                                historyList.remove(current)
                                historyList.add(0, current)
                            }
                            historyAdapter.notifyDataSetChanged()
                        }
                    }
                }.doOnNext {
                    // Runs after the reorder on the same emission, so the saved order matches the
                    // list shown.
                    putCache()
                }.observeOnIO()
                .subscribeIOObserveMain()
                .subscribe({
                    // Only non-empty keywords reach the presenter; sort key totalProfit is fixed.
                    // With searches at 0 ms and 300 ms, only the second is emitted, at 800 ms.
                    if (it.isNotEmpty()) {
                        mPresenter.reqData(it, "", "totalProfit")
                    }
                }, {
                    it.printStackTrace()
                })
        } else {
            searchEmitter?.onNext(searchString)
        }
    }

    override fun setResult(totalData: String) {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While results are shown, lifting a finger below the search bar's visible bottom clears
        // focus and hides the keyboard; the event is still dispatched normally.
        if (mBinding.flContainer.isVisible() && ev.action == MotionEvent.ACTION_UP) {
            val r = Rect()
            mBinding.searchBar.getGlobalVisibleRect(r)
            if (ev.y > r.bottom) {
                mBinding.etSearch.clearFocus()
                KeyboardUtils.hideSoftInput(this@SearchSignalActivity)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the debounced stream; searchEmitter keeps its reference.
        searchDisposable?.dispose()
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    override fun loadedData(key: String, data: MutableList<SignalUserModel>, append: Boolean) {
        // Presenter callback: switches from history to results, then publishes key and data for
        // the result fragment through the ViewModel.
        showResultFragment()
        mBinding.tvHistoryTitle.setVisibleOrGone(false)
        mBinding.historyRView.setVisibleOrGone(false)
        mBinding.flContainer.setVisibleOrGone(true)
        viewModel.searchLiveData.value = SignalSearchDataModel(key, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Restores the text saved by onSaveInstanceState and hides the history views, so the
            // screen does not fall back to history mode.
            searchText = it.getString(searchKey) ?: ""
            if (searchText.isNotEmpty()) {
                mBinding.tvHistoryTitle.setVisibleOrGone(false)
                mBinding.historyRView.setVisibleOrGone(false)
                mBinding.tvHistoryDefault.setVisibleOrGone(false)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            // The list index subtracts the header count, but notifyItemRemoved takes the adapter
            // position, which includes headers.
            historyList.removeAt(position - historyAdapter.headerLayoutCount)
            historyAdapter.notifyItemRemoved(position)
            putCache()
            updateHistoryVisibility()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (searchText.isNotEmpty()) {
            // Nothing is stored for empty text, so onCreate then reads back an empty string.
            outState.putString(searchKey, searchText)
        }
    }
}
