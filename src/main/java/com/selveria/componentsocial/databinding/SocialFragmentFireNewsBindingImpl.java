/*
 * Finds the id'd views of social_fragment_fire_news and passes them to its base type. mapBindings
 * walks the inflated tree into an eight-slot array; the constructor casts each slot to its view
 * class, stores this binding on the root and marks it dirty. Nothing in the layout is bound by
 * expression, so a rebind only clears mDirtyFlags.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

/**
 * Holds the id'd views of social_fragment_fire_news; no variables and no observed fields.
 */
public class SocialFragmentFireNewsBindingImpl extends SocialFragmentFireNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id'd view has its own slot.
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the mapBindings array; the view with id tv_high_importance
        // fills slot 1.
        sViewsWithIds.put(R.id.tv_high_importance, 1);
        sViewsWithIds.put(R.id.highSwitchBtn, 2);
        sViewsWithIds.put(R.id.divider_line, 3);
        sViewsWithIds.put(R.id.iv_loading, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.tvMore, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SocialFragmentFireNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven ids above at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SocialFragmentFireNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: the SwitchButton from slot 2
        // comes first, and the text view from slot 1 comes third.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a LinearLayout; any other class makes this cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Drops the all-bits initial flags to 1 and schedules the first executeBindings.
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole rebind: flags go back to 0, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
