package com.selveria.basic.mvp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter holding its view and the subscriptions to drop when the screen ends.
 */
public class WPresenter<V extends IView> implements IPresenter {

  protected V mView;

  protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  @SuppressWarnings("unchecked")
  @Override
  public void attachView(IView view) {
    mView = (V) view;
  }

  public V getView() {
    return mView;
  }

  /** The view, or null once the screen is gone. */
  public V getMvpView() {
    return mView;
  }

  /** The subscriptions dropped in onDestroy. */
  public CompositeDisposable composite() {
    return mCompositeDisposable;
  }

  public CompositeDisposable getCompositeDisposable() {
    return mCompositeDisposable;
  }

  @Override
  public void onDestroy() {
    mCompositeDisposable.clear();
    mView = null;
  }
}
