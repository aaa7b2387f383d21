/*
 * Text view that calls setBoldFont on itself once at construction. It is open, so subclasses also
 * get that call.
 */
package com.selveria.basic.ui.widget.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.selveria.basic.expand.setBoldFont

open class PriceTextView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  init {
    setBoldFont(this)
  }

}
