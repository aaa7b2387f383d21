/*
 * Dagger factory for SwapFreePresenter: create() gives the single holder-backed factory and get()
 * forwards to newInstance() for each new presenter.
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
public final class SwapFreePresenter_Factory implements Factory<SwapFreePresenter> {
  @Override
  public SwapFreePresenter get() {
    return newInstance();
  }

  public static SwapFreePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwapFreePresenter newInstance() {
    return new SwapFreePresenter();
  }

  // INSTANCE is set during this class's initialization, which the JVM performs once when create()
  // first reads it.
  private static final class InstanceHolder {
    private static final SwapFreePresenter_Factory INSTANCE = new SwapFreePresenter_Factory();
  }
}
