/*
 * Dagger factory for SymbolDetailPresenter without constructor arguments; create() returns a
 * shared factory and get() makes a new presenter per call.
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
public final class SymbolDetailPresenter_Factory implements Factory<SymbolDetailPresenter> {
  @Override
  public SymbolDetailPresenter get() {
    return newInstance();
  }

  public static SymbolDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SymbolDetailPresenter newInstance() {
    return new SymbolDetailPresenter();
  }

  // Holder idiom: INSTANCE is built lazily and exactly once, on the first create() call, with no
  // synchronization code.
  private static final class InstanceHolder {
    private static final SymbolDetailPresenter_Factory INSTANCE = new SymbolDetailPresenter_Factory();
  }
}
