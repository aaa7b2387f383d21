/*
 * Search result entry for a group, passed between Android components as a Parcelable. The numeric
 * and flag fields are boxed so that null survives the round trip. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, with a marker byte before each
 * nullable Integer and a three-state byte for the Boolean. The platform calls CREATOR to rebuild
 * instances.
 */
package com.selveria.basic.bean.im;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchGroupItemBean implements Parcelable {

    /**
     * Boxed types let each value be absent; the parcel code writes an explicit null marker instead
     * of substituting a default.
     */
    private Boolean Audit;
    private Integer Category;
    private String GroupId;
    private String GroupName;
    private String Icon;
    private String Introduction;
    private Integer MemberCount;
    private String OwnerAvatar;
    private String OwnerNickname;
    private Integer Status;

    public SearchGroupItemBean() {
    }

    public Boolean getAudit() {
        return Audit;
    }


    public Integer getCategory() {
        return Category;
    }


    public String getGroupId() {
        return GroupId;
    }


    public String getGroupName() {
        return GroupName;
    }


    public String getIcon() {
        return Icon;
    }


    public String getIntroduction() {
        return Introduction;
    }


    public Integer getMemberCount() {
        return MemberCount;
    }


    public String getOwnerAvatar() {
        return OwnerAvatar;
    }


    public String getOwnerNickname() {
        return OwnerNickname;
    }


    public Integer getStatus() {
        return Status;
    }


    public void setAudit(Boolean audit) {
        Audit = audit;
    }

    public void setCategory(Integer category) {
        Category = category;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setMemberCount(Integer memberCount) {
        MemberCount = memberCount;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        OwnerAvatar = ownerAvatar;
    }

    public void setOwnerNickname(String ownerNickname) {
        OwnerNickname = ownerNickname;
    }

    public void setStatus(Integer status) {
        Status = status;
    }


    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are reported for this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes null as 0, true as 1 and false as 2; the reader maps 0 back to null and any
        // other byte to whether it equals 1, so 2 yields false.
        dest.writeByte((byte) (this.Audit == null ? 0 : this.Audit ? 1 : 2));
        // A lone 0 byte means null, while a 1 byte is followed by the int, so the reader must
        // check the marker before reading a value.
        if (this.Category == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.Category);
        }
        // Strings are written directly because writeString records null itself; their place in the
        // sequence must match the reads in the Parcel constructor.
        dest.writeString(this.GroupId);
        dest.writeString(this.GroupName);
        dest.writeString(this.Icon);
        dest.writeString(this.Introduction);
        if (this.MemberCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.MemberCount);
        }
        dest.writeString(this.OwnerAvatar);
        dest.writeString(this.OwnerNickname);
        if (this.Status == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.Status);
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote; adding or moving a field in one method
     * without the other shifts every later read.
     */
    protected SearchGroupItemBean(Parcel in) {
        byte tmpAudit = in.readByte();
        this.Audit = tmpAudit == 0 ? null : tmpAudit == 1;
        if (in.readByte() == 0) {
            this.Category = null;
        } else {
            this.Category = in.readInt();
        }
        this.GroupId = in.readString();
        this.GroupName = in.readString();
        this.Icon = in.readString();
        this.Introduction = in.readString();
        if (in.readByte() == 0) {
            this.MemberCount = null;
        } else {
            this.MemberCount = in.readInt();
        }
        this.OwnerAvatar = in.readString();
        this.OwnerNickname = in.readString();
        if (in.readByte() == 0) {
            this.Status = null;
        } else {
            this.Status = in.readInt();
        }
    }

    /**
     * The platform uses this to rebuild objects from a parcel and to size arrays of them.
     */
    public static final Creator<SearchGroupItemBean> CREATOR = new Creator<SearchGroupItemBean>() {
        @Override
        public SearchGroupItemBean createFromParcel(Parcel source) {
            return new SearchGroupItemBean(source);
        }

        @Override
        public SearchGroupItemBean[] newArray(int size) {
            return new SearchGroupItemBean[size];
        }
    };
}
