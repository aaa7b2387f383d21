/*
 * Holds a tradable symbol's display data and answers price, digit and type queries. Each quote
 * getter checks whether the object is an MT4Symbol and delegates to it, otherwise returning a
 * fixed default. The symbol name drives both equals and hashCode, and only the selection flag and
 * Title travel through a Parcel.
 */
package com.selveria.libtrade.model.mt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseSymbolModel implements Parcelable {

    /**
     * Not written to the parcel, so an unparcelled copy starts again from these initial values.
     */
    public  transient boolean isRefreshing = false;
    public  transient boolean isGray = true;
    protected String Description;
    protected boolean isUserSelected = false;
    protected String Title;
    private List<String> icons;

    public BaseSymbolModel() {
    }


    @Override
    public boolean equals(Object o) {

        if (!(o instanceof BaseSymbolModel)) {
            return false;
        }

        if (this == o) {
            return true;
        }

        // Two distinct objects without a symbol name are never equal; hashCode matches this by
        // falling back to identity hashing.
        if (getSymbolName() != null && ((BaseSymbolModel) o).getSymbolName() != null) {
            return this.getSymbolName().equals(((BaseSymbolModel) o).getSymbolName());
        }

        return false;
    }

    @Override
    public int hashCode() {
        String name = getSymbolName();
        return name != null ? name.hashCode() : System.identityHashCode(this);
    }

    public String getASK() {
        if (this instanceof MT4Symbol) {
            return ((MT4Symbol) this).getAsk();
        }
        return "";
    }


    public double getASK_CHANGE() {
        if (this instanceof MT4Symbol) {
            return ((MT4Symbol) this).getAskChange();
        }
        return 0;
    }


    public String getBID() {
        if (this instanceof MT4Symbol) {
            return ((MT4Symbol) this).getBid();
        }
        return "";
    }


    public double getBID_CHANGE() {
        if (this instanceof MT4Symbol) {
            return ((MT4Symbol) this).getBidChange();
        }
        return 0;
    }


    public Double getBaseOpen() {
        if (this instanceof MT4Symbol) {
            return ((MT4Symbol) this).getMt4SymbolOpen();

        }

        return 0D;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getDigits() {
        if (this instanceof MT4Symbol) {
            return ((MT4Symbol) this).getDigits();
        }
        // The default of 2 digits makes getSteps return 0.01 for non-MT4 symbols.
        return 2;
    }

    public List<String> getIcons() {
        return icons;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    public int getIns_Type() {
        if (this instanceof MT4Symbol) {
            return ((MT4Symbol) this).getInsType();
        }
        return 0;
    }

    public double getStdLotRate() {
        if (this instanceof MT4Symbol) {
            return ((MT4Symbol) this).getStdLotRate();
        }
        return 1;
    }

    public double getSteps() {

        // Smallest price increment, e.g. 5 digits gives 0.1^5 = 0.00001, as a floating-point
        // approximation.
        return Math.pow(0.1, getDigits());
    }

    public String getSymbolName() {
        if (this instanceof MT4Symbol) {
            return ((MT4Symbol) this).getSymbol();
        }
        // For non-MT4 objects Title is the symbol name, so calling setTitle changes equals and
        // hashCode and can strand an object already stored in a hash set or map.
        return Title;
    }

    public String getTitle() {
        // A null or empty Title falls back to the symbol name, which for non-MT4 objects is Title
        // itself, so the result can still be null or empty.
        if (Title != null && !Title.isEmpty()) {
            return Title;
        }
        return getSymbolName();
    }

    public void setTitle(String title) {
        Title = title;
    }

    // instrument type 4 denotes stocks
    public boolean isStock() {
        return getIns_Type() == 4;
    }

    public boolean isUserSelected() {
        return isUserSelected;
    }

    public void setUserSelected(boolean userSelected) {
        isUserSelected = userSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: the selection byte first, then Title.
        dest.writeByte(this.isUserSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.Title);
    }

    protected BaseSymbolModel(Parcel in) {
        this.isUserSelected = in.readByte() != 0;
        this.Title = in.readString();
    }

    public static final Creator<BaseSymbolModel> CREATOR = new Creator<BaseSymbolModel>() {
        @Override
        public BaseSymbolModel createFromParcel(Parcel source) {
            // Always rebuilds a plain BaseSymbolModel, so any subclass state is lost through this
            // creator.
            return new BaseSymbolModel(source);
        }

        @Override
        public BaseSymbolModel[] newArray(int size) {
            return new BaseSymbolModel[size];
        }
    };
}
