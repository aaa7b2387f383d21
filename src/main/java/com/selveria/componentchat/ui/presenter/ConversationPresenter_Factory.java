/*
 * Supplies ConversationPresenter instances. The factory itself is one shared object reached
 * through create() and its lazy holder, but get() and the static newInstance() each call the
 * no-argument constructor anew, so no two requests receive the same presenter.
 */
package com.selveria.componentchat.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  @Override
  public ConversationPresenter get() {
    return newInstance();
  }

  public static ConversationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationPresenter newInstance() {
    return new ConversationPresenter();
  }

  private static final class InstanceHolder {
    private static final ConversationPresenter_Factory INSTANCE = new ConversationPresenter_Factory();
  }
}
