/*
 * Holds a hasTrade flag, false until set, together with an ext string that is passed through
 * without interpretation.
 */
package com.selveria.basic.bean.response;

public class HasDemoTradingResponse {
    private String ext;
    private boolean hasTrade;

    public String getExt() {
        return ext;
    }

    public boolean isHasTrade() {
        return hasTrade;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setHasTrade(boolean hasTrade) {
        this.hasTrade = hasTrade;
    }
}
