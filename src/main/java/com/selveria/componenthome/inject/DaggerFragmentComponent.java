/*
 * Builds the FragmentComponent that fills HomeMainFragment's presenter. Callers go builder(),
 * setActivityComponent(...), build(), then inject(fragment), and build() throws if
 * setActivityComponent was skipped. Injection passes a new HomMainPresenter to
 * MFragment_MembersInjector.injectMPresenter, which stores it in the fragment's mPresenter field,
 * so HomeMainFragment must be an MFragment.
 */
package com.selveria.componenthome.inject;

import com.selveria.componenthome.ui.fragment.HomeMainFragment;
import com.selveria.componenthome.ui.presenter.HomMainPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      // Rejects null at once, when it is passed in, rather than later at build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws when setActivityComponent was never called, so a built component always had an
      // ActivityComponent supplied.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new FragmentComponentImpl(activityComponent);
    }
  }

  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl self = this;

    private FragmentComponentImpl(ActivityComponent activityComponent) {

    }

    @CanIgnoreReturnValue
    private HomeMainFragment injectHomeMainFragment(HomeMainFragment instance) {
      // Each call creates a new HomMainPresenter, so injecting the same fragment twice replaces
      // its presenter.
      MFragment_MembersInjector.injectMPresenter(instance, new HomMainPresenter());
      return instance;
    }

    @Override
    public void inject(HomeMainFragment homeMainFragment) {
      injectHomeMainFragment(homeMainFragment);
    }
  }
}
