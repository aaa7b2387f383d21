/*
 * Holds one message envelope that Gson decodes from JSON, with the compact keys t, a, d and i
 * filling type, action, data and identity. Whoever deserializes must supply the payload type for
 * T, for example through a TypeToken, because erasure leaves T unknown at run time. The nested
 * IdentityBean holds the identity block under plainly named keys. Both classes are plain mutable
 * holders with no validation, so absent keys leave ints at 0 and references at null.
 */
package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

public class WebSocketResponse<T> {

    @SerializedName("t")
    private int type;
    @SerializedName("a")
    private int action;
    @SerializedName("d")
    private T data;
    @SerializedName("i")
    private IdentityBean identity;

    public int getAction() {
        return action;
    }

    public T getData() {
        return data;
    }

    public IdentityBean getIdentity() {
        return identity;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setIdentity(IdentityBean identity) {
        this.identity = identity;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The summary leaves out identity, so logging a response prints only type, action and
        // data.
        return "WebSocketResponse{" +
                "type=" + type +
                ", action=" + action +
                ", data=" + data +
                '}';
    }

    /**
     * Gson fills these fields through reflection, so decoding does not go through the setters, and
     * a missing serverID or login reads as 0.
     */
    public static class IdentityBean {

        @SerializedName("serverID")
        private int serverID;
        @SerializedName("login")
        private int login;
        @SerializedName("server")
        private String server;
        @SerializedName("token")
        private String token;

        public int getLogin() {
            return login;
        }

        public String getServer() {
            return server;
        }

        public int getServerID() {
            return serverID;
        }

        public String getToken() {
            return token;
        }

        public void setLogin(int login) {
            this.login = login;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setServerID(int serverID) {
            this.serverID = serverID;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            return "IdentityBean{" +
                    "token='" + token + '\'' +
                    ", server='" + server + '\'' +
                    ", serverID=" + serverID +
                    ", login=" + login +
                    '}';
        }
    }

}
