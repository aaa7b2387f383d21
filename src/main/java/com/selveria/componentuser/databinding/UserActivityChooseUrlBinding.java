/*
 * Exposes the views of the URL-choice layout as typed final fields: a header, a radio group with
 * three radio buttons, a text field, a switch and a language text. It builds the holder by
 * inflating user_activity_choose_url or by binding an existing view made from it, always through
 * ViewDataBinding's helpers, with the component-less overloads supplying DataBindingUtil's
 * default. Reading which radio button is checked or what the text field holds is left to callers
 * through these fields.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.EditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.basic.ui.widget.HeaderView;

public abstract class UserActivityChooseUrlBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView titleHeader;

  @NonNull
  public final RadioGroup chooseUrlGroup;

  @NonNull
  public final RadioButton releaseRadio;

  @NonNull
  public final RadioButton debugRadio;

  @NonNull
  public final RadioButton personalRadio;

  @NonNull
  public final EditText flutterProxyEdit;

  @NonNull
  public final SwitchCompat hotUpdateSwitch;

  @NonNull
  public final TextView settingLanguage;

  /**
   * The three RadioButton parameters share a type, so their order, release, debug, personal, must
   * match the caller's; a swap compiles but wires the wrong button.
   */
  protected UserActivityChooseUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView titleHeader,
      RadioGroup chooseUrlGroup,
      RadioButton releaseRadio,
      RadioButton debugRadio,
      RadioButton personalRadio,
      EditText flutterProxyEdit,
      SwitchCompat hotUpdateSwitch,
      TextView settingLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleHeader = titleHeader;
    this.chooseUrlGroup = chooseUrlGroup;
    this.releaseRadio = releaseRadio;
    this.debugRadio = debugRadio;
    this.personalRadio = personalRadio;
    this.flutterProxyEdit = flutterProxyEdit;
    this.hotUpdateSwitch = hotUpdateSwitch;
    this.settingLanguage = settingLanguage;
  }

  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false still applies that parent's layout
    // parameters to the new root.
    return ViewDataBinding.<UserActivityChooseUrlBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_choose_url, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<UserActivityChooseUrlBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_choose_url, null, false, component);
  }

  public static UserActivityChooseUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChooseUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding class to construct for view.
    return (UserActivityChooseUrlBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_choose_url);
  }
}
