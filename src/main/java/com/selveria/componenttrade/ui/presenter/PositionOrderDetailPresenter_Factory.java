/*
 * Dagger factory for PositionOrderDetailPresenter with no inputs: one factory instance serves all
 * requests and each request gets a newly constructed presenter.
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
public final class PositionOrderDetailPresenter_Factory implements Factory<PositionOrderDetailPresenter> {
  @Override
  public PositionOrderDetailPresenter get() {
    return newInstance();
  }

  // Returns the holder's single instance rather than allocating, since a factory with no fields
  // has nothing to vary.
  public static PositionOrderDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PositionOrderDetailPresenter newInstance() {
    return new PositionOrderDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final PositionOrderDetailPresenter_Factory INSTANCE = new PositionOrderDetailPresenter_Factory();
  }
}
