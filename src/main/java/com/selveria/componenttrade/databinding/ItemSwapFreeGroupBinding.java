/*
 * Exposes typed references to the swap-free group row's views: a divider, a PriceTextView for
 * content, and duration and level TextViews. The static bind overloads attach to views inflated
 * from item_swap_free_group. The static inflate overloads create that layout. Calls without a
 * component use DataBindingUtil's default component and forward to the overload that takes one.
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

public abstract class ItemSwapFreeGroupBinding extends ViewDataBinding {

    @NonNull
    public final DividerLine dividerLine;
    /**
     * Declared as PriceTextView, so the constructor argument must be that subclass and not a plain
     * TextView.
     */
    @NonNull
    public final PriceTextView tvContent;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvLevel;

    /**
     * Order is divider, content, duration, level. Duration and level share the TextView type, so a
     * mix-up would still compile.
     */
    protected ItemSwapFreeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DividerLine dividerLine
            , PriceTextView tvContent
            , TextView tvDuration
            , TextView tvLevel
    ) {
        // super comes first. The final fields are then filled in the order the parameters arrive.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.tvContent = tvContent;
        this.tvDuration = tvDuration;
        this.tvLevel = tvLevel;
    }

    public static ItemSwapFreeGroupBinding bind(@NonNull View view) {
        // Attaches to an already inflated row with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwapFreeGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns a binding for this layout id and casts it. The cast holds only when the view's
        // layout is item_swap_free_group.
        return (ItemSwapFreeGroupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_swap_free_group);
    }

    @NonNull
    public static ItemSwapFreeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no parent layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwapFreeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root receives the new row. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwapFreeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes layout id, parent, attach flag and component through to ViewDataBinding to
        // inflate and build the binding.
        return (ItemSwapFreeGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_free_group, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSwapFreeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is fixed to null and nothing is attached, so the caller places the returned root.
        return (ItemSwapFreeGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_free_group, null, false, bindingComponent);
    }
}
