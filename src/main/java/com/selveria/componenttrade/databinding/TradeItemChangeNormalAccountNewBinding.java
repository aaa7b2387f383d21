/*
 * Declares typed references to the eleven views of the trade_item_change_normal_account_new
 * layout, plus static entry points that create or attach a binding for it. Each inflate overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin calls ViewDataBinding.inflateInternal with the layout ID, and bind
 * works the same way through ViewDataBinding.bind. The view fields are final and set once in the
 * constructor, which a concrete subclass calls with views it has already looked up, so callers
 * read them directly after inflating.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

public abstract class TradeItemChangeNormalAccountNewBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbCheck;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final DividerLine dividerLine1;
    @NonNull
    public final Group groupEquity;
    @NonNull
    public final DividerLine line;
    @NonNull
    public final ProgressBar pbRefreshing;
    @NonNull
    public final TextView tvBrokerName;
    @NonNull
    public final TextView tvHasExpire;
    @NonNull
    public final TextView tvNetvalueTitle;
    @NonNull
    public final PriceTextView tvNormalNetvalue;
    @NonNull
    public final TextView tvServerName;

    protected TradeItemChangeNormalAccountNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox cbCheck, ConstraintLayout clParent, DividerLine dividerLine1,
        Group groupEquity, DividerLine line, ProgressBar pbRefreshing, TextView tvBrokerName,
        TextView tvHasExpire, TextView tvNetvalueTitle, PriceTextView tvNormalNetvalue,
        TextView tvServerName) {
        // _localFieldCount is the number of observable fields the subclass tracks; the view
        // arguments are stored as given, in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.clParent = clParent;
        this.dividerLine1 = dividerLine1;
        this.groupEquity = groupEquity;
        this.line = line;
        this.pbRefreshing = pbRefreshing;
        this.tvBrokerName = tvBrokerName;
        this.tvHasExpire = tvHasExpire;
        this.tvNetvalueTitle = tvNetvalueTitle;
        this.tvNormalNetvalue = tvNormalNetvalue;
        this.tvServerName = tvServerName;
    }

    @NonNull
    public static TradeItemChangeNormalAccountNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one; attachToRoot true
        // adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeItemChangeNormalAccountNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TradeItemChangeNormalAccountNewBinding>inflateInternal(inflater, R.layout.trade_item_change_normal_account_new, root, attachToRoot, component);
    }

    @NonNull
    public static TradeItemChangeNormalAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the caller must
        // add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeItemChangeNormalAccountNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TradeItemChangeNormalAccountNewBinding>inflateInternal(inflater, R.layout.trade_item_change_normal_account_new, null, false, component);
    }

    public static TradeItemChangeNormalAccountNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeItemChangeNormalAccountNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout; ViewDataBinding.bind uses
        // the layout ID to build the matching concrete binding.
        return (TradeItemChangeNormalAccountNewBinding)ViewDataBinding.bind(component, view, R.layout.trade_item_change_normal_account_new);
    }
}
