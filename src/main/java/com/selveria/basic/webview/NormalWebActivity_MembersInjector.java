/*
 * Sets NormalWebActivity's mPresenter field, either from a stored Provider through injectMembers
 * or directly through the static injectMPresenter, which DaggerWebComponent calls.
 */
package com.selveria.basic.webview;

import com.selveria.basic.mvp.NormalWebPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NormalWebActivity_MembersInjector implements MembersInjector<NormalWebActivity> {
  private final Provider<NormalWebPresenter> mPresenterProvider;

  public NormalWebActivity_MembersInjector(Provider<NormalWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NormalWebActivity> create(
      Provider<NormalWebPresenter> mPresenterProvider) {
    return new NormalWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NormalWebActivity instance) {
    // Provider.get() is called on each injection, so whether instances are shared depends on that
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.selveria.basic.webview.NormalWebActivity.mPresenter")
  public static void injectMPresenter(NormalWebActivity instance, NormalWebPresenter mPresenter) {
    // This is a plain field write, so mPresenter must be reachable from this package.
    instance.mPresenter = mPresenter;
  }
}
