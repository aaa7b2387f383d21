/*
 * Stores a presenter in an MFragment's mPresenter field. The static injectMPresenter assigns it
 * directly and is what DaggerFragmentComponent calls with a fresh HomMainPresenter. An instance
 * made by create() or the constructor instead asks its Provider for a value on every injectMembers
 * call, so whether presenters are shared depends on that Provider. Nothing here checks for a null
 * presenter.
 */
package com.selveria.componenthome.inject;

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
  private final Provider<P> provider;

  public MFragment_MembersInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(Provider<P> provider) {
    return new MFragment_MembersInjector<>(provider);
  }

  @InjectedFieldSignature("com.selveria.componenthome.inject.MFragment.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(MFragment<P, B> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    injectMPresenter(instance, provider.get());
  }
}
