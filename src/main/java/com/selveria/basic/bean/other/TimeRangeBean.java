/*
 * Carries a time range that Gson reads and writes under the keys "begin" and "end"; the setters
 * store values as given, with no check that begin comes before end.
 */
package com.selveria.basic.bean.other;

import com.google.gson.annotations.SerializedName;

/**
 * A time range in seconds: begin to end (0 = open).
 */
public class TimeRangeBean {

    @SerializedName("begin")
    private long begin;
    @SerializedName("end")
    private long end;

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
