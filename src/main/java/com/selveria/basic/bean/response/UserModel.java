/*
 * Holds one user's profile and account data, with a getter and setter for each field, and lets it
 * move between Android components by Parcel or by Java serialization. writeToParcel writes the
 * fields in one fixed sequence. The protected Parcel constructor, reached through CREATOR, and
 * readFromParcel read them back in that same sequence, so all three must change together. The two
 * Long timestamps go through writeValue and readValue so a null survives the round trip, and the
 * two verification flags travel as single bytes.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @ClassName UserModel
 * @Description 用户信息
 */
public class UserModel implements Parcelable, Serializable {

    private int accountStatus;
    private String avatarUrl;
    /**
     * Boxed Long, so null can mean absent; this is why it is parceled with writeValue rather than
     * writeLong.
     */
    private Long birthday;
    private String coverUrl;
    /**
     * Boxed like birthday and parceled the same way, so it may also be null after a round trip.
     */
    private Long createTime;
    private String countryCode;
    private String email;
    private int gender;
    private int id;
    private String introduction;
    private int inviteCode;
    private String mobile;
    private int nation;
    private String nickName;
    private int parentInviteCode;
    private String smallAvatarUrl;
    private int updateTime;
    private String token;
    private int userRole;
    private String realName;
    private int timeZone;
    private String backupContact;
    private String channelSource;
    /**
     * 手机认证状态 true 已认证，false 未认证
     */
    private boolean mobileVerified;

    /**
     * email 认证状态 true 已认证，false 未认证
     */
    private boolean emailVerified;

    public int getAccountStatus() {
        return accountStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBackupContact() {
        return backupContact;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getInviteCode() {
        return inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNation() {
        return nation;
    }

    public String getNickName() {
        return nickName;
    }

    public int getParentInviteCode() {
        return parentInviteCode;
    }

    public String getRealName() {
        return realName;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public String getToken() {
        return token;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getUserRole() {
        return userRole;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    /**
     * Refills this existing object from a Parcel in exactly the order writeToParcel wrote it. It
     * repeats the Parcel constructor step for step, so a field added or moved there must be added
     * or moved here too, or every later field is read from the wrong slot.
     */
    public void readFromParcel(Parcel source) {
        accountStatus = source.readInt();
        avatarUrl = source.readString();
        // readValue returns null when a null Long was written, so the cast yields null rather than
        // failing; the Long class loader is enough because the value is a platform type.
        birthday = (Long) source.readValue(Long.class.getClassLoader());
        coverUrl = source.readString();
        createTime = (Long) source.readValue(Long.class.getClassLoader());
        email = source.readString();
        gender = source.readInt();
        id = source.readInt();
        introduction = source.readString();
        inviteCode = source.readInt();
        mobile = source.readString();
        nation = source.readInt();
        nickName = source.readString();
        parentInviteCode = source.readInt();
        smallAvatarUrl = source.readString();
        updateTime = source.readInt();
        token = source.readString();
        // realName is read before userRole, and countryCode after it, which differs from the field
        // declaration order; only the Parcel sequence has to match writeToParcel.
        realName = source.readString();
        userRole = source.readInt();
        countryCode = source.readString();
        timeZone = source.readInt();
        backupContact = source.readString();
        channelSource = source.readString();
        // Each flag was written as one byte, and any non-zero byte reads as true, so 1 gives true
        // and 0 gives false.
        mobileVerified = source.readByte() != 0;
        emailVerified = source.readByte() != 0;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBackupContact(String backupContact) {
        this.backupContact = backupContact;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setInviteCode(int inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParentInviteCode(int parentInviteCode) {
        this.parentInviteCode = parentInviteCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    @Override
    public String toString() {
        return "UserModel{" + "accountStatus=" + accountStatus + ", avatarUrl='" + avatarUrl + '\'' + ", birthday=" + birthday + ", coverUrl='" + coverUrl + '\'' + ", createTime=" + createTime + ", email='" + email + '\'' + ", gender=" + gender + ", id=" + id + ", introduction='" + introduction + '\'' + ", inviteCode=" + inviteCode + ", mobile='" + mobile + '\'' + ", nation=" + nation + ", nickName='" + nickName + '\'' + ", parentInviteCode=" + parentInviteCode + ", smallAvatarUrl='" + smallAvatarUrl + '\'' + ", updateTime=" + updateTime + ", token='" + token + '\'' + ", userRole=" + userRole + ", realName='" + realName + '\'' + ", countryCode='" + countryCode + '\'' + ", timeZone=" + timeZone + ", backupContact='" + backupContact + '\'' + ", channelSource='" + channelSource + '\'' + '}';
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the layout: 25 values, one per field, read back by position with
        // no names or tags, so inserting or removing a write anywhere shifts every read after it.
        dest.writeInt(this.accountStatus);
        dest.writeString(this.avatarUrl);
        // writeValue tags the value with its type and accepts null, whereas writeLong would need
        // unboxing and would throw on a null birthday.
        dest.writeValue(this.birthday);
        dest.writeString(this.coverUrl);
        dest.writeValue(this.createTime);
        dest.writeString(this.email);
        dest.writeInt(this.gender);
        dest.writeInt(this.id);
        dest.writeString(this.introduction);
        dest.writeInt(this.inviteCode);
        dest.writeString(this.mobile);
        dest.writeInt(this.nation);
        dest.writeString(this.nickName);
        dest.writeInt(this.parentInviteCode);
        dest.writeString(this.smallAvatarUrl);
        dest.writeInt(this.updateTime);
        dest.writeString(this.token);
        dest.writeString(this.realName);
        dest.writeInt(this.userRole);
        dest.writeString(this.countryCode);
        dest.writeInt(this.timeZone);
        dest.writeString(this.backupContact);
        dest.writeString(this.channelSource);
        // Booleans are encoded as one byte each, 1 for true and 0 for false, matching the != 0
        // test on the read side.
        dest.writeByte(this.mobileVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emailVerified ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every int at 0, every String and Long at null and both flags false until setters or
     * readFromParcel fill them.
     */
    public UserModel() {
    }

    /**
     * Used by CREATOR to rebuild an instance. It reads the same 25 values in the same order as
     * readFromParcel, and both must mirror writeToParcel.
     */
    protected UserModel(Parcel in) {
        this.accountStatus = in.readInt();
        this.avatarUrl = in.readString();
        this.birthday = (Long) in.readValue(Long.class.getClassLoader());
        this.coverUrl = in.readString();
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.email = in.readString();
        this.gender = in.readInt();
        this.id = in.readInt();
        this.introduction = in.readString();
        this.inviteCode = in.readInt();
        this.mobile = in.readString();
        this.nation = in.readInt();
        this.nickName = in.readString();
        this.parentInviteCode = in.readInt();
        this.smallAvatarUrl = in.readString();
        this.updateTime = in.readInt();
        this.token = in.readString();
        this.realName = in.readString();
        this.userRole = in.readInt();
        this.countryCode = in.readString();
        this.timeZone = in.readInt();
        this.backupContact = in.readString();
        this.channelSource = in.readString();
        this.mobileVerified = in.readByte() != 0;
        this.emailVerified = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to unparcel a UserModel; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel source) {
            return new UserModel(source);
        }

        @Override
        public UserModel[] newArray(int size) {
            // Returns an array of the requested size with every entry null, used when a whole
            // array of users is unparceled.
            return new UserModel[size];
        }
    };
}
