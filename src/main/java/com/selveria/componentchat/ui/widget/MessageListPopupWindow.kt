/*
 * Shows a focusable popup menu of text-and-icon rows beside an anchor view, such as a message, and
 * reports which row was tapped. updateItems copies the pairs into the held list and hands that
 * list to the inner adapter, and setItemSelectListener registers the callback. showAtAnchor
 * measures the content and places it above or below the anchor, aligned to the anchor's right or
 * left edge depending on message direction. A tap passes the row position to the callback and then
 * closes the popup.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.core.MessageDirection
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.widget.xpop.XPopupUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.solvator.quickadapter.AdapterWrap

class MessageListPopupWindow @JvmOverloads constructor(
    private val context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PopupWindow(context, attrs, defStyleAttr) {
    /**
     * Receives the adapter position of the tapped row; without a listener, a tap only dismisses.
     */
    private var itemSelectListener: ((position: Int) -> Unit)? = null

    private val adapter: AdapterWrap<Pair<String, Int>, BaseViewHolder> = MessagePopupAdapter()

    private var items: MutableList<Pair<String, Int>> = arrayListOf()

    private var recyclerView: RecyclerView? = null

    init {
        val view = LayoutInflater.from(context).inflate(
            com.selveria.basic.R.layout._xpopup_attach_impl_list, null
        )
        contentView = view

        recyclerView = view.findViewById(R.id.recyclerView)
        isOutsideTouchable = true
        animationStyle = R.style.PopupContextAnimation
        // Being focusable lets the popup take key events such as back, and INPUT_METHOD_NOT_NEEDED
        // keeps the soft keyboard from being requested for it.
        isFocusable = true
        inputMethodMode = INPUT_METHOD_NOT_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED
        contentView.isFocusableInTouchMode = true
        adapter.setOnItemClickListener(::onItemClick);
        recyclerView?.setAdapter(adapter);
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int,
    ) {
        itemSelectListener?.invoke(position)
        dismiss()
    }

    fun getAdapter(): AdapterWrap<Pair<String, Int>, BaseViewHolder> {
        return adapter
    }

    fun getItems(): MutableList<Pair<String, Int>> {
        return items
    }

    fun setItems(items: MutableList<Pair<String, Int>>) {
        this.items = items
    }

    fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun setItemSelectListener(selector: ((position: Int) -> Unit)): MessageListPopupWindow {
        itemSelectListener = selector
        return this
    }

    /**
     * Clears and refills the existing list rather than replacing it, then passes that same list to
     * the adapter. It returns this so the call can be chained with showAtAnchor.
     */
    fun updateItems(data: List<Pair<String, Int>>): MessageListPopupWindow {
        this.items.clear()
        this.items.addAll(data)
        adapter.setNewInstance(this.items)
        return this;
    }

    fun showAtAnchor(view: View, msgDirection: MessageDirection?): MessageListPopupWindow {
        // A spec of 0 is MeasureSpec.UNSPECIFIED, so the content reports its natural size.
        // measuredWidth and measuredHeight below depend on this because the popup has not been
        // laid out yet.
        contentView.measure(0, 0)
        val loc = intArrayOf(0, 0)
        view.getLocationOnScreen(loc)
        val touchRect = Rect(
            loc[0],
            loc[1],
            loc[0] + view.measuredWidth,
            loc[1] + view.measuredHeight
        )
        // Example: in a window 2000 px tall, an anchor spanning 1200 to 1400 has its middle at
        // 1300, past 1000, so a 300 px menu goes above it at py = 900. An anchor spanning 200 to
        // 400 puts the menu just below it at py = 400.
        val py: Int
        // If the touch point is below the middle of the window.
        if ((touchRect.top + touchRect.bottom) / 2 > XPopupUtils.getWindowHeight(context) / 2) {
            //show on top
            py = touchRect.top - contentView.measuredHeight
        } else {
            //show on bottom
            py = touchRect.bottom
        }

        // Shift by the elevation of the first child
        val elevation =
            if (contentView is ViewGroup && (contentView as ViewGroup).childCount > 0) (contentView as ViewGroup).getChildAt(
                0
            )?.elevation?.toInt() ?: 0 else 0
        // For sent messages the menu's right edge lines up with the anchor's right edge; for all
        // others its left edge lines up with the anchor's left edge. In both cases the elevation
        // moves it outward by that many pixels.
        if (msgDirection == MessageDirection.Send) {
            showAtLocation(
                view, Gravity.NO_GRAVITY,
                touchRect.right - contentView.measuredWidth + (elevation), py
            )
        } else {
            showAtLocation(
                view, Gravity.NO_GRAVITY,
                touchRect.left - (elevation), py
            )
        }
        return this
    }

    inner class MessagePopupAdapter :
        AdapterWrap<Pair<String, Int>, BaseViewHolder>(R.layout.chat_adapter_message_popup_list, items) {
        /**
         * Rows get a top, middle or bottom background by position, and a lone row gets the
         * all-round one. indexOf finds the first equal pair, so identical pairs all take the first
         * one's background.
         */
        override fun convert(holder: BaseViewHolder, item: Pair<String, Int>) {
            if (data.size == 1) {
                holder.getView<LinearLayout>(R.id.ll_root)
                    .setBackground(ResUtils.getDrawable(R.drawable.chat_selector_menu_item_all))
            } else {
                when (data.indexOf(item)) {
                    0 -> holder.getView<LinearLayout>(R.id.ll_root)
                        .setBackground(ResUtils.getDrawable(R.drawable.chat_selector_menu_item_top))

                    data.size - 1 -> holder.getView<LinearLayout>(R.id.ll_root)
                        .setBackground(ResUtils.getDrawable(R.drawable.chat_selector_menu_item_bottom))

                    else -> holder.getView<LinearLayout>(R.id.ll_root)
                        .setBackground(ResUtils.getDrawable(R.drawable.chat_selector_menu_item_mid))
                }
            }
            holder.setText(R.id.tv_text, item.first)
            // The second value of each pair is used as a drawable resource id.
            holder.getView<ImageView>(R.id.iv_image).setImageResource(item.second)
        }

    }
}
