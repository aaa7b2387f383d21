package com.selveria.componentmember_export;

public final class R {
    private R() {}

    public static final class color {
        public static final int color_member_icon_bg = 2131099748;
        public static final int color_member_master_icon = 2131099749;
        public static final int color_member_master_icon_bg = 2131099750;
        public static final int color_member_rm_icon_bg_end = 2131099751;
        public static final int color_member_rm_icon_bg_start = 2131099752;
        public static final int color_member_rm_icon_end = 2131099753;
        public static final int color_member_rm_icon_start = 2131099754;

        private color() {}
    }

    public static final class drawable {
        public static final int member_export_icon_message = 2131231142;
        public static final int member_export_icon_tutorial = 2131231143;
        public static final int member_icon_level_admin = 2131231153;
        public static final int member_icon_level_affi = 2131231154;
        public static final int member_icon_level_bg = 2131231156;
        public static final int member_icon_level_bm = 2131231157;
        public static final int member_icon_level_client = 2131231158;
        public static final int member_icon_level_default = 2131231159;
        public static final int member_icon_level_director = 2131231160;
        public static final int member_icon_level_internal = 2131231161;
        public static final int member_icon_level_master = 2131231162;
        public static final int member_icon_level_master_small = 2131231163;
        public static final int member_icon_level_p0 = 2131231164;
        public static final int member_icon_level_p1 = 2131231165;
        public static final int member_icon_level_p10 = 2131231166;
        public static final int member_icon_level_p2 = 2131231167;
        public static final int member_icon_level_p3 = 2131231168;
        public static final int member_icon_level_p4 = 2131231169;
        public static final int member_icon_level_p5 = 2131231170;
        public static final int member_icon_level_p6 = 2131231171;
        public static final int member_icon_level_p7 = 2131231172;
        public static final int member_icon_level_p8 = 2131231173;
        public static final int member_icon_level_p9 = 2131231174;
        public static final int member_icon_level_rm = 2131231175;
        public static final int member_icon_level_rm_small = 2131231176;
        public static final int member_icon_level_sm = 2131231177;
        public static final int member_shape_oval_black = 2131231207;
        public static final int member_shape_oval_dots = 2131231208;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_refresh = 2131361975;
        public static final int cl_parent_pop = 2131362101;
        public static final int content = 2131362183;
        public static final int divider_line = 2131362247;
        public static final int dotsView = 2131362255;
        public static final int gp_connecting = 2131362364;
        public static final int gp_refresh = 2131362365;
        public static final int hintDividerLine = 2131362410;
        public static final int hintGroup = 2131362411;
        public static final int iv_dismiss = 2131362541;
        public static final int iv_image_right = 2131362569;
        public static final int iv_other_level = 2131362601;
        public static final int maxheight_recyclerview = 2131362808;
        public static final int parentCl = 2131362901;
        public static final int pb_connecting = 2131362909;
        public static final int title = 2131363210;
        public static final int tvHint = 2131363248;
        public static final int tv_connecting = 2131363349;
        public static final int tv_failed_title = 2131363417;
        public static final int tv_level_p = 2131363477;
        public static final int tv_no_data = 2131363519;
        public static final int tv_title = 2131363719;
        public static final int unlockText = 2131363819;

        private id() {}
    }

    public static final class layout {
        public static final int item_member_bottom_invite_pop = 2131558608;
        public static final int member_export_view_chart_status_view = 2131558669;
        public static final int member_export_view_level = 2131558670;
        public static final int member_layout_bottom_invite_pop = 2131558698;

        private layout() {}
    }

    public static final class mipmap {
        public static final int member_icon_level_chairman = 2131755050;
        public static final int member_icon_level_customer = 2131755051;
        public static final int member_icon_level_diamond = 2131755052;
        public static final int member_icon_level_introduc_broker = 2131755053;
        public static final int member_level_premium = 2131755056;

        private mipmap() {}
    }
}
