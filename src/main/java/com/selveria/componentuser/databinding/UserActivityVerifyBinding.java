/*
 * Exposes the eight views of the user_activity_verify layout as final typed fields, including a
 * HeaderView, the module's CommonInputView, a LinearLayout row with its labels and image, and an
 * AppCompatTextView. Static factories either inflate that layout or wrap a tree that is already
 * inflated. The plain overloads fill in DataBindingUtil.getDefaultComponent() and call the
 * deprecated ones, which pass the layout id to ViewDataBinding; a concrete subclass then hands the
 * views to the protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentuser.widget.CommonInputView;

public abstract class UserActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView tvResetTitle;

  /**
   * Typed as the module's CommonInputView, so the view under the matching id must be that class or
   * a subclass, or the subclass constructor fails on its cast.
   */
  @NonNull
  public final CommonInputView inputView;

  @NonNull
  public final LinearLayout clMethod;

  @NonNull
  public final TextView tvVerificationMethod;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Parameters arrive in field order; three of them are plain TextViews, so a swap among them
   * would compile yet bind the wrong views.
   */
  protected UserActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView,
      TextView tvResetTitle,
      CommonInputView inputView,
      LinearLayout clMethod,
      TextView tvVerificationMethod,
      TextView tvChoice,
      ImageView ivChoose,
      AppCompatTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.tvResetTitle = tvResetTitle;
    this.inputView = inputView;
    this.clMethod = clMethod;
    this.tvVerificationMethod = tvVerificationMethod;
    this.tvChoice = tvChoice;
    this.ivChoose = ivChoose;
    this.tvNext = tvNext;
  }

  @NonNull
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component route into the four-argument factory.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<UserActivityVerifyBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_verify, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree that the caller must add.
    return ViewDataBinding.<UserActivityVerifyBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_verify, null, false, component);
  }

  public static UserActivityVerifyBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding for this layout id.
    return (UserActivityVerifyBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_verify);
  }
}
