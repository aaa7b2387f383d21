/*
 * Carries a product code, a subsystem name and a version number as strings behind getters and
 * setters; unset fields stay null.
 */
package com.selveria.basic.bean.request;

public class I18nPreRequest {
    /**
     * 产品代码
     */
    private String productCode;
    /**
     * 子系统
     */
    private String subSystemName;
    /**
     * Kept as a string, so no version format is enforced here.
     */
    private String versionNo;

    public String getProductCode() {
        return productCode;
    }

    public String getSubSystemName() {
        return subSystemName;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSubSystemName(String subSystemName) {
        this.subSystemName = subSystemName;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
