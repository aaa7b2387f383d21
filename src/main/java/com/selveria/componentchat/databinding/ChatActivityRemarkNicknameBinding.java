/*
 * Abstract data binding for the chat_activity_remark_nickname layout that exposes a round button,
 * a container, a text input, an icon, and title and subtitle texts as final fields. A subclass
 * looks the views up and passes them to the constructor. All bind and inflate factories route into
 * ViewDataBinding with R.layout.chat_activity_remark_nickname. The ones without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ChatActivityRemarkNicknameBinding extends ViewDataBinding {

    /**
     * Typed as QMUIRoundButton, so whatever view fills this slot must be that widget class.
     */
    @NonNull
    public final QMUIRoundButton roundButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;


    /**
     * Each field is set once from the argument in the same position; _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected ChatActivityRemarkNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton roundButton, ConstraintLayout container, EditText editText, ImageView icon, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundButton = roundButton;
        this.container = container;
        this.editText = editText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * view must already hold the inflated chat_activity_remark_nickname hierarchy; the default
     * component is filled in.
     */
    public static ChatActivityRemarkNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatActivityRemarkNicknameBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        return (ChatActivityRemarkNicknameBinding) ViewDataBinding.bind(component, view, R.layout.chat_activity_remark_nickname);
    }

    @NonNull
    public static ChatActivityRemarkNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatActivityRemarkNicknameBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Routes through the deprecated overload with the default component; with attachToParent
        // true the root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatActivityRemarkNicknameBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent,
                                                            @Nullable Object component) {
        return (ChatActivityRemarkNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity_remark_nickname, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ChatActivityRemarkNicknameBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates detached with no parent, so the root only gets layout params once the caller
        // adds the view to a container.
        return (ChatActivityRemarkNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity_remark_nickname, null, false, component);
    }

}
