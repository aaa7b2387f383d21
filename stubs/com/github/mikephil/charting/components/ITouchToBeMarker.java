// Stand-in for MPAndroidChart's fork (not served): makes the free marker that a touch in drawing mode places, and names its axis.
package com.github.mikephil.charting.components;

public interface ITouchToBeMarker {
    YAxis.AxisDependency getAxisDependency();

    IFreeMarker getMarker();
}
