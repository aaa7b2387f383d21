/*
 * Gives typed access to the views of the user_activity_setting layout: two switch buttons, seven
 * table rows, a header and a logout button. It also offers static ways to build or attach that
 * layout. The protected constructor receives the views from a concrete subclass and stores each
 * one in a final field. Every factory passes R.layout.user_activity_setting to ViewDataBinding and
 * casts the binding that comes back to this type. The undeprecated factories fill in the default
 * binding component and delegate to the deprecated ones.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.itemview.TableViewItem;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentuser.R;

public abstract class UserActivitySettingBinding extends ViewDataBinding {
  /**
   * UserActivitySettingBindingImpl fills this from slot 6 (id item_switch_button_close) and
   * soundSwitch from slot 7 (id item_switch_button_sound).
   */
  @NonNull
  public final SwitchButton closeSwitch;

  @NonNull
  public final SwitchButton soundSwitch;

  @NonNull
  public final TableViewItem settingClearCache;

  /**
   * Set from slot 1, whose id is setting_header, even though the field is named headerView.
   */
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TableViewItem settingLanguage;

  @NonNull
  public final TableViewItem settingLoginInfo;

  /**
   * Declared as a plain Button; it is the view with id setting_logout, in slot 11.
   */
  @NonNull
  public final Button settingLogout;

  @NonNull
  public final TableViewItem settingMessageSetting;

  @NonNull
  public final TableViewItem settingTest;

  @NonNull
  public final TableViewItem settingTheme;

  @NonNull
  public final TableViewItem settingVersion;

  /**
   * Eleven views in this parameter order. The subclass's cast list must follow it exactly, or
   * views land in the wrong fields or fail their casts.
   */
  protected UserActivitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton closeSwitch, SwitchButton soundSwitch,
      TableViewItem settingClearCache, HeaderView headerView, TableViewItem settingLanguage,
      TableViewItem settingLoginInfo, Button settingLogout, TableViewItem settingMessageSetting,
      TableViewItem settingTest, TableViewItem settingTheme, TableViewItem settingVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSwitch = closeSwitch;
    this.soundSwitch = soundSwitch;
    this.settingClearCache = settingClearCache;
    this.headerView = headerView;
    this.settingLanguage = settingLanguage;
    this.settingLoginInfo = settingLoginInfo;
    this.settingLogout = settingLogout;
    this.settingMessageSetting = settingMessageSetting;
    this.settingTest = settingTest;
    this.settingTheme = settingTheme;
    this.settingVersion = settingVersion;
  }

  /**
   * Wraps a tree already inflated from user_activity_setting, using the default component.
   */
  public static UserActivitySettingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySettingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (UserActivitySettingBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.user_activity_setting);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with a null parent.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySettingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, adding the tree to it when attachToRoot is true.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySettingBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (UserActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_setting, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivitySettingBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the returned root has no parent.
    return (UserActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_setting, null, false, _bindingComponent);
  }
}
