/*
 * Base type for the video feed layout: it holds three typed view handles (a FeedSelectorPop, a
 * RecyclerView and a SwipeRefreshLayout) and the static entry points that produce them. Each
 * inflate overload ends in the four-argument form, which asks ViewDataBinding.inflateInternal to
 * inflate social_fragment_video and casts the result to this type. The bind overloads do the same
 * for a view tree that already exists. Overloads without a component fill in DataBindingUtil's
 * default component first.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

/**
 * Holds the id'd views of social_fragment_symbol_overview_header; no variables and no observed fields.
 */
public class SocialFragmentSymbolOverviewHeaderBindingImpl extends SocialFragmentSymbolOverviewHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id'd view has its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_column_calendar, 1);
        sViewsWithIds.put(R.id.iv_calendar_arrow, 2);
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.dLine, 4);
        sViewsWithIds.put(R.id.tv_column_signal, 5);
        sViewsWithIds.put(R.id.rv_signal, 6);
        sViewsWithIds.put(R.id.tv_strategy, 7);
        sViewsWithIds.put(R.id.rv_strategy, 8);
        sViewsWithIds.put(R.id.tv_column_news, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SocialFragmentSymbolOverviewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SocialFragmentSymbolOverviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
