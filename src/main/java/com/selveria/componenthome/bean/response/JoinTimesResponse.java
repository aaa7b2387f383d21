package com.selveria.componenthome.bean.response;

public class JoinTimesResponse {
    /**
     * times : int, how many activities the user has joined
     */

    private int times;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
