/*
 * Dagger factory for TradeSummaryPresenter: no dependencies, a single factory instance obtained
 * via create(), and a new presenter on every get().
 */
package com.selveria.componenttrade.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TradeSummaryPresenter_Factory implements Factory<TradeSummaryPresenter> {
  // Two calls return two separate presenters; the factory stores none of them.
  @Override
  public TradeSummaryPresenter get() {
    return newInstance();
  }

  public static TradeSummaryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradeSummaryPresenter newInstance() {
    return new TradeSummaryPresenter();
  }

  private static final class InstanceHolder {
    private static final TradeSummaryPresenter_Factory INSTANCE = new TradeSummaryPresenter_Factory();
  }
}
