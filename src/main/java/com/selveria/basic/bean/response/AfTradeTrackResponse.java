/*
 * Holds three values from a response, an event name, a report name and a boolean report value,
 * each mapped from a JSON key of the same name through @SerializedName, with plain getters and
 * setters and a toString that lists all three.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

public class AfTradeTrackResponse {

    @SerializedName("eventName")
    private String eventName;

    @SerializedName("reportName")
    private String reportName;

    @SerializedName("reportValue")
    private boolean reportValue;

    public String getEventName() {
        return eventName;
    }

    public String getReportName() {
        return reportName;
    }

    public boolean getReportValue() {
        return reportValue;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportValue(boolean reportValue) {
        this.reportValue = reportValue;
    }

    /**
     * Prints reportValue in quotes just like the two strings, for example reportValue='true'.
     */
    @Override
    public String toString() {
        return "AfTradeTrackResponse{" +
                "eventName='" + eventName + '\'' +
                ", reportName='" + reportName + '\'' +
                ", reportValue='" + reportValue + '\'' +
                '}';
    }
}
