/*
 * Holds the chosen index in selectedIndex and shows it through the two tick icons in
 * refreshChecked. Both setters return the popup so calls can be chained before it is shown. A tap
 * on either row records the index, updates the ticks, tells the listener and then dismisses.
 */
package com.selveria.componentuser.widget

import android.content.Context
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserLayoutChoosePhoneEmailBinding

/**
 * Bottom popup to pick how to verify: position 0 email, 1 mobile. The chosen one is ticked; a
 * pick goes to the listener and closes the popup.
 */
class ChoosePhoneEmailPop(context: Context) :
    BottomPopupBindingView<UserLayoutChoosePhoneEmailBinding>(context) {

    private var selectedIndex = 0
    private var chooseListener: ((Int) -> Unit)? = null

    fun setOnChooseListener(listener: (Int) -> Unit): ChoosePhoneEmailPop {
        chooseListener = listener
        return this
    }

    /**
     * Before the layout exists mBinding is null and refreshChecked does nothing. onCreate calls
     * refreshChecked again, so an index set early still shows.
     */
    fun setSelectedIndex(index: Int): ChoosePhoneEmailPop {
        selectedIndex = index
        refreshChecked()
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_layout_choose_phone_email
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.ivDismiss?.setThrottledClickListener { dismiss() }
        mBinding?.tvEmail?.setThrottledClickListener { choose(0) }
        mBinding?.tvPhone?.setThrottledClickListener { choose(1) }
        refreshChecked()
    }

    /**
     * The index and ticks are updated before the listener runs. With no listener set, a tap only
     * updates the ticks and dismisses.
     */
    private fun choose(index: Int) {
        selectedIndex = index
        refreshChecked()
        chooseListener?.invoke(index)
        dismiss()
    }

    private fun refreshChecked() {
        // Any index other than 0 or 1 hides both ticks.
        mBinding?.ivCheckedEmail?.setVisibleOrGone(selectedIndex == 0)
        mBinding?.ivCheckedPhone?.setVisibleOrGone(selectedIndex == 1)
    }
}
