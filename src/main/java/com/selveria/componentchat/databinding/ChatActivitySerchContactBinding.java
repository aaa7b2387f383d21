package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componentchat.R;

/**
 * Binding for R.layout.chat_activity_serch_contact: its views by id.
 */
public abstract class ChatActivitySerchContactBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView historyRView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvHistoryDefault;

    @NonNull
    public final TextView tvHistoryTitle;

    protected ChatActivitySerchContactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSearch, ConstraintLayout clHeader, ConstraintLayout clSearch, EditText etSearch, FrameLayout flContainer, RecyclerView historyRView, ImageView ivDelete, TextView tvHistoryDefault, TextView tvHistoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.clHeader = clHeader;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.flContainer = flContainer;
        this.historyRView = historyRView;
        this.ivDelete = ivDelete;
        this.tvHistoryDefault = tvHistoryDefault;
        this.tvHistoryTitle = tvHistoryTitle;
    }

    @NonNull
    public static ChatActivitySerchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatActivitySerchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatActivitySerchContactBinding>inflateInternal(inflater, R.layout.chat_activity_serch_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ChatActivitySerchContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatActivitySerchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatActivitySerchContactBinding>inflateInternal(inflater, R.layout.chat_activity_serch_contact, null, false, component);
    }

    public static ChatActivitySerchContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatActivitySerchContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatActivitySerchContactBinding) bind(component, view, R.layout.chat_activity_serch_contact);
    }
}
