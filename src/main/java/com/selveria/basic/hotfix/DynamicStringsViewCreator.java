package com.selveria.basic.hotfix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Creates the views whose text comes from the dynamic table: plain TextViews become
 * DynamicStringsTextView; other tags are left to the inflater.
 */
final class DynamicStringsViewCreator {

    @Nullable
    View createView(String tag, Context context, AttributeSet attributeSet) {
        if ("TextView".equals(tag) || "android.widget.TextView".equals(tag)) {
            return new DynamicStringsTextView(context, attributeSet);
        }
        return null;
    }
}
