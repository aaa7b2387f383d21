/*
 * Shows a vertical list of index letters and turns touches on it into letter selection. A touch
 * over a row marks that row's model as selected, refreshes the list and reports its letter to the
 * listener. Rows come from setIndexList, and selection is kept in each model's isSelected flag.
 */
package com.selveria.componentuser.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selveria.componentuser.R
import com.selveria.componentuser.adapter.SideBarAdapter
import com.selveria.componentuser.bean.datamodel.SideBarDataModel

/**
 * 侧边滚动索引
 */
class CountrySideBar : FrameLayout {

  private var recyclerView: RecyclerView? = null
  private var adapter: SideBarAdapter? = null
  private var onLetterChangedListener: OnTouchingLetterChangedListener? = null

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : super(context, attrs, defStyleAttr) {
    initView()
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun initView() {
    // 初始化 FrameLayout
    val contentView = LayoutInflater.from(context)
      .inflate(R.layout.user_country_view_side_bar, this, true)

    // 获取内部的 RecyclerView
    recyclerView = contentView.findViewById(R.id.recycler_view)

    val layoutManager = LinearLayoutManager(context).apply {
      orientation = LinearLayoutManager.VERTICAL
    }
    recyclerView?.layoutManager = layoutManager
    adapter = SideBarAdapter(ArrayList())
    recyclerView?.adapter = adapter

    // Returns true for every touch, so the list never scrolls on its own. Selection and the
    // callback happen only when a row is under the finger and a listener is set; touches between
    // rows, or with no listener, change nothing.
    recyclerView?.setOnTouchListener { v, event ->
      val childView = recyclerView?.findChildViewUnder(event.x, event.y)
      val position = childView?.let { recyclerView?.getChildLayoutPosition(it) }
      if (position != null && onLetterChangedListener != null) {
        selectLetter(adapter?.data?.get(position)?.string)

        onLetterChangedListener?.onTouchingLetterChanged(adapter?.data?.get(position)?.string)
      }
      true
    }
  }

  fun clearSelection() {
    adapter?.data?.forEach { it.isSelected = false }
    adapter?.notifyDataSetChanged()
  }

  /**
   * An empty or null letter leaves the current selection unchanged, but the list is still
   * refreshed. A letter that matches no row clears every selection.
   */
  fun selectLetter(letter: String?) {
    if (!TextUtils.isEmpty(letter)) {
      adapter?.data?.forEach { it.isSelected = false }
      adapter?.data?.find { it.string == letter }?.isSelected = true
    }
    adapter?.notifyDataSetChanged()
  }

  fun setOnLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
    onLetterChangedListener = listener
  }

  interface OnTouchingLetterChangedListener {
    fun onTouchingLetterChanged(letter: String?)
  }

  fun setIndexList(indexList: List<SideBarDataModel>) {
    // Replaces the rows shown; which row appears selected comes from the isSelected flags of the
    // given models.
    adapter?.setNewInstance(indexList as MutableList<SideBarDataModel>)
  }

}
