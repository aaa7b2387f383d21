package com.selveria.basic.ui.widget.xpop;

/**
 * Popup lifecycle callback; every step does nothing unless overridden.
 */
public class SimpleCallback {
    public void onCreated() {
    }

    public void beforeShow() {
    }

    public void onShow() {
    }

    public void beforeDismiss() {
    }

    public void onDismiss() {
    }

    /**
     * @return true when the back press is handled here and the popup should not react to it
     */
    public boolean onBackPressed() {
        return false;
    }
}
