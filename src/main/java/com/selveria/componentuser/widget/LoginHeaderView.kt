/*
 * Inflates its layout into itself, finds the back and logo images, and applies the three XML
 * attributes once in the constructor. After that, only the back icon's click can be changed,
 * through setOnBackClickListener.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.selveria.componentuser.R

/**
 * Header of the sign-in screens: a back icon on the left (attr leftIcon) and the logo in the
 * middle (shown when showCenterIcon), on headerBgColor.
 */
class LoginHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backImage: ImageView
    private val centerImage: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.user_view_login_header, this, true)
        backImage = requireViewById(R.id.iv_left)
        centerImage = requireViewById(R.id.iv_logo)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LoginHeaderView)
        // Only an explicit headerBgColor replaces the background; without it the view keeps
        // whatever background it already had.
        if (ta.hasValue(R.styleable.LoginHeaderView_headerBgColor)) {
            setBackgroundColor(ta.getColor(R.styleable.LoginHeaderView_headerBgColor, 0))
        }
        // getResourceId returns the default 0 when leftIcon is unset, and 0 leaves the layout's
        // own icon in place.
        val leftIcon = ta.getResourceId(R.styleable.LoginHeaderView_leftIcon, 0)
        if (leftIcon != 0) backImage.setImageResource(leftIcon)
        // The logo is GONE, taking no space, unless showCenterIcon is true.
        centerImage.visibility =
            if (ta.getBoolean(R.styleable.LoginHeaderView_showCenterIcon, false)) View.VISIBLE else View.GONE
        // All attribute reads come before recycle, since the TypedArray must not be used after it.
        ta.recycle()
    }

    fun setOnBackClickListener(listener: OnClickListener) {
        backImage.setOnClickListener(listener)
    }
}
