/*
 * Gives typed access to the member_fragment_referrals_search_result layout through a RecyclerView
 * and a SwipeRefreshLayout. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout id, and falls back to
 * DataBindingUtil's default component when none is given.
 * MemberFragmentReferralsSearchResultBindingImpl passes in both views through the protected
 * constructor.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selveria.componentmember.R;

public abstract class MemberFragmentReferralsSearchResultBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 (id recycler_view) of the array mapped in
   * MemberFragmentReferralsSearchResultBindingImpl.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Taken from slot 1 (id refresh_layout) of that same array.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The list comes before the refresh layout here, the reverse of their slot order, so callers
   * must keep this argument sequence.
   */
  protected MemberFragmentReferralsSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MemberFragmentReferralsSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the overload above routes through it, so a change here alters both paths.
   */
  @NonNull
  @Deprecated
  public static MemberFragmentReferralsSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the search-result layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MemberFragmentReferralsSearchResultBinding>inflateInternal(inflater, R.layout.member_fragment_referrals_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static MemberFragmentReferralsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberFragmentReferralsSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned view to a
    // parent itself.
    return ViewDataBinding.<MemberFragmentReferralsSearchResultBinding>inflateInternal(inflater, R.layout.member_fragment_referrals_search_result, null, false, component);
  }

  public static MemberFragmentReferralsSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentReferralsSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of member_fragment_referrals_search_result, since the
    // base bind works from that layout id.
    return (MemberFragmentReferralsSearchResultBinding)bind(component, view, R.layout.member_fragment_referrals_search_result);
  }
}
