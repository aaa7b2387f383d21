/*
 * Wraps a single public walletListBean field and nothing else.
 */
package com.selveria.componentmember.bean.response;

import com.selveria.basic.bean.response.walletListBean;

public class WalletAccountListResponse {
    public walletListBean walletList;
}
