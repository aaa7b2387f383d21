/*
 * Abstract data binding for the activity_im_main layout that exposes its header, back and settings
 * images, title, search text, indicator, divider and ViewPager as final fields. A concrete
 * subclass finds the views and passes them up through the constructor. Every bind and inflate
 * factory funnels into ViewDataBinding with R.layout.activity_im_main. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.componentchat.R;

public abstract class ActivityImMainBinding extends ViewDataBinding  {

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ImageView btnSettings;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final DrawerCompatMagicIndicator indicator;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView ivTitle;

    @NonNull
    public final DividerLine linePager;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Each field is assigned once here from a view that a subclass has already located;
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected ActivityImMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSearch, ImageView btnSettings, ConstraintLayout clHeader, DrawerCompatMagicIndicator indicator, ImageView ivBack, TextView ivTitle, DividerLine linePager, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.btnSettings = btnSettings;
        this.clHeader = clHeader;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.linePager = linePager;
        this.viewPager = viewPager;
    }

    /**
     * The view must be the root of an activity_im_main hierarchy, because the library picks the
     * binding class by layout id.
     */
    public static ActivityImMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImMainBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        return (ActivityImMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_im_main);
    }

    @NonNull
    public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to parent; either way parent supplies the layout
     * params for the root.
     */
    @NonNull
    public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent,
                                                @Nullable Object component) {
        return (ActivityImMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_im_main, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent, so the root's layout_width and layout_height attributes do not
        // become layout params until it is added to a container.
        return (ActivityImMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_im_main, null, false, component);
    }

}
