/*
 * Sets the mPresenter field of an MFragment in one of two ways. injectMembers takes the presenter
 * from a Provider; the static injectMPresenter takes it directly, and the fragment component in
 * this package uses that path.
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
public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> presenterProvider;

  public MFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> presenterProvider) {
    return new MFragment_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // Calls the provider once per injection, so whether each injection gets a new presenter
    // depends on the provider.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.selveria.componenttrade.inject.MFragment.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MFragment<P, B> instance, P mPresenter) {
    // A direct field write with no null check, so any presenter already set is overwritten. The
    // field must be accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
