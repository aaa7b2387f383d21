/*
 * Holds typed, final references to the header, hint text, input view and done button of the
 * change-phone layout, and creates that holder by inflating the layout or by binding a view
 * already built from it. Every static factory passes user_activity_change_phone to the
 * ViewDataBinding helpers, and the two overloads without a component fill in DataBindingUtil's
 * default. Views reach the fields only through the protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentuser.widget.CommonInputView;

public abstract class UserActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView hint;

  @NonNull
  public final CommonInputView inputView;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * The caller must resolve all four views before the super call, since the fields are final and
   * marked non-null; _localFieldCount sizes the base class's table of observed fields.
   */
  protected UserActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView header,
      TextView hint,
      CommonInputView inputView,
      AppCompatTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.hint = hint;
    this.inputView = inputView;
    this.tvDone = tvDone;
  }

  @NonNull
  public static UserActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through unchanged; attachToRoot true adds the inflated tree
    // to root.
    return ViewDataBinding.<UserActivityChangePhoneBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<UserActivityChangePhoneBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_change_phone, null, false, component);
  }

  public static UserActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityChangePhoneBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_change_phone);
  }
}
