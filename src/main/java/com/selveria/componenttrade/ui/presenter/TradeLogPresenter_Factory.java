/*
 * Builds TradeLogPresenter objects for Dagger through one shared factory; get() and newInstance()
 * both return a newly constructed presenter.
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
public final class TradeLogPresenter_Factory implements Factory<TradeLogPresenter> {
  @Override
  public TradeLogPresenter get() {
    return newInstance();
  }

  // No allocation here: every call returns the same factory object from the lazy holder.
  public static TradeLogPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradeLogPresenter newInstance() {
    return new TradeLogPresenter();
  }

  private static final class InstanceHolder {
    private static final TradeLogPresenter_Factory INSTANCE = new TradeLogPresenter_Factory();
  }
}
