/*
 * Concrete binding for activity_im_main. viewIdMap gives each view id a slot in the array that
 * mapBindings fills, with slot 0 for the root, and the private constructor casts those slots into
 * the parent's fields. The layout has no variables or observed fields, so the dirty flags only
 * record whether executeBindings has run since the last invalidation.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.componentchat.R;

public class ActivityImMainBindingImpl extends ActivityImMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers must match the casts of bindings[1] to bindings[8]. Adding a view means a
        // new slot here, a new cast, and raising the count of 9 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clHeader, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.iv_title, 3);
        viewIdMap.put(R.id.btn_search, 4);
        viewIdMap.put(R.id.btn_settings, 5);
        viewIdMap.put(R.id.indicator, 6);
        viewIdMap.put(R.id.line_pager, 7);
        viewIdMap.put(R.id.viewpager, 8);
    }


    @NonNull
    private final LinearLayout rootLayout;


    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ActivityImMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ActivityImMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[5], (ConstraintLayout) bindings[1], (DrawerCompatMagicIndicator) bindings[6], (ImageView) bindings[2], (TextView) bindings[3], (DividerLine) bindings[7], (ViewPager) bindings[8]);
        this.rootLayout =  (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it; setRootTag then links this
        // binding to root.
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the id is ignored and every call returns true.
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
            this.dirtyFlags = 0;
        }
    }
}
