/*
 * Concrete binding for a layout whose root is a FrameLayout holding a LottieAnimationView and an
 * ImageView. It finds both by id and passes them to the SocialLiveLottielBinding constructor. With
 * no variables, each rebind only clears the dirty flag that invalidateAll set.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public class SocialLiveLottielBindingImpl extends SocialLiveLottielBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // lottie takes slot 1 and iv_stop_anim takes slot 2; with the root at 0 the array size is
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie, 1);
        sViewsWithIds.put(R.id.iv_stop_anim, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // umbrella flag to track all changes
    private long mDirtyFlags = -1;

    public SocialLiveLottielBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SocialLiveLottielBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the ImageView first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        // The root here is a FrameLayout, not a ConstraintLayout. Changing the layout's root type
        // makes this cast throw ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // Starts dirty so one binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, since there are no variables.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that the writers also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
