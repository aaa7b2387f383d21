/*
 * Base gesture listener for charts. It implements every OnChartGestureListener callback by writing
 * a log line through LogUtils, and does nothing else. Subclasses, allowed because the class is
 * open, override only the callbacks they act on and inherit logging for the rest.
 */
package com.selveria.componenttrade_export.kchart.listener

import android.view.MotionEvent

import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * 图表手势监听的默认实现，仅打印日志
 */
open class SimpleOnChartGestureListener : OnChartGestureListener {
    /**
     * Logs the touch x coordinate, which prints as "null" when the event is null. The gesture
     * argument is not used.
     */
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        LogUtils.i("ChartGesture start ${me?.x}")
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        LogUtils.i("ChartGesture end = ${me?.x}")
    }

    override fun onChartLongPressed(me: MotionEvent?) {
        LogUtils.i("ChartGesture onChartLongPressed")
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
        LogUtils.i("ChartGesture onChartDoubleTapped")
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        LogUtils.i("ChartGesture onChartSingleTapped")
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
        LogUtils.i("ChartGesture onChartFling")
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        LogUtils.i("ChartGesture onChartScale")
    }

    /**
     * Left empty, so drag translations write no log line from this class.
     */
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
    override fun onChartStopDeceleration() {
        LogUtils.i("ChartGesture onChartStopDeceleration")
    }

}
