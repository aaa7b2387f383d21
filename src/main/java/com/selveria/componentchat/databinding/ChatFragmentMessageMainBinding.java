/*
 * Abstract binding exposing a MagicIndicator and a ViewPager from one layout. Static inflate
 * overloads build the layout, and bind wraps an existing root. The public factories add
 * DataBindingUtil's default component and call deprecated overloads, which pass the layout id to
 * ViewDataBinding. The subclass it builds delivers both views through the protected constructor.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.selveria.componentchat.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.chat_fragment_message_main: its views by id.
 */
public abstract class ChatFragmentMessageMainBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the subclass's mapped views.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores both views unchanged. _localFieldCount sets how many observed fields the base class
     * tracks.
     */
    protected ChatFragmentMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ChatFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the layout and the binding class that is built.
        return ViewDataBinding.<ChatFragmentMessageMainBinding>inflateInternal(inflater, R.layout.chat_fragment_message_main, root, attachToRoot, component);
    }

    @NonNull
    public static ChatFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean no parent and no attaching.
        return ViewDataBinding.<ChatFragmentMessageMainBinding>inflateInternal(inflater, R.layout.chat_fragment_message_main, null, false, component);
    }

    /**
     * The view is expected to be this layout's root.
     */
    public static ChatFragmentMessageMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFragmentMessageMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the id to resolve to a binding of this class.
        return (ChatFragmentMessageMainBinding) bind(component, view, R.layout.chat_fragment_message_main);
    }
}
