/*
 * Concrete binding for member_chart_volume. It walks the inflated tree once, collects the
 * id-tagged views and the root into an array, and hands them to the abstract parent in its
 * constructor order. The binding has no variables and no expressions, so the rebind cycle only
 * tracks a single dirty bit. The constructor sets that bit through invalidateAll, and
 * executeBindings clears it without touching any view.
 */
package com.selveria.componentmember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentmember.R;

public class MemberChartVolumeBindingImpl extends MemberChartVolumeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the ids take slots 1 to 9 and mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_selector_time, 3);
        sViewsWithIds.put(R.id.btn_to, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.tv_today, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.cb_total, 8);
        sViewsWithIds.put(R.id.csv_no_data, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberChartVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemberChartVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must agree with sViewsWithIds: imageIcon receives slot 4, the view with id
        // btn_to, and chartStatusView receives slot 9, the view with id csv_no_data. The 0 means
        // no observable fields are registered, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart) bindings[7]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[9]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[6]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the root layout carried. setRootTag then records this binding on the
        // root, where DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this call narrows it to 1 and schedules a
        // rebind. hasPendingBindings stays true until executeBindings runs.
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
        // Nothing is stored; the result is true for any variableId and value.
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
            // Only resets the dirty state, under the same lock as invalidateAll, so a concurrent
            // hasPendingBindings sees either the old or the new value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
