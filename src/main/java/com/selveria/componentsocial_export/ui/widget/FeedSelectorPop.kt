/*
 * A horizontal, scrollable row of choices with an arrow that opens the same choices as a popup
 * list. items holds the given FeedSelectorBean objects, and render rebuilds the row from them
 * after every change. Both a click on the row and a pick in the popup go through check, which
 * moves the one checked mark and tells the listener. setItems keeps the checked choice by type
 * across reloads and does not tell the listener. The other init and setter names lead to the same
 * methods and return this for chaining.
 */
package com.selveria.componentsocial_export.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean

/**
 * The row of feed choices above a list (categories, columns, position/history): one checked at a
 * time. The arrow at the end pops the same choices up as a list.
 */
class FeedSelectorPop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called only from check, and never for a choice that is already checked.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(position: Int, item: FeedSelectorBean)
    }

    /**
     * Holds the caller's bean objects, so checking here changes their isChecked too.
     */
    private val items = mutableListOf<FeedSelectorBean>()
    private val row = LinearLayout(context).apply { orientation = HORIZONTAL }
    /**
     * The row scrolls inside this view, which takes the width the arrow leaves.
     */
    private val scroll = HorizontalScrollView(context).apply {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }
    /**
     * Padding of 8dp around the arrow icon.
     */
    private val arrow = ImageView(context).apply {
        setImageResource(android.R.drawable.arrow_down_float)
        val pad = dp(8)
        setPadding(pad, pad, pad, pad)
        setOnClickListener { showPop() }
    }
    private var listener: OnCheckedChangeListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 gives the scroll view all the space left after the arrow.
        addView(scroll, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(arrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun dp(v: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), resources.displayMetrics).toInt()

    /** Starts the selector empty; the forms below are the names the screens call it by. */
    fun initSelector(): FeedSelectorPop {
        setItems(emptyList())
        return this
    }

    fun setup(): FeedSelectorPop = initSelector()

    fun initView(): FeedSelectorPop = initSelector()

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?): FeedSelectorPop {
        this.listener = listener
        return this
    }

    fun setOnSelectedChangeListener(listener: OnCheckedChangeListener?): FeedSelectorPop = setOnCheckedChangeListener(listener)

    /**
     * Shows the given choices: the first one marked checked; when none is marked, the one of the
     * type checked before, else the first.
     */
    fun setItems(list: List<FeedSelectorBean?>?): FeedSelectorPop {
        // Example: before, type 5 was checked; a new list with types [1, 5, 7] and none marked
        // checks index 1. With no type 5 it checks index 0, and with several marked only the first
        // stays checked.
        val checkedType = items.firstOrNull { it.isChecked }?.type
        items.clear()
        list?.filterNotNull()?.let { items.addAll(it) }
        val marked = items.indexOfFirst { it.isChecked }
        val checked = if (marked >= 0) marked else items.indexOfFirst { it.type == checkedType }.coerceAtLeast(0)
        // An empty list leaves nothing checked.
        items.forEachIndexed { i, it -> it.isChecked = i == checked }
        render()
        return this
    }

    fun setData(list: List<FeedSelectorBean?>?): FeedSelectorPop = setItems(list)

    fun setDatas(list: List<FeedSelectorBean?>?): FeedSelectorPop = setItems(list)

    fun setShowArrow(show: Boolean): FeedSelectorPop {
        arrow.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    /**
     * An index outside the list is ignored.
     */
    fun setItemTitle(index: Int, title: String) {
        if (index !in items.indices) return
        items[index].title = title
        render()
    }

    /** Checks the choice at position and tells the listener. */
    fun check(position: Int) {
        // An index outside the list is ignored; otherwise the listener is told even when the same
        // choice was already checked.
        if (position !in items.indices) return
        items.forEachIndexed { i, it -> it.isChecked = i == position }
        render()
        listener?.onCheckedChanged(position, items[position])
    }

    /**
     * Every call drops and recreates all the text views.
     */
    private fun render() {
        row.removeAllViews()
        items.forEachIndexed { index, item ->
            val tv = TextView(context).apply {
                text = item.title
                isSelected = item.isChecked
                setTextColor(if (item.isChecked) 0xFF1F6FEB.toInt() else 0xFF666666.toInt())
                setPadding(dp(12), dp(6), dp(12), dp(6))
                // Clicking the checked choice does nothing.
                setOnClickListener { if (!item.isChecked) check(index) }
            }
            row.addView(tv)
        }
    }

    /**
     * An empty selector opens no popup.
     */
    private fun showPop() {
        if (items.isEmpty()) return
        ListPopupWindow(context).apply {
            anchorView = this@FeedSelectorPop
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it.title }))
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                // The popup closes first; a new pick goes through check like a click on the row.
                if (!items[position].isChecked) check(position)
            }
            show()
        }
    }
}
