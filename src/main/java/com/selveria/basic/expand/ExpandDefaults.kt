/*
 * Gives default argument values, and receiver-first static forms, to helpers for throttled clicks,
 * visibility, RecyclerView setup, image loading, timed and tip dialogs, Rx streams, camera and
 * video capture, and permission prompts. Every function except adjustForSoftInput only forwards to
 * one helper or library call. Behaviour therefore lives in those helpers, and this file decides
 * only the defaults.
 */
package com.selveria.basic.expand

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.selveria.basic.R
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.mvp.IView
import com.selveria.basic.ui.widget.FmQMUITipDialog
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

// The helpers below, called with their defaults or in their static form (receiver first).

fun View.setThrottledClickListenerWithDefaults(wait: Long = 1000L, clickListener: (View) -> Unit) =
    setThrottledClickListener(wait, clickListener)

fun View.throttledClick(wait: Long = 1000L, listener: (View) -> Unit) = setThrottledClickListener(wait, listener)

fun View.clickNoRepeat(wait: Long = 1000L, listener: (View) -> Unit) = setThrottledClickListener(wait, listener)

/**
 * A null visible value is passed on unchanged, so setVisibleOrGone decides what null means.
 */
fun View.visibleOrGone(visible: Boolean?) = setVisibleOrGone(visible)

fun View.showOrHide(visible: Boolean?) = setVisibleOrGone(visible)

fun View.visibleOrInvisible(visible: Boolean?) = setVisibleOrInvisible(visible)

val boldTypeface: Typeface get() = getBoldTypeface()

fun RecyclerView.setupRecyclerViewWithDefaults(adapter: RecyclerView.Adapter<*>, vertical: Boolean = true) =
    setupRecyclerView(adapter, vertical)

fun setSelectedStyle(isFocused: Boolean, line: View?, titleView: AppCompatTextView?) =
    updateInputLineState(isFocused, line, titleView)

fun ImageView.loadRoundedImageWithDefaults(
    model: Any?,
    requester: Any?,
    @DrawableRes placeHolder: Int = R.drawable.basic_icon_avatar,
    @DrawableRes error: Int = R.drawable.basic_icon_avatar,
    radius: Int = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10),
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
    border: Int = 0
) = loadRoundedImage(model, requester, placeHolder, error, radius, cornerType, border)

/**
 * A null url becomes an empty string first, so loadImageWithCoil never receives null.
 */
fun ImageView.loadImageWithCoilAndDefaults(
    url: String?,
    context: Context?,
    @DrawableRes placeHolder: Int = R.drawable.basic_icon_avatar,
    @DrawableRes error: Int = R.drawable.basic_icon_avatar
) = loadImageWithCoil(url ?: "", context, placeHolder, error)

@JvmName("loadImageWithCoilAndDefaultsOf")
fun loadImageWithCoilAndDefaults(
    view: ImageView,
    url: String?,
    context: Context?,
    @DrawableRes placeHolder: Int = R.drawable.basic_icon_avatar,
    @DrawableRes error: Int = R.drawable.basic_icon_avatar
) = view.loadImageWithCoilAndDefaults(url, context, placeHolder, error)

fun Dialog.showTimed(timeInMillis: Long = 2000) = showTime(timeInMillis)

@JvmName("showTimedOf")
fun showTimed(dialog: Dialog?, timeInMillis: Long = 2000) {
    // A null dialog is skipped rather than shown.
    dialog?.showTime(timeInMillis)
}

fun Dialog.showTimedWithListener(timeInMillis: Long = 2000, dismissListener: () -> Unit) =
    showTime(timeInMillis, dismissListener)

fun createFmTipDialog(activity: Activity, msg: CharSequence, iconType: Int = QMUITipDialog.Builder.ICON_TYPE_NOTHING): FmQMUITipDialog =
    activity.createFmTipDialog(msg, iconType)

fun createQmuiTipDialog(activity: Activity, msg: CharSequence, iconType: Int = QMUITipDialog.Builder.ICON_TYPE_NOTHING): QMUITipDialog =
    activity.createQmuiTipDialog(msg, iconType)

/**
 * msgId defaults to 0 and is passed on as is; the helper decides what 0 shows.
 */
fun <T> Observable<T>.bindLoadingDialogView(view: IView?, @StringRes msgId: Int = 0): Observable<T> = bindLoadingDialog(view, msgId)

fun <T> Observable<T>.bindView(view: IView?): Observable<T> = bindLoadingDialog(view)

fun <T> Observable<T>.applySchedulers(): Observable<T> = compose(RxUtils.applySchedulers<T>())

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable = addToComposite(compositeDisposable)

fun openCamera(activity: Activity, photoName: String, isFront: Boolean = false, maxSizeMB: Int = 10): Uri? =
    activity.takePhoto(photoName, isFront, maxSizeMB)

/**
 * Unlike openCamera, duration has no default and must always be given.
 */
fun openVideoRecorder(activity: Activity, videoName: String, isFront: Boolean = false, duration: Int): Uri? =
    activity.recordVideo(videoName, isFront, duration)

/**
 * The default message is read through ResUtils each time a call leaves it out, not once. The
 * default callback does nothing.
 */
fun Activity.requestPermissions(
    permissionList: List<String>,
    message: String = ResUtils.getString(com.fenberix.resources.R.string.common_tip_permissions),
    callback: () -> Unit = {}
) = checkFanPermission(permissionList, message, callback)

@JvmName("requestPermissionsOf")
fun requestPermissions(
    activity: Activity,
    permissionList: List<String>,
    message: String = ResUtils.getString(com.fenberix.resources.R.string.common_tip_permissions),
    callback: () -> Unit = {}
) = activity.checkFanPermission(permissionList, message, callback)

/**
 * Keeps the focused input above the soft keyboard: with the keyboard up (height > 0) the list
 * gets that much room at its bottom and scrolls the input into view; with it down the room goes.
 */
fun adjustForSoftInput(height: Int, input: EditText?, recyclerView: RecyclerView?) {
    // Without a list nothing is adjusted, and the input is not scrolled either.
    val list = recyclerView ?: return
    // Negative heights clamp to 0: a height of 600 gives 600 px of bottom padding, while -1 gives
    // 0 and removes the room.
    list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, maxOf(height, 0))
    // Clipping is off only while the room exists, so items can draw into the padded band; at 0 it
    // is turned back on.
    list.clipToPadding = height <= 0
    // A null input counts as unfocused, and the == true check also smart-casts input to non-null
    // for the calls below.
    if (height > 0 && input?.hasFocus() == true) {
        // The request is posted rather than run at once. The rectangle covers the whole input in
        // its own coordinates, and false does not force an immediate scroll.
        input.post { input.requestRectangleOnScreen(android.graphics.Rect(0, 0, input.width, input.height), false) }
    }
}

/**
 * The Context receiver is unused; the message, null included, goes straight to ToastUtils.show.
 */
fun Context.showToast(message: CharSequence?) = com.selveria.basic.util.ToastUtils.show(message)

fun setBoldFont(textView: android.widget.TextView) = textView.setBoldFont()
