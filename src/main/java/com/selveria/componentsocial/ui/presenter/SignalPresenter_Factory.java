/*
 * Creates SignalPresenter objects, one per get or newInstance call, through a factory that is
 * itself a lazily made single instance.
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
public final class SignalPresenter_Factory implements Factory<SignalPresenter> {
  @Override
  public SignalPresenter get() {
    return newInstance();
  }

  public static SignalPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignalPresenter newInstance() {
    // No arguments are needed, so the factory holds no providers and every presenter starts from
    // the same constructor.
    return new SignalPresenter();
  }

  private static final class InstanceHolder {
    private static final SignalPresenter_Factory INSTANCE = new SignalPresenter_Factory();
  }
}
