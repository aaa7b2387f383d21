// Stand-in for MPAndroidChart's fork (not served): a free segment between two chosen points.
package com.github.mikephil.charting.components;

public class SlashFreeMarker extends BaseLineFreeMarker {
    public SlashFreeMarker(int color) {
        super(FreeMarkerType.Slash, color);
    }
}
