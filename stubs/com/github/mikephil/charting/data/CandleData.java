// Stand-in for MPAndroidChart (not served): the candle data sets of a chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class CandleData extends ChartData<CandleDataSet> {
    public CandleData() {
    }

    public CandleData(CandleDataSet... dataSets) {
        super(dataSets);
    }

    public CandleData(List<CandleDataSet> dataSets) {
        super(dataSets);
    }
}
