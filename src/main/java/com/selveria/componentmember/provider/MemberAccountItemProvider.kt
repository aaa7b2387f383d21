/*
 * Fills one row of a member account list from a MemberReferralModel: avatar, name, account,
 * account type, a colored markup tag and six money figures. The row's orderBy value picks which
 * figure is shown. That figure's label turns bold in the main text color, and the other figures
 * are hidden, so at most one of the six figures is visible per row. convertBinding styles the row
 * first and then writes every text, so hidden figures still hold their text. Tapping a row opens
 * the account detail screen for that row's user and account.
 */
package com.selveria.componentmember.provider

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.expand.loadCircleImageWithBorder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showOrHide
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.databinding.MemberItemAccountBinding
import com.selveria.componentmember.ui.activity.IBAccountDetailActivity

/**
 * Row views are reused between items, so each bind must set every styled property again; a
 * property that a path leaves alone keeps the value from the item bound before.
 */
class MemberAccountItemProvider : BaseBindingProvider<MemberReferralModel, MemberItemAccountBinding>() {

    /**
     * These are the two typefaces the order styling switches between. They are built once per
     * provider and shared by every row it binds.
     */
    val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
    val regularTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)

    override val layoutId: Int get() {
        // This is fully qualified because the imported R is com.selveria.basic.R, which does not hold
        // this module's layouts.
        return com.selveria.componentmember.R.layout.member_item_account
    }

    /**
     * This is a constant row type that identifies this provider's items among the list's row
     * types. It does not depend on the item.
     */
    override val itemViewType: Int get() {
        return 2
    }

    override fun convertBinding(binding: MemberItemAccountBinding, item: MemberReferralModel, holder: BaseViewHolder) {
        // Styling runs before the texts are set. The order does not change the result, because
        // styling touches only typeface, color and visibility, never text.
        applyOrderByStyle(item.orderBy, binding)
        loadAvatar(binding.iconImage, item.logoUrl)
        binding.titleText.text = item.name
        binding.labelText2.text = item.account
        binding.tagText1.text = item.accountTypeName
        // Value views pair with fields as follows: priceText4 holds volume, priceText2 deposit,
        // priceText5 withdrawal, priceText balance, priceText3 equity and secondPriceText
        // closed_pl. applyOrderByStyle shows or hides these same views by orderBy key.
        binding.priceText4.text = item.volume
        binding.priceText2.text = item.deposit
        binding.priceText5.text = item.withdrawal
        binding.priceText.text = item.balance
        binding.priceText3.text = item.equity
        binding.secondPriceText.text = item.closed_pl

        binding.tagText2.text = item.markupName
        // The cast requires the tag's background to be a GradientDrawable. Any other drawable
        // throws ClassCastException on every bind, even when the tag ends up hidden, because the
        // cast runs before the blank check.
        val bg = binding.tagText2.background as GradientDrawable
        // markupColor must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB. An
        // empty or malformed value throws IllegalArgumentException here when the tag is shown.
        if (item.markupName.isNotBlank()) bg.setColor(Color.parseColor(item.markupColor))
        // The color is applied only when the tag will be shown. The tag shows only when
        // markupName has at least one non-whitespace character.
        binding.tagText2.showOrHide(item.markupName.isNotBlank())
    }

    /**
     * Loading is skipped when the context's activity is no longer alive. In that case the
     * ImageView keeps whatever image it already had, possibly one from an earlier item.
     */
    private fun loadAvatar(view: ImageView, url: String) {
        if (!ActivityUtils.isActivityAlive(context)) return

        // The color and placeholder ids come from the basic module's R, unlike the layout id
        // above. The URL is passed on as is, with no blank or null check in this method.
        view.loadCircleImageWithBorder(
            url, this, true, true, R.color.background_block_color, R.drawable.basic_icon_avatar
        )
    }

    /**
     * The base class handling runs first; then the detail screen is opened for the tapped item.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: MemberReferralModel, position: Int) {
        super.onClick(helper, view, data, position)
        // The two numeric arguments are fixed and do not vary with the row or the position. Only
        // userId and account come from the tapped item.
        IBAccountDetailActivity.open(data.userId, data.account, 0, 5)
    }

    /** 按排序字段加粗对应的标签并显示其数值 */
    private fun applyOrderByStyle(orderByRaw: String, binding: MemberItemAccountBinding) {
        // Keys must match exactly, including case, so "Balance" or "closed_pl" falls through to
        // else. The keys map to these label and value pairs: balance uses titleText and priceText,
        // closedProfit uses firstValueText and secondPriceText, volume uses labelText4 and
        // priceText4, deposit uses labelText1 and priceText2, withdrawal uses labelText5 and
        // priceText5, and equity uses secondValueText and priceText3.
        when (orderByRaw) {
            "balance" -> {
                // Every named branch sets all six pairs, making one label bold in main_text_color
                // with its value visible and the other five regular, in secondary_text_color and
                // gone. Keep all six in step when adding a pair or a key.
                binding.labelText1.typeface = regularTypeface
                binding.priceText2.setVisibleOrGone(false)
                binding.labelText1.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.labelText5.typeface = regularTypeface
                binding.priceText5.setVisibleOrGone(false)
                binding.labelText5.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.labelText4.typeface = regularTypeface
                binding.priceText4.setVisibleOrGone(false)
                binding.labelText4.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.secondValueText.typeface = regularTypeface
                binding.priceText3.setVisibleOrGone(false)
                binding.secondValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                // For "balance" the bold view is titleText, which convertBinding also fills with
                // the member name, so the name line is what turns bold while priceText shows the
                // balance.
                binding.titleText.typeface = boldTypeface
                binding.priceText.setVisibleOrGone(true)
                binding.titleText.setTextColor(ResUtils.getColor(R.color.main_text_color))

                binding.firstValueText.typeface = regularTypeface
                binding.secondPriceText.setVisibleOrGone(false)
                binding.firstValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))
            }

            "closedProfit" -> {
                binding.labelText1.typeface = regularTypeface
                binding.priceText2.setVisibleOrGone(false)
                binding.labelText1.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.labelText5.typeface = regularTypeface
                binding.priceText5.setVisibleOrGone(false)
                binding.labelText5.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.labelText4.typeface = regularTypeface
                binding.priceText4.setVisibleOrGone(false)
                binding.labelText4.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.secondValueText.typeface = regularTypeface
                binding.priceText3.setVisibleOrGone(false)
                binding.secondValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.titleText.typeface = regularTypeface
                binding.priceText.setVisibleOrGone(false)
                binding.titleText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                // For "closedProfit", firstValueText goes bold in the main color, and
                // secondPriceText, filled from closed_pl, is the only figure left visible.
                binding.firstValueText.typeface = boldTypeface
                binding.secondPriceText.setVisibleOrGone(true)
                binding.firstValueText.setTextColor(ResUtils.getColor(R.color.main_text_color))
            }

            "volume" -> {
                binding.labelText1.typeface = regularTypeface
                binding.priceText2.setVisibleOrGone(false)
                binding.labelText1.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.labelText5.typeface = regularTypeface
                binding.priceText5.setVisibleOrGone(false)
                binding.labelText5.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                // For "volume", labelText4 goes bold and priceText4 shows item.volume. priceText2,
                // priceText5, priceText3, priceText and secondPriceText are all gone.
                binding.labelText4.typeface = boldTypeface
                binding.priceText4.setVisibleOrGone(true)
                binding.labelText4.setTextColor(ResUtils.getColor(R.color.main_text_color))

                binding.secondValueText.typeface = regularTypeface
                binding.priceText3.setVisibleOrGone(false)
                binding.secondValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.titleText.typeface = regularTypeface
                binding.priceText.setVisibleOrGone(false)
                binding.titleText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.firstValueText.typeface = regularTypeface
                binding.secondPriceText.setVisibleOrGone(false)
                binding.firstValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))
            }

            "deposit" -> {
                // For "deposit", labelText1 is the highlighted label, and priceText2, filled from
                // item.deposit, is the one figure shown.
                binding.labelText1.typeface = boldTypeface
                binding.priceText2.setVisibleOrGone(true)
                binding.labelText1.setTextColor(ResUtils.getColor(R.color.main_text_color))

                binding.labelText5.typeface = regularTypeface
                binding.priceText5.setVisibleOrGone(false)
                binding.labelText5.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.labelText4.typeface = regularTypeface
                binding.priceText4.setVisibleOrGone(false)
                binding.labelText4.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.secondValueText.typeface = regularTypeface
                binding.priceText3.setVisibleOrGone(false)
                binding.secondValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.titleText.typeface = regularTypeface
                binding.priceText.setVisibleOrGone(false)
                binding.titleText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.firstValueText.typeface = regularTypeface
                binding.secondPriceText.setVisibleOrGone(false)
                binding.firstValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))
            }

            "withdrawal" -> {
                binding.labelText1.typeface = regularTypeface
                binding.priceText2.setVisibleOrGone(false)
                binding.labelText1.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                // For "withdrawal", labelText5 is highlighted and priceText5 shows
                // item.withdrawal. The other five pairs are reset to regular and hidden.
                binding.labelText5.typeface = boldTypeface
                binding.priceText5.setVisibleOrGone(true)
                binding.labelText5.setTextColor(ResUtils.getColor(R.color.main_text_color))

                binding.labelText4.typeface = regularTypeface
                binding.priceText4.setVisibleOrGone(false)
                binding.labelText4.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.secondValueText.typeface = regularTypeface
                binding.priceText3.setVisibleOrGone(false)
                binding.secondValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.titleText.typeface = regularTypeface
                binding.priceText.setVisibleOrGone(false)
                binding.titleText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.firstValueText.typeface = regularTypeface
                binding.secondPriceText.setVisibleOrGone(false)
                binding.firstValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))
            }

            "equity" -> {
                binding.labelText1.typeface = regularTypeface
                binding.priceText2.setVisibleOrGone(false)
                binding.labelText1.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.labelText5.typeface = regularTypeface
                binding.priceText5.setVisibleOrGone(false)
                binding.labelText5.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.labelText4.typeface = regularTypeface
                binding.priceText4.setVisibleOrGone(false)
                binding.labelText4.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                // For "equity", secondValueText is highlighted and priceText3 shows item.equity,
                // even though the view name suggests a second value.
                binding.secondValueText.typeface = boldTypeface
                binding.priceText3.setVisibleOrGone(true)
                binding.secondValueText.setTextColor(ResUtils.getColor(R.color.main_text_color))

                binding.titleText.typeface = regularTypeface
                binding.priceText.setVisibleOrGone(false)
                binding.titleText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.firstValueText.typeface = regularTypeface
                binding.secondPriceText.setVisibleOrGone(false)
                binding.firstValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))
            }

            else -> {
                // 兜底：恢复默认样式，平仓盈亏一行不变
                binding.labelText1.typeface = regularTypeface
                // This branch sets only five of the six pairs, so firstValueText and
                // secondPriceText keep the typeface, color and visibility from the earlier bind of
                // this view. For example, a view last bound with "closedProfit" and then bound
                // with an empty orderBy still shows the closed P/L figure in bold.
                binding.priceText2.setVisibleOrGone(false)
                binding.labelText1.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.labelText5.typeface = regularTypeface
                binding.priceText5.setVisibleOrGone(false)
                binding.labelText5.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.labelText4.typeface = regularTypeface
                binding.priceText4.setVisibleOrGone(false)
                binding.labelText4.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.secondValueText.typeface = regularTypeface
                binding.priceText3.setVisibleOrGone(false)
                binding.secondValueText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))

                binding.titleText.typeface = regularTypeface
                binding.priceText.setVisibleOrGone(false)
                binding.titleText.setTextColor(ResUtils.getColor(R.color.secondary_text_color))
            }
        }
    }
}
