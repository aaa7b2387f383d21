/*
 * Fills an MFragment's mPresenter field in one of two ways: directly through the static
 * injectMPresenter, or through injectMembers, which pulls a presenter from the Provider the
 * injector holds. The generics tie the presenter type P to the fragment's own P, so only a
 * matching presenter type compiles.
 */
package com.selveria.componentchat.inject;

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
  /**
   * Queried once per injectMembers call; whether that returns a new or a reused presenter depends
   * on the Provider supplied.
   */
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
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.selveria.componentchat.inject.MFragment.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MFragment<P, B> instance, P mPresenter) {
    // Plain field write with no null check: a null is stored as given, and any earlier presenter
    // is replaced. The field must be reachable from this package.
    instance.mPresenter = mPresenter;
  }
}
