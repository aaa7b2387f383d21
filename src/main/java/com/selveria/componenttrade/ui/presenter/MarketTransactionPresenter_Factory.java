/*
 * Produces MarketTransactionPresenter objects for Dagger from one shared, stateless factory; get()
 * defers to newInstance(), which calls the no-argument constructor.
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
public final class MarketTransactionPresenter_Factory implements Factory<MarketTransactionPresenter> {
  @Override
  public MarketTransactionPresenter get() {
    return newInstance();
  }

  public static MarketTransactionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketTransactionPresenter newInstance() {
    return new MarketTransactionPresenter();
  }

  // Nested class defers creating INSTANCE until create() first touches it; the JVM runs that
  // initialization once.
  private static final class InstanceHolder {
    private static final MarketTransactionPresenter_Factory INSTANCE = new MarketTransactionPresenter_Factory();
  }
}
