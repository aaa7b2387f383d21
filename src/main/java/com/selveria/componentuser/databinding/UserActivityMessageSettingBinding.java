/*
 * Holds typed references to the views of the user_activity_message_setting layout: a header, a
 * LinearLayout, two SwitchButton toggles and two text views. The component-free inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to deprecated overloads, which
 * alone reach ViewDataBinding with R.layout.user_activity_message_setting. The constructor only
 * copies its arguments into final fields.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentuser.R;

public abstract class UserActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final HeaderView tradeHeader;

  @NonNull
  public final SwitchButton imSwitch;

  @NonNull
  public final SwitchButton pushSwitch;

  @NonNull
  public final AppCompatTextView innerImNotifyText;

  @NonNull
  public final AppCompatTextView settingNotifyText;

  protected UserActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout notificationLayout, HeaderView tradeHeader,
      SwitchButton imSwitch, SwitchButton pushSwitch, AppCompatTextView innerImNotifyText,
      AppCompatTextView settingNotifyText) {
    // The base class is set up with the root and observed field count before any of the six view
    // fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationLayout = notificationLayout;
    this.tradeHeader = tradeHeader;
    // imSwitch and pushSwitch share the SwitchButton type, so only the argument order keeps them
    // from being swapped.
    this.imSwitch = imSwitch;
    this.pushSwitch = pushSwitch;
    this.innerImNotifyText = innerImNotifyText;
    this.settingNotifyText = settingNotifyText;
  }

  @NonNull
  public static UserActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and otherwise behaves like the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false produce a detached root with no layout parameters taken
    // from a container. The cast to this type fails if the layout maps to another binding class.
    return (UserActivityMessageSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_message_setting, null, false, bindingComponent);
  }

  @NonNull
  public static UserActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only shapes
    // their layout parameters.
    return (UserActivityMessageSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_message_setting, root, attachToRoot, bindingComponent);
  }

  public static UserActivityMessageSettingBinding bind(@NonNull View view) {
    // Works only on the root view of an already inflated user_activity_message_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityMessageSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserActivityMessageSettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_activity_message_setting);
  }
}
