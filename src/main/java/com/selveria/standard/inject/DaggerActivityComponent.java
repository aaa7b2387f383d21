/*
 * Builds an ActivityComponent whose inject methods write a newly constructed presenter into each
 * activity's mPresenter field. Callers go through builder(), supply a non-null AppComponent and
 * then call build(). The component holds no presenter of its own, so each inject call creates its
 * own presenter and two injections never share one.
 */
package com.selveria.standard.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.standard.presenter.MainPresenter;
import com.selveria.standard.ui.MainActivity;
import com.selveria.standard.ui.MaintenancePageActivity;
import com.selveria.standard.ui.SplashActivity;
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

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, at once, rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws if appComponent was never set, so build() must come after appComponent(...).
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(appComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl self = this;

    private ActivityComponentImpl(AppComponent appComponentParam) {
    }

    @Override
    public void inject(MainActivity arg0) {
      // Each public inject overload delegates to a private helper whose returned instance is
      // discarded.
      injectMainActivity(arg0);
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    @Override
    public void inject(MaintenancePageActivity arg0) {
      injectMaintenancePageActivity(arg0);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // MainActivity gets a MainPresenter, while SplashActivity and MaintenancePageActivity below
      // each get a new EPresenter instead.
      MActivity_MembersInjector.injectMPresenter(instance, new MainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MaintenancePageActivity injectMaintenancePageActivity(
        MaintenancePageActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }
  }
}
