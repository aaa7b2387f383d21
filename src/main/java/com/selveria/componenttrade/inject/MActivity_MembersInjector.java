/*
 * Sets the mPresenter field of an MActivity in one of two ways. injectMembers takes the presenter
 * from a Provider; the static injectMPresenter takes it directly, and the activity component in
 * this package calls it with presenters it builds itself.
 */
package com.selveria.componenttrade.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> presenterProvider;

  public MActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> presenterProvider) {
    return new MActivity_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // Calls the provider on every injection, so whether each injection gets a fresh presenter
    // depends on the provider.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.selveria.componenttrade.inject.MActivity.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MActivity<P, B> instance, P mPresenter) {
    // A plain field write with no null check, so any earlier presenter is simply replaced. The
    // field must be accessible from this package for the assignment to compile.
    instance.mPresenter = mPresenter;
  }
}
