/*
 * Shows a cover image loaded through Glide, with an optional play icon and duration label on top.
 * init reads the CornerType XML attribute once into cornerType. That value then picks the
 * placeholder drawable and decides whether the cover gets rounded corners, and which ones.
 * showMedia sets the overlay's visibility and text and then calls loadImage.
 */
package com.selveria.componentsocial.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialViewVideoOrPictureBinding

class VideoOrPictureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    val binding: SocialViewVideoOrPictureBinding = DataBindingUtil.inflate<SocialViewVideoOrPictureBinding>(
        LayoutInflater.from(context), R.layout.social_view_video_or_picture, this, true
    )

    /**
     * Holds one of the CORNER_ constants and is set from XML in init. Because it is public it can
     * also be changed before showMedia, since loadImage reads it on each load.
     */
    var cornerType = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.viewVideoOrPicture)
        cornerType = typedArray.getInt(R.styleable.viewVideoOrPicture_CornerType, CORNER_NONE)

        typedArray.recycle()
    }

    companion object {
        const val CORNER_NONE = 0
        const val CORNER_LEFT = 1
        const val CORNER_RIGHT = 2
        const val CORNER_TOP = 3
        const val CORNER_BOTTOM = 4
        const val CORNER_ALL = 5
    }

    /**
     * Picks the rounded side: 1 gives LEFT, 2 gives RIGHT, and every other value, including 0 and
     * 4, gives ALL.
     */
    private fun getCornerType() = when (cornerType) {
        0, 4 -> RoundedCornersTransformation.CornerType.ALL
        1 -> RoundedCornersTransformation.CornerType.LEFT
        2 -> RoundedCornersTransformation.CornerType.RIGHT
        3 -> RoundedCornersTransformation.CornerType.ALL
        5 -> RoundedCornersTransformation.CornerType.ALL
        else -> RoundedCornersTransformation.CornerType.ALL
    }

    /**
     * Picks the drawable shown while loading and on error. 0 and 4 use the all-corners shape, 1
     * and 2 use their own side, and 3, 5 and unknown values use the no-corner shape.
     */
    private fun getPlaceholderRes() = when (cornerType) {
        0, 4 -> R.drawable.social_shape_video_placeholder_all
        1 -> R.drawable.social_shape_video_placeholder_left
        2 -> R.drawable.social_shape_video_placeholder_right
        3 -> R.drawable.social_shape_video_placeholder_no
        5 -> R.drawable.social_shape_video_placeholder_no
        else -> R.drawable.social_shape_video_placeholder_no
    }

    private fun loadImage(thumb: String) {
        val ivCover = binding.ivCover
        // Skips the request when the activity behind the context is no longer alive.
        if (ActivityUtils.isActivityAlive(context)) run {
            val glideRequest = GlideApp.with(context)
                .load(thumb)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(getPlaceholderRes())
                .error(getPlaceholderRes())
            // these two types are loaded without rounded corners
            val option = if (cornerType == CORNER_TOP || cornerType == CORNER_ALL) {
                RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            } else {
                // The radius comes from the x12 dimension with zero margin; for example,
                // cornerType 1 rounds only the left corners.
                RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(
                        RoundedCornersTransformation(
                            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12),
                            0,
                            getCornerType()
                        )
                    )
            }
            glideRequest.apply(option).into(ivCover)
        }
    }

    /**
     * For example, showTime true with a blank time shows the play icon but hides the duration
     * label.
     */
    fun showMedia(url: String, time: CharSequence = "", showTime: Boolean = false) {
        binding.ivVideo.setVisibleOrGone(showTime)
        binding.tvHintTime.text = time
        binding.tvHintTime.setVisibleOrGone(showTime && !time.isBlank())
        loadImage(url)
    }
}
