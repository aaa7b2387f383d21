/*
 * Fills VerifyWebActivity's mPresenter from a Provider. injectMembers asks the provider for a
 * NormalWebPresenter and hands it to injectPresenter, which writes the field directly.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.basic.mvp.NormalWebPresenter;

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
public final class VerifyWebActivity_MembersInjector implements MembersInjector<VerifyWebActivity> {
  // Read once for each injectMembers call. Whether it gives a new presenter or a shared one
  // depends on the provider passed in.
  private final Provider<NormalWebPresenter> mPresenterProvider;

  public VerifyWebActivity_MembersInjector(Provider<NormalWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyWebActivity> create(
      Provider<NormalWebPresenter> mPresenterProvider) {
    return new VerifyWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyWebActivity instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  // Static, so the presenter can be set without an injector instance. A lateinit property exposes
  // its backing field to Java, so the field is assigned directly.
  @InjectedFieldSignature("com.selveria.componentuser.ui.activity.VerifyWebActivity.mPresenter")
  public static void injectPresenter(VerifyWebActivity instance, NormalWebPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
