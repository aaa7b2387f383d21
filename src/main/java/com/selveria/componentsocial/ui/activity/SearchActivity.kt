/*
 * Runs a feed search screen with a search box, a search-history list stored as JSON through
 * SPUtils, and a container that shows either a result fragment or a recommendation fragment.
 * Tapping a history row or pressing the keyboard's search key calls performSearch. Its RxJava
 * pipeline debounces the keyword, moves it to the front of the history, saves the history and asks
 * the presenter to search. The presenter answers through loadedData, which publishes the data to
 * an activity-scoped ViewModel and picks the fragment by whether any results came back. The
 * keyword field mirrors the search box and survives recreation through the saved-instance bundle.
 */
package com.selveria.componentsocial.ui.activity

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.observeOnMainThread
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedSearchHistoryDataModel
import com.selveria.componentsocial.bean.viewmodel.SocialSearchDataModel
import com.selveria.componentsocial.bean.viewmodel.SocialSearchViewModel
import com.selveria.componentsocial.databinding.SocialActivitySearchBinding
import com.selveria.componentsocial.di.other.MActivity
import com.selveria.componentsocial.inject.ActivityComponent
import com.selveria.componentsocial.ui.adapter.FeedAdapter
import com.selveria.componentsocial.ui.fragment.SearchRecommendFragment
import com.selveria.componentsocial.ui.fragment.SearchResultFragment
import com.selveria.componentsocial.ui.presenter.SearchActivityPresenter
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.solvator.widget.input.InputView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit


/**
 * Registered under the same route path that start() navigates to.
 */
@Route(path = "/social/search_activity", name = "feed流搜索页面")
class SearchActivity : MActivity<SearchActivityPresenter, SocialActivitySearchBinding>(),
    SearchActivityPresenter.View, OnItemChildClickListener {
    //发送搜索关键字
    private var searchEmitter: ObservableEmitter<String>? = null
    /**
     * Subscription to the search pipeline. It is replaced when performSearch builds a new pipeline
     * and is disposed in onDestroy.
     */
    private var searchDisposable: Disposable? = null

    /**
     * The inflated "clear history" footer, which is added to feedAdapter; its click wipes all
     * history.
     */
    private var footerView: View? = null

    /**
     * Search history, newest first. It is passed as the adapter's data, so each change to it below
     * is followed by a notify call on feedAdapter.
     */
    private var searchHistory: MutableList<FeedSearchHistoryDataModel> = mutableListOf()
    private val feedAdapter: FeedAdapter =
        FeedAdapter(searchHistory as MutableList<ListBaseDataModel>)
    /**
     * The fragment is looked up by tag first. After recreation, the copy the fragment manager
     * restored is reused instead of a second copy being added.
     */
    private val resultFragment: Fragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_RESULT_FRAGMENT) ?: SearchResultFragment()
    }
    private val recommendFragment: Fragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_RECOMMEND_FRAGMENT)
            ?: SearchRecommendFragment()
    }
    /**
     * Mirrors the search box text and is updated by the text watcher on every edit. This is the
     * value onSaveInstanceState stores.
     */
    private var keyword: String = ""

    /**
     * Obtained with the activity as owner under VIEW_MODEL_SEARCH, so the same instance lasts
     * across recreation. loadedData writes each result into its searchLiveData.
     */
    private val searchViewModel: SocialSearchViewModel by lazy {
        ViewModelProvider(this).get(VIEW_MODEL_SEARCH, SocialSearchViewModel::class.java)
    }

    /**
     * The first access builds the skeleton over historyRView and already shows it. Later show and
     * hide calls toggle it.
     */
    private val skeletonScreen: RecyclerViewSkeletonScreen by lazy {
        Skeleton.bind(binding.historyRView)
            .adapter(feedAdapter)
            .q(false)
            .o(true)
            .m(10)
            .p(R.layout.social_skeleton_search)
            .show()
    }

    companion object {
        /**
         * Preference key under which the history list is stored as JSON.
         */
        const val KEY_HISTORY_SEARCH_FEED = "key_history_search_feed"
        const val VIEW_MODEL_SEARCH = "view_model_search"
        const val TAG_RESULT_FRAGMENT = "tag_result_fragment"
        const val TAG_RECOMMEND_FRAGMENT = "tag_recommend_fragment"

        //保存和恢复是哟啊保存的一些值
        const val KEY_SEARCH = "key_search"

        /**
         * Opens this screen through ARouter by its route path.
         */
        fun start() {
            ARouter.getInstance().build("/social/search_activity")
                .navigation()
        }
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.social_activity_search
    }

    /**
     * Sets up the history list, attaches the footer, wires the listeners and loads the saved
     * history. The final focus request puts focus on focusHolder rather than the search box.
     */
    override fun initData() {
        binding.historyRView.layoutManager = LinearLayoutManager(this)
        (binding.historyRView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.historyRView.adapter = feedAdapter
        // The footer is inflated with the list as parent for its layout params but is not
        // attached. The adapter places it after the history rows.
        footerView = LayoutInflater.from(this)
            .inflate(R.layout.social_view_search_footer_clear, binding.historyRView, false)
        footerView?.let {
            feedAdapter.addFooterView(it)
        }
        setupListeners()
        loadHistory()
        binding.focusHolder.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated activity has a bundle. A non-empty restored keyword hides the history
        // views.
        savedInstanceState?.let {
            keyword = it.getString(KEY_SEARCH) ?: ""
            if (keyword.isNotEmpty()) {
                binding.tvHistoryTitle.setVisibleOrGone(false)
                binding.historyRView.setVisibleOrGone(false)
                binding.tvHistoryDefault.setVisibleOrGone(false)
            }
        }
    }

    private fun setupListeners() {
        // Clearing empties the list, refreshes the adapter and overwrites the stored preference,
        // then shows the empty-history text.
        footerView?.setThrottledClickListenerWithDefaults {
            searchHistory.clear()
            feedAdapter.notifyDataSetChanged()
            SPUtils.getInstance().put(KEY_HISTORY_SEARCH_FEED, "")
            binding.tvHistoryTitle.setVisibleOrGone(false)
            binding.historyRView.setVisibleOrGone(false)
            binding.tvHistoryDefault.setVisibleOrGone(true)
        }
        // setText("") also fires the text watcher, which already restores the history views; the
        // explicit call repeats that.
        binding.ivDelete.setThrottledClickListenerWithDefaults {
            binding.etSearch.setText("")
            updateHistoryVisibility()
        }
        feedAdapter.addChildClickViewIds(R.id.iv_delete)
        feedAdapter.setOnItemChildClickListener(this)
        // Adapter positions count header views, so the header count is subtracted. The index check
        // ignores any position that isn't a history row.
        feedAdapter.setOnItemClickListener { adapter, view, position ->
            val index = position - feedAdapter.headerLayoutCount
            if (index in searchHistory.indices) {
                binding.etSearch.setText(searchHistory[index].title)
                binding.etSearch.setSelection(binding.etSearch.text.length)
                // setText above has already run the text watcher, so keyword holds the tapped
                // title here. For example, tapping "cat" sets keyword to "cat" before
                // performSearch runs.
                performSearch(keyword)
            }
            binding.etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this@SearchActivity)
        }
        binding.etSearch.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                // Emptying or blanking the box brings back the history list, or its empty text,
                // and hides the results container.
                if (s.isNullOrBlank()) {
                    updateHistoryVisibility()
                }
                binding.ivDelete.setVisibleOrGone(!s.isNullOrEmpty())
                keyword = s?.toString() ?: ""
            }
        })
        // The clear button shows only while the box has focus and holds some text.
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            binding.ivDelete.setVisibleOrGone(hasFocus && binding.etSearch.text.isNotEmpty())
        }
        binding.btnFinish.setThrottledClickListenerWithDefaults {
            //返回到上一个页面
            finish()
        }
        // Only the IME search action is consumed. Other actions return false, so default handling
        // goes on.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(keyword)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Replaces the in-memory history with the stored JSON list when one exists. A parse failure is
     * printed and leaves the list as it was. Visibility is refreshed only when no keyword is set.
     */
    private fun loadHistory() {
        val string = SPUtils.getInstance().getString(KEY_HISTORY_SEARCH_FEED, "")
        try {
            if (!string.isNullOrEmpty()) {
                val list = Gson().fromJson<MutableList<FeedSearchHistoryDataModel>>(
                    string,
                    object : TypeToken<MutableList<FeedSearchHistoryDataModel>>() {}.type
                )
                searchHistory.clear()
                searchHistory.addAll(list)
                feedAdapter.notifyDataSetChanged()
            }
            // keyword 为空才更新历史记录
            if (keyword.isEmpty()) {
                updateHistoryVisibility()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the whole history list as JSON under KEY_HISTORY_SEARCH_FEED, overwriting the
     * previous value.
     */
    private fun saveHistory() {
        val string = Gson().toJson(
            searchHistory,
            object : TypeToken<MutableList<FeedSearchHistoryDataModel>>() {}.type
        )
        SPUtils.getInstance().put(KEY_HISTORY_SEARCH_FEED, string)
    }

    /**
     * Switches to history mode: the results container is hidden, and either the history list with
     * its title or the empty-history text is shown.
     */
    private fun updateHistoryVisibility() {
        //显示历史记录和清空历史记录的Footer
        binding.flContainer.setVisibleOrGone(false)
        val hasHistory = searchHistory.isNotEmpty()
        binding.tvHistoryTitle.setVisibleOrGone(hasHistory)
        binding.historyRView.setVisibleOrGone(hasHistory)
        //清空搜索框的控件的显示和隐藏
        binding.ivDelete.setVisibleOrGone(false)
        binding.tvHistoryDefault.setVisibleOrGone(!hasHistory)
    }

    /**
     * Shows the result fragment for a non-empty list and the recommendation fragment otherwise,
     * adding each one to fl_container with its tag the first time it is needed.
     * commitNowAllowingStateLoss runs the transaction at once, even after state has been saved.
     */
    private fun showSearchFragment(list: List<FeedBlogBaseDataModel>) {
        val transaction = supportFragmentManager.beginTransaction()
        if (list.isNotEmpty()) {
            if (!resultFragment.isAdded) {
                transaction.add(R.id.fl_container, resultFragment, TAG_RESULT_FRAGMENT)
            }
            transaction
                .hide(recommendFragment)
                .show(resultFragment)
        } else {
            if (!recommendFragment.isAdded) {
                transaction.add(R.id.fl_container, recommendFragment, TAG_RECOMMEND_FRAGMENT)
            }
            transaction
                .hide(resultFragment)
                .show(recommendFragment)
        }
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Called with the current keyword from a history tap or the IME search key. The parameter
     * shadows the field, so the pipeline only sees values passed in here.
     */
    @SuppressLint("CheckResult")
    private fun performSearch(keyword: String) {
        binding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this)
        // The pipeline is built on the first call and rebuilt after an error. That call's keyword
        // is emitted from inside create, and later calls push through the saved emitter. Because
        // of the debounce, only the last keyword within 500 ms goes on to the search.
        if (searchEmitter == null) {
            //初始化一个Rxjava
            searchDisposable = Observable.create<String> { emitter ->
                searchEmitter = emitter
                // The keyword of the call that builds the pipeline is emitted at once. Later calls
                // reuse the emitter saved on the line above.
                emitter.onNext(keyword)
            }
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .map { key ->
                    if (key.isNotBlank()) {
                        // Moves the key to the front of the history: a new key is inserted at
                        // index 0, and an existing one is removed and reinserted there. For
                        // example, with ["a","b","c"], searching "c" gives ["c","a","b"]. Blank
                        // keys leave the history untouched.
                        val exist = searchHistory.find { item ->
                            item.title == key
                        }
                        if (null == exist) {
                            searchHistory.add(0, FeedSearchHistoryDataModel(key))
                        } else {
                            searchHistory.remove(exist)
                            searchHistory.add(0, exist)
                        }
                        feedAdapter.notifyDataSetChanged()
                    }
                    key
                }.doOnNext {
                    // The history is saved for every key that passes the debounce, including blank
                    // ones.
                    saveHistory()
                }.subscribeIOObserveMain()
                .subscribe({ key ->
                    if (key.isNotEmpty()) {
                        //进行搜索
                        //隐藏掉历史记录
                        binding.flContainer.setVisibleOrGone(false)
                        // For a non-empty key, the history title and empty text are hidden. The
                        // list stays visible with the skeleton over it until loadedData hides the
                        // skeleton.
                        binding.tvHistoryTitle.setVisibleOrGone(false)
                        binding.tvHistoryDefault.setVisibleOrGone(false)
                        binding.historyRView.setVisibleOrGone(true)
                        skeletonScreen.show()
                        // The result comes back through loadedData.
                        mPresenter.searchArticles(key)
                    }
                }, {
                    it.printStackTrace()
                    // Clearing the emitter makes the next performSearch call build a new pipeline,
                    // because the errored one can't emit again.
                    searchEmitter = null
                })
        } else {
            searchEmitter?.onNext(keyword)
        }
    }

    /**
     * While results are showing, lifting a finger below the search bar's bottom edge clears focus
     * and hides the keyboard. The event is still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (binding.flContainer.isVisible() && ev.action == MotionEvent.ACTION_UP) {
            val rect = Rect()
            binding.searchBar.getGlobalVisibleRect(rect)
            if (ev.y > rect.bottom) {
                binding.etSearch.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pipeline stops any debounced keyword from reaching the presenter after
        // destruction.
        searchDisposable?.dispose()
    }

    /**
     * Presenter callback for a finished search. The key, sum, list and total are bundled into one
     * SocialSearchDataModel for the fragments' ViewModel.
     */
    override fun loadedData(
        key: String,
        total: Long,
        sum: List<FeedSelectorBean>,
        searchDataList: List<FeedBlogBaseDataModel>,
        isLoadMore: Boolean
    ) {
        binding.tvHistoryTitle.setVisibleOrGone(false)
        binding.historyRView.setVisibleOrGone(false)
        binding.flContainer.setVisibleOrGone(true)
        // Hides the skeleton that performSearch showed.
        skeletonScreen.hide()
        searchViewModel.apply {
            searchLiveData.value =
                SocialSearchDataModel(key, sum, searchDataList, total)
        }
        //得到了结果后根据数据的长度判断是显示带数据的界面还是不带的
        showSearchFragment(searchDataList)
    }

    /**
     * Handles the delete icon on a history row. The row is removed at its position minus the
     * header count, the change is saved, and visibility is refreshed, so removing the last row
     * shows the empty-history text.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.iv_delete) {
            val index = position - feedAdapter.headerLayoutCount
            searchHistory.removeAt(index)
            feedAdapter.notifyItemRemoved(position)
            saveHistory()
            updateHistoryVisibility()
        }
    }

    /**
     * Only a non-empty keyword is saved. onCreate reads it back under KEY_SEARCH.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (keyword.isNotEmpty()) {
            outState.putString(KEY_SEARCH, keyword)
        }
    }
}
