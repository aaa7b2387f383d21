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
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentchat.R;

/**
 * Binding for R.layout.chat_activity_settings: its views by id.
 */
public abstract class ChatActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clWelcomeMessage;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SwitchButton switchEnterSend;

    @NonNull
    public final SwitchButton switchPinned;

    @NonNull
    public final SwitchButton switchTone;

    @NonNull
    public final SwitchButton switchVibrate;

    @NonNull
    public final TextView tvPinnedEdit;

    @NonNull
    public final TextView tvPinnedMessage;

    @NonNull
    public final TextView tvWelcomeMessage;

    @NonNull
    public final TextView tvWelcomeMessageEdit;

    protected ChatActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clWelcomeMessage, ImageView ivAvatar, ImageView ivBack, SwitchButton switchEnterSend, SwitchButton switchPinned, SwitchButton switchTone, SwitchButton switchVibrate, TextView tvPinnedEdit, TextView tvPinnedMessage, TextView tvWelcomeMessage, TextView tvWelcomeMessageEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWelcomeMessage = clWelcomeMessage;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.switchEnterSend = switchEnterSend;
        this.switchPinned = switchPinned;
        this.switchTone = switchTone;
        this.switchVibrate = switchVibrate;
        this.tvPinnedEdit = tvPinnedEdit;
        this.tvPinnedMessage = tvPinnedMessage;
        this.tvWelcomeMessage = tvWelcomeMessage;
        this.tvWelcomeMessageEdit = tvWelcomeMessageEdit;
    }

    @NonNull
    public static ChatActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatActivitySettingsBinding>inflateInternal(inflater, R.layout.chat_activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ChatActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatActivitySettingsBinding>inflateInternal(inflater, R.layout.chat_activity_settings, null, false, component);
    }

    public static ChatActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatActivitySettingsBinding) bind(component, view, R.layout.chat_activity_settings);
    }
}
