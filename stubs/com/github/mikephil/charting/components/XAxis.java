// Stand-in for MPAndroidChart (not served): the x axis (position, label rotation, edge clipping); fork names K0, J0, G0, and the fork's E0/I0 flags.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mLabelRotationAngle;
    private boolean mAvoidFirstLastClipping, mLabelsInsideContent, mLabelsAtEntriesOnly;

    public XAxis() {
        mYOffset = Utils.convertDpToPixel(4f);
    }

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition pos) { mPosition = pos; }
    public void K0(XAxisPosition pos) { setPosition(pos); }
    public float getLabelRotationAngle() { return mLabelRotationAngle; }
    public void setLabelRotationAngle(float angle) { mLabelRotationAngle = angle; }
    public void J0(float angle) { setLabelRotationAngle(angle); }
    public boolean isAvoidFirstLastClippingEnabled() { return mAvoidFirstLastClipping; }
    public void setAvoidFirstLastClipping(boolean b) { mAvoidFirstLastClipping = b; }
    public void G0(boolean b) { setAvoidFirstLastClipping(b); }
    /** Fork: labels whose text would run past the content edges are moved inside them. */
    public void E0(boolean b) { mLabelsInsideContent = b; }
    public boolean isLabelsInsideContent() { return mLabelsInsideContent; }
    /** Fork: labels are only drawn at whole x values (the entries' indices). */
    public void I0(boolean b) { mLabelsAtEntriesOnly = b; }
    public boolean isLabelsAtEntriesOnly() { return mLabelsAtEntriesOnly; }
}
