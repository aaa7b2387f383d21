/*
 * Gives typed access to the fifteen views of the user_activity_test layout, made up of text views,
 * edit texts, a switch button, table rows and a header, and offers static ways to build or attach
 * that layout. A concrete subclass finds those views in the inflated tree and passes them to the
 * protected constructor, which stores each one in a final field. The inflate and bind methods give
 * R.layout.user_activity_test to ViewDataBinding and cast the binding it creates to this type. The
 * undeprecated variants use the default binding component and forward to the deprecated ones that
 * take it as an argument.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.itemview.TableViewItem;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentuser.R;

public abstract class UserActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Both edit texts are plain EditText views, so their input is read directly from the views
   * rather than through binding variables.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TableViewItem openWebView;

  @NonNull
  public final TableViewItem openWebViewNoImport;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final AppCompatTextView fifthTextView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tvAdid;

  @NonNull
  public final AppCompatTextView tvVideo;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields to track. The
   * fifteen views must be passed in this exact order, because each argument is assigned
   * positionally to its field.
   */
  protected UserActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, EditText editText, EditText secondEditText, SwitchButton switchButton,
      TableViewItem openWebView, TableViewItem openWebViewNoImport, HeaderView headerView,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, AppCompatTextView fourthTextView,
      AppCompatTextView fifthTextView, TextView labelText, TextView tvAdid,
      AppCompatTextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.editText = editText;
    this.secondEditText = secondEditText;
    this.switchButton = switchButton;
    this.openWebView = openWebView;
    this.openWebViewNoImport = openWebViewNoImport;
    this.headerView = headerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.labelText = labelText;
    this.tvAdid = tvAdid;
    this.tvVideo = tvVideo;
  }

  /**
   * Binds an already inflated tree using the default component; the view must be the root of
   * user_activity_test.
   */
  public static UserActivityTestBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityTestBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the binding created for this layout id is a subclass of this type.
    return (UserActivityTestBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.user_activity_test);
  }

  @NonNull
  public static UserActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the root's layout params are resolved
    // only when the caller adds it to a container.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityTestBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with a null root that flag has no effect.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityTestBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (UserActivityTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_test, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityTestBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Equivalent to inflateWithParentAndComponent with a null root and attachToRoot false.
    return (UserActivityTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_test, null, false, _bindingComponent);
  }
}
