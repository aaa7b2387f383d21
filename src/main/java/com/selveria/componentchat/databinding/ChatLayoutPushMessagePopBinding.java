/*
 * Holds typed references to the views of the chat_layout_push_message_pop layout and offers static
 * factories that inflate that layout or bind a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind, both with R.layout.chat_layout_push_message_pop. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the protected constructor after mapping the layout, so callers only read the final
 * fields.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ChatLayoutPushMessagePopBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnTurnOn;

    @NonNull
    public final ImageView ivPushMessage;

    @NonNull
    public final ImageView ivPushMessageClose;

    @NonNull
    public final ConstraintLayout clPushMessage;

    @NonNull
    public final TextView tvPushTipContent;

    @NonNull
    public final TextView tvPushTitle;

    /**
     * Assigns each view once, and the fields are final, so a binding refers only to the views of
     * the single layout instance it was built from. _localFieldCount goes to ViewDataBinding as
     * the number of observable fields the binding tracks.
     */
    protected ChatLayoutPushMessagePopBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, QMUIRoundButton btnTurnOn, ImageView ivPushMessage,
                                              ImageView ivPushMessageClose, ConstraintLayout clPushMessage,
                                              TextView tvPushTipContent, TextView tvPushTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTurnOn = btnTurnOn;
        this.ivPushMessage = ivPushMessage;
        this.ivPushMessageClose = ivPushMessageClose;
        this.clPushMessage = clPushMessage;
        this.tvPushTipContent = tvPushTipContent;
        this.tvPushTitle = tvPushTitle;
    }

    @NonNull
    public static ChatLayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent, so the path through inflate(inflater, component) uses a null root
        // and attachToRoot false. The returned hierarchy is detached, and the caller must add
        // binding.getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ChatLayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatLayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the binding mapper returning this layout's binding class for
        // R.layout.chat_layout_push_message_pop.
        return (ChatLayoutPushMessagePopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_layout_push_message_pop, root, attachToRoot, bindingComponent);
    }


    @Deprecated
    @NonNull
    public static ChatLayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChatLayoutPushMessagePopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_layout_push_message_pop, null, false, bindingComponent);
    }

    public static ChatLayoutPushMessagePopBinding bindView(@NonNull View view) {
        // Meant for a view hierarchy already inflated from chat_layout_push_message_pop. bind
        // reads that view's layout tag to pick the matching binding class.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatLayoutPushMessagePopBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChatLayoutPushMessagePopBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chat_layout_push_message_pop);
    }
}
