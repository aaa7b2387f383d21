/*
 * Concrete binding for home_fragment_main: it maps the layout's views into a 67-slot array, passes
 * 63 id views and the included rewards binding to the parent constructor, and keeps the root and
 * the containers in slots 1 and 2 for itself. The rewards binding is its only observed field and
 * is handled as a child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to it. onFieldChange routes a change from the child to onChangeRewards,
 * which sets bit 0x1, while invalidateAll uses bit 0x2. The layout holds no variables or
 * expressions, so a binding pass has no view updates of its own.
 */
package com.selveria.componenthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selveria.componenthome.BR;
import com.selveria.componenthome.R;

public class HomeFragmentMainBindingImpl extends HomeFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 67 slots: root at 0, the containers at 1 and 2, the include at 3, and id views at 4 to
        // 66. setIncludes states that the view in slot 1 contains one include, named view_rewards,
        // whose binding goes to slot 3 and is built from R.layout.view_rewards.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(1, 
            new String[] {"view_rewards"},
            new int[] {3},
            new int[] {com.selveria.componenthome.R.layout.view_rewards});
        // Example of the slot scheme: tv_cl_wallet is put at 26, and the private constructor casts
        // bindings[26] to PriceTextView and passes it where the parent expects walletPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.iv_user, 6);
        sViewsWithIds.put(R.id.iv_message, 7);
        sViewsWithIds.put(R.id.iv_message_red_tip, 8);
        sViewsWithIds.put(R.id.iv_notification, 9);
        sViewsWithIds.put(R.id.iv_red_tip, 10);
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.fl_top_info, 13);
        sViewsWithIds.put(R.id.sl_header_open_account, 14);
        sViewsWithIds.put(R.id.iv_open_account, 15);
        sViewsWithIds.put(R.id.tv_open_account_title, 16);
        sViewsWithIds.put(R.id.tv_open_account_content, 17);
        sViewsWithIds.put(R.id.tv_open_account_button, 18);
        sViewsWithIds.put(R.id.sl_header_balance, 19);
        sViewsWithIds.put(R.id.tv_header_balance, 20);
        sViewsWithIds.put(R.id.tv_header_balance_title, 21);
        sViewsWithIds.put(R.id.view_account_info_loading, 22);
        sViewsWithIds.put(R.id.cl_member_info, 23);
        sViewsWithIds.put(R.id.const_p0_wallet, 24);
        sViewsWithIds.put(R.id.tv_level_title, 25);
        sViewsWithIds.put(R.id.tv_cl_wallet, 26);
        sViewsWithIds.put(R.id.tv_p0_wallet_time, 27);
        sViewsWithIds.put(R.id.tv_p0_wallet_invite, 28);
        sViewsWithIds.put(R.id.cl_referral, 29);
        sViewsWithIds.put(R.id.tv_referral_title, 30);
        sViewsWithIds.put(R.id.view_invite, 31);
        sViewsWithIds.put(R.id.tv_referral_invite_count, 32);
        sViewsWithIds.put(R.id.iv_enter, 33);
        sViewsWithIds.put(R.id.tv_referral_invite, 34);
        sViewsWithIds.put(R.id.cl_level, 35);
        sViewsWithIds.put(R.id.tv_member_level_title, 36);
        sViewsWithIds.put(R.id.tv_wallet, 37);
        sViewsWithIds.put(R.id.tv_wallet_time, 38);
        sViewsWithIds.put(R.id.tv_wallet_invite, 39);
        sViewsWithIds.put(R.id.ll_deposit, 40);
        sViewsWithIds.put(R.id.ll_withdrawal, 41);
        sViewsWithIds.put(R.id.view_wallet_loading, 42);
        sViewsWithIds.put(R.id.view_referral_loading, 43);
        sViewsWithIds.put(R.id.view_level_loading, 44);
        sViewsWithIds.put(R.id.group_member_info_loading, 45);
        sViewsWithIds.put(R.id.cl_tutorials, 46);
        sViewsWithIds.put(R.id.tv_tutorials_title, 47);
        sViewsWithIds.put(R.id.tv_tutorials_content, 48);
        sViewsWithIds.put(R.id.iv_tutorials, 49);
        sViewsWithIds.put(R.id.cl_sianal, 50);
        sViewsWithIds.put(R.id.tv_copytrade_title, 51);
        sViewsWithIds.put(R.id.tv_copytrade_subtitle, 52);
        sViewsWithIds.put(R.id.tv_copytrade_point, 53);
        sViewsWithIds.put(R.id.iv_copytrade_arrow, 54);
        sViewsWithIds.put(R.id.rv_copytrade, 55);
        sViewsWithIds.put(R.id.cl_market, 56);
        sViewsWithIds.put(R.id.cl_market_title, 57);
        sViewsWithIds.put(R.id.iv_market_arrow, 58);
        sViewsWithIds.put(R.id.socket_status, 59);
        sViewsWithIds.put(R.id.rv_symbol, 60);
        sViewsWithIds.put(R.id.cl_strategy, 61);
        sViewsWithIds.put(R.id.tv_strategy_title, 62);
        sViewsWithIds.put(R.id.rv_strategy, 63);
        sViewsWithIds.put(R.id.cl_news, 64);
        sViewsWithIds.put(R.id.tv_news_title, 65);
        sViewsWithIds.put(R.id.rv_news, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container that holds the view_rewards include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 2; the only use shown is clearing its tag in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public HomeFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 sizes the array to the highest slot, 66, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private HomeFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, the rewards binding at local id 0. The
        // bindings that follow are cast in the parent constructor's parameter order, not in slot
        // order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (com.selveria.basic.ui.widget.AvatarViewPlus) bindings[6]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (com.selveria.componenthome_export.ui.widget.HomeRecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (com.selveria.componenthome_export.ui.widget.HomeRecyclerView) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.selveria.basic.ui.widget.shadowview.ShadowLayout) bindings[19]
            , (com.selveria.basic.ui.widget.shadowview.ShadowLayout) bindings[14]
            , (com.selveria.componenthome.ui.widget.SocketStatusView) bindings[59]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[26]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (com.selveria.basic.ui.widget.textview.LittleNumberView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[34]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.view.View) bindings[22]
            , (com.selveria.componenthome_export.ui.widget.DiscussionAvatarView) bindings[31]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[43]
            , (com.selveria.componenthome.databinding.ViewRewardsBinding) bindings[3]
            , (android.view.View) bindings[42]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each container's tag is cleared once mapBindings has used it to place the view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks rewardsBinding as contained in this binding, linking the child to its parent
        // before the first invalidateAll.
        setContainedBinding(this.rewardsBinding);
        setRootTag(root);
        // Sets the invalidate bit, invalidates the child as well, and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; 0x1 belongs to rewards changes, per the flag mapping.
                // Plain assignment replaces every earlier bit, including the 0xffffffffffffffff
                // the field starts with.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it has to be invalidated separately for a full rebind
        // to reach the included views.
        rewardsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released: work pending in the child counts even when this
        // binding's own flags are 0.
        if (rewardsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, the id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this one.
        rewardsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the rewards binding, the only field registered; any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRewards((com.selveria.componenthome.databinding.ViewRewardsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewards(com.selveria.componenthome.databinding.ViewRewardsBinding Rewards, int fieldId) {
        // Only field id BR.ALL sets flag 0x1 and returns true. Other field ids return false and
        // leave the flags untouched.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that this binding's state changed and a rebind
            // should be requested.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before any work, so a change that arrives during the
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // The only work in a pass: run whatever bindings are pending in the included rewards
        // binding.
        executeBindingsOn(rewardsBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewards
    flag mapping end*/
}
