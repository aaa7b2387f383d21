/*
 * Hands out new HeadlinePresenter objects, with get delegating to the static newInstance so that
 * both paths build presenters the same way.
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
public final class HeadlinePresenter_Factory implements Factory<HeadlinePresenter> {
  @Override
  public HeadlinePresenter get() {
    return newInstance();
  }

  public static HeadlinePresenter_Factory create() {
    // Repeated create calls return one factory object, which the nested holder makes when it is
    // first needed.
    return InstanceHolder.INSTANCE;
  }

  public static HeadlinePresenter newInstance() {
    return new HeadlinePresenter();
  }

  private static final class InstanceHolder {
    private static final HeadlinePresenter_Factory INSTANCE = new HeadlinePresenter_Factory();
  }
}
