/*
 * AppCompatTextView that, after its normal construction, rereads its android:text resource through
 * DynamicStringsTextViewDelegate so the downloaded table can replace it.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DynamicStringsTextView extends AppCompatTextView {
    private static final String TAG = DynamicStringsTextView.class.getSimpleName();

    public DynamicStringsTextView(Context context) {
        this(context, null);
    }

    public DynamicStringsTextView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicStringsTextView(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The service may be null here; the delegate then reads text through the view's own
        // context.
        DynamicStrings dynamicString = (DynamicStrings) context.getSystemService(DynamicStrings.SERVICE_NAME);
        new DynamicStringsTextViewDelegate(dynamicString, this, attrs);
    }
}
