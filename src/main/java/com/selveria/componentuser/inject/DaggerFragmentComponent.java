/*
 * Builds the fragment-level injector. The Builder must receive an ActivityComponent before
 * build(), and the resulting component fills DrawerMineNewFragment's presenter field with a new
 * DrawerMinePresenter on each inject call, through MFragment_MembersInjector.
 */
package com.selveria.componentuser.inject;

import com.selveria.componentuser.presenter.DrawerMinePresenter;
import com.selveria.componentuser.ui.fragment.DrawerMineNewFragment;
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

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException when activityComponent(...) was never called, while a null
      // argument to that setter has already thrown NullPointerException.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new FragmentComponentImpl(activityComponent);
    }
  }

  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl self = this;

    private FragmentComponentImpl(ActivityComponent activityComponentParam) {
    }

    @Override
    public void inject(DrawerMineNewFragment fragment) {
      injectDrawerMineNewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DrawerMineNewFragment injectDrawerMineNewFragment(DrawerMineNewFragment instance) {
      // DrawerMinePresenter is built with no arguments, so each injection gives the fragment a
      // fresh, unshared instance.
      MFragment_MembersInjector.injectMPresenter(instance, new DrawerMinePresenter());
      return instance;
    }
  }
}
