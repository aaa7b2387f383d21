/*
 * Carries a show/hide flag together with a string code as a mutable value object; the constructor
 * sets both and either setter may replace one later.
 */
package com.selveria.basic.bean.event;

public class FullWebViewEvent {

    private boolean show;

    private String code;

    public FullWebViewEvent(boolean show, String code) {
        this.show = show;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean isShow() {
        return show;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
