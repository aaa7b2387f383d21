/*
 * Abstract binding exposing a RecyclerView and a SwipeRefreshLayout from one layout. Static
 * inflate overloads build the layout from scratch, while bind wraps a root that already exists.
 * The public overloads add DataBindingUtil's default component and delegate to deprecated
 * overloads, which hand the layout id to ViewDataBinding. The concrete binding built there passes
 * both views to the protected constructor.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selveria.componentchat.R;

/**
 * Binding for R.layout.chat_fragment_contact_search_result: its views by id.
 */
public abstract class ChatFragmentContactSearchResultBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; it stays null only if the layout has no view with the
     * matching id.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The two views are stored as they arrive. _localFieldCount sizes the base class's table of
     * observed fields.
     */
    protected ChatFragmentContactSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ChatFragmentContactSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatFragmentContactSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal takes the layout id and the component, and returns the binding typed as
        // this class.
        return ViewDataBinding.<ChatFragmentContactSearchResultBinding>inflateInternal(inflater, R.layout.chat_fragment_contact_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ChatFragmentContactSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatFragmentContactSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean no parent and no attaching.
        return ViewDataBinding.<ChatFragmentContactSearchResultBinding>inflateInternal(inflater, R.layout.chat_fragment_contact_search_result, null, false, component);
    }

    /**
     * Intended for a view that is the root of this layout.
     */
    public static ChatFragmentContactSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFragmentContactSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the id yields, so another layout's root would fail here.
        return (ChatFragmentContactSearchResultBinding) bind(component, view, R.layout.chat_fragment_contact_search_result);
    }
}
