package com.selveria.basic.mvp;

/**
 * An activity screen.
 */
public interface BaseView {

  BaseActivity<?> getActivityInstance();
}
