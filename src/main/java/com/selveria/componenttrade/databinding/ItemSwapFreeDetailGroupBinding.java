/*
 * Exposes typed references to the views of the swap-free detail group header row: a divider, a
 * PriceTextView for content, and date and id TextViews. Static bind overloads attach to an
 * existing view, and static inflate overloads create the item_swap_free_detail_group layout.
 * Overloads without a component argument forward to the matching overload with DataBindingUtil's
 * default component. The field views are fixed at construction.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

public abstract class ItemSwapFreeDetailGroupBinding extends ViewDataBinding {

    @NonNull
    public final DividerLine dividerLine;
    /**
     * Typed as PriceTextView rather than TextView, so any view handed in for this field must be
     * that subclass.
     */
    @NonNull
    public final PriceTextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvId;

    /**
     * Parameter order is divider, content, date, id. The date and id parameters are both TextView,
     * so swapping them would still compile.
     */
    protected ItemSwapFreeDetailGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DividerLine dividerLine
            , PriceTextView tvContent
            , TextView tvDate
            , TextView tvId
    ) {
        // super runs first with the local field count, then the final fields are filled in
        // argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvId = tvId;
    }

    public static ItemSwapFreeDetailGroupBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwapFreeDetailGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type. The cast holds only when the view was
        // inflated from item_swap_free_detail_group.
        return (ItemSwapFreeDetailGroupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_swap_free_detail_group);
    }

    @NonNull
    public static ItemSwapFreeDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root carries no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwapFreeDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root. With false, root only shapes the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwapFreeDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Hands the layout id, parent, attach flag and component to ViewDataBinding, which
        // inflates and builds the binding.
        return (ItemSwapFreeDetailGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_free_detail_group, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSwapFreeDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is always null here and nothing is attached, so the caller adds the root
        // view.
        return (ItemSwapFreeDetailGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_free_detail_group, null, false, bindingComponent);
    }
}
