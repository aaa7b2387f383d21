// Stand-in for MPAndroidChart (not served): the legend's layout and form settings; fork names V, b0, e0, g0, i0, l0, n0.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, SQUARE_HOLO, CIRCLE, LINE, TRIANGLE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm mShape = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private float mFormSize = 8f, mXEntrySpace = 6f, mFormToTextSpace = 5f;

    public Legend() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(3f);
    }

    public LegendForm getForm() { return mShape; }
    public void setForm(LegendForm form) { mShape = form; }
    public void b0(LegendForm form) { setForm(form); }
    public float getFormSize() { return mFormSize; }
    public void setFormSize(float size) { mFormSize = size; }
    public void e0(float size) { setFormSize(size); }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontalAlignment = a; }
    public void g0(LegendHorizontalAlignment a) { setHorizontalAlignment(a); }
    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { mVerticalAlignment = a; }
    public void l0(LegendVerticalAlignment a) { setVerticalAlignment(a); }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation o) { mOrientation = o; }
    public void i0(LegendOrientation o) { setOrientation(o); }
    public boolean isDrawInsideEnabled() { return mDrawInside; }
    public void setDrawInside(boolean b) { mDrawInside = b; }
    public void V(boolean b) { setDrawInside(b); }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    public void n0(float space) { setXEntrySpace(space); }
    public float getFormToTextSpace() { return mFormToTextSpace; }
}
