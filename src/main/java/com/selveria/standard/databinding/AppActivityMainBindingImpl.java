/*
 * Concrete binding for app_activity_main. It finds the tagged root and five id'd views in one
 * mapBindings pass, hands them to the parent's fields, and tracks pending work with a single dirty
 * bit. The layout binds no variables, so a rebind only clears the flag.
 */
package com.selveria.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppActivityMainBindingImpl extends AppActivityMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selveria.standard.R.id.root_view, 1);
    sViewsWithIds.put(com.selveria.standard.R.id.viewpager, 2);
    sViewsWithIds.put(com.selveria.standard.R.id.line, 3);
    sViewsWithIds.put(com.selveria.standard.R.id.bottomTabLayout, 4);
    sViewsWithIds.put(com.selveria.standard.R.id.drawer_container, 5);
  }

  public AppActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 is the root at index 0 plus the five ids registered above. The root
    // itself is the FmDrawerLayout that is passed as drawer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AppActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selveria.basic.ui.widget.bottomtab.BottomTabLayout) bindings[4]
        , (com.selveria.basic.ui.widget.FmDrawerLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.drawer.setTag(null);
    setRootTag(root);
    // The field initializer set all bits, and this call leaves only bit 0 set and requests a
    // rebind. executeBindings later resets the flag to 0, after which hasPendingBindings returns
    // false.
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
