/*
 * Creates MessageMainPresenter objects for callers that need a Factory. create() returns the one
 * shared factory from InstanceHolder, and get() simply delegates to newInstance(), which returns a
 * new presenter each time it is called.
 */
package com.selveria.componentchat.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageMainPresenter_Factory implements Factory<MessageMainPresenter> {
  @Override
  public MessageMainPresenter get() {
    return newInstance();
  }

  public static MessageMainPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageMainPresenter newInstance() {
    return new MessageMainPresenter();
  }

  private static final class InstanceHolder {
    private static final MessageMainPresenter_Factory INSTANCE = new MessageMainPresenter_Factory();
  }
}
