/*
 * Supplies MessageListPresenter objects. The single factory returned by create() lives in a nested
 * holder class loaded on first access, and each get() or newInstance() call builds an independent
 * presenter with the no-argument constructor.
 */
package com.selveria.componentchat.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  @Override
  public MessageListPresenter get() {
    return newInstance();
  }

  public static MessageListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageListPresenter newInstance() {
    return new MessageListPresenter();
  }

  private static final class InstanceHolder {
    private static final MessageListPresenter_Factory INSTANCE = new MessageListPresenter_Factory();
  }
}
