/*
 * Binds the user-info layout: its views are collected by id into a slot array and handed to the
 * parent's fields, and one dirty flag tracks pending work. The public constructor calls
 * mapBindings with 15 slots and sViewsWithIds. The private constructor casts each slot to its view
 * type, clears the root's tag, records this binding on the root and calls invalidateAll to
 * schedule a first pass. The layout declares no variables and no observed fields, so
 * executeBindings only clears mDirtyFlags.
 */
package com.selveria.componentmember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberViewUserInfoBindingImpl extends MemberViewUserInfoBinding {

    /**
     * The layout includes no other layouts, so mapBindings has no included bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids fill slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 1);
        sViewsWithIds.put(R.id.fl_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_change_avatar, 4);
        sViewsWithIds.put(R.id.layout_level, 5);
        sViewsWithIds.put(R.id.iv_level_icon, 6);
        sViewsWithIds.put(R.id.tv_level_code, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.flex_user_info, 9);
        sViewsWithIds.put(R.id.tv_user_account, 10);
        sViewsWithIds.put(R.id.iv_nation_icon, 11);
        sViewsWithIds.put(R.id.tv_user_national, 12);
        sViewsWithIds.put(R.id.iv_joined_day, 13);
        sViewsWithIds.put(R.id.tv_user_joined_day, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MemberViewUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 15 is the root slot plus the 14 mapped ids. A new id added to the map needs
        // this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MemberViewUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Slots are passed in the parent constructor's
        // parameter order, not in slot order: for example bindings[9] (flex_user_info) becomes
        // flexUserInfo, and bindings[3] (iv_avatar) becomes avatarImage.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.selveria.componentmember_export.widget.MemberLevelView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Slot 0 holds the root FrameLayout. Its tag is cleared before setRootTag records this
        // binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit of mDirtyFlags. This call narrows it to the single
        // bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses only one dirty bit, and 0x1L marks it as needing a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The flag is read under the same lock that guards
            // its writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag completes the pass and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
