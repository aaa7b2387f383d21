package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

/**
 * Holds the id'd views of social_header_of_live_fragment; no variables and no observed fields.
 */
public class SocialHeaderOfLiveFragmentBindingImpl extends SocialHeaderOfLiveFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id'd view has its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_video, 2);
        sViewsWithIds.put(R.id.ll_is_living, 3);
        sViewsWithIds.put(R.id.lottie, 4);
        sViewsWithIds.put(R.id.tv_live_title, 5);
        sViewsWithIds.put(R.id.tv_live_time, 6);
        sViewsWithIds.put(R.id.btn_root, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.btn_remind, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SocialHeaderOfLiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root in 0 and the nine ids in 1 to 9; the count must be larger than
        // the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SocialHeaderOfLiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base parameter order: btn_root from slot 7 comes first, iv_cover from
        // slot 1 second, and btn_remind from slot 9 becomes tvBtn.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.selveria.componentsocial.ui.widget.VideoOrPictureView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so bind
        // can return it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag falls from the all-ones start value to 1, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no expression writes to these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
