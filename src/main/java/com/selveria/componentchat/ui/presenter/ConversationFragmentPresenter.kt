/*
 * Presenter created by injection and bound to a view that exposes a user id, a group flag and
 * callbacks for attention and block state.
 */
package com.selveria.componentchat.ui.presenter

import android.annotation.SuppressLint
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import javax.inject.Inject

class ConversationFragmentPresenter @Inject constructor() : WPresenter<ConversationFragmentPresenter.View>() {
    fun refresh() {
    }

    @SuppressLint("CheckResult")
    fun updateAttention(userId: Int, isAttention: Boolean) {
    }

    interface View : IView {
        val fmUserId: Int
        val isGroup: Boolean
        val wfUserId: String
        /**
         * Each flag defaults to false, so a caller passes only the ones that apply.
         */
        fun getAttentionAndBlocked(attention: Boolean = false, blocked: Boolean = false, other: Boolean = false)
        fun attentionHim(isAttention: Boolean)
    }

}
