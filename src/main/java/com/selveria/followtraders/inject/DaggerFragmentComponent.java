/*
 * Builds the fragment-level injector that assigns each of twelve fragments its presenter. Setup
 * follows the activity injector: createBuilder, then a required non-null ActivityComponent, then
 * build, which fails if the component was not set. Each inject overload calls a private helper
 * that constructs a new presenter and stores it in the fragment's mPresenter field via
 * MFragment_MembersInjector. Presenters are never shared: two fragments of one type, or one
 * fragment injected twice, receive separate instances. Several fragments share a presenter class,
 * and three get a plain EPresenter.
 */
package com.selveria.followtraders.inject;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.followtraders.ui.fragment.FollowTradersHomeFragment;
import com.selveria.followtraders.ui.fragment.ProfitSharingFragment;
import com.selveria.followtraders.ui.fragment.SignalSearchResultFragment;
import com.selveria.followtraders.ui.fragment.TradeManagementFragment;
import com.selveria.followtraders.ui.fragment.TradeSignalFragment;
import com.selveria.followtraders.ui.fragment.USDUSCSignalFragment;
import com.selveria.followtraders.ui.fragment.UserHistoryOrderFragment;
import com.selveria.followtraders.ui.fragment.UserPositionOrderFragment;
import com.selveria.followtraders.ui.fragment.follow.FollowerFollowingMainFragment;
import com.selveria.followtraders.ui.fragment.signal.FollowersListFragment;
import com.selveria.followtraders.ui.fragment.signal.SignalFollowersMainFragment;
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment;
import com.selveria.followtraders.ui.presenter.FollowerFollowingMainPresenter;
import com.selveria.followtraders.ui.presenter.FollowersFollowingPresenter;
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter;
import com.selveria.followtraders.ui.presenter.SignalFollowingMainPresenter;
import com.selveria.followtraders.ui.presenter.UserHistoryOrderPresenter;
import com.selveria.followtraders.ui.presenter.UserPositionOrderPresenter;
import com.selveria.followtraders.ui.presenter.UserProfitSharingPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  public static Builder createBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      // A null argument fails here with a NullPointerException, so the error appears where the
      // component is passed in.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if setActivityComponent was skipped.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Each build call returns a new component object.
      return new FragmentComponentImpl(activityComponent);
    }
  }

  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl self = this;

    private FragmentComponentImpl(ActivityComponent activityComponentParam) {

    }


    @CanIgnoreReturnValue
    private FollowTradersHomeFragment injectFollowTradersHomeFragment(
        FollowTradersHomeFragment instance) {
      // The home fragment receives a plain EPresenter rather than a feature presenter, and so do
      // the USDUSC signal fragment and the user signal order main fragment.
      MFragment_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FollowerFollowingMainFragment injectFollowerFollowingMainFragment(
        FollowerFollowingMainFragment instance) {
      // The main follower/following fragment and its list fragment get different presenter
      // classes: FollowerFollowingMainPresenter here and FollowersFollowingPresenter for
      // FollowersListFragment.
      MFragment_MembersInjector.injectMPresenter(instance, new FollowerFollowingMainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FollowersListFragment injectFollowersListFragment(FollowersListFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new FollowersFollowingPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfitSharingFragment injectProfitSharingFragment(ProfitSharingFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new UserProfitSharingPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignalFollowersMainFragment injectSignalFollowersMainFragment(
        SignalFollowersMainFragment instance) {
      // The signal followers main fragment uses SignalFollowingMainPresenter, not
      // SignalFollowersPresenter, even though the names are close.
      MFragment_MembersInjector.injectMPresenter(instance, new SignalFollowingMainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignalSearchResultFragment injectSignalSearchResultFragment(
        SignalSearchResultFragment instance) {
      // SignalFollowersPresenter is used by the search result, trade management and trade signal
      // fragments. Each gets its own new instance, so state set on one fragment's presenter is not
      // seen by the others through it.
      MFragment_MembersInjector.injectMPresenter(instance, new SignalFollowersPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TradeManagementFragment injectTradeManagementFragment(TradeManagementFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new SignalFollowersPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TradeSignalFragment injectTradeSignalFragment(TradeSignalFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new SignalFollowersPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private USDUSCSignalFragment injectUSDUSCSignalFragment(USDUSCSignalFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserHistoryOrderFragment injectUserHistoryOrderFragment(
        UserHistoryOrderFragment instance) {
      // The history and position order fragments each have their own presenter class.
      MFragment_MembersInjector.injectMPresenter(instance, new UserHistoryOrderPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserPositionOrderFragment injectUserPositionOrderFragment(
        UserPositionOrderFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new UserPositionOrderPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserSignalOrderMainFragment injectUserSignalOrderMainFragment(
        UserSignalOrderMainFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    /**
     * The overload is chosen by the argument's static type at compile time, so a fragment held in
     * a variable of a broader type does not reach the matching method here.
     */
    @Override
    public void inject(FollowTradersHomeFragment fragment) {
      injectFollowTradersHomeFragment(fragment);
    }

    @Override
    public void inject(FollowerFollowingMainFragment fragment) {
      injectFollowerFollowingMainFragment(fragment);
    }

    @Override
    public void inject(FollowersListFragment fragment) {
      injectFollowersListFragment(fragment);
    }

    @Override
    public void inject(ProfitSharingFragment fragment) {
      injectProfitSharingFragment(fragment);
    }

    @Override
    public void inject(SignalFollowersMainFragment fragment) {
      injectSignalFollowersMainFragment(fragment);
    }

    @Override
    public void inject(SignalSearchResultFragment fragment) {
      injectSignalSearchResultFragment(fragment);
    }

    @Override
    public void inject(TradeManagementFragment fragment) {
      injectTradeManagementFragment(fragment);
    }

    @Override
    public void inject(TradeSignalFragment fragment) {
      injectTradeSignalFragment(fragment);
    }

    @Override
    public void inject(USDUSCSignalFragment fragment) {
      injectUSDUSCSignalFragment(fragment);
    }

    @Override
    public void inject(UserHistoryOrderFragment fragment) {
      injectUserHistoryOrderFragment(fragment);
    }

    @Override
    public void inject(UserPositionOrderFragment fragment) {
      injectUserPositionOrderFragment(fragment);
    }

    @Override
    public void inject(UserSignalOrderMainFragment fragment) {
      injectUserSignalOrderMainFragment(fragment);
    }
  }
}
