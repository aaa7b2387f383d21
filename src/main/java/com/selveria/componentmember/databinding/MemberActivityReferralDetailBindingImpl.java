/*
 * Concrete binding for the referral detail layout: a static table gives each view id a slot,
 * mapBindings fills a 32-slot array from the view tree once, and the private constructor casts
 * each slot to the type the parent constructor expects. The layout binds no variables or
 * expressions, so the cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears a pending flag. mDirtyFlags is the only mutable state, and every read and write of it
 * shown here takes the instance lock.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberActivityReferralDetailBindingImpl extends MemberActivityReferralDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 0 is the layout root, so ids
        // start at 1, and the highest slot, 31, gives the array length of 32 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.const_tab_indicator, 4);
        sViewsWithIds.put(R.id.tv_tab_content, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.fl_avatar, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.iv_change_avatar, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_last_activity, 11);
        sViewsWithIds.put(R.id.tv_user_account, 12);
        sViewsWithIds.put(R.id.tv_create_time, 13);
        sViewsWithIds.put(R.id.iv_joined_day, 14);
        sViewsWithIds.put(R.id.tv_user_joined_day, 15);
        sViewsWithIds.put(R.id.iv_nation_icon, 16);
        sViewsWithIds.put(R.id.tv_user_national, 17);
        sViewsWithIds.put(R.id.iv_verification, 18);
        sViewsWithIds.put(R.id.iv_level_icon, 19);
        sViewsWithIds.put(R.id.tv_mark_up, 20);
        sViewsWithIds.put(R.id.ll_phone_email, 21);
        sViewsWithIds.put(R.id.tv_email, 22);
        sViewsWithIds.put(R.id.tv_phone, 23);
        sViewsWithIds.put(R.id.tv_expend, 24);
        sViewsWithIds.put(R.id.bt_to_chart, 25);
        sViewsWithIds.put(R.id.bt_to_follow, 26);
        sViewsWithIds.put(R.id.bt_to_level, 27);
        sViewsWithIds.put(R.id.iv_to_level, 28);
        sViewsWithIds.put(R.id.indicator, 29);
        sViewsWithIds.put(R.id.viewpager, 30);
        sViewsWithIds.put(R.id.iv_loading, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberActivityReferralDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view whose id is in sViewsWithIds at its
        // slot, e.g. R.id.header_title in slot 1, which becomes headerTitle below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MemberActivityReferralDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked. Each slot is cast to
        // the parameter type at its position, so a view whose class in the layout does not fit
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[25]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[26]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
            , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.selveria.componentmember_export.widget.MemberLevelView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.selveria.componentmember_export.widget.MemberLevelView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            );
        // The cast needs the layout root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled first rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, while mDirtyFlags holds its initial or 0x1L value, until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so there is never a change to apply.
        return false;
    }

        @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
