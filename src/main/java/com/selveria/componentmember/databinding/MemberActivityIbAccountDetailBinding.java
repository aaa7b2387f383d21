/*
 * Gives typed access to the views of the member_activity_ib_account_detail layout and provides
 * static factories to inflate or bind that layout. The factories without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts call
 * ViewDataBinding's inflateInternal or bind with this layout id, so the concrete subclass is
 * created and its constructor fills the final fields. The fields are public and never reassigned,
 * so a caller works with the same view instances for the binding's whole life.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager;
import com.selveria.componentmember.R;

public abstract class MemberActivityIbAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constTabIndicator;

  @NonNull
  public final HeaderView headerTitle;

  @NonNull
  public final DrawerCompatMagicIndicator tabIndicator;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollLayout scrollLayout;

  @NonNull
  public final AppCompatTextView accountLabel;

  @NonNull
  public final AppCompatTextView accountNameText;

  @NonNull
  public final AppCompatTextView activityNameText;

  @NonNull
  public final AppCompatTextView activityValueText;

  @NonNull
  public final AppCompatTextView balanceNameText;

  @NonNull
  public final PriceTextView balanceValueText;

  @NonNull
  public final AppCompatTextView equityNameText;

  @NonNull
  public final PriceTextView equityValueText;

  @NonNull
  public final AppCompatTextView sinceNameText;

  @NonNull
  public final AppCompatTextView sinceValueText;

  @NonNull
  public final AppCompatTextView tabContentText;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final AppCompatTextView useridText;

  @NonNull
  public final NoTouchScrollViewpager viewPager;

  /**
   * Receives the 22 views that the subclass located and stores each one in its field. The subclass
   * must pass them in exactly this order, because many neighbouring parameters share the
   * AppCompatTextView type and a swap would compile silently.
   */
  protected MemberActivityIbAccountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constTabIndicator, HeaderView headerTitle,
      DrawerCompatMagicIndicator tabIndicator, ImageView avatarImage, ImageView moreImage,
      DividerLine divider, SwipeRefreshLayout refreshLayout, NestedScrollLayout scrollLayout,
      AppCompatTextView accountLabel, AppCompatTextView accountNameText,
      AppCompatTextView activityNameText, AppCompatTextView activityValueText,
      AppCompatTextView balanceNameText, PriceTextView balanceValueText,
      AppCompatTextView equityNameText, PriceTextView equityValueText,
      AppCompatTextView sinceNameText, AppCompatTextView sinceValueText,
      AppCompatTextView tabContentText, AppCompatTextView userNameText,
      AppCompatTextView useridText, NoTouchScrollViewpager viewPager) {
    // The superclass must be initialised with the component, root and local field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.constTabIndicator = constTabIndicator;
    this.headerTitle = headerTitle;
    this.tabIndicator = tabIndicator;
    this.avatarImage = avatarImage;
    this.moreImage = moreImage;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.scrollLayout = scrollLayout;
    this.accountLabel = accountLabel;
    this.accountNameText = accountNameText;
    this.activityNameText = activityNameText;
    this.activityValueText = activityValueText;
    this.balanceNameText = balanceNameText;
    this.balanceValueText = balanceValueText;
    this.equityNameText = equityNameText;
    this.equityValueText = equityValueText;
    this.sinceNameText = sinceNameText;
    this.sinceValueText = sinceValueText;
    this.tabContentText = tabContentText;
    this.userNameText = userNameText;
    this.useridText = useridText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MemberActivityIbAccountDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, by way of the default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberActivityIbAccountDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must place the root view in a
    // container itself.
    return inflateInternal(inflater, R.layout.member_activity_ib_account_detail, null, false, component);
  }

  @NonNull
  public static MemberActivityIbAccountDetailBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking variant with the default component, keeping the parent and
    // attach choice unchanged.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberActivityIbAccountDetailBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
    // the root is also added to the parent.
    return inflateInternal(inflater, R.layout.member_activity_ib_account_detail, root, attachToRoot, component);
  }

  public static MemberActivityIbAccountDetailBinding bindView(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberActivityIbAccountDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of member_activity_ib_account_detail, because
    // bind chooses the binding class from that layout id.
    return (MemberActivityIbAccountDetailBinding) bind(component, view, R.layout.member_activity_ib_account_detail);
  }
}
