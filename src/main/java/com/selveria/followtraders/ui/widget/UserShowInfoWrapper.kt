/*
 * A profile header view that inflates its own layout, binds it lazily and fills it from one of two
 * models: a signal model, which shows the trader's description with expand and translate controls,
 * or a follow model, which shows follower statistics. bindData picks the path by runtime type, and
 * each bind stores the model in the model field. The follow button and translate clicks read that
 * field later. Translation text is fetched through translationListener and delivered back through
 * showTranslation, with translatedText as the shared cache. updateAlphaByScroll fades the user
 * name as the parent scrolls.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.fenberix.resources.R as ResourcesR
import com.selveria.basic.R as BasicR
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.expand.loadImageWithCoilAndDefaults
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componenttrade_export.R as TradeExportR
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoBaseDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoFollowDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoSignalDataModel
import com.selveria.followtraders.databinding.FollowTraderViewUserShowInfoBinding
import com.solvator.widget.R as WidgetR

class UserShowInfoWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * getChildAt(0) is the layout root that init inflates into this view, so it exists before
     * binding can first be read. The !! throws if that child is not a data-binding root. Listeners
     * are attached once, on the first access.
     */
    val binding: FollowTraderViewUserShowInfoBinding by lazy {
        DataBindingUtil.bind<FollowTraderViewUserShowInfoBinding>(getChildAt(0))!!.also {
            it.initListener()
        }
    }

    /**
     * Last model passed to bindFollowData or bindSignalData, or null before any bind; click
     * handlers read it when clicked, not when they were attached.
     */
    private var model: UserShowInfoBaseDataModel? = null

    // Translated description, empty until a translation has been shown
    var translatedText: CharSequence = ""

    // Called with the original description when a translation is requested
    var translationListener: ((String) -> Unit)? = null

    /**
     * Runs in the constructor, so child 0 exists before the lazy binding is first used.
     */
    init {
        clipChildren = false
        clipToPadding = false
        // attachToRoot true adds the inflated root as this view's only child, which is what the
        // binding's getChildAt(0) relies on.
        LayoutInflater.from(context).inflate(R.layout.follow_trader_view_user_show_info, this, true)
    }

    /**
     * Called only from the lazy binding initializer, so each listener is set once per view.
     */
    private fun FollowTraderViewUserShowInfoBinding.initListener() {
        tvDescExpandSignal.setThrottledClickListener {
            // Toggles between the collapsed state of 3 lines, which bindSignalData also sets, and
            // 100 lines for expanded; any maxLines value other than 3 falls to the else branch and
            // collapses.
            if ((tvDescSignal.maxLines) == 3) {
                tvDescSignal.maxLines = 100
                tvDescExpandSignal.text = ResUtils.getString(ResourcesR.string.copytrade_detail_profile_show_less)
            } else {
                tvDescSignal.maxLines = 3
                tvDescExpandSignal.text = ResUtils.getString(ResourcesR.string.copytrade_detail_profile_show_more)
            }
            tvDescSignal.invalidate()
        }

        tvDescTranslateSignal.setThrottledClickListener {
            // Three states: a visible translation is hidden; a hidden but cached (non-blank)
            // translation is shown again without a request; otherwise the listener is asked.
            // Whitespace-only cached text counts as missing. showTranslation is the method that
            // stores and shows a result.
            if (tvDescTranslationSignal.isVisible()) {
                // Hide translation
                tvDescTranslationSignal.setVisibleOrGone(false)
                tvDescTranslateSignal.text = ResUtils.getString(ResourcesR.string.copytrade_detail_profile_translate)
            } else if (translatedText.isNotBlank()) {
                // Show existing translation
                tvDescTranslationSignal.setVisibleOrGone(true)
                tvDescTranslateSignal.text = ResUtils.getString(ResourcesR.string.copytrade_detail_profile_original)
            } else {
                // Notify translation needed
                val descToTranslate = (model as? UserShowInfoSignalDataModel)?.descOriginSignal ?: ""
                translationListener?.invoke(descToTranslate)
            }
        }

        // Branches on exact currency: "USD" checks for a USD account, "USC" checks for a USC
        // account, and anything else, including a null model, checks for a real account. Without
        // the account a FollowTipPop dialog opens; only the USC branch passes its own message.
        // With it, a web view opens at the follow-account URL. Example: tradeCurrency "USC" and no
        // USC account gives the dialog with the USC tip.
        btnFollow.setThrottledClickListener {
            if (model?.tradeCurrency == "USD") {
                val hasUsdAccount = AccountManager.hasUsdAccount()
                if (!hasUsdAccount) {
                    // For USD, if no account exists, open default dialog
                    XPopup.Builder(context).asCustom(FollowTipPop(context)).show()
                } else {
                    // Falls back to 0 and an empty account when no model has been bound.
                    val optUserId = model?.userid ?: 0
                    val optAccount = model?.originAccount ?: ""
                    val followAccountOpenUrl = UrlManager.followAccountOpenUrl(optUserId, optAccount)
                    WebViewUrlHelper.handlerWebViewUrl(context, url = followAccountOpenUrl)
                }
            } else {
                // For USC or other currencies, check if account exists
                if (model?.tradeCurrency == "USC") {
                    val hasUscAccount = AccountManager.hasUscAccount()
                    if (!hasUscAccount) {
                        // For USC, if no account exists, open dialog with specified message
                        XPopup.Builder(context).asCustom(
                            FollowTipPop(
                                context,
                                ResUtils.getString(ResourcesR.string.copytrade_detail_openAccount_usc_tips)
                            )
                        ).show()
                    } else {
                        val optUserId = model?.userid ?: 0
                        val optAccount = model?.originAccount ?: ""
                        val followAccountOpenUrl = UrlManager.followAccountOpenUrl(optUserId, optAccount)
                        WebViewUrlHelper.handlerWebViewUrl(context, url = followAccountOpenUrl)
                    }
                } else {
                    // For other currencies, check if real account exists
                    val hasRealAccount = AccountManager.hasRealAccount()
                    if (!hasRealAccount) {
                        // If no real account exists, open default dialog
                        XPopup.Builder(context).asCustom(FollowTipPop(context)).show()
                    } else {
                        // If account exists, continue with normal flow
                        val optUserId = model?.userid ?: 0
                        val optAccount = model?.originAccount ?: ""
                        val followAccountOpenUrl = UrlManager.followAccountOpenUrl(optUserId, optAccount)
                        WebViewUrlHelper.handlerWebViewUrl(context, url = followAccountOpenUrl)
                    }
                }
            }
        }
    }

    /**
     * Computes the scroll progress past the avatar and fades the user name by the inverse.
     * Example: avatar bottom 200 and clUserInfo top 50 give startPos 250; scrollY 350 gives dy
     * 100; with endPos 400, alpha is 0.25 and the name alpha is 0.75. The value is not clamped, so
     * it is negative before startPos and above 1 after the range.
     */
    fun updateAlphaByScroll(scrollY: Int): Float {
        val startPos = binding.ivAvatar.bottom + binding.clUserInfo.top
        val dy = scrollY - startPos

        // Scroll distance over which the fade runs: from the avatar bottom to the statistics top,
        // plus the y190 dimension.
        val endPos = binding.llStatistics.top - binding.ivAvatar.bottom + ResUtils.getDimensionPixelOffset(WidgetR.dimen.y190)
        // Guards against dividing by zero or a negative span; it returns fully faded progress and
        // leaves the name alpha untouched.
        if(endPos <= 1){
            return 1f
        }

        val alpha = dy / endPos.toFloat()
        LogUtils.e("MemberUserInfoWrapper==tvTop==$startPos,scrollY=====$scrollY,,,,dy===$dy,,,,,bottom==$endPos =========" + alpha)

        // Name alpha is the complement of the returned progress, so the caller can fade something
        // else in by the returned value.
        binding.tvUserName.setAlpha(1 - alpha)

        return alpha
    }

    // Reset translation state
    private fun resetTranslation() {
        translatedText = ""
        binding.tvDescTranslationSignal.text = ""
        binding.tvDescTranslationSignal.setVisibleOrGone(false)
        binding.tvDescTranslateSignal.text = ResUtils.getString(ResourcesR.string.copytrade_detail_profile_translate)
    }

    // Show translation result
    fun showTranslation(translatedText: CharSequence) {
        // Caching the text lets later translate clicks hide it and show it again without asking
        // the listener.
        this.translatedText = translatedText
        binding.tvDescTranslationSignal.text = translatedText
        binding.tvDescTranslationSignal.setVisibleOrGone(true)
        binding.tvDescTranslateSignal.text = ResUtils.getString(ResourcesR.string.copytrade_detail_profile_original)
    }

    fun loadAvatar() {
        // Load avatar
        val url = model?.avatarUrl ?: ""
        binding.ivAvatar.loadCircleImageWithOptions(
            url,
            this,
            borderColor = BasicR.color.border_light_color,
            borderWidth = ResUtils.getDimensionPixelOffset(WidgetR.dimen.y5),
            placeholderId = BasicR.drawable.basic_icon_avatar
        )
    }

    /**
     * Models that are neither subtype are ignored; the stored model and the views keep their
     * previous state.
     */
    fun bindData(model: UserShowInfoBaseDataModel) {
        if (model is UserShowInfoSignalDataModel) {
            this.bindSignalData(model)
        } else if (model is UserShowInfoFollowDataModel) {
            this.bindFollowData(model)
        }
    }

    /**
     * Stores the model first so loadAvatar and the click handlers see it. It hides the signal
     * section and the description block, so the description and translation controls stay hidden
     * on this path.
     */
    fun bindFollowData(model: UserShowInfoFollowDataModel) {
        this.model = model

        // Load avatar
        loadAvatar()

        // Load country flag
        binding.ivCountry.loadImageWithCoilAndDefaults(
            model.countryUrl, 
            context, 
            placeHolder = TradeExportR.drawable.trade_export_shape_rect_bg_block_4,
            error = BasicR.mipmap.basic_icon_user_show_default_country
        )

        binding.tvUserName.text = model.name
        binding.tvCountryAndTime.text = model.countryAndTime
        binding.btnSetting.setVisibleOrGone(model.showSetting)

        binding.llSignal.setVisibleOrGone(false)
        binding.llFollow.setVisibleOrGone(true)
        binding.tvSignalFollowing.setVisibleOrGone(false)
        binding.llFollowNotActivated.setVisibleOrGone(model.isNotActivated)
        binding.tvEquityFollow.text = model.equityFollow
        binding.tvFloatingFollow.text = model.floatingFollow
        binding.tvProfitFollow.text = model.profitFollow
        binding.tvFollowingByFollow.text = model.followingByFollow
        // Set only once; LinkMovementMethod makes links inside the followingByFollow text
        // clickable.
        if (binding.tvFollowingByFollow.movementMethod == null) {
            binding.tvFollowingByFollow.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvInvestmentFollow.text = model.investmentFollow
        binding.tvMaximumProfitFollow.text = model.maximumProfitFollow
        binding.tvMaximumLossFollow.text = model.maximumLossFollow

        // A not-activated follower shows only the profit line; an activated one hides profit and
        // shows the following, investment, maximum profit and maximum loss lines.
        if(model.isNotActivated){
            binding.tvProfitFollow.setVisibleOrGone(true)

            binding.tvFollowingByFollow.setVisibleOrGone(false)
            binding.tvInvestmentFollow.setVisibleOrGone(false)
            binding.tvMaximumProfitFollow.setVisibleOrGone(false)
            binding.tvMaximumLossFollow.setVisibleOrGone(false)
        }else{
            binding.tvProfitFollow.setVisibleOrGone(false)

            binding.tvFollowingByFollow.setVisibleOrGone(true)
            binding.tvInvestmentFollow.setVisibleOrGone(true)
            binding.tvMaximumProfitFollow.setVisibleOrGone(true)
            binding.tvMaximumLossFollow.setVisibleOrGone(true)
        }

        binding.clDesc.setVisibleOrGone(false)
        binding.viewInvite.setAvatars(model.followingList)
        binding.viewInvite.setVisibleOrGone(model.followingList.isNullOrEmpty().not())

        binding.tvFollowCount.text = model.followCount
        binding.tvFollowCount.setVisibleOrGone(model.showFollowCount)

        // Reads the visibility set just above, so the discussion row shows when the follow count,
        // the avatar strip, or both are visible.
        binding.clDiscussion.setVisibleOrGone(binding.tvFollowCount.isVisible() || binding.viewInvite.isVisible())

        // Set currency display
        binding.tvSignalUnit.text = model.tradeCurrency
        // The currency tag appears only when USC is supported globally, whatever the model's
        // currency.
        binding.tvSignalUnit.setVisibleOrGone(GlobalConfig.isUscCurrencySupported())

        // Set background color and text color based on currency type
        if (model.tradeCurrency == "USD") {
            binding.tvSignalUnit.setTextColor(ResUtils.getColor(BasicR.color.main_text_color))
            binding.tvSignalUnit.background = ResUtils.getDrawable(R.drawable.follow_trader_usd_bg_unit)
        } else {
            // Default to USC style for all other cases
            binding.tvSignalUnit.setTextColor(ResUtils.getColor(BasicR.color.warn_color))
            binding.tvSignalUnit.background = ResUtils.getDrawable(R.drawable.follow_trader_usc_bg_unit)
        }
    }

    /**
     * Resets the translation and collapses the description before binding, so expand or
     * translation state from the previously bound profile is not carried over.
     */
    fun bindSignalData(model: UserShowInfoSignalDataModel) {
        // Reset translation when new data is bound
        resetTranslation()
        binding.tvDescSignal.setMaxLines(3)
        binding.tvDescExpandSignal.text = ResUtils.getString(ResourcesR.string.copytrade_detail_profile_show_more)

        // Stored before loadAvatar, which reads the avatar URL from this field.
        this.model = model
        // Load avatar
        loadAvatar()

        // Load country flag
        binding.ivCountry.loadImageWithCoilAndDefaults(
            model.countryUrl, 
            context, 
            placeHolder = TradeExportR.drawable.trade_export_shape_rect_bg_block_4,
            error = BasicR.mipmap.basic_icon_user_show_default_country
        )

        binding.tvUserName.text = model.name
        binding.tvCountryAndTime.text = model.countryAndTime
        binding.btnFollow.setVisibleOrGone(model.showFollowButton)

        binding.btnSetting.setVisibleOrGone(model.showSetting)

        binding.llSignal.setVisibleOrGone(true)
        binding.llFollow.setVisibleOrGone(false)
        binding.llFollowNotActivated.setVisibleOrGone(false)
        binding.tvSignalFollowing.text = model.followingAccount
        binding.tvSignalFollowing.setVisibleOrGone(model.followingAccount.isNullOrBlank().not())
        binding.tvTotalProfitSignal.text = model.totalProfitSignal
        binding.tvEquitySignal.text = model.equitySignal
        binding.tvMininumInvestmentSignal.text = model.mininumInvestmentSignal
        binding.tvProfitSharingSignal.text = model.profitSharingSignal
        binding.tvAmountFollowingSignal.text = model.amountFollowingSignal
        binding.tvProfitFollowingSignal.text = model.profitFollowingSignal
        binding.tvViewsSignal.text = model.viewsSignal
        binding.tvDescSignal.text = model.descSignal
        // The translation view gets the model's text but stays hidden, and translatedText is still
        // empty after resetTranslation, so the first translate click still goes to
        // translationListener.
        binding.tvDescTranslationSignal.text = model.descTranslationSignal
        binding.tvSettlementDays.text = model.settlementDays
        binding.clDesc.setVisibleOrGone(model.showDesc)
        binding.viewInvite.setAvatars(model.followingList)
        binding.viewInvite.setVisibleOrGone(model.followingList.isNullOrEmpty().not())

        binding.tvFollowCount.text = model.followCount
        binding.tvFollowCount.setVisibleOrGone(model.showFollowCount)
        binding.tvViewsSignal.setVisibleOrGone(model.showViews)

        // Posted so the check runs after layout, when the TextView has a Layout and knows whether
        // its text was ellipsized at 3 lines.
        binding.tvDescSignal.post { binding.tvDescSignal.updateDescExpandVisibility() }

        // Set currency display
        binding.tvSignalUnit.text = model.tradeCurrency

        // Same rule as on the follow path: the tag's visibility depends only on global USC
        // support.
        binding.tvSignalUnit.setVisibleOrGone(GlobalConfig.isUscCurrencySupported())

        // Set background color and text color based on currency type
        if (model.tradeCurrency == "USD") {
            binding.tvSignalUnit.setTextColor(ResUtils.getColor(BasicR.color.main_text_color))
            binding.tvSignalUnit.background = ResUtils.getDrawable(R.drawable.follow_trader_usd_bg_unit)
        } else {
            // Default to USC style for all other cases
            binding.tvSignalUnit.setTextColor(ResUtils.getColor(BasicR.color.warn_color))
            binding.tvSignalUnit.background = ResUtils.getDrawable(R.drawable.follow_trader_usc_bg_unit)
        }
    }

    /**
     * Shows the expand button and separator when the description's last line is ellipsized.
     */
    private fun TextView.updateDescExpandVisibility() {
        // Before layout there is no Layout object; it returns early and leaves the expand button
        // and separator as they were.
        val layout = layout ?: return
        val lineCount  = layout.lineCount
        // Only the last visible line is checked. Example: text that needs 5 lines, capped at 3,
        // has lineCount 3 and an ellipsis count above 0 on line index 2, so the expand button and
        // separator show.
        if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
            binding.tvDescExpandSignal.setVisibleOrGone(true)
            binding.tvSeperate.setVisibleOrGone(true)
        } else {
            binding.tvDescExpandSignal.setVisibleOrGone(false)
            binding.tvSeperate.setVisibleOrGone(false)
        }
    }
}
