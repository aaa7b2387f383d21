/*
 * Fills the message setting binding's fields from the inflated view tree and keeps a dirty flag
 * for a binding with no expressions to apply. Six view ids map to slots 1 to 6. mapBindings
 * collects them, along with the root in slot 0, into a 7-slot array that the private constructor
 * casts into the base constructor's argument order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivityMessageSettingBindingImpl extends UserActivityMessageSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots must match the casts below. R.id.switch_im maps to 6, which becomes imSwitch, and
        // R.id.switch_push maps to 4, which becomes pushSwitch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_trade, 1);
        sViewsWithIds.put(R.id.ll_setting_notification, 2);
        sViewsWithIds.put(R.id.tv_setting_notification, 3);
        sViewsWithIds.put(R.id.switch_push, 4);
        sViewsWithIds.put(R.id.tv_inner_im_notification, 5);
        sViewsWithIds.put(R.id.switch_im, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserActivityMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the six mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserActivityMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[6]
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root must be a ConstraintLayout in this layout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so a binding pass is pending once construction
        // ends.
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
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is all that a binding pass does
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
