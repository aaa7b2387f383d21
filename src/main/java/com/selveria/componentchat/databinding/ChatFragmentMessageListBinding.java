/*
 * Abstract binding that exposes a RecyclerView and a SwipeRefreshLayout from one layout. It gets
 * an instance either by inflating the layout or by binding to an existing root. Each public
 * factory supplies DataBindingUtil's default component to a deprecated twin, and the twin passes
 * the layout id on to ViewDataBinding. The subclass built there hands the resolved views to the
 * protected constructor.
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
 * Binding for R.layout.chat_fragment_message_list: its views by id.
 */
public abstract class ChatFragmentMessageListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds whatever view the subclass mapped from the layout's swipe refresh id.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Views are stored unchanged. _localFieldCount tells the base class how many observable fields
     * to track.
     */
    protected ChatFragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ChatFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks both the layout to inflate and the binding class to build.
        return ViewDataBinding.<ChatFragmentMessageListBinding>inflateInternal(inflater, R.layout.chat_fragment_message_list, root, attachToRoot, component);
    }

    @NonNull
    public static ChatFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to passing null as the parent and false for attaching.
        return ViewDataBinding.<ChatFragmentMessageListBinding>inflateInternal(inflater, R.layout.chat_fragment_message_list, null, false, component);
    }

    /**
     * view should be the root of this layout, since the result is cast.
     */
    public static ChatFragmentMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the id's binding is not of this class.
        return (ChatFragmentMessageListBinding) bind(component, view, R.layout.chat_fragment_message_list);
    }
}
