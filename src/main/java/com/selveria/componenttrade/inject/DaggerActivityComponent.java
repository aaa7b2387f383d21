/*
 * Builds the activity-level injector. A caller gets a Builder, supplies the app-wide component,
 * and calls build to get an ActivityComponent. Each of its inject overloads gives one activity
 * type a presenter by constructing a new presenter object and writing it into the activity's
 * mPresenter field through MActivity_MembersInjector.injectMPresenter. Nothing is cached or
 * shared, so two activities, or two inject calls on one activity, always get separate presenter
 * objects. Every presenter here is built with a no-argument constructor.
 */
package com.selveria.componenttrade.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.componenttrade.ui.activity.AccountPerformanceActivity;
import com.selveria.componenttrade.ui.activity.BalanceDetailActivity;
import com.selveria.componenttrade.ui.activity.HistoryOrderActivity;
import com.selveria.componenttrade.ui.activity.LimitOrderDetailActivity;
import com.selveria.componenttrade.ui.activity.PositionOrderDetailActivity;
import com.selveria.componenttrade.ui.activity.SwapActivity;
import com.selveria.componenttrade.ui.activity.SwapFreeDetailActivity;
import com.selveria.componenttrade.ui.activity.SwapRecordValueDateDetailActivity;
import com.selveria.componenttrade.ui.activity.SymbolOrderActivity;
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity;
import com.selveria.componenttrade.ui.activity.SymbolTradeLandActivity;
import com.selveria.componenttrade.ui.activity.TradeLogActivity;
import com.selveria.componenttrade.ui.activity.TradingAccountDetailActivity;
import com.selveria.componenttrade.ui.presenter.HistoryOrderNewPresenter;
import com.selveria.componenttrade.ui.presenter.LimitOrderDetailPresenter;
import com.selveria.componenttrade.ui.presenter.PositionOrderDetailPresenter;
import com.selveria.componenttrade.ui.presenter.SwapFreePresenter;
import com.selveria.componenttrade.ui.presenter.SwapRecordDetailPresenter;
import com.selveria.componenttrade.ui.presenter.TradeLogPresenter;
import com.selveria.componenttrade.ui.presenter.TradePresenter;
import com.selveria.componenttrade.ui.presenter.TradeSummaryPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerActivityComponent {
  /**
   * Cannot be instantiated; the static builder() is the only way in.
   */
  private DaggerActivityComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so a component set on one builder never carries over
   * to another.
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
      // Null is rejected here, at the call site, rather than later at build. Calling it again
      // replaces the earlier value, and returning this allows chained calls.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Fails if setAppComponent was never called, so an ActivityComponent cannot be obtained
      // without a parent component. Each build call returns a new, independent component.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(appComponent);
    }
  }

  /**
   * Callers only ever see the ActivityComponent interface; this class is reachable solely through
   * Builder.build.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl self = this;

    private ActivityComponentImpl(AppComponent appComponentParam) {
    }

    /**
     * Each public overload only forwards to its private helper, so the presenter an activity type
     * receives is decided entirely in the helpers further down.
     */
    @Override
    public void inject(AccountPerformanceActivity activity) {
      injectAccountPerformanceActivity(activity);
    }

    @Override
    public void inject(HistoryOrderActivity activity) {
      injectHistoryOrderActivity(activity);
    }

    @Override
    public void inject(LimitOrderDetailActivity activity) {
      injectLimitOrderDetailActivity(activity);
    }

    @Override
    public void inject(PositionOrderDetailActivity activity) {
      injectPositionOrderDetailActivity(activity);
    }

    @Override
    public void inject(SymbolTradeActivity activity) {
      injectSymbolTradeActivity(activity);
    }

    @Override
    public void inject(SymbolOrderActivity activity) {
      injectSymbolOrderActivity(activity);
    }

    @Override
    public void inject(TradeLogActivity activity) {
      injectTradeLogActivity(activity);
    }

    @Override
    public void inject(SymbolTradeLandActivity activity) {
      injectSymbolTradeLandActivity(activity);
    }

    @Override
    public void inject(SwapActivity activity) {
      injectSwapActivity(activity);
    }

    @Override
    public void inject(BalanceDetailActivity activity) {
      injectBalanceDetailActivity(activity);
    }

    @Override
    public void inject(TradingAccountDetailActivity activity) {
      injectTradingAccountDetailActivity(activity);
    }

    @Override
    public void inject(SwapRecordValueDateDetailActivity activity) {
      injectSwapRecordValueDateDetailActivity(activity);
    }

    @Override
    public void inject(SwapFreeDetailActivity activity) {
      injectSwapFreeDetailActivity(activity);
    }

    /**
     * Each helper returns the same instance it was given; the annotation lets callers drop that
     * result, as the inject overloads above do.
     */
    @CanIgnoreReturnValue
    private AccountPerformanceActivity injectAccountPerformanceActivity(
        AccountPerformanceActivity instance) {
      // AccountPerformanceActivity, BalanceDetailActivity, SwapActivity, SymbolOrderActivity and
      // SymbolTradeActivity all receive a plain EPresenter rather than a screen-specific one.
      // Changing which presenter a screen gets means changing the class constructed on its line
      // here.
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BalanceDetailActivity injectBalanceDetailActivity(BalanceDetailActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HistoryOrderActivity injectHistoryOrderActivity(HistoryOrderActivity instance) {
      // The fragment component also gives HistoryOrderFragment a HistoryOrderNewPresenter, but
      // each injection constructs its own object, so the activity and the fragment never share
      // presenter state.
      MActivity_MembersInjector.injectMPresenter(instance, new HistoryOrderNewPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LimitOrderDetailActivity injectLimitOrderDetailActivity(
        LimitOrderDetailActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new LimitOrderDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PositionOrderDetailActivity injectPositionOrderDetailActivity(
        PositionOrderDetailActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new PositionOrderDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SwapActivity injectSwapActivity(SwapActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SwapFreeDetailActivity injectSwapFreeDetailActivity(SwapFreeDetailActivity instance) {
      // SwapFreePresenter is likewise what SwapFreeFragment receives, again as a separate
      // instance.
      MActivity_MembersInjector.injectMPresenter(instance, new SwapFreePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SwapRecordValueDateDetailActivity injectSwapRecordValueDateDetailActivity(
        SwapRecordValueDateDetailActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new SwapRecordDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SymbolOrderActivity injectSymbolOrderActivity(SymbolOrderActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SymbolTradeActivity injectSymbolTradeActivity(SymbolTradeActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SymbolTradeLandActivity injectSymbolTradeLandActivity(SymbolTradeLandActivity instance) {
      // SymbolTradeLandActivity receives TradePresenter, whereas SymbolTradeActivity above
      // receives only EPresenter. The fragment component also gives SymbolTradeFragment a
      // TradePresenter.
      MActivity_MembersInjector.injectMPresenter(instance, new TradePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TradeLogActivity injectTradeLogActivity(TradeLogActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new TradeLogPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TradingAccountDetailActivity injectTradingAccountDetailActivity(
        TradingAccountDetailActivity instance) {
      // The pairing of TradingAccountDetailActivity with TradeSummaryPresenter is set only by this
      // line.
      MActivity_MembersInjector.injectMPresenter(instance, new TradeSummaryPresenter());
      return instance;
    }
  }
}
