package com.selveria.basic.mvp;

import android.app.Activity;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * A screen as its presenter sees it.
 */
public interface IView {

  RxAppCompatActivity getContext();

  Activity getActivityInstance();
}
