// Stand-in for MPAndroidChart (not served): what a chart reads from any data set (entries, range, colours, flags).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    int getEntryIndex(T e);
    T getEntryForXValue(float xValue, float closestToY);
    List<T> getEntriesForXValue(float xValue);
    boolean addEntry(T e);
    boolean removeEntry(T e);
    void clear();
    void calcMinMax();
    void calcMinMaxY(float fromX, float toX);
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    String getLabel();
    void setLabel(String label);
    boolean isVisible();
    void setVisible(boolean visible);
    boolean isHighlightEnabled();
    void setHighlightEnabled(boolean enabled);
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    YAxis.AxisDependency getAxisDependency();
    void setAxisDependency(YAxis.AxisDependency dependency);
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    float getValueTextSize();
    void setValueTextSize(float size);
    int getValueTextColor();
    void setValueTextColor(int color);
    Legend.LegendForm getForm();
    void notifyDataSetChanged();
}
