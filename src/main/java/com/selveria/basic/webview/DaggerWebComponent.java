/*
 * Builds the WebComponent. The Builder takes a non-null AppComponent, and build() refuses to
 * finish without one. The resulting WebComponentImpl fills NormalWebActivity's presenter field
 * with a new NormalWebPresenter, made from the AppComponent's Gson on every inject call.
 */
package com.selveria.basic.webview;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.NormalWebPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerWebComponent {
  private DaggerWebComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here, so a missing dependency fails at the setter rather than later,
      // during injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WebComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WebComponentImpl(appComponent);
    }
  }

  private static final class WebComponentImpl implements WebComponent {
    private final AppComponent appComponent;

    private WebComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(NormalWebActivity activity) {
      injectNormalWebActivity(activity);
    }

    @CanIgnoreReturnValue
    private NormalWebActivity injectNormalWebActivity(NormalWebActivity instance) {
      // Each inject call gets a fresh presenter; a null Gson from AppComponent throws instead of
      // reaching the presenter.
      NormalWebActivity_MembersInjector.injectMPresenter(instance, new NormalWebPresenter(Preconditions.checkNotNullFromComponent(appComponent.gson())));
      return instance;
    }
  }
}
