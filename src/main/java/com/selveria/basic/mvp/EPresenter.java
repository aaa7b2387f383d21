package com.selveria.basic.mvp;

/**
 * The presenter of screens that have no logic of their own.
 */
public class EPresenter extends WPresenter<EContract.View> implements EContract.Presenter {
}
