/*
 * Integer codes for WebSocket requests: each request type is its own bit, so types combine by OR
 * into one mask, while request actions are plain sequential values.
 */
package com.selveria.libtrade.model.instants;

public class WebSocketRequestParam {
    public static class RequestType {
        public static int RequestType_NONE = 0;
        public static int RequestType_PING = 1;
        public static int RequestType_QUOTE = 2;
        public static int RequestType_TRADE = 4;
        public static int RequestType_SYMBOL = 8;
        public static int RequestType_ASSET = 16;
        /**
         * Equals 31, all five type bits set; NONE (0) adds no bit.
         */
        public static int WebSocketRequest_ALL = RequestType_PING | RequestType_QUOTE | RequestType_TRADE | RequestType_SYMBOL | RequestType_ASSET;
    }

    public static class RequestAction {
        public static int RequestAction_START = 0;
        public static int RequestAction_PAUSE = 1;
        public static int RequestAction_STOP = 2;
        public static int RequestAction_SYMBOL_REPLACE = 3;
        public static int REQUESTACTION_ORDER_ALL = 4;
    }
}
