/*
 * Holds typed references to the views of the user_activity_login_info layout: an avatar, its
 * ConstraintLayout container, a header, an image and six TableViewItem rows. Static inflate and
 * bind overloads without a component argument supply DataBindingUtil's default component and
 * delegate to deprecated overloads, which call ViewDataBinding with
 * R.layout.user_activity_login_info. The constructor stores only what it receives, so the caller's
 * argument order alone decides which view ends up in which field.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.AvatarViewPlus;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.itemview.TableViewItem;
import com.selveria.componentuser.R;

public abstract class UserActivityLoginInfoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarViewPlus avPic;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final HeaderView settingHeader;

  @NonNull
  public final ImageView table4Image;

  @NonNull
  public final TableViewItem tvEmail;

  @NonNull
  public final TableViewItem tvName;

  @NonNull
  public final TableViewItem tvPassword;

  @NonNull
  public final TableViewItem tvPhone;

  @NonNull
  public final TableViewItem tvCountry;

  @NonNull
  public final TableViewItem tvUserId;

  /**
   * The argument order must match the subclass's casts. Six of the arguments are TableViewItem, so
   * a reordering would compile but swap rows, for example tvUserId with tvCountry.
   */
  protected UserActivityLoginInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarViewPlus avPic, ConstraintLayout clPic,
      HeaderView settingHeader, ImageView table4Image, TableViewItem tvEmail,
      TableViewItem tvName, TableViewItem tvPassword, TableViewItem tvPhone,
      TableViewItem tvCountry, TableViewItem tvUserId) {
    // The root and the observed field count go to the base class first, and then each view is
    // assigned once to its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.avPic = avPic;
    this.clPic = clPic;
    this.settingHeader = settingHeader;
    this.table4Image = table4Image;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvCountry = tvCountry;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so this is the usual call when no custom binding
    // component is installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, then casts the result. The cast throws
    // ClassCastException if the layout resolves to a binding of another class.
    return (UserActivityLoginInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_login_info, null, false, bindingComponent);
  }

  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the new
    // tree is added to root.
    return (UserActivityLoginInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_login_info, root, attachToRoot, bindingComponent);
  }

  public static UserActivityLoginInfoBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated user_activity_login_info layout, because the
    // lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserActivityLoginInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_activity_login_info);
  }
}
