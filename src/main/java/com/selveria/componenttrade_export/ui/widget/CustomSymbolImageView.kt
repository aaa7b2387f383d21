/*
 * Shows a symbol icon as a ConstraintLayout whose child views come from a data-binding layout
 * inflated in init. setContent picks which of three groups is visible from the size of the logo
 * list: one logo, a pair of logos, or the first letter of the name. setImageSizes only resizes the
 * logo views and offsets the second logo of the pair, so it does not depend on call order with
 * setContent.
 */
package com.selveria.componenttrade_export.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.selveria.basic.expand.loadImageWithPlaceholder
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.databinding.TradeExportLayoutCustomSymbolImageviewBinding

/**
 * descrip:自定义symbol资源展示icon
 */
class CustomSymbolImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
  ConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Assigned once in init. Inflating with attachToRoot true makes the layout's views children of
   * this view, so all later access goes through this binding.
   */
  var binding: TradeExportLayoutCustomSymbolImageviewBinding? = null

  constructor(context: Context) : this(context, null, 0)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  init {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.trade_export_layout_custom_symbol_imageview,
      this,
      true
    )
  }

  /**
   * 调整 icon尺寸
   * [one]外层尺寸
   * [two]两个icon的尺寸
   * [three]第二个icon的左、上边距
   */
  fun setImageSizes(one: Int, two: Int, three: Int) {
    // LayoutParams here resolves to ConstraintLayout.LayoutParams. Example: setImageSizes(40, 24,
    // 16) makes logoGroupThree and symbolLogoOne 40x40 and both paired logos 24x24, and shifts
    // symbolLogoThree 16 px right and down.
    val logoGroupThreeParams = (binding?.logoGroupThree?.layoutParams as? LayoutParams)?.apply {
      height = one
      width = one
    }
    binding?.logoGroupThree?.layoutParams = logoGroupThreeParams
    val symbolLogoOneParams = (binding?.symbolLogoOne?.layoutParams as? LayoutParams)?.apply {
      height = one
      width = one
    }
    binding?.symbolLogoOne?.layoutParams = symbolLogoOneParams
    val symbolLogoTwoParams = (binding?.symbolLogoTwo?.layoutParams as? LayoutParams)?.apply {
      height = two
      width = two
    }
    binding?.symbolLogoTwo?.layoutParams = symbolLogoTwoParams
    val symbolLogoThreeParams = (binding?.symbolLogoThree?.layoutParams as? LayoutParams)?.apply {
      height = two
      width = two
      // Only the left and top margins are set; the right and bottom margins are reset to 0.
      setMargins(three, three, 0, 0)
    }
    binding?.symbolLogoThree?.layoutParams = symbolLogoThreeParams
  }

  /**
   * 根据logo数量显示单个icon、两个icon，否则显示名称首字母
   * [width]icon边框宽度
   */
  fun setContent(symbolLogo: List<String>?, symbolName: String? = "", width: Int = 2) {
    // A null list, an empty list and a list of three or more logos all fall through to the letter
    // branch.
    when {
      symbolLogo?.size == 1 -> {
        binding?.logoGroupThree?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the hidden groups in the layout.
        binding?.logoGroupOne?.visibility = View.INVISIBLE
        binding?.logoGroupTwo?.visibility = View.INVISIBLE
        binding?.logoGroupThree?.borderWidth = width
        binding?.logoGroupThree?.loadImageWithPlaceholder(
          symbolLogo[0],
          context,
          ResUtils.getDrawable(R.drawable.trade_export_shape_circle_placeholder)
        )
      }
      symbolLogo?.size == 2 -> {
        binding?.logoGroupOne?.visibility = View.INVISIBLE
        binding?.logoGroupTwo?.visibility = View.VISIBLE
        binding?.logoGroupThree?.visibility = View.INVISIBLE
        // The width argument, 2 by default, goes to both logos of the pair. The first URL goes to
        // symbolLogoTwo, and the second goes to symbolLogoThree, the logo that setImageSizes
        // offsets.
        binding?.symbolLogoTwo?.borderWidth = width
        binding?.symbolLogoThree?.borderWidth = width
        binding?.symbolLogoTwo?.loadImageWithPlaceholder(
          symbolLogo[0],
          context,
          ResUtils.getDrawable(R.drawable.trade_export_shape_circle_placeholder)
        )
        binding?.symbolLogoThree?.loadImageWithPlaceholder(
          symbolLogo[1],
          context,
          ResUtils.getDrawable(R.drawable.trade_export_shape_circle_placeholder)
        )
      }
      else -> {
        binding?.logoGroupOne?.visibility = View.VISIBLE
        binding?.logoGroupTwo?.visibility = View.INVISIBLE
        binding?.logoGroupThree?.visibility = View.INVISIBLE
        // Only the first character is shown, so "ABC" gives "A"; a null or empty name leaves the
        // text blank.
        binding?.symbolFirstName?.text = if (!symbolName.isNullOrEmpty()) {
          val symbolNameFirstChar = symbolName[0].toString()
          symbolNameFirstChar
        } else {
          ""
        }
      }
    }
  }
}
