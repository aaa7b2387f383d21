/*
 * Declares the typed views of the account detail item layout and the static factories that build
 * them. The fields are the root ConstraintLayout, a tips icon, and title and content text views.
 * Each overload without a component argument forwards to the deprecated overload with
 * DataBindingUtil's default component. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.trade_item_account_detail and casts the result to this type.
 * Unlike bindings that keep the root privately, this class exposes the root as the public
 * rootLayout field.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public abstract class TradeItemAccountDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView ivTitleTips;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Stores the four references as given; the subclass supplies them from the inflated view
     * array.
     */
    protected TradeItemAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView ivTitleTips, androidx.appcompat.widget.AppCompatTextView tvContent, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivTitleTips = ivTitleTips;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TradeItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, because the overload it reaches passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false still lets LayoutInflater use the parent's layout
        // params without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TradeItemAccountDetailBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from trade_item_account_detail rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TradeItemAccountDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_item_account_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TradeItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TradeItemAccountDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_item_account_detail, root, attachToRoot, component);
    }

    @Deprecated
    public static TradeItemAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first here, then the view and the layout id.
        return (TradeItemAccountDetailBinding)ViewDataBinding.bind(component, view, R.layout.trade_item_account_detail);
    }
}
