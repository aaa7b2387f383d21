/*
 * Wraps a list of accounts together with several status values and flags from one response. Gson
 * fills the list from a JSON key named either accounts or list. The whole object, list included,
 * can pass through a Parcel: writeToParcel writes the list first, using each account's own
 * writeToParcel, then the scalars, and the protected constructor reads them back in the same
 * order, rebuilding each account with AccountListModel.CREATOR.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountListNewModel implements Parcelable {

    /**
     * Gson reads this list from either the accounts key or the list key, writes it under accounts,
     * and leaves it null if neither key is present.
     */
    @SerializedName(value = "accounts", alternate = "list")
    private List<AccountListModel> accounts;
    private int status;
    private int accountAuditStatus;
    private int npwpStatus;
    private String reason;
    private boolean canCreateAccount;
    private boolean isDeposit;
    private boolean isTrade;

    public int getAccountAuditStatus() {
        return accountAuditStatus;
    }

    public List<AccountListModel> getAccounts() {
        return accounts;
    }

    public int getNpwpStatus() {
        return npwpStatus;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCanCreateAccount() {
        return canCreateAccount;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    public boolean isTrade() {
        return isTrade;
    }

    public void setAccountAuditStatus(int accountAuditStatus) {
        this.accountAuditStatus = accountAuditStatus;
    }

    public void setAccounts(List<AccountListModel> accounts) {
        this.accounts = accounts;
    }

    public void setCanCreateAccount(boolean canCreateAccount) {
        this.canCreateAccount = canCreateAccount;
    }

    public void setDeposit(boolean deposit) {
        isDeposit = deposit;
    }

    public void setNpwpStatus(int npwpStatus) {
        this.npwpStatus = npwpStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrade(boolean trade) {
        isTrade = trade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores -1 for a null list, otherwise the size and then each element, so a
        // null list comes back null and an empty list comes back empty.
        dest.writeTypedList(this.accounts);
        dest.writeInt(this.status);
        dest.writeInt(this.accountAuditStatus);
        dest.writeInt(this.npwpStatus);
        dest.writeString(this.reason);
        dest.writeByte(this.canCreateAccount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeposit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTrade ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the write order: the list, three ints, the reason string, then three flag bytes.
     */
    protected AccountListNewModel(Parcel in) {
        // Must come first to match writeTypedList; each element is built through
        // AccountListModel.CREATOR.
        this.accounts = in.createTypedArrayList(AccountListModel.CREATOR);
        this.status = in.readInt();
        this.accountAuditStatus = in.readInt();
        this.npwpStatus = in.readInt();
        this.reason = in.readString();
        // A non-zero byte means true, matching the 1 or 0 written for each of the three flags.
        this.canCreateAccount = in.readByte() != 0;
        this.isDeposit = in.readByte() != 0;
        this.isTrade = in.readByte() != 0;
    }

    /**
     * Parcel finds this field by name to rebuild the wrapper, and the wrapper's list along with
     * it.
     */
    public static final Creator<AccountListNewModel> CREATOR = new Creator<AccountListNewModel>() {
        @Override
        public AccountListNewModel createFromParcel(Parcel source) {
            return new AccountListNewModel(source);
        }

        @Override
        public AccountListNewModel[] newArray(int size) {
            return new AccountListNewModel[size];
        }
    };
}
