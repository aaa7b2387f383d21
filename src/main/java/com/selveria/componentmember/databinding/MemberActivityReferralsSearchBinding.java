/*
 * Declares the typed view references for the referrals search screen and the static entry points
 * that inflate or bind its layout. Every inflate and bind overload ends in ViewDataBinding with
 * layout member_activity_referrals_search. The overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor, which only stores them in final fields.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentmember.R;

public abstract class MemberActivityReferralsSearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView historyRView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvHistoryDefault;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * The views arrive in the order the fields are declared. Callers must keep that order, because
   * btnSearch and tvHistoryTitle are both TextView and a swap would still compile.
   */
  protected MemberActivityReferralsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, ConstraintLayout clHeader, LinearLayout clSearch,
      EditText etSearch, FrameLayout flContainer, RecyclerView historyRView,
      AppCompatImageView ivDelete, AppCompatTextView tvHistoryDefault, TextView tvHistoryTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is handed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.clHeader = clHeader;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.historyRView = historyRView;
    this.ivDelete = ivDelete;
    this.tvHistoryDefault = tvHistoryDefault;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @NonNull
  public static MemberActivityReferralsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberActivityReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // layout parameters that need a parent are not applied.
    return ViewDataBinding.<MemberActivityReferralsSearchBinding>inflateInternal(inflater, R.layout.member_activity_referrals_search, null, false, component);
  }

  @NonNull
  public static MemberActivityReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberActivityReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.<MemberActivityReferralsSearchBinding>inflateInternal(inflater, R.layout.member_activity_referrals_search, root, attachToRoot, component);
  }

  public static MemberActivityReferralsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberActivityReferralsSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for this layout id from an already inflated view. The cast throws
    // ClassCastException if the returned binding is of another type.
    return (MemberActivityReferralsSearchBinding)bind(component, view, R.layout.member_activity_referrals_search);
  }
}
