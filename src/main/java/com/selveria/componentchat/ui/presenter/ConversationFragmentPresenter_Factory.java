/*
 * Produces ConversationFragmentPresenter objects. create() returns the single factory stored in
 * the nested holder, which is initialized on first use, while get() delegates to newInstance(). As
 * a result, each request constructs a separate presenter with no arguments and keeps no reference
 * to it.
 */
package com.selveria.componentchat.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationFragmentPresenter_Factory implements Factory<ConversationFragmentPresenter> {
  @Override
  public ConversationFragmentPresenter get() {
    return newInstance();
  }

  public static ConversationFragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationFragmentPresenter newInstance() {
    return new ConversationFragmentPresenter();
  }

  private static final class InstanceHolder {
    private static final ConversationFragmentPresenter_Factory INSTANCE = new ConversationFragmentPresenter_Factory();
  }
}
