/*
 * Creates SwapRecordPresenter instances for Dagger; the factory carries no fields, so one
 * instance, reached through create(), suffices.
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
public final class SwapRecordPresenter_Factory implements Factory<SwapRecordPresenter> {
  // Delegates to newInstance(), so changing how the presenter is built means changing only that
  // method.
  @Override
  public SwapRecordPresenter get() {
    return newInstance();
  }

  public static SwapRecordPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwapRecordPresenter newInstance() {
    return new SwapRecordPresenter();
  }

  private static final class InstanceHolder {
    private static final SwapRecordPresenter_Factory INSTANCE = new SwapRecordPresenter_Factory();
  }
}
