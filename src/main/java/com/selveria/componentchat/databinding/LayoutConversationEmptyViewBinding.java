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
 * Binding for R.layout.layout_conversation_empty_view: its views by id.
 */
public abstract class LayoutConversationEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEmpty;

    /**
     * _localFieldCount counts observed fields, and the subclass passes zero because the layout
     * observes nothing.
     */
    protected LayoutConversationEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static LayoutConversationEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutConversationEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the view is returned
        // unattached.
        return ViewDataBinding.<LayoutConversationEmptyViewBinding>inflateInternal(inflater, R.layout.layout_conversation_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutConversationEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutConversationEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root's XML layout params take effect only once the
        // view is added somewhere.
        return ViewDataBinding.<LayoutConversationEmptyViewBinding>inflateInternal(inflater, R.layout.layout_conversation_empty_view, null, false, component);
    }

    public static LayoutConversationEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutConversationEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_conversation_empty_view.
        return (LayoutConversationEmptyViewBinding) bind(component, view, R.layout.layout_conversation_empty_view);
    }
}
