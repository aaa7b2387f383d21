/*
 * Keeps a set of linked charts showing the same viewport as one source chart by copying the source
 * chart's touch matrix into each of them. Each gesture callback logs the event, runs the copy, and
 * then passes the event on to an optional delegate listener. The copy therefore runs on the source
 * chart's gesture events. The stop-deceleration callback is the exception: it only halts fling
 * momentum on the linked charts and does not pass the event on.
 */
package com.selveria.componenttrade_export.kchart.listener;

import android.graphics.Matrix;
import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.List;

public class ChartLinkageListener implements OnChartGestureListener {

    /**
     * Source chart whose touch matrix is read. It is never written here.
     */
    private Chart chart;
    /**
     * Charts that receive the source matrix. An empty list makes every sync do nothing.
     */
    private List<Chart> linkedCharts;
    /**
     * Optional delegate. It may be null or unset, so each callback checks it before forwarding.
     */
    private OnChartGestureListener gestureListener;

    public ChartLinkageListener(Chart chart, List<Chart> linkedCharts) {
        this.chart = chart;
        this.linkedCharts = linkedCharts;
    }

    public void setGestureListener(OnChartGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public void syncCharts() {
        syncLinkedCharts(true);
    }

    public void syncLinkedCharts(boolean isSyncAnimation) {
        // The destination buffer is reused for every linked chart. Each pass rewrites all nine
        // entries, so no values carry over from the previous chart.
        float[] matrixValuesOri = new float[9];
        float[] matrixValues = new float[9];
        Matrix otherMatrix = chart.getViewPortHandler().getMatrixTouch();
        otherMatrix.getValues(matrixValuesOri);
        for (Chart chart1 : this.linkedCharts) {
            Matrix otherMatrix1 = chart1.getViewPortHandler().getMatrixTouch();
            // Each linked chart's current values are read in first, but the assignments below
            // replace all nine entries. As a result, the chart ends up with exactly the source
            // matrix: scale, translation, skew and perspective.
            otherMatrix1.getValues(matrixValues);

            matrixValues[Matrix.MSCALE_X] = matrixValuesOri[Matrix.MSCALE_X];
            matrixValues[Matrix.MSCALE_Y] = matrixValuesOri[Matrix.MSCALE_Y];
            matrixValues[Matrix.MTRANS_X] = matrixValuesOri[Matrix.MTRANS_X];
            matrixValues[Matrix.MTRANS_Y] = matrixValuesOri[Matrix.MTRANS_Y];
            matrixValues[Matrix.MSKEW_X] = matrixValuesOri[Matrix.MSKEW_X];
            matrixValues[Matrix.MSKEW_Y] = matrixValuesOri[Matrix.MSKEW_Y];
            matrixValues[Matrix.MPERSP_0] = matrixValuesOri[Matrix.MPERSP_0];
            matrixValues[Matrix.MPERSP_1] = matrixValuesOri[Matrix.MPERSP_1];
            matrixValues[Matrix.MPERSP_2] = matrixValuesOri[Matrix.MPERSP_2];

            otherMatrix1.setValues(matrixValues);

            // 设置矩阵并同步
            chart1.getViewPortHandler().refresh(otherMatrix1, chart1, isSyncAnimation);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.d("ChartLinkageListener", "start");
        syncCharts();
        if (gestureListener != null) {
            gestureListener.onChartGestureStart(me, lastPerformedGesture);
        }

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.d("ChartLinkageListener", "end");
        syncCharts();
        if (gestureListener != null) {
            gestureListener.onChartGestureEnd(me, lastPerformedGesture);
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        Log.d("ChartLinkageListener", "longPress");
        syncCharts();

        if (gestureListener != null) {
            gestureListener.onChartLongPressed(me);
        }
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        Log.d("ChartLinkageListener", "doubleTapped");
        syncCharts();
        if (gestureListener != null) {
            gestureListener.onChartDoubleTapped(me);
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Log.d("ChartLinkageListener", "singleTapped");
        syncCharts();
        if (gestureListener != null) {
            gestureListener.onChartSingleTapped(me);
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        Log.d("ChartLinkageListener", "fling");
        syncCharts();

        if (gestureListener != null) {
            gestureListener.onChartFling(me1, me2, velocityX, velocityY);
        }
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        Log.d("ChartLinkageListener", "scale");
        syncCharts();
        if (gestureListener != null) {
            gestureListener.onChartScale(me, scaleX, scaleY);
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.d("ChartLinkageListener", "Translate");
        syncCharts();
        if (gestureListener != null) {
            gestureListener.onChartTranslate(me, dX, dY);
        }
    }

    @Override
    public void onChartStopDeceleration() {
        // Only charts whose touch listener is a BarLineChartTouchListener can have deceleration
        // stopped. Other charts are skipped silently.
        for (Chart chart1 : this.linkedCharts) {
            if (chart1.getOnTouchListener() instanceof BarLineChartTouchListener) {
                ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
            }
        }
    }
}
