/*
 * Centered popup that shows one advertisement entry (cover image, title, description and button
 * text) from a MultyAdvertiseModel.ContentsBean. onCreate binds the content, which also stores the
 * current time in SPUtils. It then wires the close and confirm buttons, and confirm hands the
 * button's appUrl to the listener the caller set.
 */
package com.selveria.componenthome.ui.widget

import android.content.Context
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.loadImageWithCoil
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.xpop.BasePopupView
import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.response.MultyAdvertiseModel
import com.selveria.componenthome.databinding.HomePopDemoTradeBinding

class DemoTradePop(context: Context,
               var contentsBean: MultyAdvertiseModel.ContentsBean) :
        CenterPopupBindingView<HomePopDemoTradeBinding>(context) {

    /**
     * While this is null, tapping confirm does nothing, and the popup stays open because that
     * click never calls dismiss().
     */
    var listener: OnConfirmClickListener? = null

    /**
     * 绑定信息类型
     */
    private fun bindContent() {
        mBinding.apply {
            // The same drawable is passed for both resource arguments. The transformation rounds
            // only the top-left and top-right corners by 24 and leaves the bottom corners square.
            ivTopBg.loadImageWithCoil(
                contentsBean.cover, context,
                com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                RoundedCornersTransformation(
                    24f, 24f, 0f, 0f
                )
            )
            tvTitle.text = contentsBean.title
            tvDescription.text = contentsBean.description
            tvConfirm.text = contentsBean.button.text
        }
        // Runs on every bind, so each creation of the popup overwrites "last_home_pop_time" with
        // the current epoch milliseconds.
        SPUtils.getInstance().put("last_home_pop_time", System.currentTimeMillis())
    }

    override fun getImplLayoutId() = R.layout.home_pop_demo_trade

    override fun onCreate() {
        super.onCreate()
        bindContent()

        mBinding.apply {
            ivClose.setThrottledClickListenerWithDefaults{ dismiss() }

            tvConfirm.setThrottledClickListenerWithDefaults{
                listener?.onConfirmClick(contentsBean.button.appUrl)
            }
        }
    }

    /**
     * 确定监听接口
     */
    fun interface OnConfirmClickListener {
        fun onConfirmClick(appUrl: String)
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun show(): BasePopupView {
       return super.show()
    }
}
