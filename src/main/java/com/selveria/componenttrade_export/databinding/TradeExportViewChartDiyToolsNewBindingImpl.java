/*
 * Fills the tool bar's five radio buttons from a view tree and tracks whether the binding is
 * dirty. The public constructor has mapBindings walk the root once with viewIdMap, putting the
 * root in slot 0 and each button in the slot its id maps to. The private constructor casts those
 * slots into the base fields, clears the root's tag and tags the root with this binding.
 * invalidateAll then marks the binding dirty and asks for a rebind, and that pass only resets the
 * flag.
 */
package com.selveria.componenttrade_export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.RadioButton;
import com.selveria.componenttrade_export.R;

/**
 * Binds the views of trade_export_view_chart_diy_tools_new by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeExportViewChartDiyToolsNewBindingImpl extends TradeExportViewChartDiyToolsNewBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rb_one, 1);
        viewIdMap.put(R.id.rb_two, 2);
        viewIdMap.put(R.id.rb_three, 3);
        viewIdMap.put(R.id.rb_four, 4);
        viewIdMap.put(R.id.rb_five, 5);
    }

    public TradeExportViewChartDiyToolsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five buttons. The slot numbers in viewIdMap run from 1 to 5, so
        // they must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private TradeExportViewChartDiyToolsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags holds this lock.
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
