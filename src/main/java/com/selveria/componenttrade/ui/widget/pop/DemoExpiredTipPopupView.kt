/*
 * Shows a centred popup telling the user their demo account has expired, with buttons to reapply
 * for a demo account or to open a real account. The chained setters store the text and the two
 * visibility flags, and initPopupContent reads them when it builds the popup, so they only take
 * effect if called before that. Reapplying runs createDemoAccount. It asks the server to create a
 * demo account, then reloads the account list and switches to the first demo-server account.
 * Finally it shows a success toast or a failure tip on the main thread.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showTimed
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradePopupDemoExpiredBinding
import com.selveria.componenttrade.net.HttpManager
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.disposables.Disposable

/**
 *
 * 模拟账号过期提示 弹窗
 *
 */
class DemoExpiredTipPopupView(context: Context) : CenterPopupBindingView<TradePopupDemoExpiredBinding>(context) {
    /**
     * A blank value leaves the layout's default text in tvContent.
     */
    private var tipContent: CharSequence = ""
    private var showReply: Boolean = true
    private var showOpen: Boolean = true

    /**
     * Holds the current account request so that starting a new one disposes the previous one
     * first.
     */
    private var accountRequest: Disposable? = null

    override fun getImplLayoutId(): Int = R.layout.trade_popup_demo_expired

    override fun initPopupContent() {
        super.initPopupContent()
        mBinding.ivClose.setThrottledClickListenerWithDefaults {
            dismiss()
        }
        mBinding.tvReply.setThrottledClickListenerWithDefaults {
            createDemoAccount()
            dismiss()
        }
        mBinding.btnReply.setThrottledClickListenerWithDefaults {
            createDemoAccount()
            dismiss()
        }
        mBinding.btnOpen.setThrottledClickListenerWithDefaults {
            // Opens the account-opening page from UrlManager through the shared web view handler,
            // then closes the popup.
            WebViewUrlHelper.handlerWebViewUrl(context,
                "ssr-broker-account.openAccount",
                UrlManager.accountOrOpenAccountUrl(),
                "",
                false,
                null)
            dismiss()
        }
        if (tipContent.isNotBlank()) {
            mBinding.tvContent.text = tipContent
        }
        // btnReply starts hidden. The two flags pick between the text-style reply link and the
        // open button.
        mBinding.btnReply.setVisibleOrGone(false)
        mBinding.btnOpen.setVisibleOrGone(showOpen)
        mBinding.tvReply.setVisibleOrGone(showReply)
        //显示回复，关闭开户，按钮变为回复
        if (!showOpen && showReply) {
            mBinding.btnOpen.setVisibleOrGone(false)
            mBinding.tvReply.setVisibleOrGone(false)
            mBinding.btnReply.setVisibleOrGone(true)
        }
    }

    /**
     * 设置内容
     */
    fun setContent(content: CharSequence): DemoExpiredTipPopupView {
        this.tipContent = content
        return this
    }

    /**
     * 申请模拟账号
     */
    @SuppressLint("CheckResult")
    fun createDemoAccount() {
        // The context must be both an IView, used for the loading dialog, and an Activity, used
        // for the failure dialog. If getApi returns null, the whole safe-call chain yields null
        // and no request is made.
        accountRequest?.dispose()
        accountRequest = HttpManager.getApi()?.createDemoAccount()
            ?.bindLoadingDialogView(context as IView)
            ?.flatMap { t: Response<Any> ->
                if (!t.isSuccess) {
                    // Throwing here skips the account reload and sends the error to the
                    // subscriber's error branch as an FmException.
                    throw FmException(t.code, t.message)
                }
                // The account list is fetched only after creation succeeds, so it includes the new
                // demo account.
                return@flatMap HttpManager.getApi()?.getMineAccount()
            }
            ?.map {
                // The list is accepted only when the response succeeds and has at least one
                // account. Any other response becomes an FmException carrying the response code.
                if (it.isSuccess && !it.data?.accounts.isNullOrEmpty()) {
                    // The whole account list is stored before a current account is picked from it.
                    AccountManager.updateUserList(it.data!!)
                    val firstModel = it.data!!.accounts.firstOrNull { accountModel ->
                        accountModel.server.isDemo
                    }
                    // If no account is on a demo server, the current account is left unchanged.
                    if (firstModel != null) {
                        AccountManager.setCurrentAccount(firstModel)
                    }
                    return@map firstModel
                }
                throw FmException(it.code)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                dismiss()
                CustomTopPopToastUtils.getInstance()
                    .init(context)
                    .setFirstViewTitle(ResUtils.getString(com.fenberix.resources.R.string.markets_trading_tip_reapply_demo_success))
                    ?.setFirstViewTextColor(com.selveria.basic.R.color.primary_color)
                    ?.setShowPopIsSuccess(true)
                    ?.showTopPop()
            }, {
                it.printStackTrace()
                // FmException covers a refused creation or an unusable account list, and it clears
                // AccountManager. Any other error, such as a network failure, only shows a timed
                // failure tip.
                if (it is FmException) {
                    AccountManager.clear()
                } else {
                    (context as Activity).createQmuiTipDialog(ResUtils.getString(com.fenberix.resources.R.string.markets_trading_tip_reapply_demo_failed),
                        QMUITipDialog.Builder.ICON_TYPE_FAIL).showTimed()
                }
            })
    }

    /**
     * Returns this, so calls can be chained with the other setters before the popup is shown.
     */
    fun setShowOpen(isShowOpen: Boolean): DemoExpiredTipPopupView {
        this.showOpen = isShowOpen
        return this
    }

    fun setShowReply(isShowReply: Boolean): DemoExpiredTipPopupView {
        this.showReply = isShowReply
        return this
    }

    override fun getMaxWidth(): Int = 0
}
