/*
 * Gives typed access to the member_fragment_personal layout through its single RecyclerView field.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind
 * with this layout id. Overloads without a component pass DataBindingUtil's default one.
 * MemberFragmentPersonalBindingImpl fills the field through the protected constructor from the
 * view mapBindings finds.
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

public abstract class MemberFragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected MemberFragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once at construction; the field is final, so callers can keep the reference for the
    // binding's lifetime.
    this.recycler = recycler;
  }

  @NonNull
  public static MemberFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although it is marked deprecated, the non-deprecated overload above delegates here, so a
   * change here affects both.
   */
  @NonNull
  @Deprecated
  public static MemberFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates member_fragment_personal into root, adding the view to root only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<MemberFragmentPersonalBinding>inflateInternal(inflater, R.layout.member_fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static MemberFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<MemberFragmentPersonalBinding>inflateInternal(inflater, R.layout.member_fragment_personal, null, false, component);
  }

  public static MemberFragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id; the cast relies on the view
    // being this layout's root.
    return (MemberFragmentPersonalBinding)bind(component, view, R.layout.member_fragment_personal);
  }
}
