package com.selveria.componenttrade_export;

public final class R {
    private R() {}

    public static final class array {
        public static final int ktypes = 0x7f030001;
        public static final int ktypes_icons = 0x7f030002;

        private array() {}
    }

    public static final class attr {
        public static final int bullet_color = 0x7f040093;
        public static final int bullet_gapWidth = 0x7f040094;
        public static final int bullet_radius = 0x7f040095;
        public static final int top_offset = 0x7f040654;

        private attr() {}
    }

    public static final class color {
        public static final int boll_dn_line_color = 0x7f06002c;
        public static final int boll_md_line_color = 0x7f06002d;
        public static final int boll_up_line_color = 0x7f06002e;
        public static final int chart_value_line_color = 0x7f060059;
        public static final int decreasing_color = 0x7f06007e;
        public static final int follow_trader_number_loss_color = 0x7f0600b6;
        public static final int follow_trader_number_profit_color = 0x7f0600b7;
        public static final int increasing_color = 0x7f0600c8;
        public static final int ma_line_10_color = 0x7f06021a;
        public static final int ma_line_14_color = 0x7f06021b;
        public static final int ma_line_20_color = 0x7f06021c;
        public static final int ma_line_5_color = 0x7f06021d;
        public static final int ma_line_66_color = 0x7f06021e;
        public static final int macd_dea_color = 0x7f06021f;
        public static final int macd_dif_line_color = 0x7f060220;
        public static final int macd_down_color = 0x7f060221;
        public static final int macd_up_color = 0x7f060222;
        public static final int mark_background_color = 0x7f060224;
        public static final int rsi_line_limit_line_color = 0x7f06033a;
        public static final int rsi_line_price_color = 0x7f06033b;
        public static final int trade_export_chart_loss = 0x7f060368;
        public static final int trade_export_chart_pop_color = 0x7f060369;
        public static final int trade_export_circle_color_five = 0x7f06036a;
        public static final int trade_export_circle_color_four = 0x7f06036b;
        public static final int trade_export_circle_color_one = 0x7f06036c;
        public static final int trade_export_circle_color_six = 0x7f06036d;
        public static final int trade_export_circle_color_three = 0x7f06036e;
        public static final int trade_export_circle_color_two = 0x7f06036f;
        public static final int trade_export_circle_color_zero = 0x7f060370;
        public static final int trade_export_poly_line_color = 0x7f060371;
        public static final int trade_export_poly_line_end_color = 0x7f060372;
        public static final int trade_export_poly_line_start_color = 0x7f060373;

        private color() {}
    }

    public static final class drawable {
        public static final int trade_export_ic_index_checked = 0x7f0802b1;
        public static final int trade_export_ic_index_default = 0x7f0802b2;
        public static final int trade_export_ic_one_checked = 0x7f0802b3;
        public static final int trade_export_icon_chart_delete = 0x7f0802b4;
        public static final int trade_export_icon_chart_down = 0x7f0802b5;
        public static final int trade_export_icon_chart_horizontal_line = 0x7f0802b6;
        public static final int trade_export_icon_chart_horizontal_line_reverse = 0x7f0802b7;
        public static final int trade_export_icon_chart_line_bias = 0x7f0802b8;
        public static final int trade_export_icon_chart_line_bias_reverse = 0x7f0802b9;
        public static final int trade_export_icon_chart_paint = 0x7f0802ba;
        public static final int trade_export_icon_chart_polyline = 0x7f0802bb;
        public static final int trade_export_icon_chart_text = 0x7f0802bc;
        public static final int trade_export_icon_chart_vertical_line = 0x7f0802bd;
        public static final int trade_export_icon_chart_vertical_line_reverse = 0x7f0802be;
        public static final int trade_export_icon_deposit = 0x7f0802bf;
        public static final int trade_export_icon_k_line_arrow_down = 0x7f0802c0;
        public static final int trade_export_icon_k_line_arrow_up = 0x7f0802c1;
        public static final int trade_export_icon_withdrawal = 0x7f0802c2;
        public static final int trade_export_index_selector_checkbox = 0x7f0802c3;
        public static final int trade_export_polyline_chart = 0x7f0802c4;
        public static final int trade_export_selector_deposit = 0x7f0802c5;
        public static final int trade_export_selector_main_symbol_list = 0x7f0802c6;
        public static final int trade_export_selector_profit = 0x7f0802c7;
        public static final int trade_export_selector_profit_loss = 0x7f0802c8;
        public static final int trade_export_selector_withdrawal = 0x7f0802c9;
        public static final int trade_export_shape_bg_light_24 = 0x7f0802ca;
        public static final int trade_export_shape_border_input_8 = 0x7f0802cb;
        public static final int trade_export_shape_buy_2 = 0x7f0802cc;
        public static final int trade_export_shape_circle_placeholder = 0x7f0802cd;
        public static final int trade_export_shape_decreasing_4 = 0x7f0802ce;
        public static final int trade_export_shape_disable_2 = 0x7f0802cf;
        public static final int trade_export_shape_increasing_4 = 0x7f0802d0;
        public static final int trade_export_shape_order_color_4 = 0x7f0802d1;
        public static final int trade_export_shape_oval_bg_block = 0x7f0802d2;
        public static final int trade_export_shape_oval_diy_five = 0x7f0802d3;
        public static final int trade_export_shape_oval_diy_four = 0x7f0802d4;
        public static final int trade_export_shape_oval_diy_one = 0x7f0802d5;
        public static final int trade_export_shape_oval_diy_six = 0x7f0802d6;
        public static final int trade_export_shape_oval_diy_three = 0x7f0802d7;
        public static final int trade_export_shape_oval_diy_two = 0x7f0802d8;
        public static final int trade_export_shape_oval_diy_zero = 0x7f0802d9;
        public static final int trade_export_shape_placeholder = 0x7f0802da;
        public static final int trade_export_shape_pop_color_24 = 0x7f0802db;
        public static final int trade_export_shape_price_null_2 = 0x7f0802dc;
        public static final int trade_export_shape_primary_50 = 0x7f0802dd;
        public static final int trade_export_shape_rect_bg_block_24 = 0x7f0802de;
        public static final int trade_export_shape_rect_bg_block_4 = 0x7f0802df;
        public static final int trade_export_shape_rect_bg_float_24 = 0x7f0802e0;
        public static final int trade_export_shape_sell_2 = 0x7f0802e1;
        public static final int trade_export_shape_user_show_marker_bg = 0x7f0802e2;
        public static final int trade_export_social_selector_signal_profit = 0x7f0802e3;
        public static final int trade_shape_order_buy = 0x7f080307;
        public static final int trade_shape_order_sell = 0x7f080308;

        private drawable() {}
    }

    public static final class id {
        public static final int ll_time = 0x7f0a03bc;
        public static final int chart_container = 0x7f0a0c00;
        public static final int tv_index_name = 0x7f0a0e05;
        public static final int cb_check = 0x7f0a00d3;
        public static final int cl_empty = 0x7f0a0116;
        public static final int cl_item_trade_main_new_list = 0x7f0a0125;
        public static final int cl_parent = 0x7f0a0133;
        public static final int combined_chart = 0x7f0a0169;
        public static final int content_parent = 0x7f0a018d;
        public static final int current_symbol_price = 0x7f0a019c;
        public static final int divider_line = 0x7f0a01c7;
        public static final int et_content = 0x7f0a01fa;
        public static final int et_search = 0x7f0a0200;
        public static final int failed_view_parent = 0x7f0a0209;
        public static final int fp_layout = 0x7f0a0230;
        public static final int group_of_refresh = 0x7f0a0255;
        public static final int group_search = 0x7f0a0257;
        public static final int index_top = 0x7f0a028d;
        public static final int item_cl_index_parent = 0x7f0a029e;
        public static final int item_cl_symbol_parent = 0x7f0a029f;
        public static final int iv_chart_type = 0x7f0a02da;
        public static final int iv_connecting = 0x7f0a02e4;
        public static final int iv_dismiss = 0x7f0a02ed;
        public static final int iv_draw_chart = 0x7f0a02f1;
        public static final int iv_empty = 0x7f0a02f3;
        public static final int iv_symbol_logo_one = 0x7f0a034d;
        public static final int iv_symbol_logo_three = 0x7f0a034e;
        public static final int iv_symbol_logo_two = 0x7f0a034f;
        public static final int k_chart = 0x7f0a0365;
        public static final int k_chartMR = 0x7f0a0366;
        public static final int k_chartRsi = 0x7f0a0367;
        public static final int line1 = 0x7f0a0379;
        public static final int line_hor = 0x7f0a0380;
        public static final int line_ver = 0x7f0a038a;
        public static final int ll_time_root = 0x7f0a03bd;
        public static final int logo_group_one = 0x7f0a03d4;
        public static final int logo_group_three = 0x7f0a03d5;
        public static final int logo_group_two = 0x7f0a03d6;
        public static final int markview_tv_left = 0x7f0a03dd;
        public static final int markview_tv_right = 0x7f0a03de;
        public static final int rb_five = 0x7f0a048b;
        public static final int rb_four = 0x7f0a048c;
        public static final int rb_one = 0x7f0a048d;
        public static final int rb_three = 0x7f0a048e;
        public static final int rb_two = 0x7f0a048f;
        public static final int recyclerView = 0x7f0a0494;
        public static final int search_layout = 0x7f0a04ef;
        public static final int tvContent = 0x7f0a05a9;
        public static final int tv_bid_price = 0x7f0a05f3;
        public static final int tv_blog_search = 0x7f0a05f4;
        public static final int tv_cancel = 0x7f0a05fb;
        public static final int tv_chart_time = 0x7f0a05ff;
        public static final int tv_confirm = 0x7f0a0613;
        public static final int tv_empty_refresh = 0x7f0a064a;
        public static final int tv_empty_title = 0x7f0a064b;
        public static final int tv_price_rate = 0x7f0a06e6;
        public static final int tv_quote_failed = 0x7f0a0703;
        public static final int tv_symbol_first_name = 0x7f0a0768;
        public static final int tv_time_1d = 0x7f0a0775;
        public static final int tv_time_1h = 0x7f0a0776;
        public static final int tv_time_1w = 0x7f0a0777;
        public static final int tv_time_4h = 0x7f0a0778;
        public static final int tv_time_m1 = 0x7f0a077b;
        public static final int tv_time_m15 = 0x7f0a077c;
        public static final int tv_time_m30 = 0x7f0a077d;
        public static final int tv_time_m5 = 0x7f0a077e;
        public static final int tv_time_mo = 0x7f0a077f;
        public static final int tv_title = 0x7f0a0787;
        public static final int tv_trade_main_symbol_name = 0x7f0a07a7;
        public static final int tv_trade_main_symbol_spread = 0x7f0a07a8;

        private id() {}
    }

    public static final class layout {
        public static final int trade_export_chart_color_pop = 0x7f0d01cf;
        public static final int trade_export_chart_time_guide_pop = 0x7f0d01d0;
        public static final int trade_export_chart_underline_pop = 0x7f0d01d1;
        public static final int trade_export_item_attention_symbol_normal = 0x7f0d01d2;
        public static final int trade_export_item_chart_choose_index = 0x7f0d01d3;
        public static final int trade_export_item_chart_choose_symbol = 0x7f0d01d4;
        public static final int trade_export_k_index_chart_layout = 0x7f0d01d5;
        public static final int trade_export_layout_chart_symbol_xpop = 0x7f0d01d6;
        public static final int trade_export_layout_custom_symbol_imageview = 0x7f0d01d7;
        public static final int trade_export_layout_kchart_drawtext_pop = 0x7f0d01d8;
        public static final int trade_export_layout_socket_connect_failed = 0x7f0d01d9;
        public static final int trade_export_view_chart_diy_tools_new = 0x7f0d01da;
        public static final int trade_export_view_k_bar_chart = 0x7f0d01db;
        public static final int trade_export_view_k_bar_chart2 = 0x7f0d01dc;
        public static final int trade_export_view_mp_real_price_marker = 0x7f0d01dd;
        public static final int trade_export_view_trade_main_symbol_loading = 0x7f0d01de;
        public static final int trade_export_widget_multi_markview = 0x7f0d01df;
        public static final int trade_export_widget_single_markview = 0x7f0d01e0;
        public static final int trade_export_widget_user_show_markview = 0x7f0d01e1;

        private layout() {}
    }

    public static final class mipmap {
        public static final int trade_export_ic_chart_empty = 0x7f100041;
        public static final int trade_export_icon_boll = 0x7f100042;
        public static final int trade_export_icon_ma10 = 0x7f100043;
        public static final int trade_export_icon_ma14 = 0x7f100044;
        public static final int trade_export_icon_ma20 = 0x7f100045;
        public static final int trade_export_icon_ma5 = 0x7f100046;
        public static final int trade_export_icon_ma60 = 0x7f100047;
        public static final int trade_export_icon_macd = 0x7f100048;
        public static final int trade_export_icon_rsi = 0x7f100049;
        public static final int trade_export_icon_search_small_home = 0x7f10004a;
        public static final int trade_export_text_delete = 0x7f10004b;
        public static final int trade_export_text_move = 0x7f10004c;

        private mipmap() {}
    }

    public static final class styleable {
        public static final int[] BulletTextView = {
            0x7f040093,
            0x7f040094,
            0x7f040095
        };
        public static final int BulletTextView_bullet_color = 0;
        public static final int BulletTextView_bullet_gapWidth = 1;
        public static final int BulletTextView_bullet_radius = 2;
        public static final int[] NestedScrollLayout = {
            0x7f040654
        };
        public static final int NestedScrollLayout_top_offset = 0;

        private styleable() {}
    }
}
