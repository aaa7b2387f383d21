/*
 * Decides what the quote page header shows, based on the account's onboarding or funding state,
 * and returns it as a QuoteTopStateDataModel. getTopState first checks whether the account is
 * ready, then tests the AccountManager status predicates in a fixed order and builds the model for
 * the first one that matches; if none matches, it returns a hidden model. Each visible model
 * carries a bold title, a description chosen by the investing-channel flag, an icon, a button
 * label and background, and a click listener. The listener opens a web page as a fragment when the
 * context is a FragmentActivity and through NormalWebActivity otherwise. The isInvesting default
 * reads UserManager on each call unless the caller passes it.
 */
package com.selveria.componenthome_export.ui.widget

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.showWebFragment
import com.selveria.componenthome_export.R
import com.fenberix.resources.R as ResourcesR
import com.selveria.basic.R as BasicR
import kotlin.jvm.JvmStatic

/**
 * The object keeps no state of its own: every call reads AccountManager and UserManager again. The
 * returned model does not update itself when the account state changes later, so it has to be
 * requested again.
 */
object QuoteTopLogic {

    /**
     * 行情页-头部显示的模型
     */
    @JvmStatic
    fun getTopState(
        context: Context,
        isInvesting: Boolean = UserManager.isInvestingChannel()
    ): QuoteTopStateDataModel {
        // 不显示头部时使用的空点击事件
        val listener: () -> Unit = {}
        // A ready account skips every status check below, so the header stays hidden even if one
        // of those predicates would also be true.
        if (AccountManager.isAccountReady()) {
            // Positional arguments follow the constructor order: show, title, content, showButton,
            // drawable, buttonTitle, buttonDrawable, listener. drawable and buttonDrawable have no
            // defaults, so they are passed as null explicitly, and the no-op listener keeps clicks
            // on the hidden header harmless.
            return QuoteTopStateDataModel(false, "", "", false, null, "", null, listener)
        }
        when {
            // Branches are tested top to bottom and each one returns, so if two status predicates
            // are true at once the earlier branch decides the header. Reordering them changes what
            // users in overlapping states see.
            AccountManager.isStatusOneWithoutReal() -> {
                //待开户
                return QuoteTopStateDataModel(
                    show = true,
                    title = SpanUtils()
                        .append(ResUtils.getString(ResourcesR.string.common_account_open_title)).setBold()
                        .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color)).create(),
                    content = ResUtils.getString(if (isInvesting) ResourcesR.string.common_account_investing_open_desc else ResourcesR.string.common_account_open_desc),
                    showButton = true,
                    drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_open),
                    buttonTitle = ResUtils.getString(ResourcesR.string.common_button_get_start_title),
                    buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40),
                    listener = {
                        if (context is FragmentActivity) {
                            // The URL is resolved inside the lambda, so UrlManager is consulted on
                            // each click rather than when the model is built. The fragment path
                            // and the activity path below get the same URL and key, so the same
                            // page opens whichever kind of context was passed in.
                            showWebFragment(
                                context,
                                true,
                                UrlManager.accountOrOpenAccountUrl(),
                                "ssr-broker-account.openAccount"
                            )
                        } else {
                            // Any context that is not a FragmentActivity, such as an application
                            // context, opens a standalone web activity with the same URL and key
                            // instead.
                            NormalWebActivity.openWithBackground(
                                UrlManager.accountOrOpenAccountUrl(),
                                "ssr-broker-account.openAccount"
                            )
                        }
                    }
                )
            }
            // Interrupted onboarding reuses the open-account URL and key from the branch above.
            // Only the texts, the icon and the button label differ.
            AccountManager.isStatusTwoWithoutReal() -> {
                // 开户中断
                return QuoteTopStateDataModel(
                    show = true,
                    title = SpanUtils()
                        .append(ResUtils.getString(ResourcesR.string.common_account_interrupt_title)).setBold()
                        .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color)).create(),
                    content = ResUtils.getString(if (isInvesting) ResourcesR.string.common_account_investing_interrupt_desc else ResourcesR.string.common_account_interrupt_desc),
                    showButton = true,
                    drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_interrupt),
                    buttonTitle = ResUtils.getString(ResourcesR.string.common_button_resume_title),
                    buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40),
                    listener = {
                        if (context is FragmentActivity) {
                            showWebFragment(
                                context,
                                true,
                                UrlManager.accountOrOpenAccountUrl(),
                                "ssr-broker-account.openAccount"
                            )
                        } else {
                            NormalWebActivity.openWithBackground(
                                UrlManager.accountOrOpenAccountUrl(),
                                "ssr-broker-account.openAccount"
                            )
                        }
                    }
                )
            }
            // The under-review state sends the user to the no-account page instead of the
            // open-account flow.
            AccountManager.isStatusThreeAudited() -> {
                // 开户审核中
                return QuoteTopStateDataModel(
                    show = true,
                    title = SpanUtils()
                        .append(ResUtils.getString(ResourcesR.string.common_account_under_review_title)).setBold()
                        .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color)).create(),
                    content = ResUtils.getString(if (isInvesting) ResourcesR.string.common_account_investing_under_review_desc else ResourcesR.string.common_account_under_review_desc),
                    showButton = true,
                    drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_review),
                    buttonTitle = ResUtils.getString(ResourcesR.string.common_button_status_review_title),
                    buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40),
                    listener = {
                        if (context is FragmentActivity) {
                            showWebFragment(
                                context,
                                true,
                                UrlManager.haveNoAccountUrl(),
                                "ssr-broker-account.haveNoAccount"
                            )
                        } else {
                            NormalWebActivity.openWithBackground(
                                UrlManager.haveNoAccountUrl(),
                                "ssr-broker-account.haveNoAccount"
                            )
                        }
                    }
                )
            }
            // A failed review also routes to the no-account page, but with a resubmit button label
            // and the failure icon.
            AccountManager.isStatusFourOrUnaudited() -> {
                //开户审核不通过
                return QuoteTopStateDataModel(
                    show = true,
                    title = SpanUtils()
                        .append(ResUtils.getString(ResourcesR.string.common_account_review_failed)).setBold()
                        .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color)).create(),
                    content = ResUtils.getString(if (isInvesting) ResourcesR.string.common_account_investing_review_failed_desc else ResourcesR.string.common_account_review_failed_desc),
                    showButton = true,
                    drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_fail),
                    buttonTitle = ResUtils.getString(ResourcesR.string.common_button_resubmit_title),
                    buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40),
                    listener = {
                        if (context is FragmentActivity) {
                            showWebFragment(
                                context,
                                true,
                                UrlManager.haveNoAccountUrl(),
                                "ssr-broker-account.haveNoAccount"
                            )
                        } else {
                            NormalWebActivity.openWithBackground(
                                UrlManager.haveNoAccountUrl(),
                                "ssr-broker-account.haveNoAccount"
                            )
                        }
                    }
                )
            }
            // This branch shares the review icon, the button label and the no-account destination
            // with the under-review branch. Only the title and the description differ.
            AccountManager.isStatusZeroAuditTwo() -> {
                //开户审核通过未充值
                return QuoteTopStateDataModel(
                    show = true,
                    title = SpanUtils()
                        .append(ResUtils.getString(ResourcesR.string.common_account_kyc_passed_title)).setBold()
                        .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color)).create(),
                    content = ResUtils.getString(if (isInvesting) ResourcesR.string.common_account_investing_kyc_passed_desc else ResourcesR.string.common_account_kyc_passed_desc),
                    showButton = true,
                    drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_review),
                    buttonTitle = ResUtils.getString(ResourcesR.string.common_button_status_review_title),
                    buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40),
                    listener = {
                        if (context is FragmentActivity) {
                            showWebFragment(
                                context,
                                true,
                                UrlManager.haveNoAccountUrl(),
                                "ssr-broker-account.haveNoAccount"
                            )
                        } else {
                            NormalWebActivity.openWithBackground(
                                UrlManager.haveNoAccountUrl(),
                                "ssr-broker-account.haveNoAccount"
                            )
                        }
                    }
                )

            }
            // This is the last status checked, so it applies only when none of the earlier
            // predicates matched. For example, if isNonDepositWithReal and isStatusThreeAudited
            // are both true, the under-review header is shown instead of the deposit one.
            AccountManager.isNonDepositWithReal() -> {
                //初始账户未充值
                return QuoteTopStateDataModel(
                    show = true,
                    title = SpanUtils()
                        .append(ResUtils.getString(ResourcesR.string.common_account_deposit_title)).setBold()
                        .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color)).create(),
                    content = ResUtils.getString(if (isInvesting) ResourcesR.string.common_account_investing_deposit_desc else ResourcesR.string.common_account_deposit_desc),
                    showButton = true,
                    drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_top_up),
                    buttonTitle = ResUtils.getString(ResourcesR.string.common_button_top_up_title),
                    buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40),
                    listener = {
                        if (context is FragmentActivity) {
                            // AccountManager.currentAccountNumber is read when the button is
                            // clicked. If the current account changes between building the model
                            // and clicking, the deposit page opens for the newer account.
                            showWebFragment(
                                context,
                                true,
                                UrlManager.fundsDepositUrl(AccountManager.currentAccountNumber),
                                "ssr-broker-account.fundsDeposit"
                            )
                        } else {
                            NormalWebActivity.openWithBackground(
                                UrlManager.fundsDepositUrl(AccountManager.currentAccountNumber),
                                "ssr-broker-account.fundsDeposit"
                            )
                        }
                    }
                )

            }
        }
        // Reached when no status predicate matches. This model is identical to the ready-account
        // one, so callers cannot tell the two cases apart from the result.
        return QuoteTopStateDataModel(false, "", "", false, null, "", null, listener)
    }
}
