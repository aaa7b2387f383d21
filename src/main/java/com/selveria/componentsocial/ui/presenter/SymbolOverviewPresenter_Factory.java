/*
 * Produces SymbolOverviewPresenter objects; every get or newInstance call constructs a new one,
 * while create always returns the same factory.
 */
package com.selveria.componentsocial.ui.presenter;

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
public final class SymbolOverviewPresenter_Factory implements Factory<SymbolOverviewPresenter> {
  @Override
  public SymbolOverviewPresenter get() {
    return newInstance();
  }

  public static SymbolOverviewPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SymbolOverviewPresenter newInstance() {
    return new SymbolOverviewPresenter();
  }

  private static final class InstanceHolder {
    /**
     * Initialized with its holder class, so the factory exists only after create is first called
     * and is built a single time.
     */
    private static final SymbolOverviewPresenter_Factory INSTANCE = new SymbolOverviewPresenter_Factory();
  }
}
