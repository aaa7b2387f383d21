/*
 * Shows a bottom popup with a vertical list of string pairs, plus a dismiss icon and a cancel text
 * that both close it. Tapping a row passes that pair to the item listener and then dismisses the
 * popup. The setters return the popup so setup calls can be chained.
 */
package com.selveria.componentuser.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.componentuser.R
import com.selveria.componentuser.adapter.VerifyOTPChooseAdapter
import com.selveria.componentuser.databinding.UserPopVerifyOtpChooseBinding

class VerifyOTPChoosePop constructor(context: Context) :
        BottomPopupBindingView<UserPopVerifyOtpChooseBinding>(context) {

    /**
     * The adapter is built on this same list in onCreate, so items set before the popup is created
     * still appear.
     */
    private val items = arrayListOf<Pair<String, String>>()
    private var adapter: VerifyOTPChooseAdapter? = null
    private var itemListener : ((Pair<String, String>)->Unit)? = null

    fun setItemListener(listener : (Pair<String, String>)->Unit): VerifyOTPChoosePop {
        this.itemListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_pop_verify_otp_choose
    }

    /**
     * Replaces the whole list. The adapter is refreshed only if onCreate has already created it;
     * before that it is null and the call is skipped.
     */
    fun setItems(list : List<Pair<String, String>>): VerifyOTPChoosePop {
        items.clear()
        items.addAll(list)
        adapter?.notifyDataSetChanged()
        return this
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.dismissIcon?.setThrottledClickListener {
            dismiss()
        }
        mBinding?.cancelText?.setThrottledClickListener {
            dismiss()
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding?.recyclerView?.layoutManager = layoutManager
        adapter = VerifyOTPChooseAdapter(items)
        mBinding?.recyclerView?.adapter = adapter
        // The listener receives the pair at the clicked position before the popup is dismissed.
        adapter?.setOnItemClickListener { _, _, position ->
            itemListener?.invoke(items[position])
            dismiss()
        }
    }
}
