/*
 * Shows a fixed grid of emoji, built once from code point ranges and laid out eight per row, with
 * one extra cell after them for delete. The inner adapter builds plain TextView cells in code and
 * sends each tap to the listener set with setEmojiListener. With no listener set, taps do nothing.
 */
package com.solvator.widget.emoji

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The emoji panel: a grid of emoji, the last cell being the delete key; taps go to the listener.
 */
class EmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var listener: EmojiListener? = null

    /**
     * 80 + 4 + 6 = 90 code points. Character.toChars gives two chars for each one above 0xFFFF and
     * one char for 0x2764, so every entry is a ready String.
     */
    private val emojis: List<String> = (
        (0x1F600..0x1F64F) + (0x1F44D..0x1F450) + listOf(0x2764, 0x1F389, 0x1F525, 0x1F4B0, 0x1F4C8, 0x1F4C9)
        ).map { String(Character.toChars(it)) }

    init {
        layoutManager = GridLayoutManager(context, COLUMNS)
        adapter = EmojiAdapter()
    }

    fun setEmojiListener(listener: EmojiListener?) {
        this.listener = listener
    }

    private inner class EmojiAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val cell = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                // 8 dp in pixels: at density 2.0 the cell gets 16 px above and below.
                val pad = (8 * resources.displayMetrics.density).toInt()
                setPadding(0, pad, 0, pad)
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = holder.itemView as TextView
            // getItemCount adds one, so position emojis.size is the last cell. With 90 emoji that
            // is position 90, the third cell of the twelfth row after 11 full rows of 8.
            if (position == emojis.size) {
                cell.text = DELETE
                cell.setOnClickListener { listener?.onDeleteClick() }
            } else {
                cell.text = emojis[position]
                // The index is read from the holder at tap time, not captured from position, so a
                // cell rebound to another item reports the emoji it now shows.
                cell.setOnClickListener { listener?.onEmojiClick(emojis[holder.bindingAdapterPosition]) }
            }
        }

        override fun getItemCount(): Int = emojis.size + 1
    }

    private companion object {
        const val COLUMNS = 8
        const val DELETE = "\u232B"
    }
}
