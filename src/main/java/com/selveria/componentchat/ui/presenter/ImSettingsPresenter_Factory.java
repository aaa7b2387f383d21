/*
 * Creates ImSettingsPresenter objects on demand. create() returns the one factory kept in
 * InstanceHolder, and get() forwards to newInstance(), which constructs a fresh presenter every
 * time without storing it anywhere.
 */
package com.selveria.componentchat.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImSettingsPresenter_Factory implements Factory<ImSettingsPresenter> {
  @Override
  public ImSettingsPresenter get() {
    return newInstance();
  }

  public static ImSettingsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImSettingsPresenter newInstance() {
    return new ImSettingsPresenter();
  }

  private static final class InstanceHolder {
    private static final ImSettingsPresenter_Factory INSTANCE = new ImSettingsPresenter_Factory();
  }
}
