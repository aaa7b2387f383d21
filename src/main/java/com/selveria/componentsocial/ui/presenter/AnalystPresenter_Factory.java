/*
 * Supplies AnalystPresenter objects through the no-argument constructor; get delegates to
 * newInstance, so every request yields a distinct presenter.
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
public final class AnalystPresenter_Factory implements Factory<AnalystPresenter> {
  @Override
  public AnalystPresenter get() {
    return newInstance();
  }

  public static AnalystPresenter_Factory create() {
    // Every create call returns the same factory, which the holder class below builds lazily on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static AnalystPresenter newInstance() {
    return new AnalystPresenter();
  }

  private static final class InstanceHolder {
    private static final AnalystPresenter_Factory INSTANCE = new AnalystPresenter_Factory();
  }
}
