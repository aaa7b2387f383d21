/*
 * Concrete binding that finds the layout's views by id and keeps the dirty-flag state the data
 * binding library polls. The public constructor has mapBindings fill a seven-slot array, with slot
 * 0 as the root and slots 1 to 6 as the ids listed in sViewsWithIds. It then hands those slots to
 * the parent constructor. The layout has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
 */
package com.selveria.componentmember_export.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componentmember_export.R;

public class MemberLayoutBottomInvitePopBindingImpl extends MemberLayoutBottomInvitePopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. A new view id needs a new slot, and the
        // count 7 passed to mapBindings must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tvHint, 3);
        sViewsWithIds.put(R.id.hintDividerLine, 4);
        sViewsWithIds.put(R.id.hintGroup, 5);
        sViewsWithIds.put(R.id.maxheight_recyclerview, 6);
    }

    public MemberLayoutBottomInvitePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberLayoutBottomInvitePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (DividerLine) bindings[4]
            , (Group) bindings[5]
            , (ImageView) bindings[1]
            , (MaxHeightRecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root's layout tag once its views are mapped; setRootTag then ties this
        // binding to the root view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. requestRebind schedules executeBindings, which
                // clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
