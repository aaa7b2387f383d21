package com.selveria.basic.bean.response;

/**
 * The user's NPWP (tax number) verification status.
 */
public class KycStatusResponse {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
