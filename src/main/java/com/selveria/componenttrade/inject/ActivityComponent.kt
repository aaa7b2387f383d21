/*
 * Declares the Dagger component that fills the @Inject fields of the trade module's activities. It
 * depends on AppComponent, so it can use the bindings that component exposes. Dagger generates
 * DaggerActivityComponent from it, and ComponentHelper builds one instance of that class for the
 * whole process. Because of that single instance, any ActivityScope binding is shared by every
 * listed activity rather than created once per screen.
 */
package com.selveria.componenttrade.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componenttrade.ui.activity.AccountPerformanceActivity
import com.selveria.componenttrade.ui.activity.BalanceDetailActivity
import com.selveria.componenttrade.ui.activity.HistoryOrderActivity
import com.selveria.componenttrade.ui.activity.LimitOrderDetailActivity
import com.selveria.componenttrade.ui.activity.PositionOrderDetailActivity
import com.selveria.componenttrade.ui.activity.SwapActivity
import com.selveria.componenttrade.ui.activity.SwapFreeDetailActivity
import com.selveria.componenttrade.ui.activity.SwapRecordValueDateDetailActivity
import com.selveria.componenttrade.ui.activity.SymbolOrderActivity
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.activity.SymbolTradeLandActivity
import com.selveria.componenttrade.ui.activity.TradeLogActivity
import com.selveria.componenttrade.ui.activity.TradingAccountDetailActivity

import dagger.Component

/**
 * @Description: Dagger 注入
 */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {

    /**
     * Dagger chooses the overload by the argument's static type, so a new activity needs its own
     * overload here before it can be injected.
     */
    fun inject(activity: SwapActivity)

    fun inject(activity: SwapFreeDetailActivity)

    fun inject(activity: SwapRecordValueDateDetailActivity)

    fun inject(activity: BalanceDetailActivity)

    fun inject(activity: TradingAccountDetailActivity)

    fun inject(activity: SymbolOrderActivity)

    fun inject(activity: TradeLogActivity)

    /**
     * Both the portrait and landscape trade activities are listed, so each one can receive
     * injection.
     */
    fun inject(activity: SymbolTradeActivity)

    fun inject(activity: SymbolTradeLandActivity)

    fun inject(activity: HistoryOrderActivity)

    fun inject(activity: AccountPerformanceActivity)

    fun inject(activity: PositionOrderDetailActivity)

    fun inject(activity: LimitOrderDetailActivity)
}
