/*
 * Lets the user search contacts and pick one as the target for forwarding a message. The search
 * key and the content to forward come from an activity-scoped ForwardContactViewModel. Each new
 * key clears the current pick and makes a RecyclerViewDelegate ask ContactsPresenter for contacts
 * matching that key. The presenter answers through onContactDataResult, which fills the list and
 * sets an empty view that quotes the key. A tap makes one contact the sole pick, and
 * forwardToSelected then sends the content to that contact and finishes the activity.
 */
package com.selveria.componentchat.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.replaceResFirstChars
import com.selveria.basic.expand.setupRecyclerViewWithDefaults
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.ContactDataModel
import com.selveria.componentchat.bean.datamodel.SideBarDataModel
import com.selveria.componentchat.bean.viewmodel.ForwardContactViewModel
import com.selveria.componentchat.databinding.ChatLayoutSelectContactsSearchBinding
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.presenter.ContactsPresenter
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.componentmember_export.bean.MemberInviteResponse

class ForwardContactsSearchFragment : MFragment<ContactsPresenter, ChatLayoutSelectContactsSearchBinding>(), ContactsPresenter.View {
    companion object {
        fun newInstance(): ForwardContactsSearchFragment {
            return ForwardContactsSearchFragment()
        }
    }

    private val contactAdapter by lazy {
        ContactAdapter(mutableListOf())
    }

    /**
     * Scoped to the activity, so the key and content are shared with anything else that gets this
     * view model from the same activity.
     */
    private val viewModel: ForwardContactViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ForwardContactViewModel::class.java)
    }

    /**
     * The click handler clears this list before adding, so it holds at most one contact, and each
     * contact's isSelected flag must match its membership here.
     */
    private val selectedContacts = mutableListOf<ContactDataModel>()

    override fun onFirstLoad() {}

    override fun getLayoutId(): Int {
        return R.layout.chat_layout_select_contacts_search
    }

    override fun initData() {
        binding?.swipeRefreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        initListeners()
        binding?.rvFollowing?.setupRecyclerViewWithDefaults(contactAdapter)
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Created lazily on the first search; the views it returns use !!, so the binding must exist
     * by then.
     */
    private val listDelegate: RecyclerViewDelegate<ContactDataModel> by lazy {
        object : RecyclerViewDelegate<ContactDataModel>(activityInstance) {
            override fun getListAdapter(): BaseQuickAdapter<ContactDataModel, BaseViewHolder> {
                return contactAdapter as BaseQuickAdapter<ContactDataModel, BaseViewHolder>
            }

            override fun getEmptyView(): View {
                return LayoutInflater.from(context).inflate(R.layout.layout_contact_search_empty, mRecyclerView, false)
            }

            override fun getRecyclerView(): RecyclerView {
                return binding?.rvFollowing!!
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding?.swipeRefreshLayout!!
            }

            override fun enableLoadMore(): Boolean {
                return false
            }

            override fun isFirstShowRefreshing(): Boolean {
                return false
            }

            override fun isRefreshToTop(): Boolean {
                return true
            }

            /**
             * An empty string is sent as the keyword when no key has been posted yet.
             */
            override fun refreshList() {
                super.refreshList()
                // the first argument keeps its default value
                mPresenter.getAllContactData(keyWord = viewModel.searchKeyLiveData.value ?: "")
            }

            override fun refresh() {
            }

        }
    }

    private fun initListeners() {
        // Every new search key clears the pick and reloads the list. The observer follows this
        // fragment's lifecycle.
        viewModel.searchKeyLiveData.observe(this) {
            // Flags are reset before the list is cleared, so no contact object keeps isSelected =
            // true without being in the list.
            selectedContacts.forEach { it.isSelected = false }
            selectedContacts.clear()
            listDelegate.onLoadData()
        }
        contactAdapter.setOnItemClickListener { adapter, view, position ->
            val contact = contactAdapter.data[position]
            // A tap on the contact already picked does nothing, so a pick is replaced but never
            // undone by tapping it again, and items that are not ContactDataModel are ignored.
            if (contact is ContactDataModel&&!contact.isSelected) {
                selectedContacts.forEach {
                    it.isSelected = false
                    // Adapter positions count header rows, so the data index is shifted by
                    // headerLayoutCount; with one header and the old pick at data index 2, row 3
                    // is redrawn.
                    val index = contactAdapter.data.indexOf(it)
                    contactAdapter.notifyItemChanged(contactAdapter.headerLayoutCount + index)
                }
                selectedContacts.clear()
                contact.isSelected = true
                selectedContacts.add(contact)
                contactAdapter.notifyItemChanged(contactAdapter.headerLayoutCount + position)
            }
        }

    }

    fun forwardToSelected() {
        // Nothing happens when no contact is picked, and when getContent returns null nothing is
        // sent and the activity stays open.
        selectedContacts.forEach {
            val content = viewModel.getContent()
            if (content!=null) {
                // item type 4 marks a group contact
                val type: Conversation.ConversationType = if (it.itemType == 4) {
                    Conversation.ConversationType.Group
                } else {
                    Conversation.ConversationType.Single
                }
                val message: Message = Message()
                message.conversation = Conversation(type, it.target)
                message.content = content
                ChatManagerHolder.forward(message, activityInstance)
                // The activity closes right after forwarding, which fits the single-pick rule kept
                // by the click handler.
                activityInstance.finish()
            }
        }
    }


    override fun onContactDataResult(contactList: List<MultiItemEntity>, sideList: List<SideBarDataModel>, tempFollowStatus: Int) {
        // The cast assumes every entity the presenter returns is a ContactDataModel.
        listDelegate.dataFinished(contactList as MutableList<ContactDataModel>)
        // Set after dataFinished so that an empty result shows the empty view rather than a blank
        // list.
        listDelegate.mAdapter.isUseEmpty = true
        // The placeholder in the no-result string is replaced by the current key, so a search for
        // "ann" shows a message that names "ann".
        val text = ResUtils.getString(com.fenberix.resources.R.string.im_search_contact_no_result).replaceResFirstChars(com.fenberix.resources.R.string.im_search_contact_no_result_placeholder_key, viewModel.searchKeyLiveData.value ?: "")
        listDelegate.listEmptyView?.findViewById<AppCompatTextView>(com.selveria.componentchat.R.id.tv_result_title)?.text = text.toString()
    }

    override fun getInviteDataSuc(list: List<MemberInviteResponse>) {

    }

}
