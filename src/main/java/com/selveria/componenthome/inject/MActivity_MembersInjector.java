/*
 * Stores a presenter in an MActivity's mPresenter field. The static injectMPresenter assigns it
 * directly and is what DaggerActivityComponent calls with a fresh PromotionPresenter. An instance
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
public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> provider;

  public MActivity_MembersInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(Provider<P> provider) {
    return new MActivity_MembersInjector<>(provider);
  }

  @InjectedFieldSignature("com.selveria.componenthome.inject.MActivity.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(MActivity<P, B> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    injectMPresenter(instance, provider.get());
  }
}
