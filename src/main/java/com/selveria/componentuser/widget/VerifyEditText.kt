/*
 * Keeps the caret pinned to the end of the text. Any selection, or any caret position other than
 * the end, is replaced by a setSelection at the text length; that call re-enters this method,
 * which then passes the end position on.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class VerifyEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // 如果选中的光标不是末尾，则自动把光标自动重新设置到文本末尾
        if (selStart == text?.length && selEnd == text?.length){
            super.onSelectionChanged(selStart, selEnd)
        } else {
            setSelection(text?.length?:0)
        }
    }
}
