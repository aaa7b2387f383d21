// Stand-in for MPAndroidChart's fork (not served): the bar/line touch handling with a pan switch (y), a stop for any pan in progress (D) and a filter on which x may be selected (A).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

public class BarLineChartNewTouchListener extends BarLineChartTouchListener {
    /** Tells whether the value at x (an entry index) may be selected. */
    public interface EntryChecker {
        boolean hasEntry(int x);
    }

    private EntryChecker mEntryChecker;

    public BarLineChartNewTouchListener(BarLineChartBase<?> chart) {
        super(chart);
    }

    /** Allows or forbids panning by drag. */
    public void y(boolean allowed) { mDragAllowed = allowed; }

    /** Ends a pan in progress. */
    public void D() {
        if (mTouchMode == DRAG) mTouchMode = NONE;
        stopDeceleration();
    }

    public void A(EntryChecker checker) { mEntryChecker = checker; }

    @Override
    protected Highlight filter(Highlight h) {
        if (h == null || mEntryChecker == null) return h;
        return mEntryChecker.hasEntry((int) h.getX()) ? h : null;
    }
}
