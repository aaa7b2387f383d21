/*
 * Abstract binding exposing an ImageView and a RecyclerView from one layout. Instances come from
 * static inflate overloads, which build the layout, or from bind, which wraps a root that is
 * already inflated. The public factories supply DataBindingUtil's default component and forward to
 * deprecated overloads, which pass the layout id to ViewDataBinding. The binding built there gives
 * both views to the protected constructor, which stores them as final fields.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componentchat.R;

/**
 * Binding for R.layout.chat_pop_system_notification_filter: its views by id.
 */
public abstract class ChatPopSystemNotificationFilterBinding extends ViewDataBinding {

    /**
     * Holds the view mapped from the layout's cancel id.
     */
    @NonNull
    public final ImageView cancelView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The two views are kept as
     * they arrive.
     */
    protected ChatPopSystemNotificationFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ChatPopSystemNotificationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatPopSystemNotificationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with this id and returns its binding typed as this
        // class.
        return ViewDataBinding.<ChatPopSystemNotificationFilterBinding>inflateInternal(inflater, R.layout.chat_pop_system_notification_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ChatPopSystemNotificationFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatPopSystemNotificationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent overload, with null and false fixed.
        return ViewDataBinding.<ChatPopSystemNotificationFilterBinding>inflateInternal(inflater, R.layout.chat_pop_system_notification_filter, null, false, component);
    }

    /**
     * view is expected to be this layout's root.
     */
    public static ChatPopSystemNotificationFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatPopSystemNotificationFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the id's binding is of this class.
        return (ChatPopSystemNotificationFilterBinding) bind(component, view, R.layout.chat_pop_system_notification_filter);
    }
}
