/*
 * Concrete binding for the trade_export_layout_custom_symbol_imageview layout. The constructor
 * maps the view tree into an eight-slot array by id, casts the slots into the parent's fields and
 * marks itself dirty. The layout binds no variables or observed fields, so a rebind only clears
 * the dirty flag.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.R;

public class TradeExportLayoutCustomSymbolImageviewBindingImpl extends TradeExportLayoutCustomSymbolImageviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is the root, so
        // iv_symbol_logo_one lands in bindings[2] and becomes symbolLogoOne.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_group_three, 1);
        sViewsWithIds.put(R.id.iv_symbol_logo_one, 2);
        sViewsWithIds.put(R.id.tv_symbol_first_name, 3);
        sViewsWithIds.put(R.id.logo_group_one, 4);
        sViewsWithIds.put(R.id.iv_symbol_logo_three, 5);
        sViewsWithIds.put(R.id.iv_symbol_logo_two, 6);
        sViewsWithIds.put(R.id.logo_group_two, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradeExportLayoutCustomSymbolImageviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TradeExportLayoutCustomSymbolImageviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; the slot order here must match the constructor parameters,
        // e.g. bindings[1], from logo_group_three, fills logoGroupThree.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.selveria.basic.glide.CircleWithBorderImageView) bindings[5]
            , (com.selveria.basic.glide.CircleWithBorderImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.selveria.basic.glide.CircleWithBorderImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag runs; invalidateAll then marks the binding
        // dirty and requests a rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the lock keeps this write from interleaving with
                // the reads and clears in hasPendingBindings and executeBindings.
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
        // Holds no variables, so it stores nothing and reports true for any variableId.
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
            // There are no expressions to apply, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
