/*
 * Runs app-wide setup with the Application: utilcode and Joda-Time initialisation, a global RxJava
 * error handler, and a reflective step that marks the hidden-API warning as already shown.
 */
package com.selveria.basic.util;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.SocketException;

import net.danlew.android.joda.JodaTimeAndroid;

public class InitUtils {

  /**
   * 初始化 utilCode 与 相关系统
   */
  public static void init(@NonNull final Application app) {
    Utils.init(app);
    JodaTimeAndroid.init(app);
    setRxJavaErrorHandler();

    closeAndroidPDialog();
  }

  //禁止Android P的反射限制弹窗
  private static void closeAndroidPDialog() {
    // Each reflective step has its own try block, so a failure in the first does not skip the
    // second, which sets mHiddenApiWarningShown on the current ActivityThread.
    try {
      Class aClass = Class.forName("android.content.pm.PackageParser$Package");
      Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
      declaredConstructor.setAccessible(true);
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      Class cls = Class.forName("android.app.ActivityThread");
      Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
      declaredMethod.setAccessible(true);
      Object activityThread = declaredMethod.invoke(null);
      Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
      mHiddenApiWarningShown.setAccessible(true);
      mHiddenApiWarningShown.setBoolean(activityThread, true);
    } catch (Exception e) {
    }
  }

  private static void setRxJavaErrorHandler() {
    // An existing handler or locked-down plugins are left alone, so this never replaces a handler
    // installed elsewhere.
    if (RxJavaPlugins.getErrorHandler() != null || io.reactivex.plugins.RxJavaPlugins.isLockdown())
      return;

    RxJavaPlugins.setErrorHandler(e -> {
      // Unwraps one UndeliverableException level; IO errors and interrupts are dropped,
      // NullPointerException, IllegalArgumentException and IllegalStateException go to the current
      // thread's uncaught handler, and any other error is silently discarded.
      if (e instanceof UndeliverableException) {
        e = e.getCause();
      }
      if ((e instanceof IOException) || (e instanceof SocketException)) {
        return;
      }
      if (e instanceof InterruptedException) {
        return;
      }
      if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        return;
      }
      if (e instanceof IllegalStateException) {
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        return;
      }
    });
  }
}
