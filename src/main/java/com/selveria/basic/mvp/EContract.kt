/*
 * Groups marker Presenter and View interfaces extending IPresenter and IView.
 */
package com.selveria.basic.mvp

interface EContract{
    interface Presenter : IPresenter
    interface View : IView
}
