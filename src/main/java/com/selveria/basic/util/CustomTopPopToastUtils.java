/*
 * Shows one inflated top-of-screen toast view whose icon, title and up to two extra text lines are
 * set through chained setters. Instances are cached per tag in a static map and built once with
 * the application context, so the same view and its text state are reused for every show under
 * that tag. The second line's text is kept in content and written into the view again each time
 * the view attaches to a window, so setSecondTitle only takes effect at display time. The colour
 * and icon setters change the title and icon views directly, and showTopPop hands the finished
 * view to CustomToastUtils.
 */
package com.selveria.basic.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.basic.R;
import com.selveria.basic.hotfix.DynamicStringsApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 顶部弹出视图
 */
public final class CustomTopPopToastUtils {

  private View mTopParentView;
  private ImageView ivIcon;
  private TextView mTopTitleView;
  private TextView mTopContentView;
  private TextView mTopSubContentView;
  private CharSequence content;

  private ConstraintLayout mclRoot;

  /**
   * Null or blank tags share the "toastUtils" entry, which is what getInstance() always gets since
   * it passes "". The view is inflated only the first time a tag is seen; later calls return the
   * same instance with whatever text, colours and visibility the last caller left.
   */
  private static CustomTopPopToastUtils getInstance(String tag) {
    if (isSpace(tag)) {
      tag = "toastUtils";
    }
    CustomTopPopToastUtils toastUtils = TOAST_UTILS_MAP.get(tag);
    if (toastUtils == null) { // double-check
      synchronized (SPUtils.class) {
        toastUtils = TOAST_UTILS_MAP.get(tag);
        if (toastUtils == null) {
          toastUtils = new CustomTopPopToastUtils().init(DynamicStringsApplication.getInstance());
          TOAST_UTILS_MAP.put(tag, toastUtils);
        }
      }
    }
    return toastUtils;
  }

  private static final Map<String, CustomTopPopToastUtils> TOAST_UTILS_MAP = new HashMap<>();

  public static CustomTopPopToastUtils getInstance() {
    return getInstance("");
  }

  /**
   * Null, empty and all-whitespace strings count as blank, e.g. "  " is blank but " a" is not.
   */
  static boolean isSpace(String s) {
    if (s == null) return true;
    for (int i = 0, len = s.length(); i < len; ++i) {
      if (!Character.isWhitespace(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Inflation happens only while mTopParentView is null, so calling init again keeps the existing
   * views and listener but still hides the second and third lines.
   */
  public CustomTopPopToastUtils init(Context context) {
    if (mTopParentView == null) {
      mTopParentView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_pop_from_top, null);
      ivIcon = mTopParentView.findViewById(R.id.iv_tip_icon);
      mclRoot = mTopParentView.findViewById(R.id.cl_root);
      mTopTitleView = mTopParentView.findViewById(R.id.tv_tip_title);
      mTopContentView = mTopParentView.findViewById(R.id.tv_tip_subtitle);
      mTopSubContentView = mTopParentView.findViewById(R.id.tv_tip_total_number);
      mTopParentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(@NonNull View v) {
          if (mTopContentView != null) {
            if (!TextUtils.isEmpty(content)) {
              mTopContentView.setVisibility(View.VISIBLE);
              mTopContentView.setText(content);
            }
          }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View v) {

        }
      });
    }
    mTopSubContentView.setVisibility(View.GONE);
    mTopContentView.setVisibility(View.GONE);

    return this;
  }

  public CustomTopPopToastUtils setFirstViewDrawableStart(@DrawableRes int drawableStart) {
    if (ivIcon != null) {
      ivIcon.setImageResource(drawableStart);
    }
    return this;
  }

  public CustomTopPopToastUtils setFirstViewTextColor(@ColorRes int textColor) {
    if (mTopTitleView != null) {
      mTopTitleView.setTextColor(ResUtils.getColor(textColor));
    }
    return this;
  }

  /**
   * Clears and hides the second line, so call the second-line setters after this one or the
   * second line stays hidden.
   */
  public CustomTopPopToastUtils setFirstViewTitle(CharSequence title) {
    if (mTopTitleView != null) {
      mTopTitleView.setText(title);
      content = "";
      mTopContentView.setVisibility(View.GONE);
    }
    return this;
  }

  public CustomTopPopToastUtils setNoIcon() {
    if (ivIcon != null) {
      ivIcon.setVisibility(View.GONE);
    }
    return this;
  }

  /**
   * Only stores the text and shows the line; the attach listener writes the text into the view
   * when the toast appears.
   */
  public CustomTopPopToastUtils setSecondTitle(CharSequence title) {
    mTopContentView.setVisibility(View.VISIBLE);
    content = title;
    return this;
  }

  public CustomTopPopToastUtils setSecondViewTitle(CharSequence title) {
    if (mTopContentView != null) {
      mTopContentView.setVisibility(View.VISIBLE);
      mTopContentView.setText(title);
      // Storing content as well stops the attach listener from restoring an older second-line text
      // over this one.
      content = title;
      mTopContentView.setTextColor(ResUtils.getColor(R.color.main_text_color));
    }
    return this;
  }

  /**
   * True selects the success colour and icon, false the error ones; both change together.
   */
  public CustomTopPopToastUtils setShowPopIsSuccess(boolean isSuccess) {
    if (mTopTitleView != null) {
      mTopTitleView.setTextColor(ResUtils.getColor(isSuccess ? R.color.success_color : R.color.error_color));
      ivIcon.setImageResource(isSuccess ? R.drawable.basic_icon_top_pop_success : R.drawable.basic_icon_top_pop_error);
    }
    return this;
  }

  public CustomTopPopToastUtils setShowPopWarning() {
    if (mTopTitleView != null) {
      mTopTitleView.setTextColor(ResUtils.getColor(R.color.warn_color));
      ivIcon.setImageResource(R.drawable.basic_icon_top_pop_warn);
    }
    return this;
  }

  /**
   * Empty or null text hides the third line; this setter also sets the second line's colour to the
   * main text colour.
   */
  public CustomTopPopToastUtils setThirdViewTitle(CharSequence title) {
    if (mTopSubContentView != null) {
      mTopSubContentView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
      mTopSubContentView.setText(title);
      mTopContentView.setTextColor(ResUtils.getColor(R.color.main_text_color));
    }
    return this;
  }

  public void showTopPop() {
    if (mTopParentView != null) {
      // The background is reset before each show, and gravity TOP with zero offsets and the
      // TopDialogAnimation style are passed to CustomToastUtils before the view is shown.
      if (mclRoot != null) {
        mclRoot.setBackground(ResUtils.getDrawable(R.drawable.shape_background_color_border_radius_12));
      }
      CustomToastUtils.setGravity(Gravity.TOP, 0, 0, R.style.TopDialogAnimation, true);
      CustomToastUtils.showCustomShortView(mTopParentView);
    }
  }

  public interface CallBack {
    void callBack();
  }

  public void showTopPop(CallBack callBack) {
    if (mTopParentView != null) {
      if (mclRoot != null) {
        mclRoot.setBackground(ResUtils.getDrawable(R.drawable.shape_background_color_border_radius_12));
      }
      CustomToastUtils.setGravity(Gravity.TOP, 0, 0, R.style.TopDialogAnimation, true);
      CustomToastUtils.showCustomShortView(mTopParentView);
      // 500ms 后回调
      Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.applySchedulers()).subscribe(aLong -> {
        callBack.callBack();
      });
    }
  }
}
