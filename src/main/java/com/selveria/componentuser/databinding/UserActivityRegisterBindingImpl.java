/*
 * Maps the register layout's views onto the base class fields and keeps a single dirty flag for a
 * binding with no expressions. Nine view ids take slots 1 to 9. mapBindings fills a 10-slot array
 * from the root's view tree, with the root in slot 0, and the private constructor casts each slot
 * in the base constructor's argument order. The overrides below share mDirtyFlags under this
 * object's lock.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivityRegisterBindingImpl extends UserActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots must agree with the casts below. R.id.cl_country_code maps to 4, the first
        // argument and so countryCodeLayout, while R.id.tvRegisterTitle maps to 2, the last
        // argument and so registerTitleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.tvRegisterTitle, 2);
        sViewsWithIds.put(R.id.tvRegisterHint, 3);
        sViewsWithIds.put(R.id.cl_country_code, 4);
        sViewsWithIds.put(R.id.tv_country_code_title, 5);
        sViewsWithIds.put(R.id.tv_country_code, 6);
        sViewsWithIds.put(R.id.comInputMobile, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
        sViewsWithIds.put(R.id.tv_change_host, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover nine mapped ids and the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.selveria.componentuser.widget.CommonInputView) bindings[7]
            , (com.selveria.componentuser.widget.LoginHeaderView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // A ConstraintLayout root is expected. Any other root element makes this cast throw
        // ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind, so a binding pass is pending after
        // construction.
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
        // The observed field count is zero, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A binding pass only clears the flags, which lets hasPendingBindings return false
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
