/*
 * Holds one answer about referral trading volume: two totals and a day-by-day series, which
 * VolumeChartData sets by itself to build a bar chart. Until they are set, the totals stay at 0.0
 * and the series stays null.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

/**
 * Daily trading volume (standard lots) of an IB's referrals.
 */
public class MemberChartVolumeResponse {
    /**
     * volume : double, total over the range
     * todayVolume : double
     * volumeChart : [{"time":20240101,"value":1.5}]
     */

    private double volume;
    private double todayVolume;
    private List<VolumeChartBean> volumeChart;

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getTodayVolume() {
        return todayVolume;
    }

    public void setTodayVolume(double todayVolume) {
        this.todayVolume = todayVolume;
    }

    public List<VolumeChartBean> getVolumeChart() {
        return volumeChart;
    }

    public void setVolumeChart(List<VolumeChartBean> volumeChart) {
        this.volumeChart = volumeChart;
    }

    /**
     * One point of the series; time holds a day as a number such as 20240101, so numeric order is
     * also day order.
     */
    public static class VolumeChartBean {
        /**
         * time : long, yyyyMMdd
         */
        private long time;
        private double value;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
