/*
 * Wraps one list of trade account entries; the setter stores the reference as given and the getter
 * returns it, null until set.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

public class IBAccountResponse {

    private List<TradeAccountResponse> acountInfos;

    public List<TradeAccountResponse> getAcountInfos() {
        return acountInfos;
    }

    public void setAcountInfos(List<TradeAccountResponse> acountInfos) {
        this.acountInfos = acountInfos;
    }
}
