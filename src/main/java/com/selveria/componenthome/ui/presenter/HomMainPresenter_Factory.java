/*
 * Supplies HomMainPresenter instances: create() returns one shared factory, built when
 * InstanceHolder is first loaded, while get() and newInstance() construct a new presenter on every
 * call.
 */
package com.selveria.componenthome.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomMainPresenter_Factory implements Factory<HomMainPresenter> {
  public static HomMainPresenter_Factory create() {
    return InstanceHolder.instance;
  }

  public static HomMainPresenter newInstance() {
    return new HomMainPresenter();
  }

  @Override
  public HomMainPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final HomMainPresenter_Factory instance = new HomMainPresenter_Factory();
  }
}
