/*
 * Exposes the nine named views of the chat_select_contact layout: a send button, a search box with
 * its container and delete icon, a back icon, a FrameLayout container, and a history section with
 * its title and RecyclerView. The class itself neither inflates nor finds views. Its static
 * factories delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.chat_select_contact, and the subclass constructor fills the fields. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Overloads without a parent inflate
 * detached, with a null root and attachToRoot false.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentchat.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ChatSelectContactBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnSend;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView historyRView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final TextView tvHistoryTitle;

    /**
     * The nine view parameters are assigned in declaration order. A subclass must pass them in
     * this exact order, because ivBack and ivDelete are both ImageView and a swap would still
     * compile.
     */
    protected ChatSelectContactBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, QMUIRoundButton btnSend,
                                       ConstraintLayout clSearch, EditText etSearch,
                                       FrameLayout flContainer, RecyclerView historyRView,
                                       ImageView ivBack, ImageView ivDelete, LinearLayout llHistory,
                                       TextView tvHistoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.flContainer = flContainer;
        this.historyRView = historyRView;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.llHistory = llHistory;
        this.tvHistoryTitle = tvHistoryTitle;
    }

    public static ChatSelectContactBinding bindView(@NonNull View view) {
        // The view must already be inflated from chat_select_contact. bind selects the binding
        // class from the view's layout tag.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatSelectContactBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding mapper returning this layout's binding type for
        // R.layout.chat_select_contact.
        return (ChatSelectContactBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chat_select_contact);
    }

    @NonNull
    public static ChatSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached from any parent, so the caller attaches binding.getRoot() where
        // it needs it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ChatSelectContactBinding inflate(@NonNull LayoutInflater inflater, 
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters. With true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatSelectContactBinding inflate(@NonNull LayoutInflater inflater, 
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every parent-aware overload ends here, so the layout resource is named in one place for
        // that route.
        return (ChatSelectContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_select_contact, root, attachToRoot, bindingComponent);
    }


    @Deprecated
    @NonNull
    public static ChatSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false attach flag mean the inflated root gets no layout parameters from
        // a parent.
        return (ChatSelectContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_select_contact, null, false, bindingComponent);
    }

}
