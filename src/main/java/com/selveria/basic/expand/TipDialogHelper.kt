/*
 * Builds tip dialogs for an Activity and shows a dialog for a fixed time. showTime drives the
 * display with an Rx timer bound to the owning RxAppCompatActivity's lifecycle. Subscribing shows
 * the dialog, and the timer's tick dismisses it and runs the listener. doFinally dismisses it if
 * the lifecycle ends the timer first.
 */
package com.selveria.basic.expand

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import com.selveria.basic.ui.widget.FmQMUITipDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun Activity.createFmTipDialog(msg: CharSequence, iconType: Int = QMUITipDialog.Builder.ICON_TYPE_NOTHING): FmQMUITipDialog {
    return FmQMUITipDialog.Builder(this)
            .setIconType(iconType)
            .setTipWord(msg)
            .create()
}

fun Activity.createQmuiTipDialog(msg: CharSequence, iconType: Int = QMUITipDialog.Builder.ICON_TYPE_NOTHING): QMUITipDialog {
    return QMUITipDialog.Builder(this)
            .setIconType(iconType)
            .setTipWord(msg)
            .create()
}

/**
 * Defaults to 2000 ms with a no-op listener.
 */
fun Dialog.showTime(duration: Long = 2000) {
    this.showTime(duration) {}
}

@SuppressLint("CheckResult")
fun Dialog.showTime(duration: Long = 2000, dismissListener: () -> Unit) {
    // RxAppCompatActivity must be tested first because it is itself a ContextWrapper; a dialog
    // whose context is neither one nor a wrapper directly around one is never shown here.
    when {
        context is RxAppCompatActivity -> {
            val activity = context as RxAppCompatActivity
            Observable.timer(duration, TimeUnit.MILLISECONDS)
                    .compose(activity.bindToLifecycle())
                    .doOnSubscribe {
                        try {
                            // Errors from show are swallowed, and the isShowing check skips show
                            // for a dialog already visible.
                            if (!this.isShowing) {
                                this.show()
                            }
                        } catch (e: Exception) {
                        }
                    }
                    .observeOnMainThread()
                    .doFinally {
                        if (this.isShowing) {
                            this.dismiss()
                        }
                    }
                    .subscribe({
                        if (this.isShowing) {
                            this.dismiss()
                        }
                        dismissListener.invoke()
                    }, {
                        it.printStackTrace()
                    })
        }
        context is ContextWrapper -> {
            val activity = (context as ContextWrapper).baseContext
            if (activity is RxAppCompatActivity) {
                Observable.timer(duration, TimeUnit.MILLISECONDS)
                        .compose(activity.bindToLifecycle())
                        .doOnSubscribe {
                            try {
                                if (!this.isShowing) {
                                    this.show()
                                }
                            } catch (e: Exception) {
                            }
                        }
                        .observeOnMainThread()
                        .doFinally {
                            if (this.isShowing) {
                                this.dismiss()
                            }
                        }
                        .subscribe({
                            if (this.isShowing) {
                                this.dismiss()
                            }
                            dismissListener.invoke()
                        }, {
                            it.printStackTrace()
                        })
            }
        }
    }
}
