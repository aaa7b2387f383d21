/*
 * Concrete binding for app_activity_maintenance_page. It locates the root ConstraintLayout and
 * five id'd views through mapBindings, forwards the five to the parent's public fields, and keeps
 * the root in its own field. It has no variables or observed fields, so its only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.selveria.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppActivityMaintenancePageBindingImpl extends AppActivityMaintenancePageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selveria.standard.R.id.rl_icon, 1);
    sViewsWithIds.put(com.selveria.standard.R.id.tv_title, 2);
    sViewsWithIds.put(com.selveria.standard.R.id.tv_content, 3);
    sViewsWithIds.put(com.selveria.standard.R.id.ll_time, 4);
    sViewsWithIds.put(com.selveria.standard.R.id.tv_time, 5);
  }
  /**
   * Index 0 of the bindings array. The root has no id, so it is held here rather than as a public
   * field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AppActivityMaintenancePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 and indices 1 to 5 as mapped by id above. For example, tv_time
    // lands in bindings[5] and becomes tvTime.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AppActivityMaintenancePageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with bit 0 dirty and requests a rebind, so hasPendingBindings answers true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
