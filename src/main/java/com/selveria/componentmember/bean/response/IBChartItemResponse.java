/*
 * One chart point: a long date and a boxed Double value that may be null; the fields are public,
 * so they can be set without the accessors.
 */
package com.selveria.componentmember.bean.response;

public class IBChartItemResponse {

    public long date;
    public Double value;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
