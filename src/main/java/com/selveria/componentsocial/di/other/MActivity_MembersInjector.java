/*
 * Writes a presenter into the mPresenter field of an MActivity. The static injectMPresenter does
 * the write for callers that already hold a presenter. An instance built by create wraps a
 * Provider; on each injectMembers call it takes one presenter from that Provider and forwards it
 * to injectMPresenter. Injecting the same activity twice leaves only the second presenter in
 * place.
 */
package com.selveria.componentsocial.di.other;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  // Queried anew on every injectMembers call, so whether activities share a presenter depends only
  // on the provider passed in.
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
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.selveria.componentsocial.di.other.MActivity.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MActivity<P, B> instance, P mPresenter) {
    // The field is assigned directly, so MActivity.mPresenter must stay visible in this package. A
    // null presenter is stored without a check.
    instance.mPresenter = mPresenter;
  }
}
