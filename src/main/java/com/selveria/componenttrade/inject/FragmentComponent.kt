/*
 * Declares the Dagger component that fills the @Inject fields of the trade module's fragments.
 * Like the activity component, it depends on AppComponent. ComponentHelper builds the generated
 * DaggerFragmentComponent once and returns that same instance every time. MFragment.initView
 * passes it to injectComponent. Because the instance is shared, any FragmentScope binding is
 * shared by all the fragments listed here.
 */
package com.selveria.componenttrade.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componenttrade.ui.fragment.AccountChartFragment
import com.selveria.componenttrade.ui.fragment.AccountMoreFragment
import com.selveria.componenttrade.ui.fragment.AttentionSymbolFragment
import com.selveria.componenttrade.ui.fragment.BalanceFragment
import com.selveria.componenttrade.ui.fragment.HistoryOrderFragment
import com.selveria.componenttrade.ui.fragment.LimitOrderFragment
import com.selveria.componenttrade.ui.fragment.LimitTransactionFragment
import com.selveria.componenttrade.ui.fragment.MarketTransactionFragment
import com.selveria.componenttrade.ui.fragment.OrderMainFragment
import com.selveria.componenttrade.ui.fragment.OtherSymbolFragment
import com.selveria.componenttrade.ui.fragment.PositionOrderFragment
import com.selveria.componenttrade.ui.fragment.QuoteMainFragment
import com.selveria.componenttrade.ui.fragment.SwapFreeFragment
import com.selveria.componenttrade.ui.fragment.SwapRecordFragment
import com.selveria.componenttrade.ui.fragment.SymbolDetailFragment
import com.selveria.componenttrade.ui.fragment.SymbolTradeFragment

import dagger.Component

/**
 * @Description: Dagger 注入
 */
@FragmentScope
@Component(dependencies = [AppComponent::class])
interface FragmentComponent {
    /**
     * Each overload takes one concrete fragment type. Overloads are chosen at compile time, so a
     * fragment missing from this list cannot be passed to inject.
     */
    fun inject(fragment: BalanceFragment)
    fun inject(fragment: OtherSymbolFragment)
    fun inject(fragment: AttentionSymbolFragment)
    fun inject(fragment: SymbolDetailFragment)
    fun inject(fragment: SymbolTradeFragment)
    fun inject(fragment: HistoryOrderFragment)
    fun inject(fragment: PositionOrderFragment)
    fun inject(fragment: LimitOrderFragment)
    /**
     * AccountChartFragment and BalanceFragment are also created by TradeServiceImpl, so those
     * instances get injected here as well.
     */
    fun inject(fragment: AccountChartFragment)
    fun inject(fragment: LimitTransactionFragment)
    fun inject(fragment: MarketTransactionFragment)
    fun inject(fragment: SwapRecordFragment)
    fun inject(fragment: SwapFreeFragment)
    fun inject(fragment: AccountMoreFragment)
    /**
     * OrderMainFragment and QuoteMainFragment are the fragments TradeServiceImpl returns to other
     * modules.
     */
    fun inject(fragment: OrderMainFragment)
    fun inject(fragment: QuoteMainFragment)
}
