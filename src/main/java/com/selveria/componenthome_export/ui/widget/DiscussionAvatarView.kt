/*
 * Shows a row of avatar images that overlap horizontally, each shifted from the previous by a
 * fraction of its width. Styled attributes set the radius, overlap fraction, maximum count, ring
 * color and which end draws on top. setAvatars or setFeedAvatars inflate image views from a URL
 * list. onMeasure forces each child to a square and sums the shifted widths, and onLayout places
 * the children with the same arithmetic. Clicks on avatars added by setAvatars reach the
 * AvatarOnClickListener by index.
 */
package com.selveria.componenthome_export.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.selveria.basic.expand.loadAvatar
import com.selveria.basic.util.DisplayUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome_export.R
import com.selveria.basic.R as BasicR

class DiscussionAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

  // 重叠间距
  private var overlap = 0
  // 环绕颜色
  private var frameColor = 0
  // 小头像半径
  private var radiusPx: Int = 0
  /**
   * Fraction of an avatar's width by which each following avatar is shifted right; 0.5 means the
   * next avatar covers half of each one.
   */
  private var space: Float = 0.0f
  private var maxCount: Int = 0
  /**
   * When true, the rightmost avatar is drawn last and so stays fully visible. When false,
   * setAvatars reverses the list and onLayout reverses placement, so the leftmost avatar sits on
   * top.
   */
  private var isLastComplete: Boolean = false
  private var avatarClickListener: AvatarOnClickListener? = null
  private var appContext: Context? = null
  private var layoutInflater: LayoutInflater? = null

  init {
    initAttributes(context, attrs)
  }

  private fun initAttributes(context: Context, attrs: AttributeSet?) {
    appContext = context
    layoutInflater = LayoutInflater.from(context)
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiscussionAvatarView)
    val radius = typedArray.getInteger(R.styleable.DiscussionAvatarView_dis_radius, 13)
    space = typedArray.getFloat(R.styleable.DiscussionAvatarView_space, 0.5f)
    maxCount = typedArray.getInteger(R.styleable.DiscussionAvatarView_maxCount, 6)
    isLastComplete = typedArray.getBoolean(R.styleable.DiscussionAvatarView_isLastComplete, true)
    frameColor = typedArray.getColor(
      R.styleable.DiscussionAvatarView_frameColor,
      ResUtils.getColor(BasicR.color.background_dark_color)
    )
    // The radius is read in dp (default 13) and converted to pixels once; the array is recycled
    // only after every attribute has been read.
    radiusPx = DisplayUtils.dip2px(context, radius.toFloat())
    typedArray.recycle()
  }

  fun setAvatarOnClickListener(onClickListener: AvatarOnClickListener) {
    avatarClickListener = onClickListener
  }

  /**
   * 设置头像列表
   *
   * @param list       头像List
   * @param avatarSize 头像大小
   */
  fun setAvatars(list: List<String?>?, avatarSize: Int = 2) {
    @Suppress("NAME_SHADOWING")
    var list = list
    // A null or empty list returns early and leaves previously added avatars in place.
    if (list == null || list.isEmpty()) return
    if (!isLastComplete) {
      list = list.reversed()
    }
    removeAllViews()
    list.forEachIndexed { index, s ->
      if (index < maxCount) {
        val imageView = layoutInflater?.inflate(R.layout.home_export_item_circle_imageview, this, false) as? ImageView
        imageView?.loadAvatar(s, context, BasicR.drawable.basic_icon_avatar, avatarSize, frameColor)
        imageView?.setOnClickListener { onAvatarClick(index, it) }
        addView(imageView)
      }
    }
  }

  /**
   * 设置Feed的圈子头像
   */
  fun setFeedAvatars(
    list: List<String?>?
  ) {
    // Unlike setAvatars, an empty list still clears the views, the list is never reversed, and no
    // click listener is set.
    if (list == null) return
    removeAllViews()
    list.forEachIndexed { index, s ->
      if (index < maxCount) {
        val imageView = layoutInflater?.inflate(R.layout.home_export_item_circle_imageview_feed, this, false) as? ImageView
        imageView?.loadAvatar(s, context, BasicR.drawable.basic_icon_avatar, 1, frameColor)
        addView(imageView)
      }
    }
  }

  private fun onAvatarClick(position: Int, view: View) {
    avatarClickListener?.onCLick(position)
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    var width: Int
    var measuredHeight: Int
    // Example with 40 px children and space 0.5: child 0 spans 0–40, child 1 spans 20–60 and child
    // 2 spans 40–80, each left edge advancing by width*space truncated to an int.
    var left = -overlap
    var right = -overlap
    val childCount = childCount
    for (index in 0 until childCount) {
      val childView = if (isLastComplete) getChildAt(index)!! else getChildAt(childCount - index - 1)!!
      width = childView.measuredWidth
      measuredHeight = childView.measuredHeight
      right = if (index == 0) {
        right + width
      } else {
        (right + width * space).toInt()
      }
      childView.layout(left, 0, right, measuredHeight)
      left = (left + width * space).toInt()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    //累计宽度
    var accumulateWidth = 0
    //最大高度
    var maxHeight = 0
    val childCount = childCount
    for (i in 0 until childCount) {
      val childView = getChildAt(i)
      val lp = childView.layoutParams
      // Each child is forced to a square of twice radiusPx before measuring, overriding its
      // inflated size.
      lp.width = radiusPx * 2
      lp.height = radiusPx * 2
      childView.layoutParams = lp
      measureChild(childView, widthMeasureSpec, heightMeasureSpec)
      val width = childView.measuredWidth
      val height = childView.measuredHeight
      // The width is the first child's width plus width*space for each later child, matching
      // onLayout; three 40 px children at 0.5 give 80.
      if (i < maxCount) {
        accumulateWidth = if (i == 0) {
          accumulateWidth + width
        } else {
          (accumulateWidth + width * space).toInt()
        }
      }
      maxHeight = maxHeight.coerceAtLeast(height)
    }
    //如果宽度是精确模式 直接用父控件传过来的，否则需要自己计算一下
    setMeasuredDimension(
      if (widthMode == MeasureSpec.EXACTLY) widthSize else accumulateWidth,
      if (heightMode == MeasureSpec.EXACTLY) heightSize else maxHeight
    )
  }

  interface AvatarOnClickListener {
    fun onCLick(position: Int)
  }
}
