/*
 * Holds everything the quote page header needs to render: visibility, texts, icons and the
 * button's click action.
 */
package com.selveria.componenthome_export.ui.widget

import android.graphics.drawable.Drawable

data class QuoteTopStateDataModel(
    val show: Boolean = false,//是否显示
    val title: CharSequence = "",//标题
    val content: CharSequence = "",//内容
    val showButton: Boolean = false,//按钮是否显示
    val drawable: Drawable?,//图标
    val buttonTitle: CharSequence = "",//按钮标题
    val buttonDrawable: Drawable?,
    val listener: () -> Unit
)
