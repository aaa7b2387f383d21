/*
 * Holds the latest bid and ask for one symbol, kept as strings, together with the update time, and
 * can travel between Android components as a Parcelable. writeToParcel writes the symbol, bid, ask
 * and time in that order, and both the Parcel constructor and readFromParcel read them back in the
 * same order. Any field added must therefore go into all three at the same position. The
 * isForceRefresh flag is never written, so an instance rebuilt from a parcel has it false.
 */
package com.selveria.libtrade.model.websocket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * description ：Latest price model
 */

public class PriceEventResponse implements Parcelable {

    @SerializedName("offersymb")
    protected String offersymb;

    @SerializedName("bid")
    protected String bid;

    @SerializedName("ask")
    protected String ask;

    @SerializedName("lutime")
    protected long lutime;
    private boolean isForceRefresh = false;

    public PriceEventResponse() {
    }

    public String getAsk() {
        return ask;
    }

    public String getBid() {
        return bid;
    }

    public long getLutime() {
        return lutime;
    }

    public String getOffersymb() {
        return offersymb;
    }

    public boolean isForceRefresh() {
        return isForceRefresh;
    }

    /**
     * Refills an existing instance from a parcel and leaves isForceRefresh unchanged; it must read
     * in the same order that writeToParcel writes.
     */
    public void readFromParcel(Parcel in) {
        offersymb = in.readString();
        bid = in.readString();
        ask = in.readString();
        lutime = in.readLong();
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setForceRefresh(boolean forceRefresh) {
        isForceRefresh = forceRefresh;
    }

    public void setLutime(long lutime) {
        this.lutime = lutime;
    }

    public void setOffersymb(String offersymb) {
        this.offersymb = offersymb;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offersymb);
        dest.writeString(bid);
        dest.writeString(ask);
        dest.writeLong(lutime);
    }

    public static final Creator<PriceEventResponse> CREATOR = new Creator<PriceEventResponse>() {
        @Override
        public PriceEventResponse createFromParcel(Parcel source) {
            return new PriceEventResponse(source);
        }

        @Override
        public PriceEventResponse[] newArray(int size) {
            return new PriceEventResponse[size];
        }
    };

    protected PriceEventResponse(Parcel in) {
        this.offersymb = in.readString();
        this.bid = in.readString();
        this.ask = in.readString();
        this.lutime = in.readLong();
    }
}
