/*
 * Connects the user_activity_login_info layout's views to the base class fields and keeps a single
 * dirty flag for a binding with no expressions. The static table assigns ids to slots 1 through
 * 10. mapBindings fills an 11-slot array from the root's view tree, with slot 0 being the root.
 * The private constructor casts each slot in the order the base constructor declares, and the
 * remaining overrides only set, read or clear mDirtyFlags under this object's lock.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivityLoginInfoBindingImpl extends UserActivityLoginInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot must match the index cast below. For example, R.id.tv_uid maps to 3, and
        // bindings[3] is the last argument, so it becomes tvUserId.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_header, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_uid, 3);
        sViewsWithIds.put(R.id.tv_region, 4);
        sViewsWithIds.put(R.id.cl_pic, 5);
        sViewsWithIds.put(R.id.av_pic, 6);
        sViewsWithIds.put(R.id.table_view4, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_email, 9);
        sViewsWithIds.put(R.id.tv_password, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityLoginInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the ten mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.AvatarViewPlus) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[9]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[2]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[10]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[8]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[4]
            , (com.selveria.basic.ui.widget.itemview.TableViewItem) bindings[3]
            );
        // The root cast here is LinearLayout, unlike the ConstraintLayout roots of the other
        // layouts. It must match this layout's root element or a ClassCastException is thrown.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind, so a pass of executeBindings is pending
        // right after construction.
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
        // With zero observed local fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags, which makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
