/*
 * Lists the chats. The presenter builds the rows, and onConversationList copies them into
 * dataList, which the adapter shares, then redraws. The list reloads on each resume, on
 * pull-to-refresh, after each row action, and whenever any of the view model's three message
 * LiveData emit while the fragment is resumed. Tapping a row opens its conversation, and the pin,
 * mute and delete buttons go to the presenter.
 */
package com.selveria.componentchat.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.MsgListDataModel
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.viewmodel.MessageViewModel
import com.selveria.componentchat.databinding.ChatFragmentMessageListBinding
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat.ui.adapter.MessageAdapter
import com.selveria.componentchat.ui.presenter.MessageListPresenter

/**
 * 会话列表: the chats, newest first; a new, changed or removed message refreshes it. A row opens its chat;
 * its slide menu pins, mutes or deletes it.
 */
class MessageFragment : MFragment<MessageListPresenter, ChatFragmentMessageListBinding>(), MessageListPresenter.View {

    companion object {
        fun newInstance(): MessageFragment = MessageFragment()
    }

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val dataList = mutableListOf<MsgListDataModel>()
    private val adapter by lazy { MessageAdapter(dataList) }
    private var messageViewModel: MessageViewModel? = null
    /**
     * One observer serves all three streams. Emissions that arrive while the fragment is not
     * resumed are dropped, because onResume reloads anyway.
     */
    private val refreshObserver = Observer<UiMessageDataModel> { if (isResumed) mPresenter.loadConversations() }

    override fun getLayoutId(): Int = R.layout.chat_fragment_message_list

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun initData() {
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.cl_sticky, R.id.cl_mute_notification, R.id.cl_delete)
        // getOrNull skips positions outside the list, and the placeholder row, which has no
        // conversation, opens nothing.
        adapter.setOnItemClickListener { _, _, position ->
            dataList.getOrNull(position)?.conversationInfo?.conversation?.let { ConversationActivity.start(it) }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = dataList.getOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.cl_sticky -> mPresenter.setTop(item)
                R.id.cl_mute_notification -> mPresenter.setSilent(item)
                R.id.cl_delete -> mPresenter.delete(item)
            }
        }
        binding.swipeRefresh.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding.swipeRefresh.setOnRefreshListener { mPresenter.loadConversations() }
        messageViewModel = ViewModelProvider(this)[MessageViewModel::class.java].also {
            // observeForever is not tied to a lifecycle, so the observer stays attached to each
            // stream until onDestroy removes it.
            it.messageLiveData().observeForever(refreshObserver)
            it.messageUpdateLiveData().observeForever(refreshObserver)
            it.messageRemovedLiveData().observeForever(refreshObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        mPresenter.loadConversations()
    }

    /** An empty list shows the "no chats" row (the unknown-type item). */
    override fun onConversationList(list: List<MsgListDataModel>) {
        // Stops the pull-to-refresh spinner, whichever way the load was started.
        binding?.swipeRefresh?.isRefreshing = false
        dataList.clear()
        dataList.addAll(if (list.isEmpty()) listOf(MsgListDataModel()) else list)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        messageViewModel?.run {
            messageLiveData().removeObserver(refreshObserver)
            messageUpdateLiveData().removeObserver(refreshObserver)
            messageRemovedLiveData().removeObserver(refreshObserver)
        }
        super.onDestroy()
    }
}
