package com.selveria.basic.bean.request;

/**
 * Reports what happened to a push message (e.g. received / opened).
 */
public class PushTrackRequest {

    /** Id the push carried. */
    private String trackId;

    /** The event code. */
    private int event;

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }
}
