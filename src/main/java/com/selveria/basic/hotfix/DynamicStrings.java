/*
 * Holds the downloaded string table and is published to the app as a named system service.
 * loadStrings replaces the whole table with the parser's result through a volatile field, so
 * threads reading it see the newest table; reset clears the current one. It also hands out what
 * the UI hook needs: a context wrapper whose Resources consult this table, and a LayoutInflater
 * factory that rewrites TextView text.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import java.io.InputStream;

public final class DynamicStrings {
    public static final String SERVICE_NAME = "DYNAMIC_STRINGS_SERVICE";
    /**
     * Starts as an empty table rather than null, so getResources never returns null.
     */
    private volatile StringResources resources = StringResources.empty();
    private final Parser parser;
    private final DynamicStringsViewCreator viewCreator;

    public DynamicStrings() {
        this(new JsonParser(), new DynamicStringsViewCreator());
    }

    public void reset() {
        resources.reset();
    }

    private DynamicStrings(Parser parser, DynamicStringsViewCreator viewCreator) {
        this.parser = parser;
        this.viewCreator = viewCreator;
    }

    @Nullable
    public View createView(String tag, Context context, AttributeSet attributeSet) {
        return viewCreator.createView(tag, context, attributeSet);
    }

    public StringResources getResources() {
        return resources;
    }

    public boolean isServiceName(String name) {
        return name.equals(SERVICE_NAME);
    }

    @NonNull
    public LayoutInflater.Factory2 createLayoutInflaterFactory(@NonNull AppCompatDelegate delegate) {
        return new DynamicStringsLayoutInflaterFactory(delegate, this);
    }

    public void loadStrings(InputStream stringResource) {
        resources = parser.parseStrings(stringResource);
    }

    @NonNull
    public Context wrapContext(@NonNull Context context) {
        // A context that is already wrapped is returned as is, so repeated calls do not stack
        // wrappers.
        if (context instanceof DynamicStringsContextWrapper) {
            return context;
        }
        return DynamicStringsContextWrapper.wrap(context, this);
    }
}
