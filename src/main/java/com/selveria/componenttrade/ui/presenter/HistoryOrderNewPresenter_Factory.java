/*
 * Supplies HistoryOrderNewPresenter to Dagger through a single factory object; get() and the
 * static newInstance() both end in the no-argument constructor.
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
public final class HistoryOrderNewPresenter_Factory implements Factory<HistoryOrderNewPresenter> {
  @Override
  public HistoryOrderNewPresenter get() {
    return newInstance();
  }

  public static HistoryOrderNewPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static path for callers that want a presenter without going through the factory; it builds the
  // same object get() does.
  public static HistoryOrderNewPresenter newInstance() {
    return new HistoryOrderNewPresenter();
  }

  private static final class InstanceHolder {
    private static final HistoryOrderNewPresenter_Factory INSTANCE = new HistoryOrderNewPresenter_Factory();
  }
}
