/*
 * Extension helpers that move Rx chains between the Android main thread and the shared IO
 * scheduler, and bind a chain to a loading tip dialog. Each bindLoadingDialog call builds its
 * dialog up front and keeps it open through showTime with an endless duration. It shows the dialog
 * on subscribe, dismisses it in doFinally and completes the chain through takeUntil when the
 * dialog is cancelled.
 */
package com.selveria.basic.expand

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import com.selveria.basic.mvp.IView
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

//添加到CompositeDisposable
fun Disposable.addToComposite(compositeDisposable: CompositeDisposable): Disposable {
    // Returns the receiver so the call can sit at the end of a subscribe chain.
    compositeDisposable.add(this)
    return this
}

fun <T> Observable<T>.subscribeOnMainThread(): Observable<T> = subscribeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.observeOnIO(): Observable<T> = observeOn(RxUtils.schedulerIO)

fun <T> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.subscribeOnIO(): Observable<T> = subscribeOn(RxUtils.schedulerIO)

fun <T> Observable<T>.subscribeIOObserveMain(): Observable<T> = this.subscribeOnIO().observeOnMainThread()

fun <T> Single<T>.singleIOToMain(): Single<T> = this.subscribeOn(RxUtils.schedulerIO).observeOn(AndroidSchedulers.mainThread())


fun <T> Observable<T>.bindLoadingDialog(context: Context?, @StringRes msgId: Int = 0): Observable<T> {
    // Only an Activity gets a dialog; otherwise dialog is null and the chain runs without one, and
    // a msgId of 0 gives an empty tip word.
    val dialog = if (context is Activity) {
        context.createQmuiTipDialog(if (msgId == 0) "" else ResUtils.getString(msgId), QMUITipDialog.Builder.ICON_TYPE_LOADING)
    } else {
        null
    }
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.showTime(Long.MAX_VALUE)
    val notifyCancelSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    // Cancelling emits into the subject; a BehaviorSubject replays that value, so a cancel before
    // subscription also ends the chain at once.
    dialog?.setOnCancelListener {
        notifyCancelSubject.onNext(true)
    }
    return this.doOnSubscribe {
        dialog?.show()
    }.doFinally {
        dialog?.dismiss()
    }.takeUntil(notifyCancelSubject)
}

fun <T> Observable<T>.bindLoadingDialog(view: IView?, @StringRes msgId: Int = 0): Observable<T> {
    val dialog = view?.context?.let {
        it.createQmuiTipDialog(if (msgId == 0) "" else ResUtils.getString(msgId), QMUITipDialog.Builder.ICON_TYPE_LOADING)
    }
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.showTime(Long.MAX_VALUE)
    // 两秒后允许取消弹窗
    val lifecycle = view?.context?.bindToLifecycle<Long>()
    // With no lifecycle transformer the dialog stays uncancellable for as long as the chain runs.
    if (lifecycle != null) {
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(lifecycle)
                .subscribe({
                    dialog?.setCancelable(true)
                    dialog?.setCanceledOnTouchOutside(true)
                }) {
                    it.printStackTrace()
                }
    }
    val notifyCancelSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    dialog?.setOnCancelListener {
        notifyCancelSubject.onNext(true)
    }
    // doFinally sits upstream of takeUntil, so a cancel disposes the source and still runs the
    // dismiss.
    return this.doOnSubscribe {
        dialog?.show()
    }.doFinally {
        dialog?.dismiss()
    }.takeUntil(notifyCancelSubject)
}
