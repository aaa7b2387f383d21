package com.selveria.basic.ui.widget.xpop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup shown in its own full-screen, transparent dialog window (or, when it pages fragments, as a
 * full-screen view over the activity): the implementation layout
 * (getImplLayoutId) sits in a container placed by the subclass, the rest of the window is a
 * dimmed (or clear) backdrop that dismisses the popup when touched, if the options allow it.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    /** A layout set by bindLayout, used instead of the class's own (0 = none). */
    protected int bindLayoutId;
    protected final FrameLayout popupContainer;
    private View popupImplView;
    private Dialog dialog;
    /** The activity's window view this popup is shown over, when it is shown as a view (no dialog). */
    private ViewGroup overView;
    private boolean isCreated;

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContainer = new MaxSizeFrame(context);
        popupContainer.setClickable(true);
        addView(popupContainer, getContainerLayoutParams());
    }

    /** Where the content container sits in the window. */
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in px; 0 = no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px; 0 = no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public View getPopupContentView() {
        return popupContainer;
    }

    /** Inflates the implementation layout into the container, once. */
    protected void initPopupContent() {
        if (popupImplView == null && getImplLayoutId() != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, false);
            popupContainer.addView(popupImplView);
        }
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // asked from another thread (a web page's bridge call): shown on the main thread, where views live
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (isShow()) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated();
        }
        // Content that pages fragments of the activity's FragmentManager (a ViewPager) must sit in the
        // activity's window, where the manager finds the pager: such a popup is a view over the activity.
        if (dialog == null && overView == null && pagesFragments(this)) {
            overView = (ViewGroup) activity.getWindow().getDecorView();
            setFocusableInTouchMode(true);
        }
        if (dialog == null && overView == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setSoftInputMode(popupInfo.isMoveUpToKeyboard
                        ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
            dialog.setOnKeyListener((d, keyCode, event) -> onBackKey(keyCode, event));
        }
        setBackgroundColor(popupInfo.hasShadowBg == null || popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow();
        if (dialog != null) {
            dialog.show();
        } else {
            overView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            requestFocus();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow();
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss();
        if (dialog != null) {
            dialog.dismiss();
        } else {
            overView.removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss();
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return dialog != null ? dialog.isShowing() : overView != null && getParent() == overView;
    }

    public boolean isDismiss() {
        return !isShow();
    }

    public Dialog getDialog() {
        return dialog;
    }

    private boolean onBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed()) {
                return true;
            }
            if (popupInfo.isDismissOnBackPressed == null || popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (overView != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onBackKey(event.getKeyCode(), event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Whether [v] holds a ViewPager whose pages are fragments. */
    private static boolean pagesFragments(View v) {
        if (v instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.PagerAdapter adapter = ((androidx.viewpager.widget.ViewPager) v).getAdapter();
            if (adapter instanceof androidx.fragment.app.FragmentPagerAdapter
                    || adapter instanceof androidx.fragment.app.FragmentStatePagerAdapter) return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (pagesFragments(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect rect = new Rect();
        popupContainer.getGlobalVisibleRect(rect);
        boolean outside = !rect.contains((int) event.getRawX(), (int) event.getRawY());
        int action = event.getAction();
        boolean dismissAction = popupInfo != null && popupInfo.dismissOnDownOutside
                ? action == MotionEvent.ACTION_DOWN : action == MotionEvent.ACTION_UP;
        if (outside && dismissAction && popupInfo != null
                && (popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Container that holds its content within getMaxWidth / getMaxHeight. */
    private class MaxSizeFrame extends FrameLayout {
        MaxSizeFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
        }

        private int cap(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
