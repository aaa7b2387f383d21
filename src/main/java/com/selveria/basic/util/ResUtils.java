/*
 * Resolves colours, drawables, dimensions and strings, preferring the top activity's resources and
 * falling back to the application's. String lookups can be served by resource entry name from a
 * DynamicStringsActivity's dynamic strings when that feature is enabled; otherwise they come from
 * the normal resources.
 */
package com.selveria.basic.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.selveria.basic.application.FollowMeApp;
import com.selveria.basic.hotfix.DynamicStringsActivity;
import com.selveria.basic.hotfix.DynamicStringsApplication;
import com.selveria.basic.hotfix.DynamicStringsUtils;

import java.util.Locale;

public class ResUtils {

  @NonNull
  private static Context getContext() {
    return Utils.getApp();
  }

  /**
   * Using the top activity means its configuration, such as its locale, applies; if there is no
   * top activity or the lookup throws, the application resources are used.
   */
  public static Resources getResource() {
    try {
      Activity activity = ActivityUtils.getTopActivity();
      if (activity != null) {
        return activity.getResources();
      }
    }catch (Exception e){
      e.printStackTrace();
    }

    return getContext().getResources();
  }

  public static Context getResourceContext(){
    try {
      Activity activity =  ActivityUtils.getTopActivity();
      if (activity != null){
        return activity;
      }
    }catch (Exception e){
      e.printStackTrace();
    }
    return getContext();
  }

  public static ColorStateList getColorStateList(@ColorRes int colorId) {
    return getResource().getColorStateList(colorId);
  }

  @ColorInt
  public static int getColor(@ColorRes int colorId) {
    // Colours and drawables resolve against the theme of FollowMeApp.instance, not the top
    // activity's theme.
    return getResource().getColor(colorId, FollowMeApp.instance.getTheme());
  }

  public static Configuration getConfiguration() {
    return getResource().getConfiguration();
  }

  public static float getDimension(@DimenRes int dimenId) {
    return getResource().getDimension(dimenId);
  }

  public static int getDimensionPixelOffset(@DimenRes int dimenId) {
    return getResource().getDimensionPixelOffset(dimenId);
  }

  public static Drawable getDrawable(@DrawableRes int drawableId) {
    return getResource().getDrawable(drawableId, FollowMeApp.instance.getTheme());
  }

  public static int[] getIntArr(@ArrayRes int arrayResId) {
    return getResource().getIntArray(arrayResId);
  }

  public static String getString(@StringRes int stringId) {
    return ResUtils.getString(getResourceContext(), stringId);
  }

  public static String getString(Context mContext, @StringRes int stringId) {
    // The dynamic path needs a live DynamicStringsActivity and the feature enabled; the id is
    // turned into its entry name, e.g. an id named "title_ok" is looked up as "title_ok", and a
    // null result falls back to getResource().getString.
    if (mContext instanceof DynamicStringsActivity && ActivityUtils.isActivityAlive(mContext) && DynamicStringsUtils.isEnabled(DynamicStringsApplication.getInstance().getApplicationContext())) {
      final CharSequence charSequence = ((DynamicStringsActivity) mContext).getDynamicStrings().getResources().getText(getResource().getResourceEntryName(stringId));
      if (charSequence != null) {
        return charSequence.toString();
      }
    }
    return getResource().getString(stringId);
  }

  public static String getString(@StringRes int stringId, Object... args) {
    // Same dynamic lookup without the alive check; a dynamic text is used as the format with the
    // default locale, otherwise the top activity or application context formats the normal string.
    if (getResourceContext() instanceof DynamicStringsActivity && DynamicStringsUtils.isEnabled(DynamicStringsApplication.getInstance().getApplicationContext())) {
      final CharSequence resLoc = ((DynamicStringsActivity) getResourceContext()).getDynamicStrings().getResources().getText(getResource().getResourceEntryName(stringId));
      if (resLoc != null) {
        return String.format(Locale.getDefault(), resLoc.toString(), args);
      }
    }
    return getResourceContext().getString(stringId, args);
  }

  /**
   * Formats a literal pattern with the default locale, so locales with other digits or separators
   * change the output.
   */
  public static String getString(String format, Object... args) {
    return String.format(Locale.getDefault(), format, args);
  }

  public static String[] getStringArr(@ArrayRes int arrayResId) {
    return getResource().getStringArray(arrayResId);
  }
}
