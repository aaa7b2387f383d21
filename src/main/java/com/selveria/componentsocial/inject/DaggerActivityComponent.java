/*
 * Builds the activity-level injector. A caller sets an AppComponent on the Builder, calls build,
 * and then passes SearchActivity or AnalystViewsActivity instances to inject. Each inject call
 * constructs a fresh presenter with new and writes it through
 * MActivity_MembersInjector.injectMPresenter. No presenter is therefore shared between activities
 * or between repeated injections of one activity.
 */
package com.selveria.componentsocial.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.componentsocial.di.other.MActivity_MembersInjector;
import com.selveria.componentsocial.ui.activity.AnalystViewsActivity;
import com.selveria.componentsocial.ui.activity.SearchActivity;
import com.selveria.componentsocial.ui.presenter.AnalystPresenter;
import com.selveria.componentsocial.ui.presenter.SearchActivityPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
      // Null is rejected here at the setter, so a bad value surfaces at this call rather than
      // later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Fails when appComponent was never called, so builder().build() on its own cannot produce a
      // component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(appComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponent appComponent) {

    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @Override
    public void inject(AnalystViewsActivity activity) {
      injectAnalystViewsActivity(activity);
    }

    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // The SearchActivityPresenter is built directly with new here, not obtained through
      // SearchActivityPresenter_Factory.
      MActivity_MembersInjector.injectMPresenter(instance, new SearchActivityPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalystViewsActivity injectAnalystViewsActivity(AnalystViewsActivity instance) {
      // AnalystViewsActivity gets its own AnalystPresenter, separate from the one the fragment
      // component gives to AnalystViewsFragment.
      MActivity_MembersInjector.injectMPresenter(instance, new AnalystPresenter());
      return instance;
    }
  }
}
