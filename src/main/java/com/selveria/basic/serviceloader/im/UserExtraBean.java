/*
 * Carries extra attributes of an IM user that Gson reads from JSON: account role, whether and
 * until when the account is blocked, and whether it is a service account.
 */
package com.selveria.basic.serviceloader.im;

import com.google.gson.annotations.SerializedName;

public class UserExtraBean {

    /**
     * Gson writes this field as account_role but reads any of the three names. Fields absent from
     * the JSON stay 0 or false.
     */
    @SerializedName(value = "account_role", alternate = {"userRole", "UserRole"})
    private int accountRole;

    @SerializedName("isBlocked")
    private boolean blocked;

    @SerializedName("blockDeadTime")
    private long blockDeadTime;

    @SerializedName("isServiceAccount")
    private boolean serviceAccount;

    public int getAccountRole() {
        return accountRole;
    }

    public long getBlockDeadTime() {
        return blockDeadTime;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isServiceAccount() {
        return serviceAccount;
    }

    public void setAccountRole(int accountRole) {
        this.accountRole = accountRole;
    }

    public void setBlockDeadTime(long blockDeadTime) {
        this.blockDeadTime = blockDeadTime;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setServiceAccount(boolean serviceAccount) {
        this.serviceAccount = serviceAccount;
    }
}
