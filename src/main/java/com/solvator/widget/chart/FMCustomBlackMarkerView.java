/*
 * Wraps a FMCustomBlackMarkerTextView from an inflated layout as a chart marker and fills its text
 * from a caller-supplied listener on each highlight. getOffset centres the marker horizontally
 * over the point and lifts it by its own height plus 20 px.
 */
package com.solvator.widget.chart;

import android.content.Context;

import com.solvator.widget.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class FMCustomBlackMarkerView extends MarkerView {

    private FMCustomBlackMarkerTextView contentTextView;

    public interface OnSetTextListener {
        /**
         * Returns the label for the highlighted entry; the result is shown exactly as returned.
         */
        CharSequence onSetText(Entry e, Highlight highlight);
    }

    private OnSetTextListener textListener;


    public OnSetTextListener getTextListener() {
        return textListener;
    }

    public FMCustomBlackMarkerView(Context context) {
        super(context, R.layout.markerview_fm_custom_black);
        contentTextView = findViewById(R.id.content_textV);

    }


    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight() - 20);
    }

    public void setShowArrow(boolean showArrow) {
        contentTextView.setShowArrow(showArrow);
    }

    public void setTextListener(OnSetTextListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        // With no listener or no text view, the content is left unchanged. Otherwise the text view
        // gets the new text, a chart and an int marker position taken from the highlight. It is
        // then invalidated so its arrow is redrawn.
        if (contentTextView != null && textListener != null) {
            contentTextView.setText(textListener.onSetText(e, highlight));
            contentTextView.setChart(a());
            contentTextView.setMarkerX((int) highlight.g());
            contentTextView.invalidate();
        }

    }
}
