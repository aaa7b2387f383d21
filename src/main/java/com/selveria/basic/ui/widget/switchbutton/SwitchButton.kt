/*
 * Reads colours and labels once in init, and shows text only when a label exists. A copy of the
 * checked-change listener is kept so setCheckedNoEvent can detach and reattach it around a state
 * change.
 */
package com.selveria.basic.ui.widget.switchbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.selveria.basic.R

/**
 * On/off switch; kswThumbColor / kswBackColor (or kswTintColor for both) colour its thumb and
 * track, kswTextOn / kswTextOff label it. setCheckedNoEvent changes the state without telling the
 * checked-change listener.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    private var checkedListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        // For the thumb and the track alike, the specific colour wins over kswTintColor. When
        // neither is given, the theme's tint stays.
        val tint = array.getColorStateList(R.styleable.SwitchButton_kswTintColor)
        (array.getColorStateList(R.styleable.SwitchButton_kswThumbColor) ?: tint)?.let { thumbTintList = it }
        (array.getColorStateList(R.styleable.SwitchButton_kswBackColor) ?: tint)?.let { trackTintList = it }
        array.getString(R.styleable.SwitchButton_kswTextOn)?.let { textOn = it }
        array.getString(R.styleable.SwitchButton_kswTextOff)?.let { textOff = it }
        // Text is shown when at least one label is non-empty.
        showText = !textOn.isNullOrEmpty() || !textOff.isNullOrEmpty()
        array.recycle()
    }

    /**
     * The stored copy is what setCheckedNoEvent puts back afterwards.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedListener = listener
        super.setOnCheckedChangeListener(listener)
    }

    fun setCheckedNoEvent(checked: Boolean) {
        // With the listener detached, the isChecked change notifies no one, for example when
        // syncing the state from data. The listener is reattached afterwards.
        super.setOnCheckedChangeListener(null)
        isChecked = checked
        super.setOnCheckedChangeListener(checkedListener)
    }

}
