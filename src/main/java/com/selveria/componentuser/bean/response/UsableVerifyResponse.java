/*
 * Response holder with a list of verification modes and a boolean flag. modes stays null until
 * set, and the flag defaults to false.
 */
package com.selveria.componentuser.bean.response;

import java.util.List;

public class UsableVerifyResponse {

    private boolean showModeWhenFirstSend;
    private List<String> modes;

    public List<String> getModes() {
        return modes;
    }

    public boolean isShowModeWhenFirstSend() {
        return showModeWhenFirstSend;
    }

    public void setModes(List<String> modes) {
        this.modes = modes;
    }

    public void setShowModeWhenFirstSend(boolean showModeWhenFirstSend) {
        this.showModeWhenFirstSend = showModeWhenFirstSend;
    }
}
