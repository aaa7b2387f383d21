/*
 * Keeps a process-wide snapshot of the current trading account's figures, such as balance, credit,
 * commission, margins, equity and floating result, and refreshes it from the asset endpoint. A
 * refresh request becomes a signal on a lazily created stream that lets at most one signal through
 * per three seconds, and each accepted signal fetches account info on the IO scheduler. A
 * successful reply for the selected account overwrites the fields, copies some of them into that
 * account's summary, fills the shared OrderDataChange and posts it to AssetsViewModel. release
 * clears everything and drops the singleton, while reset only cancels the request and clears the
 * OrderDataChange.
 */
package com.selveria.libtrade.manager;

import android.annotation.SuppressLint;

import com.selveria.basic.manager.AccountManager;
import com.selveria.basic.util.RxUtils;
import com.selveria.libtrade.api.TradeHttpManager;
import com.selveria.libtrade.model.websocket.OrderDataChange;
import com.selveria.libtrade.utils.SymbolUtils;
import com.selveria.libtrade.viewmodel.AssetsViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class UserInfoManager {
    private static volatile UserInfoManager instance;

    /**
     * Double-checked locking: the volatile field lets the second check inside the lock see a
     * manager published by another thread, so one manager is built until resetFields clears it.
     */
    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    /*余额*/
    private volatile double balance;

    /*可用保证金*/
    private volatile double canUseMargin;

    /*已用保证金*/
    private volatile double usedMargin;

    /*净值*/
    private volatile double equity;

    /*利润*/
    private double profit;

    /*待成交利润*/
    private double pendingProfit;

    /*浮动盈亏*/
    public volatile double floating;

    /*信用度*/
    private volatile double credit;

    /*佣金*/
    private volatile double commission;

    /*掉期*/
    private double swap;

    /**
     * The same object is posted on every successful refresh, so observers receive one instance
     * with updated values.
     */
    private OrderDataChange orderDataChange = new OrderDataChange();

    private Disposable accountDisposable;

    /**
     * Set when the refresh stream is subscribed; while non-null, requestRefresh feeds this emitter
     * instead of building a new stream.
     */
    private ObservableEmitter<String> emitter;

    private UserInfoManager() {

    }


    /*重置*/
    private void resetFields() {
        canUseMargin = 0;
        usedMargin = 0;
        equity = 0;
        balance = 0;
        profit = 0;
        pendingProfit = 0;
        floating = 0;
        credit = 0;
        commission = 0;
        swap = 0;
        orderDataChange.reset();
        // Clearing the singleton makes the next getInstance create a fresh manager with zeroed
        // fields and no bound emitter.
        instance = null;
    }

    @SuppressLint("CheckResult")
    private void requestAccountInfo() {

        // Cancels a request still in flight so an older reply cannot overwrite figures after a
        // newer request started.
        if (accountDisposable != null && !accountDisposable.isDisposed()) {
            accountDisposable.dispose();
        }

        accountDisposable = TradeHttpManager.INSTANCE.getTradeApi()
                .getAccountInfo(AccountManager.INSTANCE.getCurrentServerId(),
                        AccountManager.INSTANCE.getCurrentAccountNumber())
                .map(response -> {
                    // Accepted when the code is 0 and the reply's login is absent or equals the
                    // current account number as text; e.g. login 1001 with current account "1001"
                    // passes, with "1002" every field stays unchanged.
                    if (response.getCode() == 0
                            && (response.getData().getLogin() == null || (response.getData().getLogin() + "").equals(AccountManager.INSTANCE.getCurrentAccountNumber()))) {
                        balance = response.getData().getBalance();
                        credit = response.getData().getCredit();
                        commission = response.getData().getCommission();
                        usedMargin = response.getData().getMargin();
                        canUseMargin = response.getData().getMarginFree();
                        equity = response.getData().getEquity();
                        floating = response.getData().getFloating();
                        // The login is compared as text. The stored account summary is updated
                        // only if the response belongs to the currently selected account, for
                        // example after a switch while the request was running. The fields above
                        // are skipped only when the response names another login.
                        String login = response.getData().getLogin() + "";
                        if (login.equals(AccountManager.INSTANCE.getCurrentAccountNumber())) {
                            //更新数据
                            com.selveria.basic.bean.response.AccountListModel accountModel = AccountManager.INSTANCE.getCurrentAccount();
                            accountModel.getSummary().setBalance(balance);
                            accountModel.getSummary().setEquity(equity);
                            accountModel.getSummary().setFloating(floating);
                            accountModel.getSummary().setCredit(credit);
                        }

                        orderDataChange.setMt4Account(response.getData().getLogin() + "");
                        orderDataChange.setData(OrderDataChange.WitchData.canUseMargin, canUseMargin);
                        orderDataChange.setData(OrderDataChange.WitchData.usedMargin, usedMargin);
                        orderDataChange.setData(OrderDataChange.WitchData.credit, credit);
                        orderDataChange.setData(OrderDataChange.WitchData.commission, commission);
                        orderDataChange.setData(OrderDataChange.WitchData.balance, balance);
                        orderDataChange.setData(OrderDataChange.WitchData.netValue, equity);
                        orderDataChange.setData(OrderDataChange.WitchData.floatProfit, floating);
                        // Margin level is derived from equity and used margin through
                        // SymbolUtils.calcPercent and set last, so the posted object is complete.
                        orderDataChange.setMarginLevel(SymbolUtils.INSTANCE.calcPercent(equity, usedMargin));
                        AssetsViewModel.Companion.postChange(orderDataChange);
                    }
                    return response.getData();
                })
                .map(response -> response)
                .subscribeOn(RxUtils.getSchedulerIO())
                .subscribe(baseInfo -> {

                }, Throwable::printStackTrace);
    }

    private void bindEmitter(ObservableEmitter<String> emitter0) {
        emitter = emitter0;
        // Emitting right after binding makes the first requestRefresh fetch at once, since
        // throttleFirst always passes the first signal.
        emitter.onNext("");
    }

    private void onDelayedRefresh(String s) {
        requestAccountInfo();
    }

    public void release() {
        resetFields();
        if (accountDisposable != null && !accountDisposable.isDisposed()) {
            accountDisposable.dispose();
        }
    }

    public void refresh() {
        requestRefresh();
    }

    /**
     * Lighter than release: cancels the request and clears OrderDataChange but keeps the numeric
     * fields, the emitter and the singleton.
     */
    public void reset() {
        if (orderDataChange == null) {
            orderDataChange = new OrderDataChange();
        }
        if (accountDisposable != null && !accountDisposable.isDisposed()) {
            accountDisposable.dispose();
        }
        orderDataChange.reset();
    }

    /**
     * Holds only until the next accepted account reply overwrites commission.
     */
    public void setCommission(double commission) {
        this.commission = commission;
    }

    /**
     * 已绑定发射器时直接发出刷新信号，否则创建一次 3 秒的刷新流
     */
    public void requestRefresh() {
        // Example: calls at 0 s, 1 s and 3.5 s lead to fetches at 0 s and 3.5 s; the 1 s signal
        // falls inside the first three-second window and is dropped.
        if (emitter != null) {
            emitter.onNext("");
        } else {
            Observable
                    .create(this::bindEmitter)
                    .throttleFirst(3L, TimeUnit.SECONDS)
                    .subscribe(this::onDelayedRefresh, throwable -> throwable.printStackTrace());
        }
    }

    public double getBalance() {
        return balance;
    }

    public double getCommission() {
        return commission;
    }

    public double getCredit() {
        return credit;
    }

    public double getSwap() {
        return swap;
    }

    public double getUsedMargin() {
        return usedMargin;
    }

    public double getCanUseMargin() {
        return canUseMargin;
    }

    public double getEquity() {
        return equity;
    }

    public double getProfit() {
        return profit;
    }

    public OrderDataChange getOrderDataChange() {
        return orderDataChange;
    }

    public double getPendingProfit() {
        return pendingProfit;
    }
}
