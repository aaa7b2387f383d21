/*
 * Integer codes read from WebSocket responses, one set naming the message type and one the message
 * action. Unlike the request types, these are sequential values rather than bit flags, so each
 * code is compared for equality and cannot be OR-combined into a mask.
 */
package com.selveria.libtrade.model.instants;

public class WebSocketResponseParam {
    public static class MessageType {
        public static int MessageType_NONE = 0;
        public static int MessageType_PONG = 1;
        public static int MessageType_QUOTE = 2;
        public static int MessageType_TRADE_EXEC = 3;
        //表示仓位集合
        public static int MessageType_POSITION = 4;
        //表示订单集合
        public static int MessageType_ORDER = 5;
        public static int MessageType_SYMBOL = 6;
        public static int MessageType_ASSET = 7;
        public static int MessageType_POSITIONS_PENDING = 8;
    }

    public static class MessageAction {
        public static int MessageAction_NONE = 0;
        public static int MessageAction_ADDED = 1;
        public static int MessageAction_UPDATED = 2;
        public static int MessageAction_DELETED = 3;
        public static int MessageAction_ALL = 4;
    }

}
