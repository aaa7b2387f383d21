/*
 * A bottom popup listing following-preference choices. The four option rows each report a fixed
 * type code, 0 to 3 in layout order, to the stored callback and then close the popup, while the
 * down arrow and cancel only close it. The callback should be set before the popup is shown, and
 * setListener returns the popup so the calls can be chained.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.followtraders.R

/**
 * Function: 跟单喜好设置
 * @param context 上下文
 */
class SignalFavoritesPop(context: Context): BottomPopupView(context) ,View.OnClickListener {
    /**
     * Stays null unless setListener is called; a null listener just means option clicks close the
     * popup without reporting anything.
     */
    private var listener: ((type: Int) -> Unit)? = null

    fun setListener(callBack: (type: Int) -> Unit): SignalFavoritesPop {
        this.listener = callBack
        return this
    }

    /**
     * Each view lookup is null-checked, so a view missing from the layout is simply left without a
     * click handler.
     */
    override fun onCreate() {
        super.onCreate()
        val ivDown = findViewById<ImageView>(R.id.iv_down)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val clTop = findViewById<ConstraintLayout>(R.id.cl_top)
        val clMiddle = findViewById<ConstraintLayout>(R.id.cl_middle)
        val clSignalProvider = findViewById<ConstraintLayout>(R.id.cl_signal_provider)
        val clProfitSharing = findViewById<ConstraintLayout>(R.id.cl_profit_sharing)


        ivDown?.setOnClickListener(this)
        tvCancel?.setOnClickListener(this)
        clTop?.setOnClickListener(this)
        clMiddle?.setOnClickListener(this)
        clSignalProvider?.setOnClickListener(this)
        clProfitSharing?.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.follow_trader_pop_signal_favorites
    }


    /**
     * Codes follow the order cl_top 0, cl_middle 1, cl_signal_provider 2, cl_profit_sharing 3; the
     * callback runs before dismiss.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_down -> {
                dismiss()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.cl_top -> {
                listener?.invoke(0)
                dismiss()
            }
            R.id.cl_middle -> {
                listener?.invoke(1)
                dismiss()
            }
            R.id.cl_signal_provider -> {
                listener?.invoke(2)
                dismiss()
            }
            R.id.cl_profit_sharing -> {
                listener?.invoke(3)
                dismiss()
            }
            else -> {}
        }

    }
}
