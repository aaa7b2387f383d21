/*
 * Gives typed access to the tv_key TextView of the item_contact_search_history layout. Each
 * inflate overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, and that twin hands the layout id to ViewDataBinding.inflateInternal. bind does
 * the same for a view that is already inflated. The subclass built by those calls supplies the
 * view.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentchat.R;

/**
 * Binding for R.layout.item_contact_search_history: its views by id.
 */
public abstract class ItemContactSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvKey;

    /**
     * The base class keeps the binding component and the root. _localFieldCount is the number of
     * observed fields, and the subclass passes zero.
     */
    protected ItemContactSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKey = tvKey;
    }

    @NonNull
    public static ItemContactSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends its layout params and the new row is not
        // added to it.
        return ViewDataBinding.<ItemContactSearchHistoryBinding>inflateInternal(inflater, R.layout.item_contact_search_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params from the XML are not applied until something
        // adds the row to a parent.
        return ViewDataBinding.<ItemContactSearchHistoryBinding>inflateInternal(inflater, R.layout.item_contact_search_history, null, false, component);
    }

    public static ItemContactSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_contact_search_history layout.
        return (ItemContactSearchHistoryBinding) bind(component, view, R.layout.item_contact_search_history);
    }
}
