/*
 * Writes a presenter into the mPresenter field of an MFragment. injectMembers draws one presenter
 * from the stored Provider on each call. The static injectMPresenter takes an already-built
 * presenter, and DaggerFragmentComponent calls that static method directly.
 */
package com.selveria.componentmember.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding>
    implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> provider;

  public MFragment_MembersInjector(Provider<P> mPresenter) {
    this.provider = mPresenter;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> mPresenter) {
    return new MFragment_MembersInjector<>(mPresenter);
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // One provider.get() per call; whether repeated calls share an object depends on the Provider
    // supplied.
    injectMPresenter(instance, provider.get());
  }

  @InjectedFieldSignature("com.selveria.componentmember.inject.MFragment.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MFragment<P, B> instance, P mPresenter) {
    // Direct assignment without validation: a null is written as-is and any previously injected
    // presenter is replaced.
    instance.mPresenter = mPresenter;
  }
}
