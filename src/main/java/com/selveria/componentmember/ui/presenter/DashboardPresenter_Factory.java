/*
 * Supplies DashboardPresenter instances to Dagger. create returns one shared factory, and each get
 * call builds a fresh presenter with the no-argument constructor, so this factory injects no
 * dependencies.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  /**
   * Holder idiom: the JVM builds the shared factory once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final DashboardPresenter_Factory INSTANCE = new DashboardPresenter_Factory();
  }

  @Override
  public DashboardPresenter get() {
    return newDashboardPresenter();
  }

  public static DashboardPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardPresenter newDashboardPresenter() {
    return new DashboardPresenter();
  }
}
