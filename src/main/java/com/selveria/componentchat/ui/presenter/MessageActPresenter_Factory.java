/*
 * Provides MessageActPresenter instances. create() always returns the same holder-initialized
 * factory, whereas get() and newInstance() each return a newly constructed presenter, so state is
 * never shared between callers through this class.
 */
package com.selveria.componentchat.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageActPresenter_Factory implements Factory<MessageActPresenter> {
  @Override
  public MessageActPresenter get() {
    return newInstance();
  }

  public static MessageActPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageActPresenter newInstance() {
    return new MessageActPresenter();
  }

  private static final class InstanceHolder {
    private static final MessageActPresenter_Factory INSTANCE = new MessageActPresenter_Factory();
  }
}
