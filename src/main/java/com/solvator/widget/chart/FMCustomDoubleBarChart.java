/*
 * Shows two bar data sets side by side as grouped bars, and every constructor applies one fixed
 * style through configureChart. setDualDataStyled builds both sets, picks bar, gap and group
 * spacing from the larger entry count, sizes the x axis to the groups and installs the data.
 * showMarker adds an FMCustomBlackMarkerView that takes its text from a listener.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

public class FMCustomDoubleBarChart extends BarChart {
    public FMCustomDoubleBarChart(Context context) {
        super(context);
        configureChart();
    }


    /**
     * Called from each constructor right after super, so an override runs before any subclass
     * field initialisers.
     */
    protected void configureChart() {
        //统一样式处理
        X1(true);
        o2(false);
        l2(false);
        L2(false);
        x().h(false);
        W1(false);
        A0(false);
        f2(false);

        K2(false);
        d2(false);

        //x轴
        XAxis xAxis = S();
        xAxis.K0(XAxis.XAxisPosition.BOTTOM);
        xAxis.j0(false);
        xAxis.J0(-45f);
        xAxis.h0(true);

        //y轴
        YAxis axis = d1();
        axis.s0(5, false);
        axis.V0(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axis.Y0(15f);

        f1().h(false);

        h(3000);


        Legend legend = H();
        legend.l0(Legend.LegendVerticalAlignment.BOTTOM);
        legend.g0(Legend.LegendHorizontalAlignment.CENTER);
        legend.i0(Legend.LegendOrientation.HORIZONTAL);
        legend.V(false);
        legend.b0(Legend.LegendForm.SQUARE);
        legend.e0(9f);
        legend.j(11f);
        legend.n0(40f);
    }

    public void setDualData(
            ArrayList<BarEntry> values1,
            ArrayList<BarEntry> values2,
            int[] colors1,
            int[] colors2,
            String data1Label,
            String data2Label,
            int highlight1Color, int highlight2Color,
            IAxisValueFormatter xAxisValueFormatter

    ) {
        // The first set is drawn filled with a square legend mark, and the second unfilled with a
        // square-holo mark.
        setDualDataStyled(
                true,
                false,
                Legend.LegendForm.SQUARE,
                Legend.LegendForm.SQUARE_HOLO,
                values1, values2, colors1, colors2,
                data1Label, data2Label, highlight1Color, highlight2Color, xAxisValueFormatter
        );
    }

    public void setDualDataStyled(
            boolean fillBar1,
            boolean fillBar2,
            Legend.LegendForm legend1Form,
            Legend.LegendForm legend2Form,
            ArrayList<BarEntry> values1, ArrayList<BarEntry> values2,
            int[] colors1, int[] colors2,
            String data1Label, String data2Label,
            int highlight1Color, int highlight2Color,
            IAxisValueFormatter xAxisValueFormatter) {
        // Each set gets a one-element special legend list holding its highlight colour.
        ArrayList<Integer> f1c = new ArrayList<>();
        f1c.add(highlight1Color);
        ArrayList<Integer> f2c = new ArrayList<>();
        f2c.add(highlight2Color);
        BarDataSet set1, set2;
        set1 = new BarDataSet(values1, data1Label);
        set1.setDrawIcons(false);
        set1.setColors(colors1);
        set1.setSpecialLegendColors(f1c);
        set1.setForm(legend1Form);
        set1.setHighlightEnabled(true);
        set1.setStackLabels(null);
        set1.setFillBar(fillBar1);


        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        //x轴label
        XAxis xAxis = S();
        // The formatter is installed before the empty check, so it applies even when the method
        // returns early.
        xAxis.v0(xAxisValueFormatter);

        set2 = new BarDataSet(values2, data2Label);
        set2.setDrawIcons(false);
        set2.setFillBar(fillBar2);
        set2.setColors(colors2);
        set2.setStackLabels(null);
        set2.setSpecialLegendColors(f2c);
        set2.setForm(legend2Form);

        set2.setAxisDependency(YAxis.AxisDependency.LEFT);

        set2.setHighlightEnabled(true);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        BarData data = new BarData(dataSets);
        // 隐藏values
        data.setDrawValues(false);
        // maxCount is the length of the longer set, so groups are sized for it even when the other
        // set is shorter.
        int maxCount = 0;
        for (IBarDataSet iBarDataSet : dataSets) {
            if (maxCount < iBarDataSet.getEntryCount()) {
                maxCount = iBarDataSet.getEntryCount();
            }
        }
        // With both sets empty, the method returns before o0(data) and invalidate(), so the chart
        // keeps whatever it showed before.
        if (maxCount == 0) {
            return;
        }

        float groupSpace = 0.1f;
        float barSpace = 0.04f;
        float barWidth = 0.41f;
        // Spacing tiers by group count. At most 2 groups uses 0.4, 0.15 and 0.2, so the group
        // width is 0.4 + 2 × 0.35 = 1.1. Seven or more keep the defaults, so the width is 0.1 + 2
        // × 0.45 = 1.0.
        if (maxCount <= 2) {
            groupSpace = 0.4f;
            barSpace = 0.15f;
            barWidth = 0.2f;
        } else if (maxCount < 7) {
            groupSpace = 0.24f;
            barSpace = 0.08f;
            barWidth = 0.3f;
        }
        S().g0(0);
        data.setBarWidth(barWidth); // set the width of each bar
        // The axis extent follows maxCount. For example, 5 groups at width
        // 0.24 + 2 × (0.08 + 0.3) = 1.0 give an axis of 5.0.
        int groupSize = maxCount;
        S().e0(data.getGroupWidth(groupSpace, barSpace) * groupSize);

        // 括号内为第一个柱子前面空出的距离, 不加入group中
        data.groupBars(0, groupSpace, barSpace); // perform the "explicit" grouping
        o0(data);
        // Above ten groups, the axis gets 10, and the installed BarData is read back and notified
        // of the change. At ten or fewer, the axis gets groupSize. For example, 12 groups take the
        // first branch with an axis extent of 12 × 1.0 = 12.0.
        if (groupSize > 10) {
            S().r0(10);
            q2(true);
            t2(10f, 10f);
            BarData barData = (BarData) getData();
            barData.notifyDataChanged();
            j0();
        } else {
            S().r0(groupSize);
            q2(false);
            A2(1f, 1f, 0, 0);
        }
        invalidate();
    }


    public void showMarker(FMCustomBlackMarkerView.OnSetTextListener listener) {
        // A null listener leaves the chart unchanged; otherwise each call builds a new marker view
        // and passes both it and this chart on.
        if (listener == null) {
            return;
        }
        t0(true);
        FMCustomBlackMarkerView markerView = new FMCustomBlackMarkerView(getContext());
        markerView.setTextListener(listener);
        markerView.c(this);
        E0(markerView);
    }

    @Override
    protected void s(Canvas c) {
        // When f0() holds and s0 is non-empty, the parent is asked not to intercept touch events
        // before the base drawing runs.
        if (f0()) {
            if (s0 != null && s0.length > 0) {
                requestDisallowInterceptTouchEvent(true);
            }
        }
        super.s(c);
    }

    public FMCustomDoubleBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureChart();
    }

    public FMCustomDoubleBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureChart();
    }
}
