/*
 * Exposes typed references to the swap record detail row's views: a divider, a PriceTextView for
 * content, and an id TextView. The static bind overloads attach to views already built from
 * item_swap_record_data_detail. The inflate overloads build that layout. Each call without a
 * component forwards with DataBindingUtil's default component to the overload that takes one,
 * which calls into ViewDataBinding and casts the result.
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

public abstract class ItemSwapRecordDataDetailBinding extends ViewDataBinding {

    @NonNull
    public final DividerLine dividerLine;
    /**
     * The field type is PriceTextView, so the view passed for it must be that subclass.
     */
    @NonNull
    public final PriceTextView tvContent;
    @NonNull
    public final TextView tvId;

    /**
     * Order is divider, content, id. Each has a distinct type here, so a subclass that swaps two
     * of them fails to compile.
     */
    protected ItemSwapRecordDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DividerLine dividerLine
            , PriceTextView tvContent
            , TextView tvId
    ) {
        // super is called before any field assignment, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.tvContent = tvContent;
        this.tvId = tvId;
    }

    public static ItemSwapRecordDataDetailBinding bind(@NonNull View view) {
        // Attaches to an already inflated row with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwapRecordDataDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds or fetches the binding for this layout id and casts it. The cast holds only for
        // views from item_swap_record_data_detail.
        return (ItemSwapRecordDataDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_swap_record_data_detail);
    }

    @NonNull
    public static ItemSwapRecordDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwapRecordDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row joins root. With false, root only shapes layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwapRecordDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Forwards layout id, parent, attach flag and component to ViewDataBinding for inflation.
        return (ItemSwapRecordDataDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_record_data_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSwapRecordDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the caller must place the returned root view.
        return (ItemSwapRecordDataDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_record_data_detail, null, false, bindingComponent);
    }
}
