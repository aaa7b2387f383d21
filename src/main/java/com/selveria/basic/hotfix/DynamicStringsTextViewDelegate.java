/*
 * Sets a TextView's text from the downloaded table right after the view is created. It reads
 * android:text from the XML attributes, and if that refers to a string resource it sets the text
 * looked up through a context wrapped by DynamicStrings, whose Resources prefer the table. Literal
 * text is left as it is; with a null DynamicStrings the unwrapped context is used.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public final class DynamicStringsTextViewDelegate {
    private final Context context;

    public DynamicStringsTextViewDelegate(@Nullable DynamicStrings dynamicStrings, View view, AttributeSet attrs) {
        context = resolveContext(dynamicStrings, view.getContext());

        // Obtain the styled attributes of the view.
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, new int[]{android.R.attr.text});

        // Text may be a literal or a string resource; only resource references
        // are reloaded through the wrapped context.
        final int textN = typedArray.getIndexCount();
        // Only android.R.attr.text is requested, so the loop stops at the first resource reference
        // it finds.
        for (int i = 0; i < textN; i++) {
            int index = typedArray.getIndex(i);
            TypedValue tv = typedArray.peekValue(index);
            // A resourceId of 0 means the XML held literal text such as android:text="Hi".
            if (tv != null && tv.resourceId != 0) {
                ((TextView)view).setText(context.getResources().getText(tv.resourceId));
                break;
            }
        }
        // The TypedArray returns to the pool on recycle and must not be used afterwards.
        typedArray.recycle();
    }

    private Context resolveContext(DynamicStrings dynamicStrings, Context context) {
        if (dynamicStrings != null) {
            return dynamicStrings.wrapContext(context);
        }
        return context;
    }

    public void setTextResource(@StringRes int resource) {
    }
}
