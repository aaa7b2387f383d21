/*
 * Concrete binding for the rebate list item, connecting all 29 id-bearing views plus the root but
 * binding no data into them. The static table gives each view id an index, mapBindings fills an
 * array of that size by walking the root's tree, and the private constructor casts each slot into
 * the parent constructor's parameter list. Construction ends with invalidateAll, so a rebind is
 * pending from the start. The single dirty flag is then cleared by executeBindings and read by
 * hasPendingBindings under the same lock.
 */
package com.selveria.componentmember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentmember.R;

public class MemberItemRebateBindingImpl extends MemberItemRebateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root. For example, R.id.ivLevelCode maps to 10, and bindings[10]
        // is later cast to MemberLevelView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.onlineStatus, 3);
        sViewsWithIds.put(R.id.tv_owner, 4);
        sViewsWithIds.put(R.id.tv_uid, 5);
        sViewsWithIds.put(R.id.iv_joined_day, 6);
        sViewsWithIds.put(R.id.createTime, 7);
        sViewsWithIds.put(R.id.iv_nation_icon, 8);
        sViewsWithIds.put(R.id.iv_verification, 9);
        sViewsWithIds.put(R.id.ivLevelCode, 10);
        sViewsWithIds.put(R.id.tv_mark_up, 11);
        sViewsWithIds.put(R.id.tv_tier, 12);
        sViewsWithIds.put(R.id.cl_statics, 13);
        sViewsWithIds.put(R.id.ll_pd, 14);
        sViewsWithIds.put(R.id.pdTitle, 15);
        sViewsWithIds.put(R.id.pdValue, 16);
        sViewsWithIds.put(R.id.ll_wd, 17);
        sViewsWithIds.put(R.id.wdTitle, 18);
        sViewsWithIds.put(R.id.wdValue, 19);
        sViewsWithIds.put(R.id.ll_equity, 20);
        sViewsWithIds.put(R.id.equityTitle, 21);
        sViewsWithIds.put(R.id.tv_equity_value, 22);
        sViewsWithIds.put(R.id.ll_balance, 23);
        sViewsWithIds.put(R.id.balanceTitle, 24);
        sViewsWithIds.put(R.id.balance, 25);
        sViewsWithIds.put(R.id.ll_volume, 26);
        sViewsWithIds.put(R.id.volumeTitle, 27);
        sViewsWithIds.put(R.id.volume, 28);
        sViewsWithIds.put(R.id.line1, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberItemRebateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers the root at index 0 plus the table's indices 1 to 29. Adding an id means
        // raising this number to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MemberItemRebateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not index order. bindings[25] comes
        // first because the first parameter is balance. A view type that differs from the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.selveria.componentmember_export.widget.MemberLevelView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[16]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[19]
        );
        // The root is taken from slot 0, outside the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognize the root.
        this.mboundView0.setTag(null);
        // Lets the library map the root view back to this binding.
        setRootTag(root);
        // Replaces the all-ones field initializer, which has already run by this point, with 0x1,
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit in use, since no variables exist.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings to run later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports true for any nonzero flag, so a fresh binding reports pending work until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The call returns true for every variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step because no expressions reference these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
