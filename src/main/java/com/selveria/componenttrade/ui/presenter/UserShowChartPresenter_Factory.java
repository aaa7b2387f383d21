/*
 * Supplies UserShowChartPresenter objects to Dagger; create() returns one lazily built factory and
 * get() forwards to the static newInstance().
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
public final class UserShowChartPresenter_Factory implements Factory<UserShowChartPresenter> {
  @Override
  public UserShowChartPresenter get() {
    return newInstance();
  }

  public static UserShowChartPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls the no-argument constructor, so each call yields an independent presenter.
  public static UserShowChartPresenter newInstance() {
    return new UserShowChartPresenter();
  }

  // The JVM initializes this class once, on first use of INSTANCE.
  private static final class InstanceHolder {
    private static final UserShowChartPresenter_Factory INSTANCE = new UserShowChartPresenter_Factory();
  }
}
