/*
 * Runs a referrals search screen that switches between a per-user search history and a fragment
 * showing results. Typed or history-picked queries go through one debounced Rx stream, which moves
 * the query to the front of the history, saves it, and asks the presenter for data. The presenter
 * answers through loadedData, which hands the results to the fragment via a shared view model. The
 * history list is shared by the adapter, the listeners, the stream and the persistence helpers, so
 * each change to it is followed by an adapter notify and usually a save.
 */
package com.selveria.componentmember.ui.activity

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.observeOnMainThread
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.UserManager
import com.selveria.componentmember.R
import com.selveria.componentmember.adapter.ReferralsHistoryAdapter
import com.selveria.componentmember.bean.datamodel.ReferralsSearchHistoryDataModel
import com.selveria.componentmember.bean.response.SearchReferralsResponse
import com.selveria.componentmember.bean.viewmodel.SearchDataModel
import com.selveria.componentmember.bean.viewmodel.SearchViewModel
import com.selveria.componentmember.databinding.MemberActivityReferralsSearchBinding
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity
import com.selveria.componentmember.ui.fragment.ReferralsSearchResultFragment
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter
import com.solvator.widget.input.InputView
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Referrals搜索页面
 *
 */
@Route(path = "/member/referrals_search", name = "Referrals搜索页面")
class ReferralsSearchActivity :
    MActivity<ReferralsSearchPresenter, MemberActivityReferralsSearchBinding>(),
    ReferralsSearchPresenter.View, OnItemChildClickListener {

    companion object {

        /**
         * Storage prefix. The current user's id is appended to it, so each user keeps a separate
         * history entry in SharedPreferences.
         */
        const val historyFeedKey = "referrals_key_history_search_feed"
        const val resultFragmentTag = "referrals_tag_result_fragment"
        const val searchKey = "referrals_key_search"
        const val viewModelKey = "referrals_view_model_search"

        fun navigate() {
            ARouter.getInstance().build("/member/referrals_search").navigation()
        }
    }

    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned, or the adapter would show a stale list.
     */
    private var historyList = mutableListOf<ReferralsSearchHistoryDataModel>()
    private var footerView: View? = null
    private var searchText = ""

    private val historyAdapter = ReferralsHistoryAdapter(historyList)

    /**
     * Created by the first search() call and reused afterwards. Later queries are pushed into the
     * existing stream instead of building a new one.
     */
    private var searchEmitter: ObservableEmitter<String>? = null
    private var searchDisposable: Disposable? = null

    /**
     * Looks the fragment up by tag first. After the activity is recreated, the fragment the system
     * restored is reused rather than a second one being added.
     */
    private val resultFragment by lazy {
        supportFragmentManager.findFragmentByTag(resultFragmentTag)
            ?: ReferralsSearchResultFragment()
    }

    private val searchViewModel by lazy {
        ViewModelProvider(this)[viewModelKey, SearchViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.member_activity_referrals_search

    override fun initData() {
        binding.historyRView.layoutManager = LinearLayoutManager(this)
        (binding.historyRView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.historyRView.adapter = historyAdapter

        footerView = LayoutInflater.from(this)
            .inflate(R.layout.member_view_search_footer_clear, binding.historyRView, false)
        footerView?.let { historyAdapter.addFooterView(it) }
        bindListeners()
        loadHistory()
        binding.clSearch.requestFocus()

        // A result picked in the result fragment arrives here. The user is moved to the top of the
        // history, matched by userId, or added with an empty title. The list is then saved.
        searchViewModel.searchClickLiveData.observe(this) {
            if (it.click) {
                var model =
                    historyList.firstOrNull { single -> single.userId == it.model.userId }
                if (model == null) {
                    model = ReferralsSearchHistoryDataModel(
                        "",
                        it.model.avatarUrl,
                        it.model.name,
                        it.model.userId
                    )
                } else {
                    historyList.remove(model)
                }
                historyList.add(0, model)
                historyAdapter.notifyDataSetChanged()
                saveHistory()
            }
        }
    }

    private fun bindListeners() {
        binding.btnSearch.setThrottledClickListenerWithDefaults {
            // The search button closes the screen instead of running a search.
            finish()
        }
        footerView?.setThrottledClickListenerWithDefaults {
            historyList.clear()
            historyAdapter.notifyDataSetChanged()
            // Writing an empty string clears the stored history, and loadHistory treats an empty
            // value as having no cache.
            SPUtils.getInstance().put("${historyFeedKey}_${UserManager.getUserId()}", "")
            binding.tvHistoryTitle.setVisibleOrGone(false)
            binding.historyRView.setVisibleOrGone(false)
            binding.tvHistoryDefault.setVisibleOrGone(true)
        }
        binding.ivDelete.setThrottledClickListenerWithDefaults {
            binding.etSearch.setText("")
            updateViewState()
        }

        historyAdapter.setOnItemChildClickListener(this)
        // Adapter positions include header rows, so the header count is subtracted to index
        // historyList. Positions outside the list, such as the footer, are ignored apart from
        // hiding the keyboard.
        historyAdapter.setOnItemClickListener { _, _, position ->
            val realPosition = position - historyAdapter.headerLayoutCount
            if (realPosition in historyList.indices) {
                val model = historyList[realPosition]
                // Entries with a positive userId are user picks. Your own id opens the trading
                // account and any other id opens the referral detail. Other entries are text
                // queries.
                if (model.userId > 0) {
                    if (model.userId == UserManager.getUserId()) {
                        TradingAccountActivity.navigate(model.userId, model.name ?: "")
                    } else {
                        ReferralDetailActivity.navigate(model.userId)
                    }
                } else {
                    binding.etSearch.setText(model.title)
                    binding.etSearch.setSelection(model.title.length)
                    // setText fires afterTextChanged at once, so searchText already holds
                    // model.title when search runs.
                    search(searchText)
                }
            }

            binding.etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this)
        }
        binding.etSearch.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field brings back the history view and hides the results container.
                if (s.isNullOrBlank()) {
                    updateViewState()
                }
                binding.ivDelete.setVisibleOrGone(!s.isNullOrEmpty())
                searchText = s?.toString() ?: ""
            }
        })

        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.ivDelete.setVisibleOrGone(hasFocus && binding.etSearch.text.isNotEmpty())
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The IME search key runs the query. Returning true consumes the action so the
                // keyboard does not handle it further.
                search(searchText)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun loadHistory() {
        val cache = SPUtils.getInstance()
            .getString("${historyFeedKey}_${UserManager.getUserId()}", "")
        try {
            if (!cache.isNullOrEmpty()) {
                // Malformed JSON throws here and is caught below. The current list is then left as
                // it was.
                val list: List<ReferralsSearchHistoryDataModel> = Gson().fromJson(cache, HistoryListType().type)
                historyList.clear()
                historyList.addAll(list)
                historyAdapter.notifyDataSetChanged()
            }

            // A non-empty searchText means a query is active, so the history views are not
            // switched back on.
            if (searchText.isEmpty()) {
                updateViewState()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveHistory() {
        // The whole list is stored as JSON under the same user-scoped key that loadHistory reads.
        val cache = Gson().toJson(historyList, HistoryCacheType().type)
        SPUtils.getInstance().put("${historyFeedKey}_${UserManager.getUserId()}", cache)
    }

    /**
     * Shows history mode: results are hidden, and either the list with its title or the empty
     * placeholder is shown, depending on whether history exists.
     */
    private fun updateViewState() {
        binding.flContainer.setVisibleOrGone(false)
        binding.tvHistoryTitle.setVisibleOrGone(historyList.isNotEmpty())
        binding.historyRView.setVisibleOrGone(historyList.isNotEmpty())
        binding.ivDelete.setVisibleOrGone(false)
        binding.tvHistoryDefault.setVisibleOrGone(historyList.isEmpty())
    }

    @SuppressLint("CheckResult")
    private fun search(text: String) {
        binding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this)
        // The first call builds the stream and stores its emitter. Each later call only emits into
        // it, so one subscription serves the whole screen.
        searchEmitter?.onNext(text) ?: run {
            Observable
                .create<String> { emitter ->
                    searchEmitter = emitter
                    emitter.onNext(text)
                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .map {
                    // Blank queries skip history. A matching title is moved to index 0 instead of
                    // duplicated, so entries stay unique by title.
                    if (!it.isBlank()) {
                        var model = historyList.firstOrNull { single -> single.title == it }
                        if (model == null) {
                            model = ReferralsSearchHistoryDataModel(it)
                        } else {
                            historyList.remove(model)
                        }
                        historyList.add(0, model)
                        historyAdapter.notifyDataSetChanged()
                    }
                    it
                }
                .doOnNext { saveHistory() }
                .observeOnIO()
                .subscribeIOObserveMain()
                .subscribe({
                    // Empty strings still flow through the stream but never reach the presenter.
                    if (it.isNotEmpty()) {
                        mPresenter.reqData(it)
                    }
                }, { it.printStackTrace() })
                .let {
                    searchDisposable = it
                }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While results are shown, lifting a finger below the header's bottom edge drops focus and
        // hides the keyboard. The event is still dispatched normally afterwards.
        if (binding.flContainer.isVisible() && ev.action == MotionEvent.ACTION_UP) {
            val rect = Rect()
            binding.clHeader.getGlobalVisibleRect(rect)
            if (ev.y > rect.bottom) {
                binding.etSearch.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Presenter callback. It swaps to the results container and publishes the key and list to the
     * view model that the result fragment reads.
     */
    override fun loadedData(key: String, data: List<SearchReferralsResponse.SearchReferrer>, needRefresh: Boolean) {
        showResultFragment()
        binding.tvHistoryTitle.setVisibleOrGone(false)
        binding.historyRView.setVisibleOrGone(false)
        binding.flContainer.setVisibleOrGone(true)
        searchViewModel.searchLiveData.value = SearchDataModel(key, data)
    }

    private fun showResultFragment() {
        supportFragmentManager.beginTransaction().apply {
            if (!resultFragment.isAdded) {
                add(R.id.fl_container, resultFragment, resultFragmentTag)
            }
            // Committed synchronously, so the fragment is attached before the view model value set
            // right after is observed. Loss of state is tolerated if this runs after the state has
            // been saved.
            show(resultFragment).commitNowAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.run {
            // A saved non-empty query means results were showing, so the history views stay hidden
            // after recreation.
            searchText = savedInstanceState.getString(searchKey) ?: ""
            if (searchText.isNotEmpty()) {
                binding.tvHistoryTitle.setVisibleOrGone(false)
                binding.historyRView.setVisibleOrGone(false)
                binding.tvHistoryDefault.setVisibleOrGone(false)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only a non-empty query is stored, so a restore with none leaves searchText as an empty
        // string.
        if (searchText.isNotEmpty()) {
            outState.putString(searchKey, searchText)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.iv_delete) {
            // The header count is removed to index historyList. notifyItemRemoved still takes the
            // raw adapter position, because the adapter counts headers.
            val realPosition = position - historyAdapter.headerLayoutCount
            historyList.removeAt(realPosition)
            historyAdapter.notifyItemRemoved(position)
            saveHistory()
            updateViewState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the debounced search stream so that no presenter request starts after the screen
        // is destroyed.
        searchDisposable?.dispose()
    }

}
