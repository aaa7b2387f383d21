/*
 * Provides TradePresenter to Dagger from a stateless, shared factory whose get() creates a fresh
 * presenter each time.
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
public final class TradePresenter_Factory implements Factory<TradePresenter> {
  @Override
  public TradePresenter get() {
    return newInstance();
  }

  public static TradePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradePresenter newInstance() {
    return new TradePresenter();
  }

  // Loaded only when create() first reads INSTANCE, so the factory is not built until needed.
  private static final class InstanceHolder {
    private static final TradePresenter_Factory INSTANCE = new TradePresenter_Factory();
  }
}
