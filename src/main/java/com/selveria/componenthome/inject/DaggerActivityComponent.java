/*
 * Builds the ActivityComponent that fills PromotionsActivity's presenter. Callers go builder(),
 * setAppComponent(...), build(), then inject(activity), and build() throws if setAppComponent was
 * skipped. Injection hands a new PromotionPresenter to MActivity_MembersInjector.injectMPresenter,
 * which stores it in the activity's mPresenter field, so PromotionsActivity must be an MActivity.
 */
package com.selveria.componenthome.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.componenthome.ui.activity.PromotionsActivity;
import com.selveria.componenthome.ui.presenter.PromotionPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once, when it is passed in, rather than later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws when setAppComponent was never called, so a built component always had an
      // AppComponent supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(appComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl self = this;

    private ActivityComponentImpl(AppComponent appComponent) {

    }

    @CanIgnoreReturnValue
    private PromotionsActivity injectPromotionsActivity(PromotionsActivity instance) {
      // Each call creates a new PromotionPresenter, so injecting the same activity twice replaces
      // its presenter.
      MActivity_MembersInjector.injectMPresenter(instance, new PromotionPresenter());
      return instance;
    }

    @Override
    public void inject(PromotionsActivity promotionsActivity) {
      injectPromotionsActivity(promotionsActivity);
    }
  }
}
