/*
 * Injects the mPresenter field of an MActivity in one of two ways. injectMembers pulls a presenter
 * from the stored Provider. The static injectMPresenter assigns a given presenter, and a component
 * can call it directly without any provider.
 */
package com.selveria.standard.inject;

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
    return new MActivity_MembersInjector<P, B>(presenterProvider);
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // Provider.get runs once per call, so each injected activity receives whatever the provider
    // returns at that moment.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.selveria.standard.inject.MActivity.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MActivity<P, B> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
