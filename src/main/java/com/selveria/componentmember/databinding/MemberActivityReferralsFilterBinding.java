/*
 * Gives typed access to the views of the member_activity_referrals_filter layout, two buttons, six
 * RecyclerView lists, their row containers and expand icons among them, through public final
 * fields filled once by the protected constructor. Static inflate and bind methods route through
 * the data binding library, which builds the concrete subclass mapped to the layout id and lets it
 * pass the found views up to this class. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentmember.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract: the views are supplied by a subclass such as MemberActivityReferralsFilterBindingImpl,
 * and callers keep this type.
 */
public abstract class MemberActivityReferralsFilterBinding extends ViewDataBinding {
  /**
   * These fields are assigned only in the constructor and never change afterward, so a held
   * binding always refers to the views of one inflated tree.
   */
  @NonNull
  public final QMUIRoundButton btReset;

  @NonNull
  public final QMUIRoundButton btSave;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final ImageView ivActivityCloseExpand;

  @NonNull
  public final ImageView ivCloseExpand;

  @NonNull
  public final ImageView ivCountryCloseExpand;

  @NonNull
  public final ImageView ivLevelCloseExpand;

  @NonNull
  public final ImageView ivMarkupCloseExpand;

  @NonNull
  public final ImageView ivVerificationCloseExpand;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerActivity;

  @NonNull
  public final RecyclerView recyclerCountry;

  @NonNull
  public final RecyclerView recyclerLevel;

  @NonNull
  public final RecyclerView recyclerMarkup;

  @NonNull
  public final RecyclerView recyclerSince;

  @NonNull
  public final RecyclerView recyclerVerification;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlMarkup;

  @NonNull
  public final RelativeLayout rlSince;

  @NonNull
  public final RelativeLayout rlVerification;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View view;

  /**
   * Every argument after _localFieldCount is a view, given in the order the subclass passes them;
   * changing this list means changing that call in step.
   */
  protected MemberActivityReferralsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btReset, QMUIRoundButton btSave, HeaderView headView,
      ImageView ivActivityCloseExpand, ImageView ivCloseExpand, ImageView ivCountryCloseExpand,
      ImageView ivLevelCloseExpand, ImageView ivMarkupCloseExpand,
      ImageView ivVerificationCloseExpand, NestedScrollView nestedScrollView,
      RecyclerView recyclerActivity, RecyclerView recyclerCountry, RecyclerView recyclerLevel,
      RecyclerView recyclerMarkup, RecyclerView recyclerSince, RecyclerView recyclerVerification,
      RelativeLayout rlActivity, RelativeLayout rlCountry, RelativeLayout rlLevel,
      RelativeLayout rlMarkup, RelativeLayout rlSince, RelativeLayout rlVerification,
      TextView tvMore, View view) {
    // Passes component, root and local field count to ViewDataBinding, which must be constructed
    // before the fields here are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btReset = btReset;
    this.btSave = btSave;
    this.headView = headView;
    this.ivActivityCloseExpand = ivActivityCloseExpand;
    this.ivCloseExpand = ivCloseExpand;
    this.ivCountryCloseExpand = ivCountryCloseExpand;
    this.ivLevelCloseExpand = ivLevelCloseExpand;
    this.ivMarkupCloseExpand = ivMarkupCloseExpand;
    this.ivVerificationCloseExpand = ivVerificationCloseExpand;
    this.nestedScrollView = nestedScrollView;
    this.recyclerActivity = recyclerActivity;
    this.recyclerCountry = recyclerCountry;
    this.recyclerLevel = recyclerLevel;
    this.recyclerMarkup = recyclerMarkup;
    this.recyclerSince = recyclerSince;
    this.recyclerVerification = recyclerVerification;
    this.rlActivity = rlActivity;
    this.rlCountry = rlCountry;
    this.rlLevel = rlLevel;
    this.rlMarkup = rlMarkup;
    this.rlSince = rlSince;
    this.rlVerification = rlVerification;
    this.tvMore = tvMore;
    this.view = view;
  }

  @NonNull
  public static MemberActivityReferralsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberActivityReferralsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it provides layout parameters for the inflated root; attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberActivityReferralsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final step of the inflate overloads: inflateInternal inflates
    // R.layout.member_activity_referrals_filter via DataBindingUtil and returns the binding mapped
    // to that layout.
    return ViewDataBinding.<MemberActivityReferralsFilterBinding>inflateInternal(inflater, R.layout.member_activity_referrals_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberActivityReferralsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shorthand for the overload above with root null and attachToRoot false.
    return ViewDataBinding.<MemberActivityReferralsFilterBinding>inflateInternal(inflater, R.layout.member_activity_referrals_filter, null, false, component);
  }

  public static MemberActivityReferralsFilterBinding bind(@NonNull View view) {
    // Binds an already inflated view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberActivityReferralsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base class, so the result is cast to this type; the
    // layout id selects the binding class.
    return (MemberActivityReferralsFilterBinding)bind(component, view, R.layout.member_activity_referrals_filter);
  }
}
