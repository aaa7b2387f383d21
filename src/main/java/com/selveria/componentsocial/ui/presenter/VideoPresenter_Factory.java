/*
 * Returns a new VideoPresenter on every get or newInstance call, from a single factory shared
 * through create.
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
public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  @Override
  public VideoPresenter get() {
    return newInstance();
  }

  public static VideoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoPresenter newInstance() {
    return new VideoPresenter();
  }

  // The holder defers building the shared factory until create first touches it, and JVM class
  // initialization ensures this happens once.
  private static final class InstanceHolder {
    private static final VideoPresenter_Factory INSTANCE = new VideoPresenter_Factory();
  }
}
