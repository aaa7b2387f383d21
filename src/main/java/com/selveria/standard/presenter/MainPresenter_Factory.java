/*
 * Supplies MainPresenter instances. create() returns one shared factory, built lazily when
 * InstanceHolder is first loaded, while get() and newInstance() construct a new presenter on every
 * call.
 */
package com.selveria.standard.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  @Override
  public MainPresenter get() {
    return newInstance();
  }

  public static MainPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }

  private static final class InstanceHolder {
    private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();
  }
}
