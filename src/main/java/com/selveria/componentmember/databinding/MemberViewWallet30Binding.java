/*
 * Gives typed access to the views of the member_view_wallet_30 layout: two container layouts, a
 * title icon and title text, and a USD value, time and label. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in the base
 * bind. Where no component is given, DataBindingUtil.getDefaultComponent is used. A subclass
 * supplies the views once through the protected constructor, which stores them in final fields.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;

public abstract class MemberViewWallet30Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tutorialsLayout;

  @NonNull
  public final ConstraintLayout walletUsdLayout;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView usdTimeText;

  @NonNull
  public final PriceTextView usdValueText;

  @NonNull
  public final AppCompatTextView walletUsdText;

  /**
   * Both ConstraintLayout parameters come first and share a type, so a subclass that swaps
   * tutorialsLayout and walletUsdLayout still compiles while the fields point at the wrong
   * containers.
   */
  protected MemberViewWallet30Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tutorialsLayout, ConstraintLayout walletUsdLayout,
      AppCompatImageView titleIcon, AppCompatTextView titleText, TextView usdTimeText,
      PriceTextView usdValueText, AppCompatTextView walletUsdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialsLayout = tutorialsLayout;
    this.walletUsdLayout = walletUsdLayout;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.usdTimeText = usdTimeText;
    this.usdValueText = usdValueText;
    this.walletUsdText = walletUsdText;
  }

  @NonNull
  public static MemberViewWallet30Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, by way of the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberViewWallet30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberViewWallet30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides the layout params. The inflated view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<MemberViewWallet30Binding>inflateInternal(inflater, R.layout.member_view_wallet_30, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberViewWallet30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root has no parent layout params.
    return ViewDataBinding.<MemberViewWallet30Binding>inflateInternal(inflater, R.layout.member_view_wallet_30, null, false, component);
  }

  public static MemberViewWallet30Binding bind(@NonNull View view) {
    // Expects the root view of member_view_wallet_30, because the layout id drives the base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberViewWallet30Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this binding type.
    return (MemberViewWallet30Binding)bind(component, view, R.layout.member_view_wallet_30);
  }
}
