/*
 * Lists pending limit orders in single-layout rows that slide open to reveal a delete action.
 * convert fills the order fields, enables delete only when the account status is 1, and hooks each
 * row's SlideLayout to the RecyclerView. Opening a row while the stored guide flag still reads
 * true posts false to the activity-scoped OrderViewModel's isShowGuide. The screen observing that
 * view model can then hide its guide.
 */
package com.selveria.componenttrade.ui.adapter.buzz.limit

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.slidelayout.SlideLayout
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.viewmodel.OrderViewModel
import com.selveria.componenttrade_export.bean.datamodel.LimitOrderModel
import com.solvator.quickadapter.AdapterWrap

/**
 * 挂单 adapter
 */
class LimitOrderAdapter(list: MutableList<LimitOrderModel>) :
    AdapterWrap<LimitOrderModel, BaseViewHolder>(R.layout.trade_item_limit_order, list), LoadMoreModule {

    var orderList: List<LimitOrderModel> = list

    override fun convert(holder: BaseViewHolder, item: LimitOrderModel) {
        holder.setText(R.id.tv_cmd, item.titleText).setTextColor(R.id.tv_cmd, item.backgroundColor)
            .setBackgroundResource(R.id.tv_cmd, item.iconRes)

        holder.setText(R.id.tv_symbol, item.orderNo)
        holder.setText(R.id.tv_lots, item.volumeText)
        holder.setText(R.id.tv_price_order, item.priceText)

        holder.setText(R.id.tv_price, item.profitText)
            .setTextColor(R.id.tv_price, item.priceColor)

        // 删除
        val deleteTV = holder.getView<TextView>(R.id.tv_delete)
        // Delete is dimmed to 20% opacity and disabled unless currentAccountStatus is exactly 1.
        // Both branches set alpha and enabled, because a recycled holder would otherwise keep the
        // previous order's state.
        if (AccountManager.currentAccountStatus != 1) {
            deleteTV.alpha = 0.2f
            deleteTV.isEnabled = false
        } else {
            deleteTV.alpha = 1f
            deleteTV.isEnabled = true
        }

        val slideLayout = holder.getView<SlideLayout>(R.id.sl_parent)
        slideLayout.anchor = recyclerView
        // Each bind replaces the listener, so a recycled row never keeps the callback from the
        // order it showed before.
        slideLayout.setOnStateChangeListener(object : SlideLayout.OnStateChangeListener {
            override fun onStateChanged(layout: SlideLayout?, isOpen: Boolean) {
                // Only an opening slide counts, and only while "trade_order_user_guide" in the
                // "guide" preferences reads true, which is also its default when unset; this
                // adapter never writes that flag.
                if (isOpen &&
                    SPUtils.getInstance("guide")
                        .getBoolean("trade_order_user_guide", true)
                ) {
                    // context must be a FragmentActivity or the cast throws. Scoping to the
                    // activity returns the same OrderViewModel the hosting screen uses, and
                    // postValue delivers false on the main thread.
                    ViewModelProvider(context as FragmentActivity).get(
                        OrderViewModel::class.java
                    ).isShowGuide.postValue(
                        false
                    )
                }
            }
        })
    }
}
