/*
 * Builds the fragment-level injector, which requires an ActivityComponent rather than an
 * AppComponent. Its inject overloads give each supported fragment a newly constructed presenter.
 * Each public inject forwards to a private helper that stores the presenter in the fragment's
 * mPresenter field through MFragment_MembersInjector.injectMPresenter. Presenters are created per
 * call and never shared, even where several fragments use the same presenter type. The builder
 * must receive its ActivityComponent before build(), or construction fails.
 */
package com.selveria.componentchat.inject;

import com.selveria.componentchat.ui.fragment.ContactSearchResultFragment;
import com.selveria.componentchat.ui.fragment.ContactsFragment;
import com.selveria.componentchat.ui.fragment.ConversationFragment;
import com.selveria.componentchat.ui.fragment.ForwardContactsFragment;
import com.selveria.componentchat.ui.fragment.ForwardContactsSearchFragment;
import com.selveria.componentchat.ui.fragment.MessageFragment;
import com.selveria.componentchat.ui.fragment.MessageMainFragment;
import com.selveria.componentchat.ui.fragment.NotificationFragment;
import com.selveria.componentchat.ui.presenter.ContactSearchPresenter;
import com.selveria.componentchat.ui.presenter.ContactsPresenter;
import com.selveria.componentchat.ui.presenter.ConversationFragmentPresenter;
import com.selveria.componentchat.ui.presenter.MessageListPresenter;
import com.selveria.componentchat.ui.presenter.MessageMainPresenter;
import com.selveria.componentchat.ui.presenter.NotificationPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  /**
   * Every call yields an independent Builder whose activityComponent starts out null.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      // A null argument fails here with NullPointerException; calling again keeps only the last
      // component passed.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Fails with IllegalStateException when setActivityComponent was skipped, so a
      // FragmentComponent can never be built without an ActivityComponent.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new FragmentComponentImpl(activityComponent);
    }
  }

  /**
   * Declares eight inject overloads, one per fragment type, and the argument's compile-time type
   * decides which presenter is installed.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl self = this;

    private FragmentComponentImpl(ActivityComponent activityComponent) {


    }

    @Override
    public void inject(MessageFragment fragment) {
      injectMessageFragment(fragment);
    }

    @Override
    public void inject(MessageMainFragment fragment) {
      injectMessageMainFragment(fragment);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    @Override
    public void inject(ConversationFragment fragment) {
      injectConversationFragment(fragment);
    }

    @Override
    public void inject(ContactSearchResultFragment fragment) {
      injectContactSearchResultFragment(fragment);
    }

    @Override
    public void inject(ContactsFragment fragment) {
      injectContactsFragment(fragment);
    }

    @Override
    public void inject(ForwardContactsFragment fragment) {
      injectForwardContactsFragment(fragment);
    }

    @Override
    public void inject(ForwardContactsSearchFragment fragment) {
      injectForwardContactsSearchFragment(fragment);
    }

    /**
     * Helpers change only mPresenter and return the instance they were given; the public overloads
     * ignore that return value.
     */
    @CanIgnoreReturnValue
    private ContactSearchResultFragment injectContactSearchResultFragment(
        ContactSearchResultFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new ContactSearchPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      // ContactsFragment, ForwardContactsFragment and ForwardContactsSearchFragment all receive
      // ContactsPresenter, each as its own new object.
      MFragment_MembersInjector.injectMPresenter(instance, new ContactsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationFragment injectConversationFragment(ConversationFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new ConversationFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ForwardContactsFragment injectForwardContactsFragment(
        ForwardContactsFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new ContactsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ForwardContactsSearchFragment injectForwardContactsSearchFragment(
        ForwardContactsSearchFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new ContactsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MessageFragment injectMessageFragment(MessageFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new MessageListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MessageMainFragment injectMessageMainFragment(MessageMainFragment instance) {
      // The activity component gives MessageActivity this same presenter type,
      // MessageMainPresenter.
      MFragment_MembersInjector.injectMPresenter(instance, new MessageMainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new NotificationPresenter());
      return instance;
    }
  }
}
