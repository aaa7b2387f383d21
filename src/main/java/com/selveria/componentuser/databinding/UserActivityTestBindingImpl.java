/*
 * Concrete subclass of UserActivityTestBinding. One pass over the inflated tree fills a
 * sixteen-slot array; slots 1 to 15 go to the superclass fields, and slot 0, the root
 * LinearLayout, stays private. The class declares no variables or observed fields, so its only
 * state is a dirty-flag word. Construction and invalidateAll raise that word and request a rebind,
 * and executeBindings lowers it without touching any view. All access to the flag is made under
 * the instance lock.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserActivityTestBindingImpl extends UserActivityTestBinding  {

  /**
   * With no included layouts, mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Fifteen ids map to slots 1 through 15, and slot 0 is kept for the root. The array passed to
   * mapBindings therefore needs 16 entries, so adding a view here also means raising that count.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_title, 1);
    sViewsWithIds.put(com.selveria.componentuser.R.id.et_version, 2);
    sViewsWithIds.put(com.selveria.componentuser.R.id.et_zuhu, 3);
    sViewsWithIds.put(com.selveria.componentuser.R.id.switch_push, 4);
    sViewsWithIds.put(com.selveria.componentuser.R.id.open_web_view, 5);
    sViewsWithIds.put(com.selveria.componentuser.R.id.open_web_view_no_import, 6);
    sViewsWithIds.put(com.selveria.componentuser.R.id.header_view, 7);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_first_text, 8);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_second_text, 9);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_3_text, 10);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_4_text, 11);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_content, 12);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_name, 13);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_adid, 14);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_video, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * For example, the view with id tv_adid is stored at index 14 of the returned array and is later
   * cast to TextView.
   */
  public UserActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private UserActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in slot order and must agree with the types in the layout: slots 5 and 6 both
    // expect TableViewItem and slot 7 expects HeaderView, otherwise ClassCastException is thrown
    // here. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[4]
        , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[5]
        , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[6]
        , (com.selveria.basic.ui.widget.HeaderView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once mapping has used it.
    this.mboundView0.setTag(null);
    // Links root to this instance, so binding the same tree again finds this object.
    setRootTag(root);
    // Leaves one pass pending, which the library later runs through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resetting to 1 replaces the all-ones start value; hasPendingBindings only checks zero
        // versus non-zero.
        mDirtyFlags = 0x1L;
    }
    // The pass itself is deferred to the library's scheduler.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock as the writes, so a 64-bit write from another thread is never seen
    // half done.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true comes back for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, this callback can never see a change, so it reports none.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags to 0 is the whole pass; no view is updated from here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
