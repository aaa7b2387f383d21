/*
 * Holds typed references to the swap-free detail child row's views. It also offers static ways to
 * create a binding for item_swap_free_detail_child or attach one to existing views. Each overload
 * without a component argument forwards to the matching overload with DataBindingUtil's default
 * component. Those overloads call ViewDataBinding.bind or inflateInternal with this layout id and
 * cast the result. The view fields are assigned once in the constructor and never reassigned, so
 * callers read views from them instead of searching by id.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;

public abstract class ItemSwapFreeDetailChildBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final DividerLine dividerLine;
    @NonNull
    public final DividerLine lineTop;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvOrderValue;
    @NonNull
    public final TextView tvSwap;
    @NonNull
    public final TextView tvSwapValue;
    @NonNull
    public final TextView tvSymbol;
    @NonNull
    public final TextView tvSymbolValue;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeValue;
    @NonNull
    public final TextView tvVolume;
    @NonNull
    public final TextView tvVolumeValue;

    /**
     * A subclass must pass the views in exactly this order. The two DividerLines could be swapped
     * without any type error, and so could any two of the ten TextViews.
     */
    protected ItemSwapFreeDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clDetail
            , DividerLine dividerLine
            , DividerLine lineTop
            , TextView tvOrder
            , TextView tvOrderValue
            , TextView tvSwap
            , TextView tvSwapValue
            , TextView tvSymbol
            , TextView tvSymbolValue
            , TextView tvType
            , TextView tvTypeValue
            , TextView tvVolume
            , TextView tvVolumeValue
    ) {
        // super must run before the assignments. The local field count it receives sizes the
        // binding's tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field keeps the argument it was given. Because the fields are final, a wrong view
        // passed here stays wrong for the binding's lifetime.
        this.clDetail = clDetail;
        this.dividerLine = dividerLine;
        this.lineTop = lineTop;
        this.tvOrder = tvOrder;
        this.tvOrderValue = tvOrderValue;
        this.tvSwap = tvSwap;
        this.tvSwapValue = tvSwapValue;
        this.tvSymbol = tvSymbol;
        this.tvSymbolValue = tvSymbolValue;
        this.tvType = tvType;
        this.tvTypeValue = tvTypeValue;
        this.tvVolume = tvVolume;
        this.tvVolumeValue = tvVolumeValue;
    }

    public static ItemSwapFreeDetailChildBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwapFreeDetailChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build. The cast holds only when the
        // view actually came from item_swap_free_detail_child.
        return (ItemSwapFreeDetailChildBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_swap_free_detail_child);
    }

    @NonNull
    public static ItemSwapFreeDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is attached nowhere and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwapFreeDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwapFreeDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component argument reaches the new binding along with the layout id. Passing null
        // for root behaves like the parentless overload below.
        return (ItemSwapFreeDetailChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_free_detail_child, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSwapFreeDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixes the parent to null and attachToRoot to false, so the caller must add the returned
        // root view to a container itself.
        return (ItemSwapFreeDetailChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_free_detail_child, null, false, bindingComponent);
    }
}
