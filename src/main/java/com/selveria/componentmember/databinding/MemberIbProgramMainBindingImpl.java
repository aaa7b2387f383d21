/*
 * Concrete binding for the program main layout: mapBindings resolves thirteen slots and the
 * private constructor casts each to the view type the base class expects. The root in slot 0 is
 * the SwipeRefreshLayout itself, passed to the base class as a field, so no separate root field is
 * kept. No variables are bound; a dirty flag set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings is the only state.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberIbProgramMainBindingImpl extends MemberIbProgramMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head_profit, 1);
        sViewsWithIds.put(R.id.iv_header_search, 2);
        sViewsWithIds.put(R.id.iv_header_tutorials, 3);
        sViewsWithIds.put(R.id.iv_header_message, 4);
        sViewsWithIds.put(R.id.iv_message_red_tip, 5);
        // Twelve ids occupy slots 1 to 12 and the root takes slot 0, hence the size 13 used in the
        // public constructor.
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.member_user_bg, 7);
        sViewsWithIds.put(R.id.view_member_user_info, 8);
        sViewsWithIds.put(R.id.view_member_wallet, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.iv_loading, 12);
    }

    public MemberIbProgramMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MemberIbProgramMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slots are pulled out of sequence: the
        // indicator is slot 10 but the second argument, and the loading image from slot 12 goes
        // sixth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[6]
            , (com.selveria.componentmember.widget.MemberUserInfoWrapper) bindings[8]
            , (com.selveria.componentmember.widget.MemberWalletWrapper) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // The root's tag is cleared through the base field, since slot 0 went to the base class
        // instead of a local field.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll takes means a concurrent
        // invalidation lands either before this pass or after it, where it leaves a new pending
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
