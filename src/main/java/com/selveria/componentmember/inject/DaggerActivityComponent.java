/*
 * Fills in the presenter of each member-area activity. A caller gets a Builder from newBuilder,
 * passes a non-null AppComponent to setAppComponent, then calls build. Each inject overload on the
 * resulting component hands off to a private helper. That helper constructs a new presenter and
 * writes it into the activity's mPresenter field through
 * MActivity_MembersInjector.injectMPresenter. Nothing is kept between calls, so every inject
 * yields a fresh presenter, and injecting the same activity twice replaces the earlier one.
 */
package com.selveria.componentmember.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentmember.ui.activity.IBAccountDetailActivity;
import com.selveria.componentmember.ui.activity.ReferFriendActivity;
import com.selveria.componentmember.ui.activity.ReferralDetailActivity;
import com.selveria.componentmember.ui.activity.ReferralsFilterActivity;
import com.selveria.componentmember.ui.activity.ReferralsIntroductionActivity;
import com.selveria.componentmember.ui.activity.ReferralsSearchActivity;
import com.selveria.componentmember.ui.activity.TradingAccountActivity;
import com.selveria.componentmember.ui.presenter.IBAccountDetailPresenter;
import com.selveria.componentmember.ui.presenter.ReferFriendsPresenter;
import com.selveria.componentmember.ui.presenter.ReferralsDetailPresenter;
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter;
import com.selveria.componentmember.ui.presenter.TradingAccountPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  /**
   * Each call returns a separate Builder with no shared state, so components built from different
   * builders are independent.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required dependency; it stays null until setAppComponent is called, and build checks it.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException instead of surfacing later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException when setAppComponent was never called, so that call must come
      // first; calling build twice gives two independent components.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(appComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl self = this;

    /**
     * The AppComponent is accepted but not stored, so no binding here draws on it; every presenter
     * is made with its no-argument constructor.
     */
    private ActivityComponentImpl(AppComponent appComponent) {
    }

    @Override
    public void inject(ReferralsSearchActivity activity) {
      // Overload resolution uses the argument's static type, so the caller must pass the concrete
      // activity type for the matching helper, and therefore the matching presenter class, to be
      // chosen.
      injectReferralsSearchActivity(activity);
    }

    @Override
    public void inject(ReferFriendActivity activity) {
      injectReferFriendActivity(activity);
    }

    @Override
    public void inject(ReferralDetailActivity activity) {
      injectReferralDetailActivity(activity);
    }

    @Override
    public void inject(TradingAccountActivity activity) {
      injectTradingAccountActivity(activity);
    }

    @Override
    public void inject(ReferralsIntroductionActivity activity) {
      injectReferralsIntroductionActivity(activity);
    }

    @Override
    public void inject(IBAccountDetailActivity activity) {
      injectIBAccountDetailActivity(activity);
    }

    @Override
    public void inject(ReferralsFilterActivity activity) {
      injectReferralsFilterActivity(activity);
    }

    @CanIgnoreReturnValue
    private ReferralsSearchActivity injectReferralsSearchActivity(ReferralsSearchActivity instance) {
      // The helper returns the same instance it was given; inject ignores that return value.
      MActivity_MembersInjector.injectMPresenter(instance, new ReferralsSearchPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReferFriendActivity injectReferFriendActivity(ReferFriendActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new ReferFriendsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReferralDetailActivity injectReferralDetailActivity(ReferralDetailActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new ReferralsDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TradingAccountActivity injectTradingAccountActivity(TradingAccountActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new TradingAccountPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReferralsIntroductionActivity injectReferralsIntroductionActivity(
        ReferralsIntroductionActivity instance) {
      // ReferralsIntroductionActivity gets the base EPresenter rather than a screen-specific
      // presenter.
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private IBAccountDetailActivity injectIBAccountDetailActivity(IBAccountDetailActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new IBAccountDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReferralsFilterActivity injectReferralsFilterActivity(ReferralsFilterActivity instance) {
      // The filter screen gets the same presenter class as ReferralsSearchActivity, but as a new
      // object, so the two activities never share one presenter instance through this component.
      MActivity_MembersInjector.injectMPresenter(instance, new ReferralsSearchPresenter());
      return instance;
    }
  }
}
