/*
 * Shows a vertical strip of index entries in a RecyclerView and turns touches on it into letter
 * picks. setIndexList fills the adapter. A touch finds the row under the finger, highlights it
 * through selectLetter and passes its string to the registered listener. Callers can also set the
 * highlight themselves with selectLetter or clearSelection, since it is held only in each row's
 * isSelected flag.
 */
package com.selveria.componentchat.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.SideBarDataModel
import com.selveria.componentchat.ui.adapter.SideBarAdapter

class IMSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var letterChangedListener: OnTouchingLetterChangedListener? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: SideBarAdapter? = null

    init {
        setupViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        recyclerView = LayoutInflater.from(context)
            .inflate(R.layout.chat_view_side_bar, this, true)
            .findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = SideBarAdapter(mutableListOf())
        recyclerView?.adapter = adapter
        recyclerView?.setOnTouchListener(::onTouch)
    }

    /**
     * Event coordinates are relative to the RecyclerView that the listener is attached to, which
     * is what findChildViewUnder expects, so a touch outside every row changes nothing. Returning
     * true consumes every event, so the strip never scrolls and each move reports the row now
     * under the finger.
     */
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        recyclerView?.findChildViewUnder(event.x, event.y)?.let {
            val position = recyclerView?.getChildLayoutPosition(it)
            // Both the highlight and the callback happen only when a listener has been set.
            if (position != null && null != letterChangedListener) {
                //更新选中index和item
                selectLetter(adapter?.data?.get(position)?.string)
                letterChangedListener?.onTouchingLetterChanged(
                    adapter?.data?.get(position)?.string
                )
            }
        }
        return true
    }

    fun clearSelection() {
        adapter?.data?.forEach { it.isSelected = false }
        adapter?.notifyDataSetChanged()
    }

    fun selectLetter(letter: String?) {
        // A null or empty letter leaves the flags as they are but still refreshes the list.
        // Otherwise all flags are cleared and only the first row whose string equals the letter is
        // marked, so an unknown letter leaves nothing selected.
        if (!letter.isNullOrEmpty()) {
            adapter?.data?.forEach { it.isSelected = false }
            adapter?.data?.firstOrNull { it.string == letter }?.isSelected = true
        }
        adapter?.notifyDataSetChanged()
    }

    fun setLetterChangedListener(letterChangedListener: OnTouchingLetterChangedListener?) {
        this.letterChangedListener = letterChangedListener
    }

    fun setIndexList(indexList: MutableList<SideBarDataModel>) {
        adapter?.setNewInstance(indexList)
        adapter?.notifyDataSetChanged()
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(letter: String?)
    }

}
