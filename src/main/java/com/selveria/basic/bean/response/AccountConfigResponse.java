/*
 * Holds one configuration value from a response, the maximum number of real accounts, read and
 * written through a plain getter and setter.
 */
package com.selveria.basic.bean.response;

/**
 * 类描述:配置信息
 */
public class AccountConfigResponse {

    /**
     * 真实账户最大持有数量
     */
    private int realAccountMaxQuantity;

    public int getRealAccountMaxQuantity() {
        return realAccountMaxQuantity;
    }

    public void setRealAccountMaxQuantity(int realAccountMaxQuantity) {
        this.realAccountMaxQuantity = realAccountMaxQuantity;
    }
}
