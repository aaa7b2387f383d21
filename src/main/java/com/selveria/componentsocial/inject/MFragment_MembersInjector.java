/*
 * Puts a presenter into the mPresenter field of an MFragment, as the activity injector does for
 * MActivity. DaggerFragmentComponent calls the static injectMPresenter with presenters it builds
 * itself. create and injectMembers serve callers that supply a Provider, drawing one presenter per
 * injected fragment.
 */
package com.selveria.componentsocial.inject;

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
public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> presenterProvider;

  public MFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> presenterProvider) {
    return new MFragment_MembersInjector<P, B>(presenterProvider);
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // Each call draws a new value from the provider, and the last injection into a fragment is the
    // one that stays.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.selveria.componentsocial.inject.MFragment.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MFragment<P, B> instance, P mPresenter) {
    // The field is assigned directly, so MFragment.mPresenter must stay visible in this package. A
    // null presenter is stored without a check.
    instance.mPresenter = mPresenter;
  }
}
