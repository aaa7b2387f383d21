/*
 * Centred popup that lets the user type or edit a text and hands it back through OnShowListener. A
 * caller chains setTitleContent and setOnShowListener, and both return the same instance.
 * initPopupContent copies the stored title into the edit field. Each button dismisses the popup
 * before it calls the listener.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.view.View
import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.databinding.TradeExportLayoutKchartDrawtextPopBinding

class KChartDrawTextPopupView(context: Context) :
    CenterPopupBindingView<TradeExportLayoutKchartDrawtextPopBinding>(context), View.OnClickListener {
    /**
     * Starting text for the edit field. When it is empty, the field is left as the layout defines
     * it.
     */
    private var titleContent: String = ""

    fun setOnShowListener(onShowListener: OnShowListener): KChartDrawTextPopupView {
        this.onShowListener = onShowListener
        return this
    }

    fun setTitleContent(titleContent: String): KChartDrawTextPopupView {
        this.titleContent = titleContent
        return this
    }

    /**
     * onShow receives the field's text on confirm, even when that text is empty. onDismiss is
     * called only on cancel.
     */
    interface OnShowListener {
        fun onShow(text: String)
        fun onDismiss()
    }
    private var onShowListener: OnShowListener?=null

    override fun getImplLayoutId(): Int {
        return R.layout.trade_export_layout_kchart_drawtext_pop
    }

    override fun initPopupContent() {
        super.initPopupContent()
        if (titleContent.isNotEmpty()) {
            mBinding.etContent.setText(titleContent)
            // The cursor goes after the last character. For a 5-character title, the selection is
            // position 5.
            mBinding.etContent.setSelection(titleContent.length)
        }
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                dismiss()
                onShowListener?.onDismiss()
            }
            R.id.tv_confirm -> {
                dismiss()
                onShowListener?.onShow(mBinding.etContent.text.toString())
            }
        }
    }


}
