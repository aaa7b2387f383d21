/*
 * Builds the AppComponent. create is the same as a builder with no module set, so build supplies a
 * default AppModule. The component answers gson() from a single cached provider built over
 * AppModule_ProvideGsonFactory.
 */
package com.selveria.basic.inject;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here; if the module is left unset instead, build creates one.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new AppComponentImpl(appModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Gson> provideGsonProvider;

    private AppComponentImpl(AppModule appModuleParam) {
      initialize(appModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // DoubleCheck caches the first Gson the factory returns, so every gson() call on this
      // component gets the same instance, matching the @Singleton scope.
      this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }
  }
}
