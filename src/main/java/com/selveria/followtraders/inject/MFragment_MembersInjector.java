/*
 * Writes a presenter into the mPresenter field of an MFragment. Both the static injectMPresenter
 * and injectMembers, which draws from the Provider, end in the same field assignment.
 */
package com.selveria.followtraders.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> presenterProvider;

  public MFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> presenterProvider) {
    return new MFragment_MembersInjector<P, B>(presenterProvider);
  }

  @InjectedFieldSignature("com.selveria.followtraders.inject.MFragment.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MFragment<P, B> instance, P mPresenter) {
    // The assignment is direct with no null check, and it needs mPresenter to be reachable from
    // this package.
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // get is called once for each injection, so a provider that returns new objects gives each
    // fragment its own presenter.
    injectMPresenter(instance, presenterProvider.get());
  }
}
