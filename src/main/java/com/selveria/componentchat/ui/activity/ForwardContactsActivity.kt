/*
 * Lets the user pick contacts to forward a message to, switching between a full contact list, a
 * search results list and a saved search history. The message arrives through ARouter injection
 * and is handed to ForwardContactViewModel in initViews, and each debounced search key is pushed
 * to the same view model. Both fragments live in one container, and setSearchMode together with
 * the fragment transactions decides whether the container or the history panel is visible. The
 * send button hands forwarding to whichever fragment is visible. History is kept newest first in
 * historyList and mirrored as JSON in SPUtils under HISTORY_KEY.
 */
package com.selveria.componentchat.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.MessageContent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.observeOnMainThread
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setupRecyclerViewWithDefaults
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.ContactSearchHistoryDataModel
import com.selveria.componentchat.bean.viewmodel.ForwardContactViewModel
import com.selveria.componentchat.databinding.ChatSelectContactBinding
import com.selveria.componentchat.databinding.ChatViewSearchFooterClearBinding
import com.selveria.componentchat.databinding.ItemContactSearchHistoryBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.ui.fragment.ForwardContactsFragment
import com.selveria.componentchat.ui.fragment.ForwardContactsSearchFragment
import com.selveria.componentchat.ui.presenter.ContactsPresenter
import com.solvator.componentchat.di.other.MActivity
import com.solvator.widget.input.InputView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(name = "联系人页面", path = "/chat/contacts_activity")
class ForwardContactsActivity : MActivity<ContactsPresenter, ChatSelectContactBinding>() {

    /**
     * Filled by ARouter from the "content" extra that start puts in, so the field name must stay
     * equal to that key.
     */
    @Autowired
    @JvmField
    var content: MessageContent? = null

    companion object {
        const val HISTORY_KEY = "key_history_search_contact"

        const val CONTACTS_FRAGMENT_TAG = "tag_forward_contacts_fragment"
        const val SEARCH_FRAGMENT_TAG = "tag_forward_contacts_search_fragment"

        fun start(context: Context, content: MessageContent?) {
            ARouter.getInstance()
                    .build("/chat/contacts_activity")
                    .withParcelable("content", content)
                    .navigation(context)
        }
    }

    private var viewModel: ForwardContactViewModel? = null

    // 搜索历史
    private val historyList: MutableList<ContactSearchHistoryDataModel> = mutableListOf()

    /**
     * Built over historyList, and each entry is shown by HistoryBinder with the newest search
     * first.
     */
    private val historyAdapter by lazy {
        BaseBinderAdapter(historyList as MutableList<Any>).apply {
            addItemBinder(ContactSearchHistoryDataModel::class.java, HistoryBinder(), null)
        }
    }

    /**
     * Emitter of the single search stream. It is set on the first search and reset to null on
     * error, so the next search builds a new stream.
     */
    private var searchEmitter: ObservableEmitter<String>? = null
    private var searchDisposable: Disposable? = null
    /**
     * Mirrors the search field text and is updated in afterTextChanged. The search subscriber
     * reads this instead of the emitted value, so a field cleared during the debounce wait
     * switches nothing.
     */
    private var searchKey = ""
    /**
     * Footer row under the history list that wipes all history when tapped.
     */
    private val clearView by lazy {
        ChatViewSearchFooterClearBinding.inflate(layoutInflater).root
    }
    /**
     * Looks up the fragment by tag first, so after recreation the restored instance is reused
     * instead of a second one being created; searchFragment works the same way.
     */
    private val contactsFragment: ForwardContactsFragment by lazy {
        supportFragmentManager.findFragmentByTag(CONTACTS_FRAGMENT_TAG) as? ForwardContactsFragment? ?: ForwardContactsFragment.newInstance()
    }
    private val searchFragment: ForwardContactsSearchFragment by lazy {
        supportFragmentManager.findFragmentByTag(SEARCH_FRAGMENT_TAG) as? ForwardContactsSearchFragment? ?: ForwardContactsSearchFragment.newInstance()
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_select_contact
    }

    /**
     * The message is set on the view model before the fragments are added to the container.
     */
    override fun initViews() {
        viewModel = ViewModelProvider(this).get(ForwardContactViewModel::class.java)
        viewModel?.setContent(content)
        binding.historyRView.setupRecyclerViewWithDefaults(historyAdapter)
        historyAdapter.addFooterView(clearView)
        historyAdapter.footerWithEmptyEnable = false
        // The isAdded checks keep a restored fragment from being added twice. The contact list
        // starts visible and the search results start hidden.
        supportFragmentManager.beginTransaction()
                .apply {
                    if (!contactsFragment.isAdded) add(R.id.fl_container, contactsFragment, CONTACTS_FRAGMENT_TAG)
                    if (!searchFragment.isAdded) add(R.id.fl_container, searchFragment, SEARCH_FRAGMENT_TAG)
                }
                .show(contactsFragment)
                .hide(searchFragment)
                .commitAllowingStateLoss()
        initListeners()
    }

    /**
     * Disposing ends the debounced stream, which would otherwise keep its emitter and lambdas
     * referring to this activity.
     */
    override fun onDestroy() {
        searchDisposable?.dispose()
        super.onDestroy()
    }

    private fun initListeners() {
        binding.ivBack.setThrottledClickListenerWithDefaults {
            finish()
        }
        clearView.setThrottledClickListenerWithDefaults {
            historyList.clear()
            historyAdapter.notifyDataSetChanged()
            // Storing an empty string makes loadHistory skip parsing, so a cleared history stays
            // empty after a restart.
            SPUtils.getInstance().put(HISTORY_KEY, "")
        }
        binding.ivDelete.setThrottledClickListenerWithDefaults {
            binding.etSearch.setText("")
            binding.etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this)
            setSearchMode(mode = false)
            supportFragmentManager.beginTransaction()
                    .show(contactsFragment)
                    .hide(searchFragment)
                    .commitAllowingStateLoss()
        }
        // Only the delete icon of a history row is registered as a child click target.
        historyAdapter.addChildClickViewIds(R.id.iv_delete)
        historyAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                // Adapter positions count header rows, so the header count is subtracted to get
                // the row's index in the history data. saveHistory then writes historyList.
                val key = position - historyAdapter.headerLayoutCount
                historyAdapter.removeAt(key)
                saveHistory()
            }
        }
        historyAdapter.setOnItemClickListener { _, _, position ->
            val key = position - historyAdapter.headerLayoutCount
            if (key >= 0 && key < historyList.size) {
                binding.etSearch.setText(historyList[key].key)
                binding.etSearch.setSelection(binding.etSearch.text.length)
                // setText already fired the text watcher, which set searchKey to the chosen
                // history key and pushed a search. This second push arrives within the 500 ms
                // debounce window, so only one search goes through.
                searchContacts(searchKey)
            }
            KeyboardUtils.hideSoftInput(this)
        }
        binding.etSearch.addTextChangedListener(object : InputView.SimpleTextWatch() {
            // An empty field returns to the history panel, and any other text goes through the
            // debounced search.
            override fun afterTextChanged(editable: Editable?) {
                binding.ivDelete.setVisibleOrGone(!(editable == null || editable.isEmpty()))
                searchKey = editable?.toString() ?: ""
                if (searchKey.isEmpty()) {
                    setSearchMode(true)
                } else {
                    // 联系人模糊查询
                    searchContacts(searchKey)
                }
            }
        })
        // The keyboard search action pushes the current key again, which restarts the 500 ms
        // debounce wait.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchContacts(searchKey)
                true
            } else {
                false
            }
        }
        // Focus tints the field's drawable and shows the clear button only when there is text.
        // While focused the history panel is shown; otherwise the container is shown.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            TextViewCompat.setCompoundDrawableTintList(binding.etSearch, if (hasFocus) {
                ColorStateList.valueOf(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
            } else {
                ColorStateList.valueOf(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            })
            binding.ivDelete.setVisibleOrGone(hasFocus && binding.etSearch.text.isNotEmpty())
            setSearchMode(hasFocus)
        }
        // Only onChanged is overridden, and notifyDataSetChanged fires it, so the title and list
        // visibility follow full refreshes of the list.
        historyAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                updateHistoryHint()
            }
        })
        // Each fragment is checked separately, and forwarding goes through whichever one reports
        // itself visible to the user.
        binding.btnSend.setThrottledClickListenerWithDefaults {
            if (contactsFragment.isVisibleToUser) {
                contactsFragment.forwardToSelectedContacts()
            }
            if (searchFragment.isVisibleToUser) {
                searchFragment.forwardToSelected()
            }
        }
    }

    /**
     * Feeds keys into one long-lived debounced stream instead of starting a search for every
     * keystroke. For example, typing "a", "ab" and "abc" with gaps under 500 ms emits only "abc",
     * 500 ms after the last key. Each key that passes is moved to the top of history and saved.
     * Then the search fragment is shown and the key is set on the view model.
     */
    @SuppressLint("CheckResult")
    private fun searchContacts(key: String) {
        if (key.isEmpty()) {
            setSearchMode(true)
            return
        }
        if (searchDisposable == null) {
            // The emitter is captured here so later calls reuse this stream through
            // searchEmitter.onNext.
            Observable.create(ObservableOnSubscribe<String> { emitter ->
                this@ForwardContactsActivity.searchEmitter = emitter
                emitter.onNext(key)
            })
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOnMainThread()
                    .map {
                        // Runs after observeOnMainThread because it changes the adapter. An entry
                        // with the same key is reused instead of added again. For example, history
                        // [b, a] searched with "a" becomes [a, b], while a new key "c" gives [c,
                        // b, a].
                        val historyModel = historyList.firstOrNull { historyModel ->
                            historyModel.key == it
                        } ?: ContactSearchHistoryDataModel(it)
                        historyList.remove(historyModel)
                        historyList.add(0, historyModel)
                        historyAdapter.notifyDataSetChanged()
                        it
                    }
                    .doOnNext {
                        // Saves the reordered list after each search that passes the debounce.
                        saveHistory()
                    }
                    .observeOnIO()
                    .subscribeIOObserveMain()
                    .subscribe({
                        if (searchKey.isNotEmpty()) {
                            setSearchMode(mode = false)
                            supportFragmentManager.beginTransaction()
                                    .apply {
                                        if (!searchFragment.isAdded) {
                                            add(R.id.fl_container, searchFragment)
                                        }
                                        show(searchFragment)
                                        hide(contactsFragment)
                                    }
                                    .commitAllowingStateLoss()
                            viewModel?.setSearchKey(searchKey)
                        }
                    }, {
                        // Clearing both fields lets the next searchContacts call build a fresh
                        // stream instead of pushing into one that has ended.
                        it.printStackTrace()
                        this@ForwardContactsActivity.searchEmitter = null
                        this@ForwardContactsActivity.searchDisposable = null
                    }).let {
                        this@ForwardContactsActivity.searchDisposable = it
                    }
        } else {
            // A stream already exists, so the key only goes through its debounce.
            searchEmitter?.onNext(key)
        }
    }


    /**
     * Appends the stored history to historyList. setSearchMode calls this only while the list is
     * empty, so entries are not loaded twice. A value that fails to parse is caught and printed,
     * and the list is left unchanged.
     */
    private fun loadHistory() {
        try {
            val value = SPUtils.getInstance().getString(HISTORY_KEY, "")
            if (!value.isNullOrEmpty()) {
                val type = object : TypeToken<List<ContactSearchHistoryDataModel>>() {}.type
                val myType: List<ContactSearchHistoryDataModel> = Gson().fromJson(value, type)
                historyList.addAll(myType)
                historyAdapter.notifyDataSetChanged()
            }
            // Runs even when nothing is stored, so the no-history text and the hidden list are
            // applied.
            updateHistoryHint()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overwrites the stored JSON with the whole current list, in its current order.
     */
    private fun saveHistory() {
        val type = object : TypeToken<List<ContactSearchHistoryDataModel>>() {}.type
        val value = Gson().toJson(historyList, type)
        SPUtils.getInstance().put(HISTORY_KEY, value)
    }

    /**
     * The title switches between the history text and the no-history text, and the list is hidden
     * while it is empty.
     */
    private fun updateHistoryHint() {
        binding.tvHistoryTitle.text = if (historyList.isNotEmpty()) {
            ResUtils.getString(com.fenberix.resources.R.string.im_forward_search_contact_history)
        } else {
            ResUtils.getString(com.fenberix.resources.R.string.im_forward_search_contact_no_history)
        }
        binding.historyRView.setVisibleOrGone(historyList.isNotEmpty())
    }

    /**
     * true shows the history panel and hides the fragment container, and false does the reverse.
     * Stored history is loaded the first time history is shown with an empty list.
     */
    private fun setSearchMode(mode: Boolean) {
        if (mode && historyList.isEmpty()) {
            loadHistory()
        }
        binding.flContainer.setVisibleOrGone(!mode)
        binding.llHistory.setVisibleOrGone(mode)
    }

    /**
     * Binds each history entry's key to its row text. The row's delete icon is handled through the
     * adapter's child click listener.
     */
    class HistoryBinder : QuickDataBindingItemBinder<ContactSearchHistoryDataModel, ItemContactSearchHistoryBinding>() {
        override fun convert(holder: BinderDataBindingHolder<ItemContactSearchHistoryBinding>, data: ContactSearchHistoryDataModel) {
            holder.dataBinding.tvKey.text = data.key
        }

        override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemContactSearchHistoryBinding {
            return ItemContactSearchHistoryBinding.inflate(layoutInflater, parent, false)
        }
    }
}
