/*
 * Finds the IB account detail screen's views, passes them to the abstract binding and tracks a
 * single dirty flag for ViewDataBinding. The constructor maps the root's view tree into a 23-slot
 * array, casts each slot into the superclass constructor and then requests the first rebind. No
 * values are bound to the views, so executeBindings only clears the flag that invalidateAll set.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberActivityIbAccountDetailBindingImpl extends MemberActivityIbAccountDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot from 1 to 22, with slot 0 kept for the root. Adding an id
        // means raising the array size of 23 below and extending the superclass call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.const_tab_indicator, 4);
        sViewsWithIds.put(R.id.tv_tab_content, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_userid, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_account, 11);
        sViewsWithIds.put(R.id.tv_account_name, 12);
        sViewsWithIds.put(R.id.tv_equity_name, 13);
        sViewsWithIds.put(R.id.tv_equity_value, 14);
        sViewsWithIds.put(R.id.tv_balance_name, 15);
        sViewsWithIds.put(R.id.tv_balance_value, 16);
        sViewsWithIds.put(R.id.tv_since_name, 17);
        sViewsWithIds.put(R.id.tv_since_value, 18);
        sViewsWithIds.put(R.id.tv_activity_name, 19);
        sViewsWithIds.put(R.id.tv_activity_value, 20);
        sViewsWithIds.put(R.id.indicator, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MemberActivityIbAccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 23 slots. For example, the view with id tv_equity_value goes to slot
        // 14 and reaches the superclass as equityValueText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MemberActivityIbAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the superclass's parameter order, not slot order, and some field
        // names differ from their ids. For example, slot 6 (iv_more) becomes moreImage, slot 10
        // (line) becomes divider and slot 21 (indicator) becomes tabIndicator.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
            , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager) bindings[22]
            );
        // The root ConstraintLayout in slot 0 has its tag cleared after mapping, and setRootTag
        // then associates this binding with the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones. invalidateAll reduces it to
        // bit 0 and schedules executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag counts as pending, so this returns true until executeBindings has cleared
     * the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and reports every variable as set, since the binding keeps no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole binding pass, because no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
