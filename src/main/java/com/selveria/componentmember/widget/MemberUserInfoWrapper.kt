/*
 * Shows the member header: avatar, display name, level, join date, country and account handle,
 * filled from a MemberTopInfoResponse by bindData. The layout is inflated into this view in init
 * and bound lazily from child 0 on first use, so bindData, setAvatar and applyScrollFade all share
 * one binding. The host calls applyScrollFade with its scroll offset; it fades the name, handle,
 * avatar and join date and returns the progress for the caller to reuse.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.expand.loadImageWithCoilAndDefaults
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.databinding.MemberViewUserInfoBinding
import org.joda.time.DateTime
import java.util.Locale

/**
 * 顶部 用户信息 header 包装
 */
class MemberUserInfoWrapper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    init {
        // Turned off so children such as the avatar can draw beyond this view's bounds and
        // padding.
        clipChildren = false
        clipToPadding = false

        val inflater = LayoutInflater.from(context)
        inflater.inflate(com.selveria.componentmember.R.layout.member_view_user_info, this, true)
    }

    @get:JvmName("bindingLazy")
    private val binding: MemberViewUserInfoBinding by lazy {
        DataBindingUtil.bind<MemberViewUserInfoBinding>(getChildAt(0))!!
    }

    fun getBinding(): MemberViewUserInfoBinding {
        return binding
    }

    /**
     * 根据滚动距离淡出头部信息，返回滚动进度
     */
    fun applyScrollFade(scrollY: Int): Float {
        // Worked example: avatarFrame.bottom 200 and infoLayout.top 40 give a start offset of 240.
        // With joinedDay.top at 260 the fade span is 60, so scrollY 270 gives y 30, a percentage
        // of 0.5 and alpha 0.5. The value is not clamped, so a scrollY below 240 gives negative
        // progress and alpha above 1.
        val translationHeight = binding.avatarFrame.bottom.plus(binding.infoLayout.top)
        val y = scrollY - translationHeight
        val joinedDayHeight = binding.joinedDay.top - binding.avatarFrame.bottom

        // Guards the division below. Before layout, or when joinedDay sits exactly at the avatar
        // bottom, the span is zero; full progress is then returned and no alpha is changed.
        if (joinedDayHeight == 0) {
            return 1f
        }

        val percentage = y.toFloat() / joinedDayHeight

        binding.userName.alpha = (1 - percentage)
        binding.userAccount.alpha = (1 - percentage)
        binding.avatarFrame.alpha = (1 - percentage)
        binding.joinedDay.alpha = (1 - percentage)

        return percentage
    }

    fun setAvatar(avatar: String?) {
        binding.avatarImage.loadCircleImageWithOptions(
            avatar ?: "",
            this,
            borderColor = com.selveria.basic.R.color.background_block_color,
            borderWidth = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y5),
            placeholderId = com.selveria.basic.R.drawable.basic_icon_avatar
        )
    }

    fun bindData(data: MemberTopInfoResponse) {
        // Falls back to nickName when name is null, empty or whitespace.
        binding.userName.text = if (data.name.isNullOrBlank()) data.nickName else data.name

        setAvatar(data.avatarUrl)

        binding.levelView.setLevel(data.levelCode, data.levelName)

        // joinedTime is multiplied by 1000 because the Joda DateTime constructor takes
        // milliseconds. The date is formatted as day/month/year with Locale.US, after the
        // localized label and a space.
        binding.joinedDay.text = SpanUtils()
            .append(ResUtils.getString(com.fenberix.resources.R.string.member_common_since))
            .append(" ")
            .append(DateTime(data.joinedTime.times(1000)).toString("dd/MM/yyyy", Locale.US))
            .create()

        val country = AreaCodeUtil.getCountryByTwoCode(data.countryCode)

        // An unknown country code makes the lookup null, and setText(null) then leaves the label
        // empty.
        binding.userNational.text = country?.enName

        binding.nationIcon.loadImageWithCoilAndDefaults(
            AreaCodeUtil.getNationIcon(data.countryCode), context =
                context,
            error = com.selveria.basic.R.mipmap.basic_icon_user_show_default_country,
            placeHolder = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4
        )

        binding.userAccount.text = StringBuilder().append('@').append(data.userId).toString()
    }

    fun reset() {

    }
}
