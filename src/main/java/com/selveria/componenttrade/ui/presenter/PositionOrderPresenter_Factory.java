/*
 * Hands PositionOrderPresenter objects to Dagger; callers get the shared factory from create() and
 * a new presenter from every get().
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
public final class PositionOrderPresenter_Factory implements Factory<PositionOrderPresenter> {
  @Override
  public PositionOrderPresenter get() {
    return newInstance();
  }

  public static PositionOrderPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Same construction as get() but usable without a factory reference; both give a fresh object
  // per call.
  public static PositionOrderPresenter newInstance() {
    return new PositionOrderPresenter();
  }

  private static final class InstanceHolder {
    private static final PositionOrderPresenter_Factory INSTANCE = new PositionOrderPresenter_Factory();
  }
}
