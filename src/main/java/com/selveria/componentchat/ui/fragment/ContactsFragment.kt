/*
 * Shows the user's contacts in a list with a letter side bar and a sort picker, and opens a single
 * chat when a contact row is tapped. Data comes from ContactsPresenter: loadData and
 * reloadContacts ask it for invite data and for contact data under the current sortKey, and it
 * answers through onContactDataResult and getInviteDataSuc. sortKey is shared state: the sort
 * popup rewrites it and reloads, and the side bar only follows scrolling while it is
 * "sort_contact_letter". Scrolling moves the side bar highlight, touching a side bar letter
 * scrolls to that letter's title row, and any change on imFriendLiveData reloads the contacts.
 */
package com.selveria.componentchat.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.ContactDataModel
import com.selveria.componentchat.bean.datamodel.FollowingTitleDataModel
import com.selveria.componentchat.bean.datamodel.SideBarDataModel
import com.selveria.componentchat.databinding.ChatLayoutContactsBinding
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.adapter.ContactAdapter
import com.selveria.componentchat.ui.presenter.ContactsPresenter
import com.selveria.componentchat.ui.widget.IMSideBar
import com.selveria.componentchat_export.ui.widget.ComBottomSelectPop
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.selveria.componentmember_export.ui.pop.InvitePop

/**
 * @Description: 联系人 tab fragment
 */
class ContactsFragment : MFragment<ContactsPresenter, ChatLayoutContactsBinding>(), ContactsPresenter.View {

    companion object {
        fun newInstance(): ContactsFragment {
            return ContactsFragment()
        }
    }

    /**
     * Cached invite popup; showInvitePop reuses it only while its memberType still equals the
     * current member status.
     */
    private var invitePop: InvitePop? = null

    private val contactAdapter: ContactAdapter by lazy {
        ContactAdapter(ArrayList())
    }

    private val layoutManager by lazy {
        LinearLayoutManager(activityInstance)
    }

    private val mainViewModel: MainViewModel by lazy {
        FollowMeApp.getViewModel(MainViewModel::class.java)
    }
    /**
     * Holds the typeName of the chosen sortList entry; it starts at the letter sort, which is also
     * the entry created as selected in sortList.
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
            ),
        )
    }

    /**
     * On a pick, stores the typeName at index i, relabels the sort button with the picked title
     * and reloads through loadData, so sortKey must be set before loadData runs.
     */
    private val sortPop: ComBottomSelectPop by lazy {
        ComBottomSelectPop(context).addModels(sortList).setItemChildClickListener(object :
            ComBottomSelectPop.OnItemChildClickListener {
            override fun onItemChildClick(title: String, i: Int) {
                sortKey = sortList[i].typeName
                updateSortButton(title)
                loadData()
            }
        })
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_layout_contacts
    }

    override fun initData() {
        binding?.swipeRefresh?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.swipeRefresh?.setOnRefreshListener {
            reloadContacts()
        }
        initRecyclerListeners()
        initListeners()
        // Turning off change animations makes rows that are updated in place redraw without the
        // default cross-fade.
        val itemAnimator = binding?.rvFollowing?.itemAnimator
        (itemAnimator as? SimpleItemAnimator)?.let {
            it.supportsChangeAnimations = false
        }
        binding?.rvFollowing?.adapter = contactAdapter
        binding?.rvFollowing?.layoutManager = layoutManager
        val emptyView:View = layoutInflater.inflate(R.layout.layout_new_conversation_empty_view, binding?.rvFollowing, false)
        contactAdapter.setEmptyView(emptyView)

        // Keeps the empty view hidden until the first result arrives; onContactDataResult turns it
        // back on.
        contactAdapter.isUseEmpty = false
        // Starts the button label on the A-Z text so it matches the initial sortKey.
        updateSortButton(ResUtils.getString(com.fenberix.resources.R.string.im_search_contacts_sort_a_z))
    }

    /**
     * 获取 data 中的列表标题类型 model list 索引
     */
    private fun findTitlePosition(title: String): Int {
        // Finds the first FollowingTitleDataModel of itemType 2 whose title equals the letter and
        // returns its index in data, which excludes header rows, or -1 when no such title exists.
        val index = contactAdapter.data.firstOrNull { item ->
            item is FollowingTitleDataModel && item.itemType == 2 && item.title == title
        }?.let { firstItem -> contactAdapter.data.indexOf(firstItem) } ?: -1
        return index
    }

    /**
     * 根据 data 中某条索引位置的 item 返回 label 文字
     */
    private fun getSortIndexAt(position: Int): String? {
        // position is a data index; an index outside the list throws, and the catch turns that
        // into null.
        try {
            var sortIndex: String? = null
            if (contactAdapter.data.isNotEmpty()) {
                val item = contactAdapter.data[position]
                when (item) {
                    is ContactDataModel -> {
                        // A contact with a null or empty sortIndex yields null, as does any item
                        // that is neither a contact nor a title.
                        if (item.sortIndex.isNullOrEmpty().not()) {
                            sortIndex = item.sortIndex
                            // "[" is shown on the side bar as "#"; for example a title "[" yields
                            // "#", while "B" yields "B".
                            if (sortIndex == "[") {
                                sortIndex = "#"
                            }
                        }
                    }
                    is FollowingTitleDataModel -> {
                        sortIndex = item.title
                        if (sortIndex == "[") {
                            sortIndex = "#"
                        }
                    }
                }
            }
            return sortIndex
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 重新加载
     */
    private fun reloadContacts() {
        // Differs from loadData only in passing false instead of true to getContactData; it runs
        // on swipe-to-refresh.
        mPresenter.getInviteData()
        mPresenter.getContactData(sortKey, false)
    }

    private fun initListeners() {
        // 排序
        binding?.tvSortBy?.setThrottledClickListenerWithDefaults {
            XPopup.Builder(activityInstance).asCustom(sortPop).show()
        }

        // Each emission of imFriendLiveData reloads contacts with the current sortKey, observed
        // for this fragment's lifecycle.
        mainViewModel.imFriendLiveData.observe(this, {
            mPresenter.getContactData(sortKey, true)
        })
    }

    private fun initRecyclerListeners() {
        contactAdapter.setOnItemClickListener { adapter, view, position ->
            val item = contactAdapter.data[position] as? ContactDataModel?
            item?.let {
                // Opens a single-type conversation with the contact's target id.
                val conversation = Conversation(Conversation.ConversationType.Single, item.target)
                IChatService.getService()?.toChat(conversation)
            }
        }
        binding?.sideBar?.setLetterChangedListener(object : IMSideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(letter: String?) {
                if (!TextUtils.isEmpty(letter)) {
                    // Only the first character of the touched letter is matched against title
                    // rows.
                    val firstChar = letter!![0]
                    // 获取索引对应的位置
                    val position = findTitlePosition(firstChar.toString())
                    // Adds the header count to turn the data index into an adapter position; with
                    // no headers and no matching title, -1 + 0 fails the check and the list stays
                    // put.
                    if (position + contactAdapter.headerLayoutCount >= 0) {
                        // Offset 0 places the title row at the top, and stopScroll halts any fling
                        // that would move it away.
                        layoutManager.scrollToPositionWithOffset(
                            position + contactAdapter.headerLayoutCount,
                            0
                        )
                        binding?.rvFollowing?.stopScroll()
                    }
                }
            }
        })
        // Both scroll state changes and every scroll delta refresh the side bar highlight.
        binding?.rvFollowing?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateSideBar()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateSideBar()
            }
        })
    }

    /**
     * 根据 recyclerview 滚动状态更新侧边栏
     */
    private fun updateSideBar() {
        // Other sort orders have no letter sections, so the side bar selection is left as it is.
        if (sortKey != "sort_contact_letter") {
            return
        }
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // 减去头部布局
        val position = firstVisiblePosition - contactAdapter.headerLayoutCount
        if (position < 0) {
            binding?.sideBar?.clearSelection()
            return
        }
        // A null label from getSortIndexAt is passed straight to selectLetter.
        val sortIndex = getSortIndexAt(position)
        binding?.sideBar?.selectLetter(sortIndex)
    }

    override fun onContactDataResult(
        contactList: List<MultiItemEntity>,
        sideList: List<SideBarDataModel>,
        friendCount: Int
    ) {
        // From now on an empty result shows the empty view.
        contactAdapter.isUseEmpty = true
        // Stops any fling and jumps to the top before the list is replaced, so the old scroll
        // position is not carried into the new data.
        binding?.rvFollowing?.stopScroll()
        binding?.rvFollowing?.scrollToPosition(0)
        contactAdapter.setNewInstance(contactList.toMutableList())
        // friendCount is formatted by DoubleUtil.setCommaDouble and followed by the result label.
        binding?.tvCount?.text = "${DoubleUtil.setCommaDouble(friendCount)} ${ResUtils.getString(com.fenberix.resources.R.string.im_contacts_result)}"
        binding?.sideBar?.setIndexList(sideList.toMutableList())
        // The side bar is hidden when the result has no index letters.
        binding?.sideBar?.setVisibleOrGone(sideList.isNotEmpty())

        // Ends the pull-to-refresh spinner that reloadContacts started, and hides the sort bar
        // when no contacts came back.
        binding?.swipeRefresh?.isRefreshing = false
        binding?.clSort?.setVisibleOrGone(contactList.isNotEmpty())
    }

    /**
     * Runs on the fragment's load and after every sort pick.
     */
    override fun loadData() {
        mPresenter.getInviteData()
        mPresenter.getContactData(sortKey, true)
    }

    private val inviteList = ArrayList<MemberInviteResponse>()
    /**
     * Replaces the whole invite list with each successful result rather than appending to it.
     */
    override fun getInviteDataSuc(invites: List<MemberInviteResponse>) {
        inviteList.clear()
        inviteList.addAll(invites)
    }

    /**
     * SpanUtils applies setForegroundColor to the span appended just before it, so only the label
     * after "Sort by: " gets main_text_color.
     */
    private fun updateSortButton(label: String) {
        binding?.tvSortBy?.let {
            it.text = SpanUtils().append(ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by) + ": ").append(label).setForegroundColor(
                ResUtils.getColor(
                    com.selveria.basic.R.color.main_text_color
                )
            ).create()
        }
    }

    private fun showInvitePop() {
        // A single unlocked invite with a non-empty URL is shared directly, with no popup.
        if (inviteList.size == 1 && inviteList[0].isUnlock && !inviteList[0].inviteURL.isNullOrEmpty()) {
            ShareWrap.copyAndShare(activityInstance, "", "", inviteList[0].inviteURL ?: "")
            return
        }

        // Builds a new popup when none is cached or the member status has changed, giving it the
        // invite list held at this moment; otherwise the cached popup is shown again.
        if (invitePop?.memberType.isNullOrEmpty() || invitePop?.memberType != MemberManager.memberStatusLiveData.value) {
            mPresenter.getInviteData()
            invitePop =
                InvitePop(activityInstance).setMembers(MemberManager.memberStatusLiveData.value ?: "", inviteList)
            XPopup.Builder(activityInstance).asCustom(invitePop)?.show()
        } else {
            invitePop?.show()
        }
    }

}
