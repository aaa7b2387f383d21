/*
 * Gives typed access to the member_fragment_ref layout through its RecyclerView field. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or the base bind with
 * this layout id, and DataBindingUtil's default component is used when none is given.
 * MemberFragmentRefBindingImpl supplies the view through the protected constructor.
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
import com.selveria.componentmember.R;

public abstract class MemberFragmentRefBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected MemberFragmentRefBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, taken from slot 1 of the array MemberFragmentRefBindingImpl maps.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MemberFragmentRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the overload above routes through it, so edits here change both inflate
   * paths.
   */
  @NonNull
  @Deprecated
  public static MemberFragmentRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates member_fragment_ref into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MemberFragmentRefBinding>inflateInternal(inflater, R.layout.member_fragment_ref, root, attachToRoot, component);
  }

  @NonNull
  public static MemberFragmentRefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberFragmentRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<MemberFragmentRefBinding>inflateInternal(inflater, R.layout.member_fragment_ref, null, false, component);
  }

  public static MemberFragmentRefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentRefBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of member_fragment_ref, since the base bind builds a
    // binding for that layout id.
    return (MemberFragmentRefBinding)bind(component, view, R.layout.member_fragment_ref);
  }
}
