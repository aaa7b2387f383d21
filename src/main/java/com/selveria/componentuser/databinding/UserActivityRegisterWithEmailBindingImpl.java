/*
 * Concrete binding for the register-with-email layout. It finds each view that has an id once,
 * hands them to the superclass as typed fields, and keeps a one-bit dirty flag that drives the
 * rebind cycle. The layout declares no variables and no observed fields, so a rebind only clears
 * the flag and changes no view. The public constructor maps the view tree before the private one
 * casts the array slots to their view types.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivityRegisterWithEmailBindingImpl extends UserActivityRegisterWithEmailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for the
   * root, so the ids use slots 1 to 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.tvRegisterTitle, 2);
    sViewsWithIds.put(R.id.tvRegisterHint, 3);
    sViewsWithIds.put(R.id.cl_country_code, 4);
    sViewsWithIds.put(R.id.tv_country_code_title, 5);
    sViewsWithIds.put(R.id.tv_country_code, 6);
    sViewsWithIds.put(R.id.comInputEmail, 7);
    sViewsWithIds.put(R.id.comInputCode, 8);
    sViewsWithIds.put(R.id.tvNext, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor calls invalidateAll, which
   * narrows it to the single bit this layout uses.
   */
  private long pendingFlags = -1L;

  public UserActivityRegisterWithEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private UserActivityRegisterWithEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view class in the layout. For example, bindings[7] is the view with
    // id comInputEmail and becomes emailInputView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.selveria.componentuser.widget.CommonCodeInputView) bindings[8]
        , (com.selveria.componentuser.widget.CommonInputView) bindings[7]
        , (com.selveria.componentuser.widget.LoginHeaderView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used to recognise the root. setRootTag then stores
    // this binding on the view so it can be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so requestRebind schedules a first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so nothing is stored and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock that invalidateAll uses, so hasPendingBindings returns
    // false until the next invalidation.
    synchronized(this) {
        pendingFlags = 0;
    }
  }
}
