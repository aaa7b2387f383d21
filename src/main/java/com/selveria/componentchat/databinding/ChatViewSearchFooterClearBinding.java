/*
 * Wraps the single TextView of the chat_view_search_footer_clear layout, tvHisClearAll, and
 * provides factories that inflate that layout or bind an existing view of it. Inflation goes
 * through ViewDataBinding.inflateInternal, and binding goes through ViewDataBinding.bind.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent().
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

public abstract class ChatViewSearchFooterClearBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvHisClearAll;
    /**
     * A subclass supplies the TextView after mapping the layout, and the final field keeps that
     * reference for the binding's lifetime.
     */
    protected ChatViewSearchFooterClearBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvHisClearAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHisClearAll = tvHisClearAll;
    }

    @NonNull
    public static ChatViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the footer is inflated detached, with a null root and
        // attachToRoot false, and must be added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the footer to root immediately. false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for this layout
        // resource.
        return (ChatViewSearchFooterClearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_view_search_footer_clear, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChatViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChatViewSearchFooterClearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_view_search_footer_clear, null, false, bindingComponent);
    }

    public static ChatViewSearchFooterClearBinding bindView(@NonNull View view) {
        // Only works on a view inflated from chat_view_search_footer_clear, whose layout tag bind
        // uses to pick this binding type.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatViewSearchFooterClearBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChatViewSearchFooterClearBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chat_view_search_footer_clear);
    }
}
