/*
 * Gives typed access to the 22 id-bearing views of social_pop_calendar_filter. These are four
 * ConstraintLayout groups, one icon, one check image and one label for each of the low, medium and
 * high impact levels, the impact and region titles, a select-all label, the region recycler, an
 * apply text, a dismiss icon and three divider lines. Static factories inflate the layout or bind
 * to its existing root through ViewDataBinding, and those without a component argument pass the
 * default. Every field is final and set once in the constructor.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componentsocial.R;

public abstract class SocialPopCalendarFilterBinding extends ViewDataBinding {
  /**
   * Four groups share this type. They differ only by id, so the subclass must pass each one in the
   * right position.
   */
  @NonNull
  public final ConstraintLayout impactGroup;

  @NonNull
  public final ConstraintLayout impactHighGroup;

  @NonNull
  public final ConstraintLayout impactLowGroup;

  @NonNull
  public final ConstraintLayout impactMediumGroup;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final ImageView highIcon;

  /**
   * Each level has a separate check image besides its icon. For example, highIcon and highCheck
   * are distinct views.
   */
  @NonNull
  public final ImageView highCheck;

  @NonNull
  public final ImageView lowIcon;

  @NonNull
  public final ImageView lowCheck;

  @NonNull
  public final ImageView mediumIcon;

  @NonNull
  public final ImageView mediumCheck;

  /**
   * The region list is the only recycler in this layout.
   */
  @NonNull
  public final MaxHeightRecyclerView regionRecycler;

  /**
   * The apply control is a TextView, so any click handling is set on it as on a plain view.
   */
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView highLabel;

  @NonNull
  public final TextView lowLabel;

  @NonNull
  public final TextView mediumLabel;

  /**
   * The select-all label is a separate TextView from the region title.
   */
  @NonNull
  public final TextView selectAllLabel;

  @NonNull
  public final TextView impactTitle;

  @NonNull
  public final TextView regionTitle;

  /**
   * The three dividers share one type, so their order matters as much as that of the groups.
   */
  @NonNull
  public final DividerLine impactDivider;

  @NonNull
  public final DividerLine midDivider;

  @NonNull
  public final DividerLine regionDivider;

  /**
   * Takes the 22 views in a fixed order that the subclass must match. Runs of the same type sit
   * next to each other, for example seven ImageViews and then seven TextViews after the recycler.
   * Swapping two of them, such as highIcon and highCheck, still compiles but wires the wrong view
   * to the field.
   */
  protected SocialPopCalendarFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout impactGroup, ConstraintLayout impactHighGroup,
      ConstraintLayout impactLowGroup, ConstraintLayout impactMediumGroup, ImageView dismissIcon,
      ImageView highIcon, ImageView highCheck, ImageView lowIcon, ImageView lowCheck,
      ImageView mediumIcon, ImageView mediumCheck, MaxHeightRecyclerView regionRecycler,
      TextView applyButton, TextView highLabel, TextView lowLabel, TextView mediumLabel,
      TextView selectAllLabel, TextView impactTitle, TextView regionTitle,
      DividerLine impactDivider, DividerLine midDivider, DividerLine regionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.impactGroup = impactGroup;
    this.impactHighGroup = impactHighGroup;
    this.impactLowGroup = impactLowGroup;
    this.impactMediumGroup = impactMediumGroup;
    this.dismissIcon = dismissIcon;
    this.highIcon = highIcon;
    this.highCheck = highCheck;
    this.lowIcon = lowIcon;
    this.lowCheck = lowCheck;
    this.mediumIcon = mediumIcon;
    this.mediumCheck = mediumCheck;
    this.regionRecycler = regionRecycler;
    this.applyButton = applyButton;
    this.highLabel = highLabel;
    this.lowLabel = lowLabel;
    this.mediumLabel = mediumLabel;
    this.selectAllLabel = selectAllLabel;
    this.impactTitle = impactTitle;
    this.regionTitle = regionTitle;
    this.impactDivider = impactDivider;
    this.midDivider = midDivider;
    this.regionDivider = regionDivider;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not applied.
   */
  @NonNull
  public static SocialPopCalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialPopCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Takes this layout's resource id, passes a null parent and no attachment, and returns the
    // typed binding.
    return ViewDataBinding.<SocialPopCalendarFilterBinding>inflateInternal(inflater, R.layout.social_pop_calendar_filter, null, false, bindingComponent);
  }

  /**
   * Prefer this overload when a parent exists, so the root's layout parameters match that parent.
   */
  @NonNull
  public static SocialPopCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialPopCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the hierarchy becomes a child of root.
    return ViewDataBinding.<SocialPopCalendarFilterBinding>inflateInternal(inflater, R.layout.social_pop_calendar_filter, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a root that was already inflated from this layout instead of inflating a new one.
   */
  public static SocialPopCalendarFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialPopCalendarFilterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed by this layout's id, and its result is cast to this type.
    return (SocialPopCalendarFilterBinding)bind(bindingComponent, view, R.layout.social_pop_calendar_filter);
  }
}
