/*
 * Adapts a ViewPager whose pages are all one data-bound layout, reused instead of reinflated.
 * destroyItem detaches a page's BindingViewHolder and queues it, and instantiateItem takes a
 * queued holder when it can, adds its view and lets the subclass fill it in bindItem. The holder
 * is the page key the pager stores, which is why isViewFromObject compares holder.itemView.
 */
package com.selveria.componenthome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseViewPagerAdapter<T, BD extends ViewDataBinding> extends PagerAdapter {
    private final String TAG = "BaseViewPagerAdapter";
    @LayoutRes
    private final int layoutId;
    //Viewholder回收站
    private final LinkedList<BindingViewHolder> recycledHolders = new LinkedList<>();

    /**
     * The constructor keeps the caller's list itself, not a copy, so it must not be null and later
     * changes reach getCount and bindItem.
     */
    protected List<T> items = new ArrayList<>();

    public BaseViewPagerAdapter(@LayoutRes int layoutId, List<T> list) {
        this.items = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The cast holds because instantiateItem, which is final, returns only BindingViewHolder
        // keys.
        return ((BindingViewHolder) object).itemView == view;
    }

    @Override
    public final BindingViewHolder instantiateItem(ViewGroup container, int position) {
        BindingViewHolder holder = recycledHolders.poll();
        // An empty queue gives null, and a queued view that still has a parent cannot be added
        // again, so a new holder is inflated and the queued one is dropped.
        if (holder == null || holder.itemView.getParent() != null) {
            holder = createViewHolder(container, position);
        }
        container.addView(holder.itemView);
        // position indexes items directly, so it must be below getCount().
        bindItem(container, (BD) holder.binding, items.get(position), position);
        LogUtils.e(TAG + "_instantiateItem=====" + recycledHolders.size());
        return holder;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        BindingViewHolder holder = (BindingViewHolder) object;
        // Runs while the view is still attached, before its removal.
        onItemDestroyed(container, position, holder);
        container.removeView(holder.itemView);
        recycledHolders.add(holder);
        LogUtils.e(TAG + "_destroyItem=====" + recycledHolders.size());
    }

    protected BindingViewHolder createViewHolder(ViewGroup container, int position) {
        // attachToRoot is false because instantiateItem adds the view itself, and a view already
        // attached here would have a parent there.
        return new BindingViewHolder(LayoutInflater.from(container.getContext()).inflate(layoutId, container, false));
    }

    protected abstract void bindItem(ViewGroup container, BD binding, T item, int position);

    /**
     * ViewPager item 被destroy时回调
     */
    protected void onItemDestroyed(ViewGroup container, int position, BindingViewHolder holder) {

    }

    public static class BindingViewHolder<BD extends ViewDataBinding> {
        View itemView;
        BD binding;

        public BindingViewHolder(View itemView) {
            this.itemView = itemView;
            this.binding = DataBindingUtil.bind(itemView);
        }

        public BD getBinding() {
            return binding;
        }

        public void setBinding(BD binding) {
            this.binding = binding;
        }
    }
}
