/*
 * Runs a contact search screen. The user types or taps a past query, the keyword is moved to the
 * front of a per-user history list saved as JSON through SPUtils, and the presenter is asked to
 * search. When results arrive in loadedData, the history area is hidden, a result fragment is
 * added or reused in fl_container, and the data is published through a shared ViewModel.
 * historyList is the one store read by the adapter, the persistence methods and the click
 * handlers, so it is changed in place and then the adapter is notified. keyword follows the search
 * box through the text watcher and decides whether history views are shown on load and on restore.
 */
package com.selveria.componentchat.ui.activity

import android.content.Context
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
import com.selveria.basic.util.ThemeConfig
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.ContactDataModel
import com.selveria.componentchat.bean.viewmodel.SearchDataModel
import com.selveria.componentchat.bean.viewmodel.SearchViewModel
import com.selveria.componentchat.databinding.ChatActivitySerchContactBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.ui.adapter.ContactSearchHistoryAdapter
import com.selveria.componentchat.ui.fragment.ContactSearchResultFragment
import com.selveria.componentchat.ui.presenter.ContactSearchPresenter
import com.selveria.componentmember_export.bean.SearchHistoryDataModel
import com.solvator.componentchat.di.other.MActivity
import com.solvator.widget.input.InputView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 联系人搜索页，支持历史记录展示与结果切换。
 */
@Route(name = "聊天搜索界面", path = "/chat/im_search_activity")
class SearchContactActivity : MActivity<ContactSearchPresenter, ChatActivitySerchContactBinding>(),
        ContactSearchPresenter.View, OnItemChildClickListener {

    /**
     * The adapter is built on this same list instance, so it must be changed in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private var historyList = mutableListOf<SearchHistoryDataModel>()
    private var searchDisposable: Disposable? = null
    /**
     * Updated on every text change, so it holds the current search box text, including text set
     * programmatically.
     */
    private var keyword: String = ""
    private var footerView: View? = null

    private val historyAdapter = ContactSearchHistoryAdapter(historyList)
    /**
     * Looks up an existing fragment by tag first, so after recreation the one already attached to
     * the manager is reused instead of a second copy being added.
     */
    private val searchResultFragment by lazy { supportFragmentManager.findFragmentByTag(RESULT_FRAGMENT_TAG) ?: ContactSearchResultFragment() }
    /**
     * Keyed by SEARCH_VIEW_MODEL_KEY, so anything that asks this activity's ViewModelProvider with
     * the same key gets the same instance and its searchLiveData.
     */
    private val searchViewModel by lazy { ViewModelProvider(this).get(SEARCH_VIEW_MODEL_KEY, SearchViewModel::class.java) }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Fixed at false, so this screen reports that swipe-back is disabled.
     */
    val isSwipeBackEnabled: Boolean
        get() = false

    override fun initImmersionBar() {
        // Status bar icons are dark only when the app theme is not dark, so they stay readable on
        // the navigation background color.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(com.selveria.basic.R.color.tabbar_background_color)
                .autoDarkModeEnable(true)
                .statusBarColor(com.selveria.basic.R.color.navigation_background_color)
                .statusBarDarkFont(!ThemeConfig.IsDark())
                .init()
    }

    override fun getLayoutId(): Int = R.layout.chat_activity_serch_contact

    /**
     * 搜索结果回调，更新展示区域并同步结果数据。
     */
    override fun loadedData(key: String, data: List<ContactDataModel>, isRefresh: Boolean) {
        // Results replace the history area: the fragment is attached first, then history title and
        // list are hidden and the result container is shown.
        showResultFragment()
        binding.tvHistoryTitle.setVisibleOrGone(false)
        binding.historyRView.setVisibleOrGone(false)
        binding.flContainer.setVisibleOrGone(true)
        // The keyword travels with the list, so observers of searchLiveData know which query the
        // contacts belong to.
        searchViewModel.searchLiveData.value = SearchDataModel(key, data)
    }

    override fun initViews() {
        binding.historyRView.layoutManager = LinearLayoutManager(this)
        (binding.historyRView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.historyRView.adapter = historyAdapter
        // Inflated with the RecyclerView as parent but not attached, so its layout params fit the
        // list; the adapter attaches it as a footer.
        footerView = LayoutInflater.from(this).inflate(R.layout.contact_view_search_footer_clear, binding.historyRView, false)
        footerView?.let {
            historyAdapter.addFooterView(it)
        }
        bindListeners()
        // History is loaded after the footer and listeners exist, so a non-empty list is shown
        // with its clear footer already in place.
        loadSearchHistory()
        binding.clSearch.requestFocus()
        KeyboardUtils.showSoftInput()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a restored, non-empty keyword hides the history views; a fresh start leaves them to
        // refreshHistoryViews.
        if (savedInstanceState != null) {
            keyword = savedInstanceState.getString(SEARCH_KEYWORD_STATE_KEY).orEmpty()
            if (keyword.isNotEmpty()) {
                binding.tvHistoryTitle.setVisibleOrGone(false)
                binding.historyRView.setVisibleOrGone(false)
                binding.tvHistoryDefault.setVisibleOrGone(false)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // An empty keyword is not stored, so on restore getString returns null and orEmpty turns
        // it back into "".
        if (keyword.isNotEmpty()) {
            outState.putString(SEARCH_KEYWORD_STATE_KEY, keyword)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When results are showing, lifting a finger anywhere below the header's visible bottom
        // edge drops focus and hides the keyboard. The event is still passed on, so taps on
        // results keep working.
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

    private fun bindListeners() {
        // This button closes the screen rather than starting a search; searches start from the
        // keyboard action or a history tap.
        binding.btnSearch.setThrottledClickListenerWithDefaults {
            finish()
        }
        footerView?.setThrottledClickListenerWithDefaults {
            historyList.clear()
            historyAdapter.notifyDataSetChanged()
            // The key includes the user id, so each signed-in user has a separate history. An
            // empty string is what loadSearchHistory treats as no history.
            SPUtils.getInstance().put("${HISTORY_SEARCH_FEED_KEY}_${UserManager.getUserId()}", "")
            binding.tvHistoryTitle.setVisibleOrGone(false)
            binding.historyRView.setVisibleOrGone(false)
            binding.tvHistoryDefault.setVisibleOrGone(true)
        }
        binding.ivDelete.setThrottledClickListenerWithDefaults {
            binding.etSearch.setText("")
            refreshHistoryViews()
        }
        historyAdapter.setOnItemChildClickListener(this@SearchContactActivity)
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val baseIndex = position - historyAdapter.headerLayoutCount
            val historyModel = historyList.getOrNull(baseIndex)
            if (historyModel != null) {
                val textToSearch = historyModel.title
                // setText fires afterTextChanged synchronously, which updates keyword before
                // performSearch reads it on the next lines. Reordering these calls would search
                // the previous text.
                binding.etSearch.setText(textToSearch)
                binding.etSearch.setSelection(binding.etSearch.text?.length ?: 0)
                performSearch(keyword)
            }
            binding.etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this@SearchContactActivity)
        }
        binding.etSearch.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                // Blank input (empty or spaces only) switches back to the history view, while the
                // delete icon stays visible for any non-empty text, including spaces.
                if (s.isNullOrBlank()) {
                    refreshHistoryViews()
                }
                binding.ivDelete.setVisibleOrGone(!s.isNullOrEmpty())
                val currentText = s?.toString().orEmpty()
                setKeyword(currentText)
            }
        })
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.ivDelete.setVisibleOrGone(hasFocus && !binding.etSearch.text.isNullOrEmpty())
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the keyboard search action; any other action falls
                // through to the default handling.
                performSearch(keyword)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            // The removal is written to storage at once and the views are refreshed, so deleting
            // the last entry switches to the empty-history default text.
            historyList.removeAt(position)
            historyAdapter.notifyItemRemoved(position)
            requestSaveHistory()
            refreshHistoryViews()
        }
    }

    /**
     * Reads the per-user JSON and replaces historyList with it. A parse failure is caught and
     * printed, leaving historyList as it was and skipping the view refresh.
     */
    private fun loadSearchHistory() {
        val historyJson = SPUtils.getInstance().getString("${HISTORY_SEARCH_FEED_KEY}_${UserManager.getUserId()}", "")
        try {
            if (!historyJson.isNullOrEmpty()) {
                val localList = Gson().fromJson<List<SearchHistoryDataModel>>(historyJson, object : TypeToken<List<SearchHistoryDataModel>>() {}.type)
                historyList.clear()
                historyList.addAll(localList)
                historyAdapter.notifyDataSetChanged()
            }
            // A non-empty keyword means a search is in progress or was restored, so the history
            // views stay hidden.
            if (keyword.isEmpty()) {
                refreshHistoryViews()
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Moves the keyword to the front of the history with no duplicates. For example, history [a,
     * b, c] searched with b becomes [b, a, c], and a new d gives [d, a, b, c]. The presenter is
     * called only when the value is not empty.
     */
    private fun performSearch(content: String) {
        binding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this)
        // The map runs on the main thread because it mutates historyList and the adapter. Saving
        // runs there too, and the presenter call returns to main. Blank keywords are not recorded.
        searchDisposable = Observable.just(content)
                .observeOnMainThread()
                .map { keywordValue ->
                    if (keywordValue.isNullOrBlank()) {
                        keywordValue
                    } else {
                        val existingModel = historyList.firstOrNull { it.title == keywordValue }
                        // An existing entry is removed and reinserted as the same object, so any
                        // other fields it carries are kept.
                        val model = existingModel?.also { historyList.remove(it) } ?: SearchHistoryDataModel(keywordValue)
                        historyList.add(0, model)
                        historyAdapter.notifyDataSetChanged()
                        keywordValue
                    }
                }
                .doOnNext { requestSaveHistory() }
                .observeOnIO()
                .subscribeIOObserveMain()
                .subscribe({ keywordValue ->
                    if (keywordValue.isNotEmpty()) {
                        mPresenter.searchContacts(keywordValue)
                    }
                }, Throwable::printStackTrace)
    }

    /**
     * Serializes the whole current list, overwriting the stored history for the signed-in user.
     */
    private fun requestSaveHistory() {
        val json = Gson().toJson(historyList, object : TypeToken<List<SearchHistoryDataModel>>() {}.type)
        SPUtils.getInstance().put("${HISTORY_SEARCH_FEED_KEY}_${UserManager.getUserId()}", json)
    }

    /**
     * Hides results and the delete icon, then shows either the title and list or the empty
     * default, depending on whether historyList has entries.
     */
    private fun refreshHistoryViews() {
        binding.flContainer.setVisibleOrGone(false)
        binding.tvHistoryTitle.setVisibleOrGone(historyList.isNotEmpty())
        binding.historyRView.setVisibleOrGone(historyList.isNotEmpty())
        binding.ivDelete.setVisibleOrGone(false)
        binding.tvHistoryDefault.setVisibleOrGone(historyList.isEmpty())
    }

    private fun setKeyword(value: String) {
        keyword = value
    }

    private fun showResultFragment() {
        supportFragmentManager.beginTransaction()
                .apply {
                    // The fragment is added only once; later searches just show it again.
                    if (!searchResultFragment.isAdded) {
                        add(R.id.fl_container, searchResultFragment, RESULT_FRAGMENT_TAG)
                    }
                }
                .show(searchResultFragment)
                .commitNowAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a search still in flight from touching views after the activity is gone.
        searchDisposable?.dispose()
    }

    companion object {
        const val HISTORY_SEARCH_FEED_KEY = "contact_key_history_search_feed"
        const val RESULT_FRAGMENT_TAG = "contact_tag_result_fragment"
        const val SEARCH_VIEW_MODEL_KEY = "contact_view_model_search"
        const val SEARCH_KEYWORD_STATE_KEY = "contact_key_search"

        fun start(context: Context) {
            // Uses the same path as this class's Route annotation, so ARouter opens this activity.
            ARouter.getInstance()
                    .build("/chat/im_search_activity")
                    .navigation(context)
        }
    }
}
