package com.selveria.componentuser.bean.response;

import com.selveria.basic.bean.response.UserModel;

/**
 * The signed-in user and the session token of a login or register.
 */
public class LoginResponse {
    private UserModel user;
    private String token;

    public UserModel getUser() { return user; }
    public void setUser(UserModel user) { this.user = user; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
