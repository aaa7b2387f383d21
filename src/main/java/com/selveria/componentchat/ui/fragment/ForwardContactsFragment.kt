/*
 * Shows the contact list used when forwarding a message, where the user picks one contact, chooses
 * a sort order and jumps through the list by letter from a side bar. initData sets up the list,
 * the swipe refresh, the sort popup and the friend-change observer. loadData, pull-to-refresh, a
 * sort choice and a friend change all ask ContactsPresenter for data with the current sortKey, and
 * onContactDataResult then fills the adapter, the count and the side bar. The selection is kept in
 * selectedContacts, and forwardToSelectedContacts sends the content held by the activity-scoped
 * ForwardContactViewModel to that selection.
 */
package com.selveria.componentchat.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.ContactDataModel
import com.selveria.componentchat.bean.datamodel.FollowingTitleDataModel
import com.selveria.componentchat.bean.datamodel.SideBarDataModel
import com.selveria.componentchat.bean.viewmodel.ForwardContactViewModel
import com.selveria.componentchat.databinding.ChatLayoutContactsBinding
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.presenter.ContactsPresenter
import com.selveria.componentchat.ui.widget.IMSideBar
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.componentchat_export.ui.widget.ComBottomSelectPop
import com.selveria.componentmember_export.bean.MemberInviteResponse

/**
 * 转发-联系人
 */
class ForwardContactsFragment : MFragment<ContactsPresenter, ChatLayoutContactsBinding>(), ContactsPresenter.View {
    private val contactAdapter: ContactAdapter by lazy { ContactAdapter(arrayListOf()) }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(activityInstance) }
    private val mainViewModel: MainViewModel by lazy { FollowMeApp.getViewModel(MainViewModel::class.java) }
    /**
     * Scoped to the activity, so this is the same instance that anything else in that activity
     * gets for ForwardContactViewModel, and getContent reads what was stored there.
     */
    private val viewModel: ForwardContactViewModel by lazy { ViewModelProvider(requireActivity())[ForwardContactViewModel::class.java] }
    /**
     * Holds one of the typeName values from sortList. updateSideBarLetter only tracks letters
     * while this is "sort_contact_letter".
     */
    private var sortKey = "sort_contact_letter"
    private val sortList: ArrayList<ComBottomSelectPop.ComModel> by lazy {
        arrayListOf(
            ComBottomSelectPop.ComModel(
                ResUtils.getString(com.fenberix.resources.R.string.im_search_contacts_sort_a_z),
                true,
                "sort_contact_letter"
            ),
            ComBottomSelectPop.ComModel(
                ResUtils.getString(com.fenberix.resources.R.string.im_contacts_sort_type_join),
                typeName = "sort_contact_joined"
            )
        )
    }
    /**
     * The click handler keeps at most one entry here. Matching against a new result list relies on
     * ContactDataModel equality, through intersect in onContactDataResult.
     */
    private val selectedContacts = LinkedHashSet<ContactDataModel>()

    companion object {
        fun newInstance(): ForwardContactsFragment {
            return ForwardContactsFragment()
        }
    }
    private val sortByPop: ComBottomSelectPop by lazy {
        ComBottomSelectPop(context)
            .addModels(sortList)
            .setItemChildClickListener(object : ComBottomSelectPop.OnItemChildClickListener {
                override fun onItemChildClick(title: String, position: Int) {
                    // position indexes sortList directly, so the popup rows must stay in the same
                    // order as sortList.
                    sortKey = sortList[position].typeName
                    setSortLabel(title)
                    loadData()
                }
            })
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * 转发到所选的联系人
     */
    fun forwardToSelectedContacts(){
        // Nothing is sent when getContent returns null. itemType 4 is sent as a Group conversation
        // and every other type as Single. The activity is finished right after the forward, and
        // the click handler keeps the set to one entry.
        selectedContacts.forEach {
            viewModel.getContent()?.let { content->
                val conversationType = if (it.itemType == 4)Conversation.ConversationType.Group
                else Conversation.ConversationType.Single
                val message = Message()
                message.conversation = Conversation(conversationType, it.target)
                message.content = content
                ChatManagerHolder.forward(message,activityInstance)
                activityInstance.finish()
            }
        }
    }

    override fun loadData() {
        mPresenter.getAllContactData(sortKey)
    }

    /**
     * 判断所传递的标题在adapter中的位置
     */
    private fun findTitlePosition(letter: String?): Int {
        // Returns the index in adapter data, without the header offset, of the type-2 title whose
        // text equals letter, or -1 when none matches. Callers add headerLayoutCount themselves.
        val targetTitleModel: MultiItemEntity? = contactAdapter.data.firstOrNull {
            it is FollowingTitleDataModel && it.itemType == 2 && it.title == letter
        }
        return if (targetTitleModel != null) contactAdapter.data.indexOf(targetTitleModel) else -1
    }

    /**
     * 获取指定position的标题字母
     */
    private fun getSectionLetter(index: Int): String? {
        // An index outside the data throws, which is caught here, so the method returns null
        // instead of crashing. A contact with an empty sortIndex also yields null.
        try {
            var title: String? = null
            if (contactAdapter.data.size > 0) {
                val model = contactAdapter.data[index]
                if (model is ContactDataModel) {
                    title =
                        if (model.sortIndex.isNullOrEmpty()) null else model.sortIndex
                    // "[" is shown as "#" so the label matches the side bar's catch-all entry.
                    if (title == "[") {
                        title = "#"
                    }
                }
                if (model is FollowingTitleDataModel) {
                    title = model.title
                    if (title == "[") {
                        title = "#"
                    }
                }
            }
            return title
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * 设置排序label
     */
    private fun setSortLabel(text: String) {
        // Builds "sort by " plus the chosen label, with only the label in the main text colour.
        binding?.tvSortBy?.text = SpanUtils()
            .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by) + " ")
            .append(text)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()
    }
    /**
     * 初始化排序及好友变化监听
     */
    private fun initSortAndFriendListeners() {
        binding?.tvSortBy?.setThrottledClickListener {
            XPopup.Builder(activityInstance)
                .asCustom(sortByPop).show()
        }

        // Any change to the friend data reloads the list using the current sort.
        mainViewModel.imFriendLiveData.observe(this){
            mPresenter.getAllContactData(sortKey)
        }
    }
    /**
     * 初始化列表及侧边栏监听
     */
    private fun initRecyclerListeners() {
        contactAdapter.setOnItemClickListener { _, _, position ->
            val model = contactAdapter.data[position] as? ContactDataModel
            model?.let {
                // Tapping a contact that is already selected does nothing, so a selection can be
                // moved but not cleared. Otherwise every earlier selection is unflagged and its
                // row refreshed. The header count is added because adapter positions include
                // headers.
                if (!it.isSelected){
                    selectedContacts.forEach {select->
                        select.isSelected = false
                        val selectPosition = contactAdapter.data.indexOf(select)
                        contactAdapter.notifyItemChanged(selectPosition + contactAdapter.headerLayoutCount)
                    }
                    selectedContacts.clear()
                    it.isSelected = true
                    selectedContacts.add(it)
                    contactAdapter.notifyItemChanged(position + contactAdapter.headerLayoutCount)
                }
            }
        }
        binding?.sideBar?.setLetterChangedListener(object : IMSideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String?) {
                if (!TextUtils.isEmpty(s)) {
                    // Only the first character of the touched entry is matched against titles.
                    // With no header and no matching title, itemPosition is -1 and no scroll
                    // happens.
                    val position = findTitlePosition(s!![0].toString())
                    val itemPosition = position + contactAdapter.headerLayoutCount
                    if (itemPosition >= 0) {
                        layoutManager.scrollToPositionWithOffset(itemPosition, 0)
                        // Stops any fling still running so the jump to the section is not carried
                        // past by momentum.
                        binding?.rvFollowing?.stopScroll()
                    }
                }
            }
        })
        binding?.rvFollowing?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both callbacks refresh the letter, so it follows drags, flings and the moment
                // the scroll settles.
                updateSideBarLetter()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateSideBarLetter()
            }
        })
    }

    private fun updateSideBarLetter() {
        if (sortKey != "sort_contact_letter") return
        // Subtracting the header count gives a data index. Example: with one header and row 0
        // first on screen this gives -1, and the highlight is cleared. An empty list gives a
        // negative value the same way.
        val firstPosition: Int = layoutManager.findFirstVisibleItemPosition() - contactAdapter.headerLayoutCount
        if (firstPosition < 0) {
            binding?.sideBar?.clearSelection()
        } else {
            contactAdapter.run {
                val char = getSectionLetter(firstPosition)
                binding?.sideBar?.selectLetter(char)
            }
        }
    }

    override fun initData() {
        binding?.swipeRefresh?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.swipeRefresh?.setOnRefreshListener { mPresenter.getAllContactData(sortKey) }
        initRecyclerListeners()
        initSortAndFriendListeners()
        (binding?.rvFollowing?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding?.rvFollowing?.adapter = contactAdapter
        binding?.rvFollowing?.layoutManager = layoutManager
        val emptyView = layoutInflater.inflate(
            R.layout.layout_new_conversation_empty_view,
            binding?.rvFollowing,
            false
        )
        contactAdapter.setEmptyView(emptyView)
        // Stays off until the first result arrives, so the empty view is not shown while data is
        // still loading; onContactDataResult switches it on.
        contactAdapter.isUseEmpty = false
        setSortLabel(ResUtils.getString(com.fenberix.resources.R.string.im_search_contacts_sort_a_z))
    }

    override fun onContactDataResult(
        contactList: List<MultiItemEntity>,
        sideList: List<SideBarDataModel>,
        count: Int
    ) {
        contactAdapter.isUseEmpty = true
        binding?.rvFollowing?.stopScroll()
        // Stops scrolling and goes back to the top before the data is replaced, so the old
        // position does not carry over into a list that may be sorted differently.
        binding?.rvFollowing?.scrollToPosition(0)

        if (selectedContacts.isNotEmpty()){
            // intersect keeps the elements from contactList that equal a selected one. The new
            // objects get the flag and replace the old ones in the set, and a selected contact
            // missing from the new list is dropped.
            val allList = contactList intersect selectedContacts
            val newSelectedList = allList.filterIsInstance<ContactDataModel>()

            newSelectedList.forEach {
                it.isSelected = true
            }
            selectedContacts.clear()
            selectedContacts.addAll(newSelectedList)
        }

        contactAdapter.setNewInstance(contactList.toMutableList())
        // Shows the count formatted by DoubleUtil.setCommaDouble, followed by a space and the
        // result label.
        binding?.tvCount?.text = DoubleUtil.setCommaDouble(count) + " " +ResUtils.getString(com.fenberix.resources.R.string.im_contacts_result )
        binding?.sideBar?.setIndexList(sideList.toMutableList())
        // The side bar is hidden when there are no index entries, and the sort row is hidden when
        // the list is empty.
        binding?.sideBar?.setVisibleOrGone(sideList.isNotEmpty())
        binding?.swipeRefresh?.isRefreshing = false
        binding?.clSort?.setVisibleOrGone(contactList.isNotEmpty())
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_layout_contacts
    }

    override fun getInviteDataSuc(list: List<MemberInviteResponse>){
    }
}
