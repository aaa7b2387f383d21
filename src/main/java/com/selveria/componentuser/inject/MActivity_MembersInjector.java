/*
 * Assigns presenters into MActivity's mPresenter field, either from a Provider through
 * injectMembers or directly through the static injectMPresenter that DaggerActivityComponent
 * calls. The static setter writes the field by plain assignment, so mPresenter must stay
 * accessible from this package.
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
public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> provider;

  public MActivity_MembersInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> provider) {
    return new MActivity_MembersInjector<P, B>(provider);
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // Calls provider.get() once per injection. Whether that yields a new presenter depends on the
    // Provider passed to create.
    injectMPresenter(instance, provider.get());
  }

  @InjectedFieldSignature("com.selveria.componentuser.inject.MActivity.mPresenter")
  public static <P extends IPresenter, B extends ViewDataBinding> void injectMPresenter(
      MActivity<P, B> instance, P mPresenter) {
    // Overwrites any existing presenter without a null check, so passing null clears the field.
    instance.mPresenter = mPresenter;
  }
}
