/*
 * Produces ImWelcomeMessagePresenter objects, the presenter type the activity injector gives to
 * both the welcome-message and top-message screens. get() and newInstance() build a new presenter
 * per call, while create() returns one lazily created shared factory.
 */
package com.selveria.componentchat.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImWelcomeMessagePresenter_Factory implements Factory<ImWelcomeMessagePresenter> {
  @Override
  public ImWelcomeMessagePresenter get() {
    return newInstance();
  }

  public static ImWelcomeMessagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImWelcomeMessagePresenter newInstance() {
    return new ImWelcomeMessagePresenter();
  }

  private static final class InstanceHolder {
    private static final ImWelcomeMessagePresenter_Factory INSTANCE = new ImWelcomeMessagePresenter_Factory();
  }
}
