/*
 * Gives typed access to the views of the trade guide order layout, which has no variables and no
 * expressions to evaluate. The static table maps eight view ids to slots 1 to 8 of a nine-slot
 * array that mapBindings fills from the inflated tree, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts each slot to the type the parent class expects.
 * Binding state is a single dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeGuideOrderBindingImpl extends TradeGuideOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are array indices, and the casts in the private constructor read these same
        // indices. For example, Symbol_wrapper at 5 becomes the first view argument, so changing a
        // number here without changing the matching cast hands the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.const_top_info, 1);
        sViewsWithIds.put(R.id.iv_symbol_logo, 2);
        sViewsWithIds.put(R.id.tv_symbol_name, 3);
        sViewsWithIds.put(R.id.tv_group_text, 4);
        sViewsWithIds.put(R.id.Symbol_wrapper, 5);
        sViewsWithIds.put(R.id.const_guide, 6);
        sViewsWithIds.put(R.id.iv_guide, 7);
        sViewsWithIds.put(R.id.tv_guide_content, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1L;

    public TradeGuideOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root at index 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TradeGuideOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.selveria.componenttrade.ui.widget.trade.SymbolTopWrapper) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever used, because no view here depends on a variable.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; hasPendingBindings then returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
