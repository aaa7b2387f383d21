// Stand-in for MPAndroidChart (not served): a scatter data set (shape, size; the fork adds a stroke flag and a hole).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private ScatterChart.ScatterShape mShape = ScatterChart.ScatterShape.SQUARE;
    private float mShapeSize = 15f, mHoleRadius;
    private int mHoleColor = Color.TRANSPARENT;
    private boolean mShapeStroke, mHighlightShape = true, mHighlightShapeStroke = true;
    private int mHighlightStrokeColor = Color.WHITE, mHighlightHoleColor = Color.TRANSPARENT;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) { mShape = shape; }
    public ScatterChart.ScatterShape getScatterShape() { return mShape; }
    public float getScatterShapeSize() { return mShapeSize; }
    public void setScatterShapeSize(float size) { mShapeSize = size; }
    public int getScatterShapeHoleColor() { return mHoleColor; }
    public void setScatterShapeHoleColor(int color) { mHoleColor = color; }
    public float getScatterShapeHoleRadius() { return mHoleRadius; }
    public void setScatterShapeHoleRadius(float radius) { mHoleRadius = radius; }
    /** Fork: true outlines the shape instead of filling it. */
    public void setShapeStrokeEnabled(boolean enabled) { mShapeStroke = enabled; }
    public boolean isShapeStrokeEnabled() { return mShapeStroke; }
    /** Fork: a highlighted point is drawn enlarged with its own stroke and hole colours. */
    public void setScatterShapeHighLight(boolean enabled) { mHighlightShape = enabled; }
    public boolean isScatterShapeHighLight() { return mHighlightShape; }
    public void setGetScatterShapeHighLightStrokeColor(int color) { mHighlightStrokeColor = color; }
    public int getScatterShapeHighLightStrokeColor() { return mHighlightStrokeColor; }
    public void setScatterShapeHighLightHoleColor(int color) { mHighlightHoleColor = color; }
    public int getScatterShapeHighLightHoleColor() { return mHighlightHoleColor; }
    public void setShapeHighLightStrokeEnabled(boolean enabled) { mHighlightShapeStroke = enabled; }
    public boolean isShapeHighLightStrokeEnabled() { return mHighlightShapeStroke; }
}
