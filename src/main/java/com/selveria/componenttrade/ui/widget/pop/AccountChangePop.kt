/*
 * Shows the account-switching popup: a list of the user's accounts plus a status card that links
 * to account opening or review pages. `updateAccounts` rebuilds the shared `accountModels` list
 * through `populateAccounts`, which sorts, deduplicates, inserts section-title rows and refreshes
 * the card via `updateStatusView`. Tapping an account row stores its index in
 * `switchingAccountIndex` and calls `switchAccount`, which shows a spinner on the row, calls the
 * network, and on success updates `AccountManager` and dismisses. `updateEquity` patches the
 * equity of the selected row in place. `onCreate` must run before rows can render, because it
 * creates the adapter over `accountModels`.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.Utils
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showTimed
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.listener.AbsChangeAccountPop
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.BaseView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.showWebFragment
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.ChangeAccountModel
import com.selveria.componenttrade.bean.datamodel.convertToDataModel
import com.selveria.componenttrade.databinding.TradeLayoutChangeAccountPopNewBinding
import com.selveria.componenttrade.net.HttpManager
import com.selveria.componenttrade.ui.adapter.AccountChangePopAdapter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.disposables.Disposable

/**
 * Popup that lists accounts and switches the current one; `context` is cast to `Activity` on both
 * switch outcomes, so it must be an `Activity` there.
 */
class AccountChangePop(context: Context) : AbsChangeAccountPop<TradeLayoutChangeAccountPopNewBinding>(context), View.OnClickListener {

    /**
     * The same list instance is handed to the adapter in `onCreate`, so every change here must be
     * followed by a notify call. Rows with `itemType` 2 are section titles, not accounts.
     */
    private val accountModels = arrayListOf<ChangeAccountModel>()
    private var adapter: AccountChangePopAdapter? = null
    /**
     * Subscription of the in-flight switch request, disposed before a new one starts.
     */
    private var disposable: Disposable? = null
    /**
     * Index of the account being switched to; -1 means none. While it is 0 or more, row clicks are
     * ignored. `populateAccounts` reads it to keep the spinner on rebuilt rows.
     */
    private var switchingAccountIndex = -1

    /**
     * Fills the add-account card from `AccountManager.userStatus` and `accountAuditStatus`;
     * branches are tested in order and the first match wins. Each visible branch sets icon, title
     * and description, then sets a click that opens a web page and dismisses. The page opens as a
     * fragment when the context is a `FragmentActivity`, otherwise through `NormalWebActivity`.
     */
    private fun updateStatusView() {
        // userStatus 1: offer the open-account page.
        if (AccountManager.userStatus == 1) {
            //未开户
            mBinding?.addAccountIcon?.setImageResource(R.drawable.trade_icon_account_label_add)
            mBinding?.addTitle?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_open_title)
            mBinding?.addDescription?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_open_desc)
            mBinding?.addAccountContainer?.setVisibleOrGone(true)
            mBinding?.addAccountContainer?.setThrottledClickListenerWithDefaults {
                if (context is FragmentActivity) {
                    showWebFragment(
                        context as FragmentActivity,
                        show = true,
                        url = UrlManager.accountOrOpenAccountUrl(),
                        code = "ssr-broker-account.openAccount"
                    )
                } else {
                    NormalWebActivity.openWithBackground(UrlManager.accountOrOpenAccountUrl(), "ssr-broker-account.openAccount")
                }
                dismiss()
            }
        } else if (AccountManager.userStatus == 2) {
            //开户被拦截
            mBinding?.addAccountIcon?.setImageResource(R.drawable.trade_icon_account_label_intercept)
            mBinding?.addTitle?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_interrupt_title)
            mBinding?.addDescription?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_interrupt_desc)
            mBinding?.addAccountContainer?.setVisibleOrGone(true)
            mBinding?.addAccountContainer?.setThrottledClickListenerWithDefaults {
                if (context is FragmentActivity) {
                    showWebFragment(
                        context as FragmentActivity,
                        show = true,
                        url = UrlManager.accountOrOpenAccountUrl(),
                        code = "ssr-broker-account.openAccount"
                    )
                } else {
                    NormalWebActivity.openWithBackground(UrlManager.accountOrOpenAccountUrl(), "ssr-broker-account.openAccount")
                }
                dismiss()
            }
        } else if (AccountManager.userStatus == 3 && AccountManager.accountAuditStatus == 1) {
            //开户审核中
            mBinding?.addAccountIcon?.setImageResource(R.drawable.trade_icon_account_label_processing)
            mBinding?.addTitle?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_under_review_title)
            mBinding?.addDescription?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_under_review_desc)
            mBinding?.addAccountContainer?.setVisibleOrGone(true)
            mBinding?.addAccountContainer?.setThrottledClickListenerWithDefaults {
                if (context is FragmentActivity) {
                    showWebFragment(
                        context as FragmentActivity,
                        show = true,
                        url = UrlManager.haveNoAccountUrl(),
                        code = "ssr-broker-account.haveNoAccount"
                    )
                } else {
                    NormalWebActivity.openWithBackground(UrlManager.haveNoAccountUrl(), "ssr-broker-account.haveNoAccount")
                }
                dismiss()
            }
        } else if (!(AccountManager.userStatus == 4 || AccountManager.accountAuditStatus == 3)) {
            // userStatus 0 with audit 2 gets the processing icon, the KYC-passed texts and the
            // have-no-account page.
            if (AccountManager.userStatus == 0 && AccountManager.accountAuditStatus == 2) {
                mBinding?.addAccountIcon?.setImageResource(R.drawable.trade_icon_account_label_processing)

                mBinding?.addTitle?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_kyc_passed_title)
                mBinding?.addDescription?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_kyc_passed_desc)
                mBinding?.addAccountContainer?.setVisibleOrGone(true)
                mBinding?.addAccountContainer?.setThrottledClickListenerWithDefaults {
                    if (context is FragmentActivity) {
                        showWebFragment(
                            context as FragmentActivity,
                            show = true,
                            url = UrlManager.haveNoAccountUrl(),
                            code = "ssr-broker-account.haveNoAccount"
                        )
                    } else {
                        NormalWebActivity.openWithBackground(UrlManager.haveNoAccountUrl(), "ssr-broker-account.haveNoAccount")
                    }
                    dismiss()
                }
            } else if(AccountManager.isStatusZeroAuditZeroReal()) {
                if( AccountManager.hasEnoughRealAccounts()){
                    mBinding?.addAccountContainer?.setVisibleOrGone(false)
                }else{
                    mBinding?.addAccountIcon?.setImageResource(R.drawable.trade_icon_account_label_add)
                    mBinding?.addTitle?.text = ResUtils.getString(com.fenberix.resources.R.string.common_accountlist_label_add_account_title)
                    mBinding?.addDescription?.text = ResUtils.getString(com.fenberix.resources.R.string.common_accountlist_label_add_account_desc)
                    mBinding?.addAccountContainer?.setVisibleOrGone(true)
                    mBinding?.addAccountContainer?.setThrottledClickListenerWithDefaults {
                        // When creating is allowed, a nonzero `npwpStatus` sends the user to the
                        // npwp page first, otherwise to account settings. When it is not allowed,
                        // a tip popup opens on top and this popup stays open.
                        if(AccountManager.canCreateAccount){
                            if (AccountManager.npwpStatus != 0) {
                                if (context is FragmentActivity) {
                                    showWebFragment(
                                        context as FragmentActivity,
                                        show = true,
                                        url = UrlManager.npwpUrl(),
                                        code = "ssr-broker-account.npwp"
                                    )
                                } else {
                                    NormalWebActivity.openWithBackground(UrlManager.npwpUrl(), "ssr-broker-account.npwp")
                                }
                            } else {
                                if (context is FragmentActivity) {
                                    showWebFragment(
                                        context as FragmentActivity,
                                        show = true,
                                        url = UrlManager.accountSettingUrl(),
                                        code = "ssr-broker-account.accountSetting"
                                    )
                                } else {
                                    NormalWebActivity.openWithBackground(UrlManager.accountSettingUrl(), "ssr-broker-account.accountSetting")
                                }
                            }
                            dismiss()
                        } else {
                            val builder = XPopup.Builder(context)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                            builder.asCustom(SimpleTipPopupView(context).setTitle(ResUtils.getString(com.fenberix.resources.R.string.common_accountlist_tip_account_review))).show()
                        }
                    }
                }
            } else {
                // Account section
                mBinding?.addAccountIcon?.setImageResource(R.drawable.trade_icon_account_label_add)
                // Fallback for any other status mix: the open-account card, as for userStatus 1.
                mBinding?.addTitle?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_open_title)
                mBinding?.addDescription?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_open_desc)
                mBinding?.addAccountContainer?.setVisibleOrGone(true)
                mBinding?.addAccountContainer?.setThrottledClickListenerWithDefaults {
                    if (context is FragmentActivity) {
                        showWebFragment(
                            context as FragmentActivity,
                            show = true,
                            url = UrlManager.accountOrOpenAccountUrl(),
                            code = "ssr-broker-account.openAccount"
                        )
                    } else {
                        NormalWebActivity.openWithBackground(UrlManager.accountOrOpenAccountUrl(), "ssr-broker-account.openAccount")
                    }
                    dismiss()
                }
            }
        } else {
            //审核拒绝
            mBinding?.addAccountIcon?.setImageResource(com.selveria.basic.R.drawable.basic_icon_top_pop_error)
            // Reached when userStatus is 4 or accountAuditStatus is 3 and no earlier branch
            // matched; shows the error icon and links to the have-no-account page.
            mBinding?.addTitle?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_review_failed)
            mBinding?.addDescription?.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_review_failed_desc)
            mBinding?.addAccountContainer?.setVisibleOrGone(true)
            mBinding?.addAccountContainer?.setThrottledClickListenerWithDefaults {
                if (context is FragmentActivity) {
                    showWebFragment(
                        context as FragmentActivity,
                        show = true,
                        url = UrlManager.haveNoAccountUrl(),
                        code = "ssr-broker-account.haveNoAccount"
                    )
                } else {
                    NormalWebActivity.openWithBackground(UrlManager.haveNoAccountUrl(), "ssr-broker-account.haveNoAccount")
                }
                dismiss()
            }
        }
    }

    /**
     * Clears the switch guard so rows accept clicks again; called when a request ends and when a
     * rebuilt list shows the target is already default.
     */
    fun resetSwitchingIndex() {
        switchingAccountIndex = -1
    }

    /**
     * Sets the flag on the given model, then finds its row in the current list. It matches with
     * `indexOf` first. If the list was rebuilt during the request, it falls back to the first
     * non-title row with the same accountIndex. When neither matches, the index is -1, `getOrNull`
     * yields null and nothing is redrawn. The "refresh" payload lets the adapter do a partial
     * bind.
     */
    private fun setModelRefreshing(model: ChangeAccountModel, refreshing: Boolean) {
        model.refreshing = refreshing
        val index = accountModels.indexOf(model).takeIf { it >= 0 }
            ?: accountModels.indexOfFirst { it.itemType != 2 && it.accountModel.accountIndex == model.accountModel.accountIndex }
        accountModels.getOrNull(index)?.let {
            it.refreshing = refreshing
            adapter?.notifyItemChanged(index, "refresh")
        }
    }

    /**
     * Sends the switch request for one row and drives its spinner, the feedback and the account
     * update from the result.
     */
    private fun switchAccount(item: ChangeAccountModel) {
        // Cancels any earlier request so only one switch result is handled.
        disposable?.dispose()
        setModelRefreshing(item, true)
        // When `getApi()` returns null, the whole chain is null and no request is made.
        disposable = HttpManager.getApi()?.switchAccount(
            item.accountModel.account
        )
            ?.subscribeIOObserveMain()
            ?.doOnSubscribe { }
            ?.doFinally {
                resetSwitchingIndex()
                setModelRefreshing(item, false)
            }
            ?.subscribe({
                // A response that is not a success is thrown. The lambda observer turns an
                // exception thrown in onNext into onError, so it reaches the failure handler
                // below.
                if (it.isSuccess) {
                    //成功切换账户 弹窗提醒
                    (context as? BaseView)?.activityInstance?.let { activity ->
                        val getString = ResUtils.getString(com.fenberix.resources.R.string.common_accountlist_tip_switch_success)
                        val dialog = activity.createQmuiTipDialog(getString, QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        dialog?.showTimed()
                    }
                    // The current account and the sound change only when the target differs from
                    // the current index. The account list is reloaded from the network in every
                    // successful case.
                    if (item.accountModel.accountIndex != AccountManager.currentAccountIndex) {
                        AccountManager.setCurrentAccount(item.accountModel)
                        ActivityTools.playSound(Utils.getApp(), R.raw.change_account_success)
                    }
                    AccountManager.loadAccountListFromNet()
                    VibratorUtil.Vibrate(context as Activity, 20)
                    dismiss()
                } else {
                    // The response code becomes the exception message.
                    throw RuntimeException(it.code.toString())
                }
            }) {
                // Failure path: vibrate, show a fail tip, clear the spinner; the popup stays open
                // for another try.
                it.printStackTrace()
                VibratorUtil.Vibrate(context as Activity, 20)
                //切换账户失败 弹窗提醒
                (context as? BaseView)?.activityInstance?.let { activity ->
                    val getString = ResUtils.getString(com.fenberix.resources.R.string.common_accountlist_tip_switch_failed)
                    val dialog = activity.createQmuiTipDialog(getString, QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    dialog?.showTimed()
                }
                setModelRefreshing(item, false)
            }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.trade_layout_change_account_pop_new
    }

    /**
     * Builds rows from the list. Example: accounts A (default), B, C sort to A, B, C; a title row
     * inserted at 0 gives [T1, A, B, C]; since size > 1, a title at 2 gives [T1, A, T2, B, C]. The
     * current account sits under the first title and the rest under the second.
     */
    private fun populateAccounts(list: List<AccountListModel>) {
        // Duplicates by `account` are dropped after sorting, so the copy kept is the one sorted
        // first.
        sortAccounts(list).distinctBy { it.account }.forEach {
            accountModels += it.convertToDataModel().apply {
                // If the target of a pending switch is not yet default, its new row keeps the
                // spinner. If it is already default, the switch has landed and the guard is
                // cleared.
                if (it.accountIndex == switchingAccountIndex) {
                    if (it.isDefault.not()) {
                        refreshing = true
                    } else {
                        resetSwitchingIndex()
                    }
                }
            }
        }
        if (list.isNotEmpty()) {
            accountModels.add(
                0,
                ChangeAccountModel().apply {
                    itemType = 2
                    title = ResUtils.getString(com.fenberix.resources.R.string.common_accountlist_label_current_account)
                })
        }

        if (list.size > 1) {
            accountModels.add(2,
                ChangeAccountModel().apply {
                    itemType = 2
                    title = ResUtils.getString(com.fenberix.resources.R.string.common_accountlist_label_switch_account)
                }
            )
        }
        updateStatusView()
        adapter?.notifyDataSetChanged()
    }

    /**
     * With `render` true the list is rebuilt from scratch; with false the new rows and titles are
     * added to the existing ones.
     */
    override fun updateAccounts(list: List<AccountListModel>, render: Boolean) {
        if (render) {
            accountModels.clear()
        }
        populateAccounts(list)
    }

    /**
     * Only updates while the list is idle (scrollState 0); a missing binding counts as 1 and skips
     * the update. The first selected row is located, and `lastIndexOf` gives its position, or -1
     * when none is selected, so `getOrNull` returns null and nothing changes.
     */
    override fun updateEquity(equity: Double, socketPush: Boolean) {
        val canPush = (mBinding?.recyclerView?.scrollState ?: 1) == 0
        if (canPush) {
            val lastIndexOf = accountModels.lastIndexOf(accountModels.firstOrNull { it.isSelected })
            accountModels.getOrNull(lastIndexOf)?.let {
                it.accountModel.summary?.equity = equity
                it.socketPush = socketPush
                adapter?.notifyItemChanged(lastIndexOf)
            }
        }
    }

    /**
     * Only the two dismiss ids react; other views are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_dismiss, R.id.dismiss_icon -> {
                dismiss()
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Sets up the list over the shared `accountModels`. Change animations are turned off so
     * per-row refreshes redraw without a cross-fade.
     */
    override fun onCreate() {
        super.onCreate()
        mBinding?.dismissIcon?.setOnClickListener(this)
        updateStatusView()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding?.recyclerView?.layoutManager = linearLayoutManager
        adapter = AccountChangePopAdapter(accountModels)
        mBinding?.recyclerView?.itemAnimator?.changeDuration = 0
        (mBinding?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (mBinding?.recyclerView as? com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView)?.setMaxHeight(ResUtils.getDimension(com.solvator.widget.R.dimen.y870).toInt())
        mBinding?.recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { adapter1, view, position ->
            // type 2 marks a section title row
            if (accountModels[position].isSelected || accountModels[position].itemType == 2) {
                return@setOnItemClickListener
            }
            // A second tap during a pending switch is ignored.
            if (switchingAccountIndex >= 0) {
                return@setOnItemClickListener
            }
            switchingAccountIndex = accountModels[position].accountModel.accountIndex
            switchAccount(accountModels[position])
        }
        // On first creation with no rows yet, it fills from `AccountManager.accountList`.
        if (accountModels.isEmpty()) {
            updateAccounts(AccountManager.accountList, true)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Returns to the top so the next show starts at the current-account title.
        if (accountModels.isNotEmpty()) {
            mBinding?.recyclerView?.scrollToPosition(0)
        }
    }

    companion object {
        /**
         * `sortedBy` on `!isDefault` puts default accounts first, because false sorts before true.
         * The sort is stable, so the others keep their input order.
         */
        fun sortAccounts(filterResultList: List<AccountListModel>): List<AccountListModel> {
            return filterResultList.sortedBy { !it.isDefault }
        }
    }
}
