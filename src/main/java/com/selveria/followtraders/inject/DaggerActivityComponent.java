/*
 * Builds the activity-level injector that gives four screens their presenters. A caller gets a
 * Builder from createBuilder, sets a non-null AppComponent and then calls build, which fails if
 * that step was skipped. Each inject overload forwards to a private helper that creates a new
 * presenter and writes it into the activity's mPresenter field through MActivity_MembersInjector.
 * No presenter is shared: each call yields its own instance.
 */
package com.selveria.followtraders.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.followtraders.ui.activity.HistoryFollowsActivity;
import com.selveria.followtraders.ui.activity.SearchSignalActivity;
import com.selveria.followtraders.ui.activity.SignalFavoritesActivity;
import com.selveria.followtraders.ui.activity.UserShowActivity;
import com.selveria.followtraders.ui.presenter.HistoryFollowsPresenter;
import com.selveria.followtraders.ui.presenter.SignalFavoritesPresenter;
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter;
import com.selveria.followtraders.ui.presenter.UserShowActivityPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static Builder createBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, at the call site rather than later
      // at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(appComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl self = this;

    private ActivityComponentImpl(AppComponent appComponentParam) {

    }


    @CanIgnoreReturnValue
    private HistoryFollowsActivity injectHistoryFollowsActivity(HistoryFollowsActivity instance) {
      // A new presenter is made on every call, so injecting the same activity twice replaces its
      // presenter with a different instance.
      MActivity_MembersInjector.injectMPresenter(instance, new HistoryFollowsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchSignalActivity injectSearchSignalActivity(SearchSignalActivity instance) {
      // The search screen is given a SignalFollowersPresenter, the same presenter class that
      // several fragments receive.
      MActivity_MembersInjector.injectMPresenter(instance, new SignalFollowersPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignalFavoritesActivity injectSignalFavoritesActivity(SignalFavoritesActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new SignalFavoritesPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserShowActivity injectUserShowActivity(UserShowActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new UserShowActivityPresenter());
      return instance;
    }

    @Override
    public void inject(HistoryFollowsActivity activity) {
      injectHistoryFollowsActivity(activity);
    }

    @Override
    public void inject(SearchSignalActivity activity) {
      injectSearchSignalActivity(activity);
    }

    @Override
    public void inject(SignalFavoritesActivity activity) {
      injectSignalFavoritesActivity(activity);
    }

    @Override
    public void inject(UserShowActivity activity) {
      injectUserShowActivity(activity);
    }
  }
}
