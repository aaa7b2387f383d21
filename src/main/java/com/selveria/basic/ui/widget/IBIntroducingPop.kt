package com.selveria.basic.ui.widget

import android.content.Context
import com.selveria.basic.R
import com.selveria.basic.databinding.IbIntroducingPopBinding
import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView

/**
 * Centre popup introducing the IB (referral) programme; its close icon and button dismiss it.
 */
class IBIntroducingPop(context: Context) : CenterPopupBindingView<IbIntroducingPopBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.ib_introducing_pop

    override fun onCreate() {
        super.onCreate()
        mBinding?.ivDismiss?.setOnClickListener { dismiss() }
        mBinding?.tvConfirm?.setOnClickListener { dismiss() }
    }
}
