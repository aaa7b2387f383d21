/*
 * Abstract data binding for the chat_activity_message layout that exposes the header and menu
 * containers, a content FrameLayout, the connecting and menu images and the header title text. A
 * subclass resolves the views and hands them to the constructor, which stores each one once. Each
 * static bind or inflate call delegates to ViewDataBinding with R.layout.chat_activity_message.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;

public abstract class ChatActivityMessageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clMenu;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivConnecting;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final TextView headerTitleText;

    /**
     * Parameter order must match the casts in the subclass constructor. Swapping two parameters of
     * the same type, such as clHeader and clMenu, would still compile but would bind the wrong
     * views.
     */
    protected ChatActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clMenu, FrameLayout flContainer, ImageView ivConnecting, ImageView ivMenu, TextView headerTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.clMenu = clMenu;
        this.flContainer = flContainer;
        this.ivConnecting = ivConnecting;
        this.ivMenu = ivMenu;
        this.headerTitleText = headerTitleText;
    }

    public static ChatActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatActivityMessageBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast expects view to be the root of a chat_activity_message hierarchy, because the
        // library chooses the binding class from the layout id.
        return (ChatActivityMessageBinding) ViewDataBinding.bind(component, view, R.layout.chat_activity_message);
    }

    @NonNull
    public static ChatActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent,
                                                     @Nullable Object component) {
        return (ChatActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity_message, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ChatActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Passes a null parent and does not attach, so the caller must add the root to a container
        // such as an activity's content view.
        return (ChatActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity_message, null, false, component);
    }

}
