/*
 * Builds the JSON request sent to the websocket. It holds a type and action code, an identity
 * block with server id, token, server and login, and a data block that lists symbols. A builder
 * can only be obtained from newWebSocketRequestBuilder, because its constructor is private. build
 * copies every builder setting into new identity and data objects. defaultBuild keeps the type,
 * action and symbols but fills the identity from AccountManager's current account and sends an
 * empty token and server. The type defaults to WebSocketRequest_ALL in both the request and the
 * builder.
 */
package com.selveria.libtrade.model.websocket;

import com.selveria.basic.expand.DigitUtilsKt;
import com.selveria.basic.manager.AccountManager;
import com.selveria.libtrade.model.instants.WebSocketRequestParam;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * description ：request base data
 */
public class WebSocketRequest {

    @SerializedName("type")
    private int type = WebSocketRequestParam.RequestType.WebSocketRequest_ALL;

    @SerializedName("action")
    private int action;

    @SerializedName("identity")
    private IdentityBean identity;

    @SerializedName("data")
    private DataBean data;

    public static WebSocketRequestBuilder newWebSocketRequestBuilder() {
        return new WebSocketRequestBuilder();
    }

    public int getAction() {
        return action;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIdentity(IdentityBean identity) {
        this.identity = identity;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class IdentityBean {
        @SerializedName("serverID")
        private int serverID;
        @SerializedName("token")
        private String token;
        @SerializedName("server")
        private String server;
        @SerializedName("login")
        private int login;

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
    }

    public static class DataBean {
        @SerializedName("symbols")
        private List<String> symbols;

        public List<String> getSymbols() {
            return symbols;
        }

        public void setSymbols(List<String> symbols) {
            this.symbols = symbols;
        }
    }

    /**
     * Holds the settings until build or defaultBuild is called; a builder can be reused, and each
     * call creates new request, identity and data objects.
     */
    public static class WebSocketRequestBuilder {
        private int type = WebSocketRequestParam.RequestType.WebSocketRequest_ALL;
        private int action;
        private int serverID;
        private String token;
        /**
         * Server starts as an empty string while token starts as null, so build sends an empty
         * server but a null token unless withServer or withToken is called.
         */
        private String server = "";
        private int login;
        private List<String> symbols;

        private WebSocketRequestBuilder() {
            super();
        }

        public WebSocketRequest build() {
            WebSocketRequest request = new WebSocketRequest();
            request.type = this.type;
            request.action = this.action;

            IdentityBean identity = new IdentityBean();
            identity.serverID = this.serverID;
            identity.token = this.token;
            identity.server = this.server;
            identity.login = this.login;

            DataBean data = new DataBean();
            // The list is assigned, not copied, so the request shares the list passed to
            // withSymbols, and later changes to that list show up in the request.
            data.symbols = this.symbols;
            request.setIdentity(identity);
            request.setData(data);
            return request;
        }

        /**
         * Ignores any serverID, token, server or login given through the with-methods. The server
         * id comes from the current account and the login from the current account number after
         * parseIntOrZero. The token and server are sent as empty strings.
         */
        public WebSocketRequest defaultBuild() {
            WebSocketRequest request = new WebSocketRequest();
            request.type = this.type;
            request.action = this.action;
            IdentityBean identity = new IdentityBean();
            identity.serverID = AccountManager.INSTANCE.getCurrentServerId();
            identity.token = "";
            identity.server = "";
            identity.login = DigitUtilsKt.parseIntOrZero(AccountManager.INSTANCE.getCurrentAccountNumber());

            DataBean data = new DataBean();
            data.symbols = this.symbols;
            request.setIdentity(identity);
            request.setData(data);
            return request;
        }

        /**
         * Each with-method stores one value and returns this builder, so calls can be chained
         * before build.
         */
        public WebSocketRequestBuilder withAction(int action) {
            this.action = action;
            return this;
        }

        public WebSocketRequestBuilder withLogin(int login) {
            this.login = login;
            return this;
        }

        public WebSocketRequestBuilder withServer(String server) {
            this.server = server;
            return this;
        }

        public WebSocketRequestBuilder withServerID(int serverID) {
            this.serverID = serverID;
            return this;
        }

        public WebSocketRequestBuilder withSymbols(List<String> symbols) {
            this.symbols = symbols;
            return this;
        }

        public WebSocketRequestBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public WebSocketRequestBuilder withType(int type) {
            this.type = type;
            return this;
        }
    }
}
