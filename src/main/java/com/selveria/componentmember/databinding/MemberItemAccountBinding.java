/*
 * Abstract binding for the member_item_account layout that exposes twenty-five views as final
 * fields: text and price views, two AppCompatTextView tags, an icon, a divider, a ConstraintLayout
 * and six LinearLayoutCompat rows. The constructor is the single place these fields are set, so a
 * subclass must supply every view in the declared order. Static inflate overloads reach
 * inflateInternal with the layout id and bind overloads reach the base bind, using
 * DataBindingUtil.getDefaultComponent() when no component is passed, and each result is cast to
 * this type.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;

public abstract class MemberItemAccountBinding extends ViewDataBinding {
  /**
   * PriceTextView fields are only held here; this binding does no formatting of their content.
   */
  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PriceTextView secondPriceText;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final LinearLayoutCompat rowLayout1;

  @NonNull
  public final LinearLayoutCompat rowLayout2;

  @NonNull
  public final LinearLayoutCompat rowLayout3;

  @NonNull
  public final LinearLayoutCompat rowLayout4;

  @NonNull
  public final LinearLayoutCompat rowLayout5;

  @NonNull
  public final LinearLayoutCompat rowLayout6;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final PriceTextView priceText2;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final AppCompatTextView tagText1;

  @NonNull
  public final PriceTextView priceText3;

  @NonNull
  public final AppCompatTextView tagText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final PriceTextView priceText4;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final PriceTextView priceText5;

  /**
   * Several parameters share a type, for example the six LinearLayoutCompat rows and the TextView
   * labels, so passing two of them in the wrong order compiles and silently binds the wrong views.
   */
  protected MemberItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceTextView priceText, TextView titleText, ConstraintLayout rootLayout,
      PriceTextView secondPriceText, TextView firstValueText, TextView secondValueText,
      ImageView iconImage, DividerLine dividerLine, LinearLayoutCompat rowLayout1,
      LinearLayoutCompat rowLayout2, LinearLayoutCompat rowLayout3, LinearLayoutCompat rowLayout4,
      LinearLayoutCompat rowLayout5, LinearLayoutCompat rowLayout6, TextView labelText1,
      PriceTextView priceText2, TextView labelText2, AppCompatTextView tagText1,
      PriceTextView priceText3, AppCompatTextView tagText2, TextView labelText3,
      PriceTextView priceText4, TextView labelText4, TextView labelText5,
      PriceTextView priceText5) {
    // The base class is set up first; each following assignment copies one argument into its
    // matching final field, so no field changes after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.secondPriceText = secondPriceText;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.iconImage = iconImage;
    this.dividerLine = dividerLine;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.labelText1 = labelText1;
    this.priceText2 = priceText2;
    this.labelText2 = labelText2;
    this.tagText1 = tagText1;
    this.priceText3 = priceText3;
    this.tagText2 = tagText2;
    this.labelText3 = labelText3;
    this.priceText4 = priceText4;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.priceText5 = priceText5;
  }

  @NonNull
  public static MemberItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, so layout parameters on the layout's
    // root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here; inflateInternal inflates member_item_account and
    // returns the binding created for it, cast to this type.
    return ViewDataBinding.<MemberItemAccountBinding>inflateInternal(inflater, R.layout.member_item_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberItemAccountBinding>inflateInternal(inflater, R.layout.member_item_account, null, false, component);
  }

  public static MemberItemAccountBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument goes to the base bind unchanged, so a null component is passed
    // through as given.
    return (MemberItemAccountBinding)bind(component, view, R.layout.member_item_account);
  }
}
