/*
 * Builds the activity-level injector. A caller gets a Builder, supplies a non-null AppComponent,
 * and calls build() to obtain an ActivityComponent. Each inject overload on that component hands
 * the given activity a newly constructed presenter. Each public inject forwards to a private
 * helper that writes the presenter through MActivity_MembersInjector.injectMPresenter and returns
 * the same instance. No presenter is cached or shared, so every inject call creates a fresh one,
 * and injecting the same activity twice replaces its presenter with a new object.
 */
package com.selveria.componentchat.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentchat.ui.activity.ConversationActivity;
import com.selveria.componentchat.ui.activity.ConversationInfoActivity;
import com.selveria.componentchat.ui.activity.ForwardContactsActivity;
import com.selveria.componentchat.ui.activity.ImMainActivity;
import com.selveria.componentchat.ui.activity.ImRemarkNicknameMessageActivity;
import com.selveria.componentchat.ui.activity.ImSettingsActivity;
import com.selveria.componentchat.ui.activity.ImTopMessageActivity;
import com.selveria.componentchat.ui.activity.ImWelcomeMessageActivity;
import com.selveria.componentchat.ui.activity.MessageActivity;
import com.selveria.componentchat.ui.activity.SearchContactActivity;
import com.selveria.componentchat.ui.presenter.ContactSearchPresenter;
import com.selveria.componentchat.ui.presenter.ContactsPresenter;
import com.selveria.componentchat.ui.presenter.ConversationPresenter;
import com.selveria.componentchat.ui.presenter.ImSettingsPresenter;
import com.selveria.componentchat.ui.presenter.ImWelcomeMessagePresenter;
import com.selveria.componentchat.ui.presenter.MessageActPresenter;
import com.selveria.componentchat.ui.presenter.MessageMainPresenter;
import com.solvator.componentchat.di.other.MActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  /**
   * Each call returns a separate Builder with no AppComponent set, so setAppComponent must run
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Holds the one required dependency until build(); it stays null until setAppComponent is
     * called.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on null, so a null is rejected here rather than
      // at build(); a second call overwrites the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException naming AppComponent if setAppComponent was never called; each
      // successful build() returns a distinct component object.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(appComponent);
    }
  }

  /**
   * Has one inject overload per supported activity, and the static type of the argument picks the
   * overload and thus which presenter class is installed.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl self = this;

    private ActivityComponentImpl(AppComponent appComponent) {


    }

    /**
     * The public overloads only delegate; the choice of presenter lives in the private helpers
     * below.
     */
    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity(activity);
    }

    @Override
    public void inject(ConversationActivity activity) {
      injectConversationActivity(activity);
    }

    @Override
    public void inject(ConversationInfoActivity activity) {
      injectConversationInfoActivity(activity);
    }

    @Override
    public void inject(SearchContactActivity activity) {
      injectSearchContactActivity(activity);
    }

    @Override
    public void inject(ImMainActivity activity) {
      injectImMainActivity(activity);
    }

    @Override
    public void inject(ImSettingsActivity activity) {
      injectImSettingsActivity(activity);
    }

    @Override
    public void inject(ImWelcomeMessageActivity activity) {
      injectImWelcomeMessageActivity(activity);
    }

    @Override
    public void inject(ImRemarkNicknameMessageActivity activity) {
      injectImRemarkNicknameMessageActivity(activity);
    }

    @Override
    public void inject(ForwardContactsActivity activity) {
      injectForwardContactsActivity(activity);
    }

    @Override
    public void inject(ImTopMessageActivity activity) {
      injectImTopMessageActivity(activity);
    }

    @CanIgnoreReturnValue
    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new ConversationPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationInfoActivity injectConversationInfoActivity(
        ConversationInfoActivity instance) {
      // ConversationInfoActivity receives the base EPresenter rather than a screen-specific
      // presenter, and ImRemarkNicknameMessageActivity is given the same type.
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ForwardContactsActivity injectForwardContactsActivity(
        ForwardContactsActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new ContactsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImMainActivity injectImMainActivity(ImMainActivity instance) {
      // ImMainActivity is paired with MessageActPresenter, while MessageActivity further down
      // receives MessageMainPresenter.
      MActivity_MembersInjector.injectMPresenter(instance, new MessageActPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImRemarkNicknameMessageActivity injectImRemarkNicknameMessageActivity(
        ImRemarkNicknameMessageActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImSettingsActivity injectImSettingsActivity(ImSettingsActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new ImSettingsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImTopMessageActivity injectImTopMessageActivity(ImTopMessageActivity instance) {
      // ImTopMessageActivity is given ImWelcomeMessagePresenter, the same presenter type as
      // ImWelcomeMessageActivity, though each call builds its own instance.
      MActivity_MembersInjector.injectMPresenter(instance, new ImWelcomeMessagePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImWelcomeMessageActivity injectImWelcomeMessageActivity(
        ImWelcomeMessageActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new ImWelcomeMessagePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new MessageMainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchContactActivity injectSearchContactActivity(SearchContactActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new ContactSearchPresenter());
      return instance;
    }
  }
}
