/*
 * Dagger factory for BalanceListPresenter that takes no dependencies, so one stateless factory is
 * shared and every get() constructs a new presenter.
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
public final class BalanceListPresenter_Factory implements Factory<BalanceListPresenter> {
  // No caching: each call returns a distinct BalanceListPresenter object, even from the shared
  // factory.
  @Override
  public BalanceListPresenter get() {
    return newInstance();
  }

  public static BalanceListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceListPresenter newInstance() {
    return new BalanceListPresenter();
  }

  private static final class InstanceHolder {
    private static final BalanceListPresenter_Factory INSTANCE = new BalanceListPresenter_Factory();
  }
}
