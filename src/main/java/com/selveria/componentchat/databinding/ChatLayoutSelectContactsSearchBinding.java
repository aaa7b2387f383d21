/*
 * Gives typed access to the four views of the chat_layout_select_contacts_search layout and
 * creates that binding either by inflating the layout or by binding an existing view. The
 * factories differ only in whether a parent, an attach flag and a binding component are supplied.
 * Omitted components become DataBindingUtil.getDefaultComponent(), and omitted parents become null
 * with attachToRoot false. All inflation passes through ViewDataBinding.inflateInternal and all
 * binding through ViewDataBinding.bind, keyed by R.layout.chat_layout_select_contacts_search.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentchat.R;

public abstract class ChatLayoutSelectContactsSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final RecyclerView rvFollowing;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvHistoryTitle;

    /**
     * Only a subclass calls this, after it has located the views. The order of the view parameters
     * must match the arguments the subclass passes, because the SwipeRefreshLayout and the
     * RecyclerView are separate slots.
     */
    protected ChatLayoutSelectContactsSearchBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, LinearLayout llHistory,
                                                    RecyclerView rvFollowing,
                                                    SwipeRefreshLayout swipeRefreshLayout,
                                                    TextView tvHistoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistory = llHistory;
        this.rvFollowing = rvFollowing;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvHistoryTitle = tvHistoryTitle;
    }

    @NonNull
    public static ChatLayoutSelectContactsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent. Its root, a SwipeRefreshLayout according to
        // the subclass's cast, must be added to a container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ChatLayoutSelectContactsSearchBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root with attachToRoot false still lets that root supply layout
        // parameters without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatLayoutSelectContactsSearchBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds because inflateInternal builds the binding registered for this layout
        // resource.
        return (ChatLayoutSelectContactsSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_layout_select_contacts_search, root, attachToRoot, bindingComponent);
    }


    @Deprecated
    @NonNull
    public static ChatLayoutSelectContactsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChatLayoutSelectContactsSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_layout_select_contacts_search, null, false, bindingComponent);
    }

    public static ChatLayoutSelectContactsSearchBinding bindView(@NonNull View view) {
        // The view must come from the chat_layout_select_contacts_search layout, because bind uses
        // the view's layout tag to choose the binding class.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatLayoutSelectContactsSearchBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChatLayoutSelectContactsSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chat_layout_select_contacts_search);
    }
}
