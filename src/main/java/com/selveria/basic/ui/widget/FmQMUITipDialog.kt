/*
 * Builds the app's tip dialog by hand. The Builder collects an icon type and a text, and create
 * assembles a vertical QMUITipDialogView with at most one icon (a white spinner or one of QMUI's
 * notify drawables) and the text below it. It then sets this view as the content of a new
 * FmQMUITipDialog. The icon constants copy QMUI's, so values from QMUITipDialog.Builder work here
 * too.
 */
package com.selveria.basic.ui.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialogView

/**
 * The app's tip dialog: QMUI's dark rounded tip (icon or spinner above a short text), built by
 * its own Builder so that create() gives this type.
 */
class FmQMUITipDialog(context: Context) : QMUITipDialog(context) {

    /**
     * Each create call builds a new dialog and new views, so one builder can produce several
     * dialogs.
     */
    class Builder(private val context: Context) {
        private var iconType = ICON_TYPE_NOTHING
        private var tipWord: CharSequence? = null

        fun setIconType(iconType: Int): Builder {
            this.iconType = iconType
            return this
        }

        fun setTipWord(tipWord: CharSequence?): Builder {
            this.tipWord = tipWord
            return this
        }

        fun create(): FmQMUITipDialog {
            val dialog = FmQMUITipDialog(context)
            val content = QMUITipDialogView(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
            }
            // 32 dp in pixels: at density 3 this is 32*3+0.5 = 96.5, truncated to 96.
            val iconSize = dp(32)
            // Any other icon type, ICON_TYPE_NOTHING included, adds no icon.
            when (iconType) {
                ICON_TYPE_LOADING -> content.addView(QMUILoadingView(context).apply {
                    setColor(0xFFFFFFFF.toInt())
                    setSize(iconSize)
                }, LinearLayout.LayoutParams(iconSize, iconSize))
                ICON_TYPE_SUCCESS, ICON_TYPE_FAIL, ICON_TYPE_INFO -> content.addView(ImageView(context).apply {
                    setImageResource(
                        when (iconType) {
                            ICON_TYPE_SUCCESS -> com.qmuiteam.qmui.R.drawable.qmui_icon_notify_done
                            ICON_TYPE_FAIL -> com.qmuiteam.qmui.R.drawable.qmui_icon_notify_error
                            else -> com.qmuiteam.qmui.R.drawable.qmui_icon_notify_info
                        }
                    )
                }, LinearLayout.LayoutParams(iconSize, iconSize))
            }
            // With no text the dialog shows only the icon. With neither an icon nor text, the
            // content view stays empty.
            if (!tipWord.isNullOrEmpty()) {
                content.addView(TextView(context).apply {
                    text = tipWord
                    gravity = Gravity.CENTER
                    setTextColor(0xFFFFFFFF.toInt())
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // Only ICON_TYPE_NOTHING skips the 12 dp gap, so text shown on its own sits at
                    // the top.
                    if (iconType != ICON_TYPE_NOTHING) topMargin = dp(12)
                })
            }
            dialog.setContentView(content)
            return dialog
        }

        /**
         * Rounds to the nearest pixel by adding 0.5 before truncating: 12 dp at density 2.625 is
         * 31.5, plus 0.5 gives 32.
         */
        private fun dp(value: Int) = (value * context.resources.displayMetrics.density + 0.5f).toInt()

        companion object {
            const val ICON_TYPE_NOTHING = QMUITipDialog.Builder.ICON_TYPE_NOTHING
            const val ICON_TYPE_LOADING = QMUITipDialog.Builder.ICON_TYPE_LOADING
            const val ICON_TYPE_SUCCESS = QMUITipDialog.Builder.ICON_TYPE_SUCCESS
            const val ICON_TYPE_FAIL = QMUITipDialog.Builder.ICON_TYPE_FAIL
            const val ICON_TYPE_INFO = QMUITipDialog.Builder.ICON_TYPE_INFO
        }
    }
}
