/*
 * Concrete binding for the setting layout, whose root is a LinearLayout. The public constructor
 * maps the view tree into an array sized for the root plus the eleven ids below. The private
 * constructor casts those slots into the superclass's typed fields and starts the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share one flag under the binding's lock,
 * and a rebind changes no view because the layout binds no variables.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivitySettingBindingImpl extends UserActivitySettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot from 1 to 11; mapBindings leaves slot 0 for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.setting_header, 1);
    sViewsWithIds.put(R.id.setting_login_info, 2);
    sViewsWithIds.put(R.id.setting_message_setting, 3);
    sViewsWithIds.put(R.id.setting_language, 4);
    sViewsWithIds.put(R.id.setting_theme, 5);
    sViewsWithIds.put(R.id.item_switch_button_close, 6);
    sViewsWithIds.put(R.id.item_switch_button_sound, 7);
    sViewsWithIds.put(R.id.setting_clear_cache, 8);
    sViewsWithIds.put(R.id.setting_version, 9);
    sViewsWithIds.put(R.id.setting_test, 10);
    sViewsWithIds.put(R.id.setting_logout, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Every bit is set at first, so hasPendingBindings would report true even before invalidateAll
   * runs.
   */
  private long pendingFlags = -1L;

  public UserActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 = 1 root slot + 11 id slots; a larger id slot would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private UserActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order. For example, bindings[8] (setting_clear_cache)
    // is passed third as settingClearCache.
    super(bindingComponent, root, 0
        , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[6]
        , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[7]
        , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[8]
        , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
        , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[4]
        , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[2]
        , (android.widget.Button) bindings[11]
        , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[3]
        , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[10]
        , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[5]
        , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping, and setRootTag records this binding on the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit, so requestRebind schedules the first executeBindings.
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
    // Nothing is kept, since the layout defines no variables; true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Done under the same lock as invalidateAll, so a concurrent invalidation is not lost
        // between reading and clearing.
        pendingFlags = 0;
    }
  }
}
