/*
 * Supplies SwapRecordDetailPresenter objects to Dagger from a stateless factory that exists once
 * per class loader; every get() builds another presenter.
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
public final class SwapRecordDetailPresenter_Factory implements Factory<SwapRecordDetailPresenter> {
  @Override
  public SwapRecordDetailPresenter get() {
    return newInstance();
  }

  public static SwapRecordDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Direct constructor call shared by get() and any caller that already has its dependencies,
  // which here are none.
  public static SwapRecordDetailPresenter newInstance() {
    return new SwapRecordDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final SwapRecordDetailPresenter_Factory INSTANCE = new SwapRecordDetailPresenter_Factory();
  }
}
