/*
 * Supplies TradingAccountPresenter instances to Dagger. One shared factory comes from create, and
 * get builds a new presenter on every call through the no-argument constructor, so no dependencies
 * are passed in.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingAccountPresenter_Factory implements Factory<TradingAccountPresenter> {
  /**
   * The factory is built lazily, once, when create first reads this holder's field.
   */
  private static final class InstanceHolder {
    private static final TradingAccountPresenter_Factory INSTANCE = new TradingAccountPresenter_Factory();
  }

  @Override
  public TradingAccountPresenter get() {
    return newTradingAccountPresenter();
  }

  public static TradingAccountPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradingAccountPresenter newTradingAccountPresenter() {
    return new TradingAccountPresenter();
  }
}
