/*
 * Supplies presenters to the member-area fragments, the same way the activity component does for
 * activities. A FragmentComponent comes from newBuilder, then setActivityComponent with a non-null
 * ActivityComponent, then build. Each inject overload calls a private helper that creates a new
 * presenter and assigns it to the fragment's mPresenter through
 * MFragment_MembersInjector.injectMPresenter. Some presenter classes serve several fragments:
 * MemberVolumePresenter backs three and ReferralsListPresenter two. Every call still constructs
 * its own object, so no presenter instance is shared between fragments or with any activity.
 */
package com.selveria.componentmember.inject;

import com.selveria.componentmember.ui.fragment.DepositWithdrawalFundsFragment;
import com.selveria.componentmember.ui.fragment.IBAccountsFragment;
import com.selveria.componentmember.ui.fragment.IBDashboardFragment;
import com.selveria.componentmember.ui.fragment.IBPositionHistoryFragment;
import com.selveria.componentmember.ui.fragment.IBProgramMainFragment;
import com.selveria.componentmember.ui.fragment.MemberFundsFragment;
import com.selveria.componentmember.ui.fragment.MemberPersonalFragment;
import com.selveria.componentmember.ui.fragment.MemberReferralsFragment;
import com.selveria.componentmember.ui.fragment.MemberVolumeFragment;
import com.selveria.componentmember.ui.fragment.PositionHistoryVolumeFragment;
import com.selveria.componentmember.ui.fragment.ReferralsSearchResultFragment;
import com.selveria.componentmember.ui.presenter.DashboardPresenter;
import com.selveria.componentmember.ui.presenter.DepositWithdrawalPresenter;
import com.selveria.componentmember.ui.presenter.MemberAccountListPresenter;
import com.selveria.componentmember.ui.presenter.MemberFundsPresenter;
import com.selveria.componentmember.ui.presenter.MemberMainPresenter;
import com.selveria.componentmember.ui.presenter.MemberVolumePresenter;
import com.selveria.componentmember.ui.presenter.ReferralsListPresenter;
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  /**
   * Returns a new Builder on every call; nothing is cached across builders.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required parent component; it stays null until setActivityComponent is called.
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      // A null argument fails immediately with NullPointerException.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if setActivityComponent was skipped, so that call must
      // precede build; each build returns a separate component.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new FragmentComponentImpl(activityComponent);
    }
  }

  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl self = this;

    /**
     * The parent component is accepted but not kept. None of the fragment bindings depend on it,
     * so fragment presenters are independent of whatever the activity component injected.
     */
    private FragmentComponentImpl(ActivityComponent activityComponent) {
    }

    @Override
    public void inject(MemberReferralsFragment fragment) {
      // The overload is picked by the argument's static type at compile time, so the caller must
      // pass the concrete fragment type for the matching helper to run.
      injectMemberReferralsFragment(fragment);
    }

    @Override
    public void inject(ReferralsSearchResultFragment fragment) {
      injectReferralsSearchResultFragment(fragment);
    }

    @Override
    public void inject(IBProgramMainFragment fragment) {
      injectIBProgramMainFragment(fragment);
    }

    @Override
    public void inject(MemberFundsFragment fragment) {
      injectMemberFundsFragment(fragment);
    }

    @Override
    public void inject(MemberVolumeFragment fragment) {
      injectMemberVolumeFragment(fragment);
    }

    @Override
    public void inject(DepositWithdrawalFundsFragment fragment) {
      injectDepositWithdrawalFundsFragment(fragment);
    }

    @Override
    public void inject(PositionHistoryVolumeFragment fragment) {
      injectPositionHistoryVolumeFragment(fragment);
    }

    @Override
    public void inject(IBPositionHistoryFragment fragment) {
      injectIBPositionHistoryFragment(fragment);
    }

    @Override
    public void inject(IBDashboardFragment fragment) {
      injectIBDashboardFragment(fragment);
    }

    @Override
    public void inject(IBAccountsFragment fragment) {
      injectIBAccountsFragment(fragment);
    }

    @Override
    public void inject(MemberPersonalFragment fragment) {
      injectMemberPersonalFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MemberReferralsFragment injectMemberReferralsFragment(MemberReferralsFragment instance) {
      // ReferralsListPresenter is also what MemberPersonalFragment receives; each fragment gets
      // its own instance, and inject ignores the returned fragment.
      MFragment_MembersInjector.injectMPresenter(instance, new ReferralsListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReferralsSearchResultFragment injectReferralsSearchResultFragment(
        ReferralsSearchResultFragment instance) {
      // This is the same presenter class that ReferralsSearchActivity and ReferralsFilterActivity
      // receive, but a distinct object, so search results here do not share a presenter with those
      // activities.
      MFragment_MembersInjector.injectMPresenter(instance, new ReferralsSearchPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private IBProgramMainFragment injectIBProgramMainFragment(IBProgramMainFragment instance) {
      // IBProgramMainFragment is paired with MemberMainPresenter.
      MFragment_MembersInjector.injectMPresenter(instance, new MemberMainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MemberFundsFragment injectMemberFundsFragment(MemberFundsFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new MemberFundsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MemberVolumeFragment injectMemberVolumeFragment(MemberVolumeFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new MemberVolumePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private DepositWithdrawalFundsFragment injectDepositWithdrawalFundsFragment(
        DepositWithdrawalFundsFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new DepositWithdrawalPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PositionHistoryVolumeFragment injectPositionHistoryVolumeFragment(
        PositionHistoryVolumeFragment instance) {
      // PositionHistoryVolumeFragment reuses MemberVolumeFragment's presenter class. Injecting all
      // three volume-related fragments creates three separate MemberVolumePresenter objects.
      MFragment_MembersInjector.injectMPresenter(instance, new MemberVolumePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private IBPositionHistoryFragment injectIBPositionHistoryFragment(
        IBPositionHistoryFragment instance) {
      // IBPositionHistoryFragment is the third user of MemberVolumePresenter, again with its own
      // new instance.
      MFragment_MembersInjector.injectMPresenter(instance, new MemberVolumePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private IBDashboardFragment injectIBDashboardFragment(IBDashboardFragment instance) {
      // IBDashboardFragment gets DashboardPresenter, a class no other fragment here uses.
      MFragment_MembersInjector.injectMPresenter(instance, new DashboardPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private IBAccountsFragment injectIBAccountsFragment(IBAccountsFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new MemberAccountListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MemberPersonalFragment injectMemberPersonalFragment(MemberPersonalFragment instance) {
      // MemberPersonalFragment receives ReferralsListPresenter, the same class as
      // MemberReferralsFragment, not a presenter of its own kind.
      MFragment_MembersInjector.injectMPresenter(instance, new ReferralsListPresenter());
      return instance;
    }
  }
}
