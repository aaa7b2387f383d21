package com.selveria.basic.mvp;

/**
 * What BaseActivity/BaseFragment need of a presenter: a release at the end of the screen.
 */
public interface BasePresenter {

  void onDestroy();
}
