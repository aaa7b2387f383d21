package com.selveria.componentchat_export;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int chat_export_layout_message_notification_title = 0x7f0d004f;
        public static final int item_com_bottom_select_pop = 0x7f0d00ce;
        public static final int layout_com_bottom_select_pop = 0x7f0d00da;

        private layout() {
        }
    }

    public static final class id {
        public static final int cl_parent = 0x7f0a0133;
        public static final int iv_connecting = 0x7f0a02e4;
        public static final int iv_dismiss = 0x7f0a02ed;
        public static final int iv_image_right = 0x7f0a0309;
        public static final int maxheight_recyclerview = 0x7f0a03f8;
        public static final int parentCl = 0x7f0a0455;
        public static final int title = 0x7f0a058a;
        public static final int tv_title = 0x7f0a0787;
        public static final int tv_unread = 0x7f0a07bb;

        private id() {
        }
    }

    public static final class drawable {
        public static final int chat_export_shape_rectangle_12 = 0x7f0800e8;
        public static final int chat_oval_primary_stroke_round = 0x7f0800fe;
        public static final int chat_shape_round = 0x7f08010e;

        private drawable() {
        }
    }
}
