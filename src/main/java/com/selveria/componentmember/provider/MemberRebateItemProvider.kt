/*
 * Binds one row of the rebate and referral list. convertBinding copies a MemberReferralModel into
 * a MemberItemRebateBinding: it loads the avatar and flag images, shows either the owner label or
 * the online status, and fills the metric texts. It calls applyOrderByStyle first, which
 * highlights the metric column named by item.orderBy and resets the other four. onClick sends
 * owner rows to TradingAccountActivity and all other rows to ReferralDetailActivity, keyed by
 * userId. The two Typeface fields are created once per provider and shared by every row it binds.
 */
package com.selveria.componentmember.provider

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.expand.loadCircleImageWithBorder
import com.selveria.basic.expand.loadImageWithCoilAndDefaults
import com.selveria.basic.expand.setTypefaceStyle
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.databinding.MemberItemRebateBinding
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity

/**
 * 返佣分销
 */
class MemberRebateItemProvider : BaseBindingProvider<MemberReferralModel, MemberItemRebateBinding>() {
    /**
     * Created with the provider and reused for every title in applyOrderByStyle, so binding a row
     * does not look up a typeface.
     */
    val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
    val normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)

    /**
     * The view type this provider is registered under in the list adapter.
     */
    override val itemViewType: Int get() {
        return 1
    }

    /**
     * The layout that MemberItemRebateBinding is generated from; the views used below must exist
     * in it.
     */
    override val layoutId: Int get() {
        return com.selveria.componentmember.R.layout.member_item_rebate
    }

    /**
     * The lint warning is suppressed because uidText is built by string concatenation rather than
     * from a formatted resource.
     */
    @SuppressLint("SetTextI18n")
    override fun convertBinding(binding: MemberItemRebateBinding, item: MemberReferralModel, holder: BaseViewHolder) {
        // Runs on every bind, so a recycled holder never keeps the previous row's highlighted
        // column.
        applyOrderByStyle(item.orderBy, binding)

        // Both branches set both views, so a recycled row never keeps a stale visibility.
        // INVISIBLE rather than GONE keeps the status text's space, so the layout does not shift
        // for owners.
        if (item.isOwner) {
            binding.ownerText.visibility = View.VISIBLE
            binding.onlineStatusText.visibility = View.INVISIBLE
        } else {
            binding.ownerText.visibility = View.GONE
            binding.onlineStatusText.visibility = View.VISIBLE
        }

        // Nothing is loaded while the host activity is not alive, and the view then keeps its
        // previous image.
        loadAvatar(binding.logoImage, item.logoUrl)
        binding.nameText.text = item.name
        // For example, userId 1024 is shown as "@1024".
        binding.uidText.text = "@${item.userId}"
        binding.onlineStatusText.text = item.onlineStatus

        val levelCodeView = binding.levelCodeView
        levelCodeView.setLevel(item.levelCode, item.levelName)

        // The flag URL is derived from item.country, and two drawable resources are passed as
        // fallbacks for the load.
        binding.nationIcon.loadImageWithCoilAndDefaults(
            AreaCodeUtil.getNationIcon(item.country),
            context,
            com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            R.mipmap.basic_icon_user_show_default_country
        )

        // Joins the localized "since" label, a space and item.time into one CharSequence.
        val spanBuilder = SpanUtils()
            .append(ResUtils.getString(com.fenberix.resources.R.string.member_common_since))
            .append(" ")
            .append(item.time).create()
        binding.createTime.text = spanBuilder

        binding.volumeValue.text = item.volume
        binding.pdValue.text = item.deposit
        binding.wdValue.text = item.withdrawal
        binding.balance.text = item.balance
        binding.equityValue.text = item.equity
        binding.markUpText.text = item.markupName

        // The cast requires the markUpText background in the layout to be a GradientDrawable; any
        // other drawable throws ClassCastException.
        val background = binding.markUpText.background as GradientDrawable

        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
        // for anything else. It only runs when the tag is shown, so markupColor must parse
        // whenever markupName is not blank.
        if (item.markupName.isNotBlank()) background.setColor(Color.parseColor(item.markupColor))
        // The text is set unconditionally, but showTiers decides below whether it is visible.
        binding.tierText.text = item.tiers

        // This uses the same isNotBlank test as the color line above, so a color is only parsed
        // for a visible tag. For example, a markupName of " " hides the tag and skips parsing.
        binding.markUpText.setVisibleOrGone(item.markupName.isNotBlank())
        binding.tierText.setVisibleOrGone(item.showTiers)
        // item.verificationIcon is resolved as a drawable resource and set as the view's
        // background, not its image source.
        binding.verificationIcon.background = ResUtils.getDrawable(item.verificationIcon)

    }

    /**
     * The base handler runs first, then navigation depends only on isOwner. Owners get userId and
     * name, while everyone else gets userId only.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: MemberReferralModel, position: Int) {
        super.onClick(helper, view, data, position)
        if (data.isOwner) {
            TradingAccountActivity.navigate(data.userId, data.name)
        } else {
            ReferralDetailActivity.navigate(data.userId)
        }
    }

    /**
     * Nothing is loaded when the context is no longer a live activity. Otherwise it loads a
     * circular image with a border color and the default avatar drawable, passing the provider as
     * the second argument.
     */
    private fun loadAvatar(view: ImageView, logoUrl: String?) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return
        }
        view.loadCircleImageWithBorder(
            logoUrl, this, true, true, R.color.background_block_color, R.drawable.basic_icon_avatar
        )
    }

    /**
     * 根据排序字段应用样式
     */
    private fun applyOrderByStyle(orderBy: String, binding: MemberItemRebateBinding) {
        // Matching is exact and case-sensitive. Every branch writes all five title/value pairs:
        // the match gets a bold title, a bold value and the main text color, and the other four
        // get normal weight and the secondary color. For example, "withdrawal" highlights only
        // wdTitle and wdValue. Any other string, such as "Deposit", falls to else, where nothing
        // is highlighted. Only title colors change here, while value colors stay as the layout
        // sets them.
        when (orderBy) {
            "deposit" -> {
                // Titles take a Typeface directly, but values go through setTypefaceStyle with a
                // boolean bold flag.
                binding.pdTitle.typeface = boldTypeface
                binding.pdValue.setTypefaceStyle(true)
                binding.pdTitle.setTextColor(ResUtils.getColor(R.color.main_text_color))

                binding.wdTitle.typeface = normalTypeface
                binding.wdValue.setTypefaceStyle(false)
                binding.wdTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.volumeTitle.typeface = normalTypeface
                binding.volumeValue.setTypefaceStyle(false)
                binding.volumeTitle.setTextColor(
                    ResUtils.getColor(R.color.secondary_text_color)
                )

                binding.equityTitle.typeface = normalTypeface
                binding.equityValue.setTypefaceStyle(false)
                binding.equityTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.balanceTitle.typeface = normalTypeface
                binding.balance.setTypefaceStyle(false)
                binding.balanceTitle.setTextColor(
                    ResUtils.getColor(R.color.secondary_text_color)
                )
            }

            "withdrawal" -> {
                binding.pdTitle.typeface = normalTypeface
                binding.pdValue.setTypefaceStyle(false)
                binding.pdTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.wdTitle.typeface = boldTypeface
                binding.wdValue.setTypefaceStyle(true)
                binding.wdTitle.setTextColor(ResUtils.getColor(R.color.main_text_color))

                binding.volumeTitle.typeface = normalTypeface
                binding.volumeValue.setTypefaceStyle(false)
                binding.volumeTitle.setTextColor(
                    ResUtils.getColor(R.color.secondary_text_color)
                )

                binding.equityTitle.typeface = normalTypeface
                binding.equityValue.setTypefaceStyle(false)
                binding.equityTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.balanceTitle.typeface = normalTypeface
                binding.balance.setTypefaceStyle(false)
                binding.balanceTitle.setTextColor(
                    ResUtils.getColor(R.color.secondary_text_color)
                )
            }

            "volume" -> {
                binding.pdTitle.typeface = normalTypeface
                binding.pdValue.setTypefaceStyle(false)
                binding.pdTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.wdTitle.typeface = normalTypeface
                binding.wdValue.setTypefaceStyle(false)
                binding.wdTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.volumeTitle.typeface = boldTypeface
                binding.volumeValue.setTypefaceStyle(true)
                binding.volumeTitle.setTextColor(ResUtils.getColor(R.color.main_text_color))

                binding.equityTitle.typeface = normalTypeface
                binding.equityValue.setTypefaceStyle(false)
                binding.equityTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.balanceTitle.typeface = normalTypeface
                binding.balance.setTypefaceStyle(false)
                binding.balanceTitle.setTextColor(
                    ResUtils.getColor(R.color.secondary_text_color)
                )
            }

            "equity" -> {
                binding.pdTitle.typeface = normalTypeface
                binding.pdValue.setTypefaceStyle(false)
                binding.pdTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.wdTitle.typeface = normalTypeface
                binding.wdValue.setTypefaceStyle(false)
                binding.wdTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.volumeTitle.typeface = normalTypeface
                binding.volumeValue.setTypefaceStyle(false)
                binding.volumeTitle.setTextColor(
                    ResUtils.getColor(R.color.secondary_text_color)
                )

                binding.equityTitle.typeface = boldTypeface
                binding.equityValue.setTypefaceStyle(true)
                binding.equityTitle.setTextColor(ResUtils.getColor(R.color.main_text_color))

                binding.balanceTitle.typeface = normalTypeface
                binding.balance.setTypefaceStyle(false)
                binding.balanceTitle.setTextColor(
                    ResUtils.getColor(R.color.secondary_text_color)
                )
            }

            "balance" -> {
                // The balance value view is named balance, not balanceValue; it pairs with
                // balanceTitle.
                binding.pdTitle.typeface = normalTypeface
                binding.pdValue.setTypefaceStyle(false)
                binding.pdTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.wdTitle.typeface = normalTypeface
                binding.wdValue.setTypefaceStyle(false)
                binding.wdTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.volumeTitle.typeface = normalTypeface
                binding.volumeValue.setTypefaceStyle(false)
                binding.volumeTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.equityTitle.typeface = normalTypeface
                binding.equityValue.setTypefaceStyle(false)
                binding.equityTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.balanceTitle.typeface = boldTypeface
                binding.balance.setTypefaceStyle(true)
                binding.balanceTitle.setTextColor(ResUtils.getColor(R.color.main_text_color))
            }

            else -> {
                // Same as every other branch but with no column bold, so an empty or unrecognized
                // orderBy still clears a highlight left on a recycled row.
                binding.pdTitle.typeface = normalTypeface
                binding.pdValue.setTypefaceStyle(false)
                binding.pdTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.wdTitle.typeface = normalTypeface
                binding.wdValue.setTypefaceStyle(false)
                binding.wdTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.volumeTitle.typeface = normalTypeface
                binding.volumeValue.setTypefaceStyle(false)
                binding.volumeTitle.setTextColor(
                    ResUtils.getColor(R.color.secondary_text_color)
                )

                binding.equityTitle.typeface = normalTypeface
                binding.equityValue.setTypefaceStyle(false)
                binding.equityTitle.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.balanceTitle.typeface = normalTypeface
                binding.balance.setTypefaceStyle(false)
                binding.balanceTitle.setTextColor(
                    ResUtils.getColor(R.color.secondary_text_color)
                )
            }
        }
    }


}
