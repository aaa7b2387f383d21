/*
 * Mirrors the activity injector for MFragment, setting mPresenter either from a Provider in
 * injectMembers or by direct assignment in the static injectMPresenter used by
 * DaggerFragmentComponent. Because the assignment is plain field access, mPresenter must remain
 * visible to this package.
 */
package com.selveria.componentuser.inject;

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
  private final Provider<P> provider;

  public MFragment_MembersInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> provider) {
    return new MFragment_MembersInjector<P, B>(provider);
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // Calls provider.get() once per injection. Repeated injections receive whatever that Provider
    // returns each time.
    injectMPresenter(instance, provider.get());
  }

  @InjectedFieldSignature("com.selveria.componentuser.inject.MFragment.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MFragment<P, B> instance, P mPresenter) {
    // Overwrites any existing presenter without a null check, so passing null clears the field.
    instance.mPresenter = mPresenter;
  }
}
