/*
 * Exposes typed references to the views of the member_activity_refer_friend layout and offers
 * static factories to inflate or bind it. The default-component factories forward to their
 * deprecated component-taking counterparts, and those call ViewDataBinding's inflateInternal or
 * bind with this layout id. The concrete subclass fills every final field once, through the
 * protected constructor.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome_export.ui.widget.HomeRecyclerView;
import com.selveria.componentmember.R;

public abstract class MemberActivityReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clReferrers;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView referLogoImage;

  @NonNull
  public final AppCompatImageView rewardsArrowImage;

  @NonNull
  public final HomeRecyclerView referralsRecycler;

  @NonNull
  public final HomeRecyclerView shopRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * topInfo is a ConstraintLayout, like the three containers declared above it.
   */
  @NonNull
  public final ConstraintLayout topInfo;

  @NonNull
  public final TextView inviteNowText;

  @NonNull
  public final AppCompatTextView referContentText;

  @NonNull
  public final AppCompatTextView referTitleText;

  @NonNull
  public final TextView referralsCountText;

  @NonNull
  public final TextView rewardPointText;

  @NonNull
  public final TextView rewardSubtitleText;

  @NonNull
  public final TextView rewardTitleText;

  /**
   * Declared as a plain View, so a caller that needs more specific behaviour must cast it.
   */
  @NonNull
  public final View rewardsView;

  /**
   * Stores the 18 views that the subclass passes, in this parameter order. Several neighbouring
   * parameters share the TextView or ConstraintLayout type, so a misordered argument would compile
   * and bind the wrong view.
   */
  protected MemberActivityReferFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clReferrers,
      ConstraintLayout clReward, ImageView backImage, ImageView referLogoImage,
      AppCompatImageView rewardsArrowImage, HomeRecyclerView referralsRecycler,
      HomeRecyclerView shopRecycler, NestedScrollView scrollView, ConstraintLayout topInfo,
      TextView inviteNowText, AppCompatTextView referContentText,
      AppCompatTextView referTitleText, TextView referralsCountText, TextView rewardPointText,
      TextView rewardSubtitleText, TextView rewardTitleText, View rewardsView) {
    // The superclass is initialised with the component, root and local field count before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clReferrers = clReferrers;
    this.clReward = clReward;
    this.backImage = backImage;
    this.referLogoImage = referLogoImage;
    this.rewardsArrowImage = rewardsArrowImage;
    this.referralsRecycler = referralsRecycler;
    this.shopRecycler = shopRecycler;
    this.scrollView = scrollView;
    this.topInfo = topInfo;
    this.inviteNowText = inviteNowText;
    this.referContentText = referContentText;
    this.referTitleText = referTitleText;
    this.referralsCountText = referralsCountText;
    this.rewardPointText = rewardPointText;
    this.rewardSubtitleText = rewardSubtitleText;
    this.rewardTitleText = rewardTitleText;
    this.rewardsView = rewardsView;
  }

  @NonNull
  public static MemberActivityReferFriendBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, using the default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberActivityReferFriendBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return inflateInternal(inflater, R.layout.member_activity_refer_friend, null, false, component);
  }

  @NonNull
  public static MemberActivityReferFriendBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberActivityReferFriendBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
    // the root is also added to it.
    return inflateInternal(inflater, R.layout.member_activity_refer_friend, root, attachToRoot, component);
  }

  public static MemberActivityReferFriendBinding bindView(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberActivityReferFriendBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of member_activity_refer_friend, because bind
    // selects the binding class from that layout id.
    return (MemberActivityReferFriendBinding) bind(component, view, R.layout.member_activity_refer_friend);
  }
}
