/*
 * Builds the fragment-level injector in the same way as the activity one. A Builder takes the
 * app-wide component, build creates a FragmentComponent, and each inject overload assigns a newly
 * built presenter to the fragment's mPresenter through MFragment_MembersInjector. Unlike the
 * activity side, the implementation keeps the app component, because LimitOrderFragmentPresenter
 * is constructed with a Gson taken from it; the other presenters take no arguments. Presenters are
 * never cached, so no two injections share one, even for the same fragment type, although several
 * fragment types use the same presenter class.
 */
package com.selveria.componenttrade.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.componenttrade.ui.fragment.AccountChartFragment;
import com.selveria.componenttrade.ui.fragment.AccountMoreFragment;
import com.selveria.componenttrade.ui.fragment.AttentionSymbolFragment;
import com.selveria.componenttrade.ui.fragment.BalanceFragment;
import com.selveria.componenttrade.ui.fragment.HistoryOrderFragment;
import com.selveria.componenttrade.ui.fragment.LimitOrderFragment;
import com.selveria.componenttrade.ui.fragment.LimitTransactionFragment;
import com.selveria.componenttrade.ui.fragment.MarketTransactionFragment;
import com.selveria.componenttrade.ui.fragment.OrderMainFragment;
import com.selveria.componenttrade.ui.fragment.OtherSymbolFragment;
import com.selveria.componenttrade.ui.fragment.PositionOrderFragment;
import com.selveria.componenttrade.ui.fragment.QuoteMainFragment;
import com.selveria.componenttrade.ui.fragment.SwapFreeFragment;
import com.selveria.componenttrade.ui.fragment.SwapRecordFragment;
import com.selveria.componenttrade.ui.fragment.SymbolDetailFragment;
import com.selveria.componenttrade.ui.fragment.SymbolTradeFragment;
import com.selveria.componenttrade.ui.presenter.AttentionSymbolFragmentPresenter;
import com.selveria.componenttrade.ui.presenter.BalanceListPresenter;
import com.selveria.componenttrade.ui.presenter.HistoryOrderNewPresenter;
import com.selveria.componenttrade.ui.presenter.LimitOrderFragmentPresenter;
import com.selveria.componenttrade.ui.presenter.MarketTransactionPresenter;
import com.selveria.componenttrade.ui.presenter.PositionOrderPresenter;
import com.selveria.componenttrade.ui.presenter.SwapFreePresenter;
import com.selveria.componenttrade.ui.presenter.SwapRecordPresenter;
import com.selveria.componenttrade.ui.presenter.SymbolDetailPresenter;
import com.selveria.componenttrade.ui.presenter.TradePresenter;
import com.selveria.componenttrade.ui.presenter.UserShowChartPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Cannot be instantiated; builder() is the only entry point.
   */
  private DaggerFragmentComponent() {
  }

  /**
   * Returns a fresh Builder on every call, so builders never share a configured component.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required parent component; it stays null until setAppComponent succeeds.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null immediately. A repeated call replaces the earlier value, and returning this
      // allows chaining.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponent build() {
      // Fails if setAppComponent was never called. Each successful call yields a new, independent
      // FragmentComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentComponentImpl(appComponent);
    }
  }

  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Kept for the component's whole lifetime, because the Gson lookup below runs at every
     * LimitOrderFragment injection, not once at build time.
     */
    private final AppComponent appComponent;

    private final FragmentComponentImpl self = this;

    private FragmentComponentImpl(AppComponent appComponentParam) {


      // The builder has already rejected null, so this reference is never null here.
      this.appComponent = appComponentParam;
    }

    /**
     * Asks the app component for Gson on every call and passes it to the presenter's constructor.
     * checkNotNullFromComponent throws a NullPointerException if gson() returns null, so a
     * LimitOrderFragmentPresenter is never built without a Gson.
     */
    private LimitOrderFragmentPresenter createLimitOrderFragmentPresenter() {
      return new LimitOrderFragmentPresenter(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.gson()));
    }

    /**
     * Each overload only forwards to its private helper; the presenter choice for each fragment
     * type lives in the helpers below.
     */
    @Override
    public void inject(QuoteMainFragment fragment) {
      injectQuoteMainFragment(fragment);
    }

    @Override
    public void inject(PositionOrderFragment fragment) {
      injectPositionOrderFragment(fragment);
    }

    @Override
    public void inject(LimitOrderFragment fragment) {
      injectLimitOrderFragment(fragment);
    }

    @Override
    public void inject(AttentionSymbolFragment fragment) {
      injectAttentionSymbolFragment(fragment);
    }

    @Override
    public void inject(OtherSymbolFragment fragment) {
      injectOtherSymbolFragment(fragment);
    }

    @Override
    public void inject(OrderMainFragment fragment) {
      injectOrderMainFragment(fragment);
    }

    @Override
    public void inject(AccountMoreFragment fragment) {
      injectAccountMoreFragment(fragment);
    }

    @Override
    public void inject(AccountChartFragment fragment) {
      injectAccountChartFragment(fragment);
    }

    @Override
    public void inject(SymbolTradeFragment fragment) {
      injectSymbolTradeFragment(fragment);
    }

    @Override
    public void inject(MarketTransactionFragment fragment) {
      injectMarketTransactionFragment(fragment);
    }

    @Override
    public void inject(LimitTransactionFragment fragment) {
      injectLimitTransactionFragment(fragment);
    }

    @Override
    public void inject(SymbolDetailFragment fragment) {
      injectSymbolDetailFragment(fragment);
    }

    @Override
    public void inject(SwapFreeFragment fragment) {
      injectSwapFreeFragment(fragment);
    }

    @Override
    public void inject(SwapRecordFragment fragment) {
      injectSwapRecordFragment(fragment);
    }

    @Override
    public void inject(BalanceFragment fragment) {
      injectBalanceFragment(fragment);
    }

    @Override
    public void inject(HistoryOrderFragment fragment) {
      injectHistoryOrderFragment(fragment);
    }

    /**
     * Helpers return the instance they were given; the annotation lets the inject overloads ignore
     * that result.
     */
    @CanIgnoreReturnValue
    private AccountChartFragment injectAccountChartFragment(AccountChartFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new UserShowChartPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountMoreFragment injectAccountMoreFragment(AccountMoreFragment instance) {
      // AccountMoreFragment, OrderMainFragment and OtherSymbolFragment receive only the plain
      // EPresenter.
      MFragment_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AttentionSymbolFragment injectAttentionSymbolFragment(AttentionSymbolFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new AttentionSymbolFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new BalanceListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HistoryOrderFragment injectHistoryOrderFragment(HistoryOrderFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new HistoryOrderNewPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LimitOrderFragment injectLimitOrderFragment(LimitOrderFragment instance) {
      // This is the one injection that depends on the app component. If gson() returns null, the
      // exception is thrown while the argument is built, before mPresenter is assigned, so the
      // field keeps its earlier value.
      MFragment_MembersInjector.injectMPresenter(instance, createLimitOrderFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LimitTransactionFragment injectLimitTransactionFragment(
        LimitTransactionFragment instance) {
      // LimitTransactionFragment receives MarketTransactionPresenter, the same presenter class as
      // MarketTransactionFragment below; each injection still gets its own instance.
      MFragment_MembersInjector.injectMPresenter(instance, new MarketTransactionPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MarketTransactionFragment injectMarketTransactionFragment(
        MarketTransactionFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new MarketTransactionPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderMainFragment injectOrderMainFragment(OrderMainFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private OtherSymbolFragment injectOtherSymbolFragment(OtherSymbolFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PositionOrderFragment injectPositionOrderFragment(PositionOrderFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new PositionOrderPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuoteMainFragment injectQuoteMainFragment(QuoteMainFragment instance) {
      // QuoteMainFragment uses the same presenter class as AttentionSymbolFragment, again as a
      // separate instance per injection.
      MFragment_MembersInjector.injectMPresenter(instance, new AttentionSymbolFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SwapFreeFragment injectSwapFreeFragment(SwapFreeFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new SwapFreePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SwapRecordFragment injectSwapRecordFragment(SwapRecordFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new SwapRecordPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SymbolDetailFragment injectSymbolDetailFragment(SymbolDetailFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new SymbolDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SymbolTradeFragment injectSymbolTradeFragment(SymbolTradeFragment instance) {
      // TradePresenter is also what SymbolTradeLandActivity receives from the activity component.
      MFragment_MembersInjector.injectMPresenter(instance, new TradePresenter());
      return instance;
    }
  }
}
