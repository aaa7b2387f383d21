package com.selveria.basic.mvp;

/**
 * A presenter that a screen binds itself to.
 */
public interface IPresenter extends BasePresenter {

  void attachView(IView view);
}
