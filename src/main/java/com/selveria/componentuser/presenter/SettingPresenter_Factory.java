/*
 * Creates SettingPresenter objects with no dependencies; get and newInstance both call the
 * no-argument constructor, and create returns a single shared factory.
 */
package com.selveria.componentuser.presenter;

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
public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  @Override
  public SettingPresenter get() {
    return newInstance();
  }

  public static SettingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingPresenter newInstance() {
    return new SettingPresenter();
  }

  // Loaded only when create first reads INSTANCE, so the factory is built lazily and once by JVM
  // class initialization.
  private static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    private static final SettingPresenter_Factory INSTANCE = new SettingPresenter_Factory();
  }
}
