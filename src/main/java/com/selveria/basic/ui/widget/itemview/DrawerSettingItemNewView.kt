/*
 * Settings row that inflates its own data-bound layout into itself, then reads the dsinv_* XML
 * attributes once in init to fill the title, subtitle, icon and right-arrow state. After
 * construction, callers can change only the dot, title and subtitle, through the three setters.
 * Each writes through the nullable binding and does nothing if the binding is null.
 */
package com.selveria.basic.ui.widget.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.selveria.basic.R
import com.selveria.basic.databinding.DrawerSettingItemNewViewBinding
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.util.ResUtils

class DrawerSettingItemNewView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  var mBinding: DrawerSettingItemNewViewBinding? =
    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.drawer_setting_item_new_view, this, true)

  init {
    background = ResUtils.getDrawable(R.drawable.layerlist_bg_selectable)
    val array =
      context.obtainStyledAttributes(
        attrs,
        R.styleable.DrawerSettingItemNewView,
        defStyleAttr,
        0
      )

    // A literal string and a string resource both arrive through getString. When the attribute is
    // a resource id, the text is re-read through ResUtils and replaces the getString value only if
    // it is non-empty; otherwise the getString value, or empty, is kept.
    var title = array.getString(R.styleable.DrawerSettingItemNewView_dsinv_title) ?: ""
    val titleId = array.getResourceId(R.styleable.DrawerSettingItemNewView_dsinv_title, 0)
    if (titleId != 0 && ResUtils.getString(titleId).isNotEmpty()) {
      title = ResUtils.getString(titleId)
    }

    var subTitle = array.getString(R.styleable.DrawerSettingItemNewView_dsinv_sub_title) ?: ""
    val subTitleId = array.getResourceId(R.styleable.DrawerSettingItemNewView_dsinv_sub_title, 0)
    if (subTitleId != 0 && ResUtils.getString(subTitleId).isNotEmpty()) {
      subTitle = ResUtils.getString(subTitleId)
    }

    // A missing image leaves id 0, which setImageResource treats as no drawable. A missing arrow
    // flag defaults to true.
    val image = array.getResourceId(R.styleable.DrawerSettingItemNewView_dsinv_image, 0)
    val showRightArrow =
      array.getBoolean(R.styleable.DrawerSettingItemNewView_dsinv_show_right_arrow, true)
    mBinding?.tvTitle?.text = title
    mBinding?.tvSubTitle?.text = subTitle
    mBinding?.ivImage?.setImageResource(image)
    mBinding?.ivRightArrow?.setVisibleOrGone(showRightArrow)

    array.recycle()
  }

  fun showDot(show: Boolean = true) {
    mBinding?.viewDot?.setVisibleOrGone(show)
  }

  fun setSubTitle(text: CharSequence) {
    mBinding?.tvSubTitle?.text = text
  }

  fun setTitle(text: CharSequence?) {
    mBinding?.tvTitle?.text = text
  }
}
