/*
 * Provides NotificationPresenter instances through a shared factory. create() lazily yields the
 * single INSTANCE, while get() and the static newInstance() each construct a new presenter, so
 * repeated requests never return the same object.
 */
package com.selveria.componentchat.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  @Override
  public NotificationPresenter get() {
    return newInstance();
  }

  public static NotificationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationPresenter newInstance() {
    return new NotificationPresenter();
  }

  private static final class InstanceHolder {
    private static final NotificationPresenter_Factory INSTANCE = new NotificationPresenter_Factory();
  }
}
