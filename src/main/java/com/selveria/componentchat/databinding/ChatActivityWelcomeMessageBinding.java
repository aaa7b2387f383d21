/*
 * Abstract binding holding the five typed views of one layout, with static ways to obtain an
 * instance: inflate builds the layout fresh, and bind wraps a root that is already inflated. Each
 * non-deprecated overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload passes the layout id to ViewDataBinding, which builds the
 * concrete subclass, and the subclass hands over the resolved views through the protected
 * constructor.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentchat.R;

/**
 * Binding for R.layout.chat_activity_welcome_message: its views by id.
 */
public abstract class ChatActivityWelcomeMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText edit;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already resolved and are kept as final fields. _localFieldCount tells the
     * base class how many observable slots to allocate.
     */
    protected ChatActivityWelcomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, EditText edit, ImageView ivBack, TextView tvCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.edit = edit;
        this.ivBack = ivBack;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ChatActivityWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatActivityWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses which layout is inflated and which binding is built. The generic
        // type only fixes the return type.
        return ViewDataBinding.<ChatActivityWelcomeMessageBinding>inflateInternal(inflater, R.layout.chat_activity_welcome_message, root, attachToRoot, component);
    }

    @NonNull
    public static ChatActivityWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatActivityWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the overload with a parent, but with null and false fixed.
        return ViewDataBinding.<ChatActivityWelcomeMessageBinding>inflateInternal(inflater, R.layout.chat_activity_welcome_message, null, false, component);
    }

    /**
     * view must be the root of this layout, since the result is cast to this type.
     */
    public static ChatActivityWelcomeMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatActivityWelcomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the id maps to a binding of this class.
        return (ChatActivityWelcomeMessageBinding) bind(component, view, R.layout.chat_activity_welcome_message);
    }
}
