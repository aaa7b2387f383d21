/*
 * Public-field holder for registration data. Callers assign fields directly, unset strings stay
 * null and nation defaults to 0.
 */
package com.selveria.componentuser.bean.request;

import com.selveria.basic.bean.request.DeviceInfoBean;

public class RegisterNewRequest {
    public DeviceInfoBean deviceInfo;
    public String email;
    public String emailVerificationCode;
    public String mobile;
    public int nation;
    public String parentInviteString;
    public String userPassword;
    public String countryCode;
    public String verificationCode;
}
