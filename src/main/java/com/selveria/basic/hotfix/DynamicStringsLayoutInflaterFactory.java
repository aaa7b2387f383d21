/*
 * LayoutInflater factory that creates each view and then, for any TextView, rewrites its text from
 * the DynamicStrings service. Creation is tried in order: the AppCompat delegate, then a bare tag
 * under each package prefix, then the tag as a full class name. Constructors found by reflection
 * are cached in a static map shared by all instances. If all three fail, the null result leaves
 * creation to the inflater's default path, and that view's text is not rewritten.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Constructor;
import java.util.HashMap;

final class DynamicStringsLayoutInflaterFactory implements LayoutInflater.Factory2 {

    /**
     * Keyed by full class name; failed lookups are not stored, so reflection is repeated for them
     * on each inflation.
     */
    private static final HashMap<String, Constructor<? extends View>>
            CONSTRUCTOR_CACHE = new HashMap<>();

    /**
     * The (Context, AttributeSet) constructor, the same one LayoutInflater uses when inflating
     * from XML.
     */
    private static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class<?>[]{
            Context.class, AttributeSet.class
    };

    /**
     * Package prefixes tried for view tags without a package.
     */
    private final String[] prefixes = new String[]{
            "android.widget.",
            "android.view.",
            "android.webkit.",
            "androidx.appcompat.widget.",
            "com.google.android.material.textview.",
            "com.google.android.material.button.",
            "com.google.android.material.textfield.",
            "com.google.android.material.checkbox.",
            "com.google.android.material.radiobutton."
    };

    private final AppCompatDelegate delegate;
    private final DynamicStrings strings;

    DynamicStringsLayoutInflaterFactory(AppCompatDelegate delegate, DynamicStrings strings) {
        super();
        this.delegate = delegate;
        this.strings = strings;
    }


    private View createViewInstance(String tag, Context context, AttributeSet attrs) {
        // getConstructor returns null for an unknown class; newInstance then throws, and the catch
        // turns that into a null view.
        final Constructor<? extends View> constructor = getConstructor(context, tag);
        try {
            return constructor.newInstance(context, attrs);
        } catch (Throwable e) {
            return null;
        }
    }

    private View createViewFromPrefixes(String tag, Context context, AttributeSet attrs) {
        // Tags containing a dot are fully qualified and skip the prefixes; "TextView" tries
        // "android.widget.TextView" first and stops at the first success.
        final int firstDotIndex = tag.indexOf('.');
        if (-1 == firstDotIndex) {
            View view = null;
            for (String prefix : prefixes) {
                view = createViewInstance(prefix + tag, context, attrs);
                if (view != null) {
                    break;
                }
            }
            return view;
        }
        return null;
    }

    private Constructor<? extends View> getConstructor(final Context context, final String name) {
        Constructor<? extends View> constructor = CONSTRUCTOR_CACHE.get(name);
        // Loading the class, checking it is a View and finding the constructor all happen in one
        // chain; a failure at any step leaves null.
        if (constructor == null) {
            try {
                constructor = context.getClassLoader()
                        .loadClass(name)
                        .asSubclass(View.class)
                        .getConstructor(CONSTRUCTOR_SIGNATURE);
                CONSTRUCTOR_CACHE.put(name, constructor);
            } catch (Throwable e) {
            }
        }
        return constructor;
    }


    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context,
                             @NonNull AttributeSet attrs) {
        View view = delegate != null ? delegate.createView(parent, name, context, attrs) : null;
        if (view == null) {
            view = createViewFromPrefixes(name, context, attrs);
        }
        if (view == null) {
            view = createViewInstance(name, context, attrs);
        }

        // Button, EditText and other TextView subclasses also match; the service may be null, in
        // which case the delegate uses the view's own context.
        if (view instanceof TextView) {
            DynamicStrings dynamicString = (DynamicStrings) context.getSystemService(DynamicStrings.SERVICE_NAME);
            // The delegate does all its work in the constructor and is not kept.
            new DynamicStringsTextViewDelegate(dynamicString, view, attrs);
        }

        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Null for the older API leaves those calls to the inflater's default creation.
        return null;
    }


}
