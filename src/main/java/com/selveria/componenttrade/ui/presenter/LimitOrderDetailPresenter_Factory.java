/*
 * Creates LimitOrderDetailPresenter instances for Dagger; the factory itself holds no state, so
 * create() returns the same object on every call.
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
public final class LimitOrderDetailPresenter_Factory implements Factory<LimitOrderDetailPresenter> {
  // Each call constructs a new presenter, so any reuse of one instance has to happen outside this
  // factory.
  @Override
  public LimitOrderDetailPresenter get() {
    return newInstance();
  }

  public static LimitOrderDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LimitOrderDetailPresenter newInstance() {
    return new LimitOrderDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final LimitOrderDetailPresenter_Factory INSTANCE = new LimitOrderDetailPresenter_Factory();
  }
}
