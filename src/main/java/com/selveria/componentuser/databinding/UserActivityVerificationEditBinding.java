/*
 * Exposes the seven views of the user_activity_verification_edit layout as final typed fields,
 * among them the module's VerifyCodeEditView and a HeaderView title bar. It also provides static
 * inflate and bind factories for that layout. The plain overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand the layout
 * id to ViewDataBinding. A concrete subclass then supplies the views through the protected
 * constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentuser.widget.VerifyCodeEditView;

public abstract class UserActivityVerificationEditBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView titleBar;

  @NonNull
  public final TextView tvReceiveAccount;

  @NonNull
  public final TextView tvAttention;

  /**
   * Declared as VerifyCodeEditView, so the view under the matching id must be that class or a
   * subclass, or building the binding fails on the cast.
   */
  @NonNull
  public final VerifyCodeEditView verifyCodeView;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final LinearLayout llOtherMethod;

  @NonNull
  public final TextView tvSwitchMethod;

  /**
   * Arguments arrive in field order and are stored once. Swapping two TextView arguments would
   * compile but bind the wrong views, because four of the seven share that type.
   */
  protected UserActivityVerificationEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView titleBar,
      TextView tvReceiveAccount,
      TextView tvAttention,
      VerifyCodeEditView verifyCodeView,
      TextView tvTimeCount,
      LinearLayout llOtherMethod,
      TextView tvSwitchMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvReceiveAccount = tvReceiveAccount;
    this.tvAttention = tvAttention;
    this.verifyCodeView = verifyCodeView;
    this.tvTimeCount = tvTimeCount;
    this.llOtherMethod = llOtherMethod;
    this.tvSwitchMethod = tvSwitchMethod;
  }

  @NonNull
  public static UserActivityVerificationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component route into the four-argument factory.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerificationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<UserActivityVerificationEditBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_verification_edit, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerificationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerificationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false leave the inflated tree detached; the caller must add the binding's root view
    // itself.
    return ViewDataBinding.<UserActivityVerificationEditBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_verification_edit, null, false, component);
  }

  public static UserActivityVerificationEditBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerificationEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding the library returns for this layout id.
    return (UserActivityVerificationEditBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_verification_edit);
  }
}
