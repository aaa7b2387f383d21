/*
 * Holds a device's identifier strings plus a type string as plain fields, with one getter and one
 * setter each. Nothing is checked, and fields never set stay null.
 */
package com.selveria.basic.bean.request;

public class DeviceInfoBean {
    private String adid;
    /**
     * Underscored field names carry into the accessor names as written, as in getAndroid_id and
     * getGps_adid.
     */
    private String android_id;
    private String gps_adid;
    private String idfa;
    private String idfv;

    private String type;

    public String getAdid() {
        return adid;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public String getGps_adid() {
        return gps_adid;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getIdfv() {
        return idfv;
    }

    public String getType() {
        return type;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setGps_adid(String gps_adid) {
        this.gps_adid = gps_adid;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setIdfv(String idfv) {
        this.idfv = idfv;
    }

    public void setType(String type) {
        this.type = type;
    }
}
