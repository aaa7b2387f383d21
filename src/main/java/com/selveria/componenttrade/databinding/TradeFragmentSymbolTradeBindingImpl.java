/*
 * Wires the trade_fragment_symbol_trade layout to the abstract binding's fields. A static table
 * gives each view with an id, and the included trade_guide_order layout, a slot number.
 * mapBindings then fills a 25-slot array from the inflated tree, and the private constructor casts
 * each slot into its field. Only the included guideOrder binding is observed, as local field 0: a
 * BR._all change from it sets bit 0x1 of mDirtyFlags, while invalidateAll sets 0x2.
 * executeBindings has no expressions of its own, so it clears the flags and then runs guideOrder's
 * pending bindings.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selveria.componenttrade.BR;
import com.selveria.componenttrade.R;

public class TradeFragmentSymbolTradeBindingImpl extends TradeFragmentSymbolTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 matches the slot count given to mapBindings. Slots 0 and 1 become mboundView0 and
        // mboundView1, slot 2 holds the included binding, and slots 3 to 24 are the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include sits inside the view in slot 1, and its binding lands in slot 2; that is why
        // guideOrder reads bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"trade_guide_order"},
            new int[] {2},
            new int[] {R.layout.trade_guide_order});
        // Maps each view id to its slot; every id here must exist in the layout so that its slot
        // is filled before the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.kline_wrapper, 4);
        sViewsWithIds.put(R.id.dividerline3, 5);
        sViewsWithIds.put(R.id.statistics_wrapper, 6);
        sViewsWithIds.put(R.id.chart_operate_view, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.top_wrapper, 10);
        sViewsWithIds.put(R.id.ll_header_parent, 11);
        sViewsWithIds.put(R.id.cl_header_symbol_info, 12);
        sViewsWithIds.put(R.id.back_imageV, 13);
        sViewsWithIds.put(R.id.iv_symbol_logo, 14);
        sViewsWithIds.put(R.id.tv_symbol_name, 15);
        sViewsWithIds.put(R.id.iv_switch, 16);
        sViewsWithIds.put(R.id.tv_group_text, 17);
        sViewsWithIds.put(R.id.iv_share, 18);
        sViewsWithIds.put(R.id.iv_status_choose, 19);
        sViewsWithIds.put(R.id.dividerline1, 20);
        sViewsWithIds.put(R.id.connectfailview, 21);
        sViewsWithIds.put(R.id.fl_guide, 22);
        sViewsWithIds.put(R.id.view_bg, 23);
        sViewsWithIds.put(R.id.view_out, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;

    public TradeFragmentSymbolTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TradeFragmentSymbolTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot, which guideOrder uses as local
        // field 0. The casts follow the abstract constructor's parameter order, not slot order:
        // for example backImage is the first view argument but comes from slot 13.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (com.selveria.componenttrade_export.kchart.ChartOperateView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.selveria.componenttrade_export.ui.widget.ConnectFailView) bindings[21]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[20]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[5]
            , (android.widget.FrameLayout) bindings[22]
            , (com.selveria.componenttrade.databinding.TradeGuideOrderBinding) bindings[2]
            , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView) bindings[14]
            , (com.selveria.componenttrade.ui.widget.trade.KlineWrapper) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[3]
            , (com.selveria.componenttrade.ui.widget.trade.SymbolStatisticsWrapper) bindings[6]
            , (com.selveria.componenttrade.ui.widget.trade.SymbolTopWrapper) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag left on this view for mapping, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers guideOrder so that its change notifications reach onFieldChange and it is
        // rebound along with this binding.
        setContainedBinding(this.guideOrder);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 replaces any pending 0x1, because a full rebind
                // already covers a guideOrder change.
                mDirtyFlags = 0x2L;
        }
        // The child must be invalidated here, since executeBindings only asks it to run the work
        // it already has pending.
        guideOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what drives it.
        if (guideOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        guideOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the guideOrder binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideOrder((com.selveria.componenttrade.databinding.TradeGuideOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideOrder(com.selveria.componenttrade.databinding.TradeGuideOrderBinding GuideOrder, int fieldId) {
        // Only a whole-binding notification marks this binding dirty, and returning true lets
        // ViewDataBinding schedule a rebind. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first and under the lock, so a change that arrives while the
            // child runs sets a fresh bit and leads to another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs guideOrder's pending bindings in this same pass.
        executeBindingsOn(guideOrder);
    }
    // dirty flags: 0x1 guideOrder changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
