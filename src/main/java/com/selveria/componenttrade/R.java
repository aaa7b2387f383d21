package com.selveria.componenttrade;

public final class R {

    private R() {}

    public final static class raw{

        public static final int change_account_success = 0x7f120000;

        private raw() {}
    }

    public final static class mipmap{

        public static final int trade_arrow_down_orange = 0x7f10003f;

        public static final int trade_arrow_up_orange = 0x7f100040;

        public static final int trade_ic_buy = 0x7f10004d;

        public static final int trade_ic_sell = 0x7f10004e;

        public static final int trade_icon_account_information = 0x7f10004f;

        public static final int trade_icon_account_password = 0x7f100050;

        public static final int trade_icon_account_performance = 0x7f100051;

        public static final int trade_icon_account_statement = 0x7f100052;

        public static final int trade_icon_chart_deposit_checked = 0x7f100053;

        public static final int trade_icon_chart_deposit_normal = 0x7f100054;

        public static final int trade_icon_chart_withdraw_checked = 0x7f100055;

        public static final int trade_icon_chart_withdraw_normal = 0x7f100056;

        public static final int trade_icon_close_order = 0x7f100057;

        public static final int trade_icon_deposit_detail = 0x7f100058;

        public static final int trade_icon_order_user_guide_swipe_left = 0x7f100059;

        public static final int trade_icon_transfer_journal = 0x7f10005a;

        public static final int trade_icon_transfer_record = 0x7f10005b;

        public static final int trade_icon_withdrawal_detail = 0x7f10005c;

        private mipmap() {}
    }

    public final static class layout{

        public static final int header_of_balance_detail = 0x7f0d00af;

        public static final int header_of_swap_free = 0x7f0d00b0;

        public static final int header_of_swap_free_detail = 0x7f0d00b1;

        public static final int header_of_swap_record = 0x7f0d00b2;

        public static final int header_of_swap_record_detail_order = 0x7f0d00b3;

        public static final int header_of_swap_record_detail_value_date = 0x7f0d00b4;

        public static final int item_balance_detail_child = 0x7f0d00cd;

        public static final int item_swap_free_detail_child = 0x7f0d00d3;

        public static final int item_swap_free_detail_group = 0x7f0d00d4;

        public static final int item_swap_free_group = 0x7f0d00d5;

        public static final int item_swap_record_data_detail = 0x7f0d00d6;

        public static final int item_swap_record_detail = 0x7f0d00d7;

        public static final int item_swap_record_order = 0x7f0d00d8;

        public static final int item_swap_record_value_date = 0x7f0d00d9;

        public static final int trade_activity_account_detail = 0x7f0d01bc;

        public static final int trade_activity_account_performance = 0x7f0d01bd;

        public static final int trade_activity_balance = 0x7f0d01be;

        public static final int trade_activity_history_order = 0x7f0d01bf;

        public static final int trade_activity_limit_order_detail = 0x7f0d01c0;

        public static final int trade_activity_log = 0x7f0d01c1;

        public static final int trade_activity_position_order_detail = 0x7f0d01c2;

        public static final int trade_activity_swap = 0x7f0d01c3;

        public static final int trade_activity_swap_free_detail = 0x7f0d01c4;

        public static final int trade_activity_symbol_land_trade = 0x7f0d01c5;

        public static final int trade_activity_symbol_order = 0x7f0d01c6;

        public static final int trade_activity_symbol_trade = 0x7f0d01c7;

        public static final int trade_chart_balance_new = 0x7f0d01c8;

        public static final int trade_chart_closed = 0x7f0d01c9;

        public static final int trade_chart_floating = 0x7f0d01ca;

        public static final int trade_chart_marker = 0x7f0d01cb;

        public static final int trade_chart_profit_line = 0x7f0d01cc;

        public static final int trade_chart_trade_count = 0x7f0d01cd;

        public static final int trade_copy_balance_header = 0x7f0d01ce;

        public static final int trade_feed_load_more_end = 0x7f0d01e2;

        public static final int trade_footer_of_load_more = 0x7f0d01e3;

        public static final int trade_fragment_account_more = 0x7f0d01e4;

        public static final int trade_fragment_balance = 0x7f0d01e5;

        public static final int trade_fragment_history_order = 0x7f0d01e6;

        public static final int trade_fragment_limit_order = 0x7f0d01e7;

        public static final int trade_fragment_optional_symbol = 0x7f0d01e8;

        public static final int trade_fragment_order_main = 0x7f0d01e9;

        public static final int trade_fragment_other_symbol = 0x7f0d01ea;

        public static final int trade_fragment_position_order = 0x7f0d01eb;

        public static final int trade_fragment_quote_main = 0x7f0d01ec;

        public static final int trade_fragment_swap_free = 0x7f0d01ed;

        public static final int trade_fragment_symbol_trade = 0x7f0d01ee;

        public static final int trade_fragment_user_chart = 0x7f0d01ef;

        public static final int trade_guide_order = 0x7f0d01f0;

        public static final int trade_header_of_history_order = 0x7f0d01f1;

        public static final int trade_item_account_detail = 0x7f0d01f2;

        public static final int trade_item_account_other = 0x7f0d01f3;

        public static final int trade_item_account_title = 0x7f0d01f4;

        public static final int trade_item_card_account_info = 0x7f0d01f5;

        public static final int trade_item_change_account_fake_new = 0x7f0d01f6;

        public static final int trade_item_change_normal_account_new = 0x7f0d01f7;

        public static final int trade_item_history_balance = 0x7f0d01f8;

        public static final int trade_item_history_detail_child = 0x7f0d01f9;

        public static final int trade_item_history_detail_node = 0x7f0d01fa;

        public static final int trade_item_history_order = 0x7f0d01fb;

        public static final int trade_item_limit_order = 0x7f0d01fc;

        public static final int trade_item_limit_order_skoten = 0x7f0d01fd;

        public static final int trade_item_log = 0x7f0d01fe;

        public static final int trade_item_position_child = 0x7f0d01ff;

        public static final int trade_item_position_node = 0x7f0d0200;

        public static final int trade_item_position_order = 0x7f0d0201;

        public static final int trade_item_position_order_skoten = 0x7f0d0202;

        public static final int trade_item_profit_lots_title = 0x7f0d0203;

        public static final int trade_item_score = 0x7f0d0204;

        public static final int trade_item_score2 = 0x7f0d0205;

        public static final int trade_item_selection_symbol_pop = 0x7f0d0206;

        public static final int trade_item_symbol_detail = 0x7f0d0207;

        public static final int trade_item_trade_buy_or_sell_pop = 0x7f0d0208;

        public static final int trade_item_trade_info_content = 0x7f0d0209;

        public static final int trade_item_trade_info_intro = 0x7f0d020a;

        public static final int trade_item_trade_info_sub_title = 0x7f0d020b;

        public static final int trade_item_trade_info_title = 0x7f0d020c;

        public static final int trade_item_trade_main_symbol_header = 0x7f0d020d;

        public static final int trade_item_trade_quote_change = 0x7f0d020e;

        public static final int trade_layout_buy_or_sell_confirm_pop = 0x7f0d020f;

        public static final int trade_layout_change_account_pop_new = 0x7f0d0210;

        public static final int trade_layout_choose_symbol_pop = 0x7f0d0211;

        public static final int trade_layout_limit_transaction = 0x7f0d0212;

        public static final int trade_layout_market_transaction = 0x7f0d0213;

        public static final int trade_layout_overview_list = 0x7f0d0214;

        public static final int trade_layout_position_time_wrapper = 0x7f0d0215;

        public static final int trade_layout_score_list_pop = 0x7f0d0216;

        public static final int trade_layout_trade_detail = 0x7f0d0217;

        public static final int trade_layout_trade_pop = 0x7f0d0218;

        public static final int trade_layout_trade_statistics = 0x7f0d0219;

        public static final int trade_pop_close_multi_position = 0x7f0d021a;

        public static final int trade_pop_close_position = 0x7f0d021b;

        public static final int trade_pop_history_detail = 0x7f0d021c;

        public static final int trade_pop_swap_free = 0x7f0d021d;

        public static final int trade_pop_swap_free_guide = 0x7f0d021e;

        public static final int trade_pop_swap_free_record = 0x7f0d021f;

        public static final int trade_popup_demo_expired = 0x7f0d0220;

        public static final int trade_popup_simple_tip = 0x7f0d0221;

        public static final int trade_profit_bar_chart = 0x7f0d0222;

        public static final int trade_summary_head = 0x7f0d0223;

        public static final int trade_symbol_demo_kline_wrapper = 0x7f0d0224;

        public static final int trade_symbol_demo_top_wrapper = 0x7f0d0225;

        public static final int trade_view_empty_layout = 0x7f0d0226;

        public static final int trade_view_lot_edit_text = 0x7f0d0227;

        public static final int trade_view_trading_edit_text = 0x7f0d0228;

        public static final int trade_view_trading_edit_volume = 0x7f0d0229;

        public static final int trade_widget_user_score_show_markview = 0x7f0d022a;

        private layout() {}
    }

    public final static class id{
        public static final int btn_confirm = 0x7f0a0c1b;
        public static final int cb_option_first = 0x7f0a0c1c;
        public static final int cb_option_second = 0x7f0a0c1d;
        public static final int cb_option_third = 0x7f0a0c1e;
        public static final int cl_option_first = 0x7f0a0c1f;
        public static final int cl_option_second = 0x7f0a0c20;
        public static final int cl_option_third = 0x7f0a0c21;
        public static final int group_placeholder = 0x7f0a0c22;
        public static final int iv_indicator = 0x7f0a0c23;
        public static final int rv_detail = 0x7f0a0c24;
        public static final int rv_quote_change = 0x7f0a0c25;
        public static final int rv_symbols = 0x7f0a0c26;
        public static final int time_button = 0x7f0a0c27;
        public static final int tv_buy_percent = 0x7f0a0c28;
        public static final int tv_change = 0x7f0a0c29;
        public static final int tv_deals = 0x7f0a0c2a;
        public static final int tv_highest = 0x7f0a0c2b;
        public static final int tv_lowest = 0x7f0a0c2c;
        public static final int tv_sell_percent = 0x7f0a0c2d;
        public static final int view_buy_bar = 0x7f0a0c2e;
        public static final int view_sell_bar = 0x7f0a0c2f;
        public static final int add_account_container = 0x7f0a0c0e;
        public static final int add_account_icon = 0x7f0a0c0f;
        public static final int add_description = 0x7f0a0c10;
        public static final int add_title = 0x7f0a0c11;
        public static final int dismiss_icon = 0x7f0a0c12;
        public static final int refreshLayout = 0x7f0a0c13;
        public static final int tv_buy_title = 0x7f0a0c14;
        public static final int tv_comment = 0x7f0a0c15;
        public static final int tv_order_no = 0x7f0a0c16;
        public static final int tv_order_type = 0x7f0a0c17;
        public static final int tv_results = 0x7f0a0c18;
        public static final int tv_sell_title = 0x7f0a0c19;
        public static final int tv_spread = 0x7f0a0c1a;
        public static final int et_order_price = 0x7f0a0c01;
        public static final int et_stop_loss = 0x7f0a0c02;
        public static final int et_take_profit = 0x7f0a0c03;
        public static final int et_volume = 0x7f0a0c04;
        public static final int fl_keyboard_container = 0x7f0a0c05;
        public static final int input_container = 0x7f0a0c06;
        public static final int order_button = 0x7f0a0c07;
        public static final int price_text = 0x7f0a0c08;
        public static final int stop_loss_input = 0x7f0a0c09;
        public static final int take_profit_input = 0x7f0a0c0a;
        public static final int tv_action = 0x7f0a0c0b;
        public static final int tv_price_range = 0x7f0a0c0c;
        public static final int volume_input = 0x7f0a0c0d;

        public static final int Symbol_wrapper = 0x7f0a0016;

        public static final int back_imageV = 0x7f0a007d;

        public static final int back_ground_layout = 0x7f0a007c;

        public static final int background = 0x7f0a007e;

        public static final int bottom = 0x7f0a008a;

        public static final int bt_deposit = 0x7f0a009f;

        public static final int bt_open_account = 0x7f0a00a0;

        public static final int bt_transfer = 0x7f0a00a6;

        public static final int bt_withdrawal = 0x7f0a00a7;

        public static final int btn = 0x7f0a00a8;

        public static final int btnCancel = 0x7f0a00a9;

        public static final int btnConfirm = 0x7f0a00aa;

        public static final int btn_cancel = 0x7f0a00ad;

        public static final int btn_close = 0x7f0a00af;

        public static final int btn_deposit = 0x7f0a00b0;

        public static final int btn_open = 0x7f0a00b6;

        public static final int btn_reply = 0x7f0a00bb;

        public static final int btn_sure = 0x7f0a00c6;

        public static final int btn_withdrawal = 0x7f0a00c9;

        public static final int cb_check = 0x7f0a00d3;

        public static final int cb_profit = 0x7f0a00d6;

        public static final int cb_subscriber = 0x7f0a00d7;

        public static final int cb_symbol_selector = 0x7f0a00d8;

        public static final int cb_total = 0x7f0a00d9;

        public static final int cb_trade_selector = 0x7f0a00da;

        public static final int cb_wd_selector = 0x7f0a00db;

        public static final int chart = 0x7f0a00e6;

        public static final int chart_cb_chujin = 0x7f0a00e7;

        public static final int chart_cb_jinzhi = 0x7f0a00e8;

        public static final int chart_cb_rujin = 0x7f0a00e9;

        public static final int chart_cb_ye = 0x7f0a00ea;

        public static final int chart_cb_yk = 0x7f0a00eb;

        public static final int chart_closed = 0x7f0a00ec;

        public static final int chart_equity_balance = 0x7f0a00ed;

        public static final int chart_floating = 0x7f0a00ee;

        public static final int chart_market = 0x7f0a00f2;

        public static final int chart_operate_view = 0x7f0a00f4;

        public static final int chart_position_time = 0x7f0a00f6;

        public static final int chart_profit = 0x7f0a00f7;

        public static final int chart_trade_lots = 0x7f0a00f8;

        public static final int chart_weekly_profit = 0x7f0a00f9;

        public static final int child_parent_cl = 0x7f0a00fe;

        public static final int cl_account = 0x7f0a010b;

        public static final int cl_buy_parent = 0x7f0a010e;

        public static final int cl_detail = 0x7f0a0114;

        public static final int cl_head_profit = 0x7f0a011b;

        public static final int cl_header = 0x7f0a011c;

        public static final int cl_header_parent = 0x7f0a011d;

        public static final int cl_header_symbol_info = 0x7f0a011e;

        public static final int cl_item_trade_main_new_list = 0x7f0a0125;

        public static final int cl_open_account = 0x7f0a0132;

        public static final int cl_parent = 0x7f0a0133;

        public static final int cl_parent_first = 0x7f0a0134;

        public static final int cl_root = 0x7f0a0140;

        public static final int cl_sell_parent = 0x7f0a0143;

        public static final int cl_statistic = 0x7f0a0149;

        public static final int cl_swap = 0x7f0a014c;

        public static final int cl_symbol_selector = 0x7f0a014d;

        public static final int cl_top = 0x7f0a014e;

        public static final int cl_trade_button = 0x7f0a0150;

        public static final int cl_trade_selector = 0x7f0a0151;

        public static final int cl_wd_selector = 0x7f0a0155;

        public static final int cl_withdrawal_deposit = 0x7f0a0157;

        public static final int connectfailview = 0x7f0a016c;

        public static final int const_bg = 0x7f0a0170;

        public static final int const_guide = 0x7f0a0172;

        public static final int const_top_info = 0x7f0a0181;

        public static final int constraint = 0x7f0a0182;

        public static final int constraintlayout = 0x7f0a0184;

        public static final int content = 0x7f0a0187;

        public static final int csv_no_data = 0x7f0a019a;

        public static final int custom_tv_fresh_bg = 0x7f0a019f;

        public static final int custom_tv_right = 0x7f0a01a0;

        public static final int cv_account = 0x7f0a01a2;

        public static final int divider = 0x7f0a01c1;

        public static final int dividerLine = 0x7f0a01c4;

        public static final int dividerLine3 = 0x7f0a01c5;

        public static final int divider_header = 0x7f0a01c6;

        public static final int divider_line1 = 0x7f0a01c8;

        public static final int dividerline1 = 0x7f0a01c9;

        public static final int dividerline3 = 0x7f0a01ca;

        public static final int dividerline33 = 0x7f0a01cb;

        public static final int dividerline4 = 0x7f0a01cc;

        public static final int dividerline44 = 0x7f0a01cd;

        public static final int dividerlineStatistic = 0x7f0a01ce;

        public static final int editConstraintLayout = 0x7f0a01e2;

        public static final int editLayout = 0x7f0a01e3;

        public static final int editStopLoss = 0x7f0a01e4;

        public static final int editTakeProfit = 0x7f0a01e5;

        public static final int etContent = 0x7f0a01f7;

        public static final int et_lot = 0x7f0a01fd;

        public static final int et_setting_price = 0x7f0a0201;

        public static final int et_trading_volumn = 0x7f0a0202;

        public static final int fl_container = 0x7f0a0216;

        public static final int fl_guide = 0x7f0a0218;

        public static final int fl_header = 0x7f0a0219;

        public static final int fl_list = 0x7f0a021c;

        public static final int fl_result = 0x7f0a021d;

        public static final int frameLayout = 0x7f0a0232;

        public static final int group_equity = 0x7f0a0248;

        public static final int group_header = 0x7f0a0249;

        public static final int group_list = 0x7f0a024a;

        public static final int group_refresh = 0x7f0a0256;

        public static final int guide_view = 0x7f0a0260;

        public static final int hs_rewards = 0x7f0a0273;

        public static final int indicator = 0x7f0a028e;

        public static final int intro = 0x7f0a0295;

        public static final int item_order_buy_or_sell = 0x7f0a02a6;

        public static final int item_order_lots = 0x7f0a02a7;

        public static final int item_order_point = 0x7f0a02a8;

        public static final int item_order_profit = 0x7f0a02a9;

        public static final int item_order_range = 0x7f0a02aa;

        public static final int item_order_time = 0x7f0a02ab;

        public static final int item_order_title = 0x7f0a02ac;

        public static final int ivCurPriceTriangle = 0x7f0a02b8;

        public static final int ivDismiss = 0x7f0a02bb;

        public static final int ivMinus = 0x7f0a02c0;

        public static final int ivPlus = 0x7f0a02c3;

        public static final int iv_add_account = 0x7f0a02cc;

        public static final int iv_add_account_detail = 0x7f0a02cd;

        public static final int iv_back = 0x7f0a02d4;

        public static final int iv_close = 0x7f0a02e1;

        public static final int iv_deposit_withdrawal = 0x7f0a02eb;

        public static final int iv_dismiss = 0x7f0a02ed;

        public static final int iv_guide = 0x7f0a02fe;

        public static final int iv_header_switch = 0x7f0a0302;

        public static final int iv_icon = 0x7f0a0306;

        public static final int iv_noti = 0x7f0a0325;

        public static final int iv_open_account = 0x7f0a0327;

        public static final int iv_open_account_big = 0x7f0a0328;

        public static final int iv_refreshing = 0x7f0a0338;

        public static final int iv_share = 0x7f0a033f;

        public static final int iv_status_choose = 0x7f0a0345;

        public static final int iv_switch = 0x7f0a034a;

        public static final int iv_symbol_logo = 0x7f0a034c;

        public static final int iv_title_tips = 0x7f0a0356;

        public static final int kAndBarChart = 0x7f0a0364;

        public static final int kline_wrapper = 0x7f0a0369;

        public static final int layout_status_error_parent = 0x7f0a0371;

        public static final int line = 0x7f0a0378;

        public static final int line1 = 0x7f0a0379;

        public static final int line2 = 0x7f0a037a;

        public static final int line3 = 0x7f0a037b;

        public static final int line7 = 0x7f0a037c;

        public static final int line_bottom = 0x7f0a037d;

        public static final int line_commission = 0x7f0a037e;

        public static final int line_header = 0x7f0a037f;

        public static final int line_result = 0x7f0a0383;

        public static final int line_rv = 0x7f0a0384;

        public static final int line_search = 0x7f0a0385;

        public static final int line_setting_price = 0x7f0a0386;

        public static final int line_top = 0x7f0a0387;

        public static final int line_tp_lot = 0x7f0a0388;

        public static final int line_tp_sl = 0x7f0a0389;

        public static final int ll_container = 0x7f0a0399;

        public static final int ll_detail = 0x7f0a039d;

        public static final int ll_header_parent = 0x7f0a03a5;

        public static final int ll_profit_by_sharing = 0x7f0a03b0;

        public static final int ll_title = 0x7f0a03be;

        public static final int mRecyclerview = 0x7f0a03da;

        public static final int maxheight_recyclerview = 0x7f0a03f8;

        public static final int nestedscrollview = 0x7f0a0432;

        public static final int order_cl_parent = 0x7f0a044c;

        public static final int overview = 0x7f0a0451;

        public static final int pb_refreshing = 0x7f0a045e;

        public static final int potion_total_time = 0x7f0a0476;

        public static final int priceIndicatorLine = 0x7f0a0478;

        public static final int quoteChangeRv = 0x7f0a0485;

        public static final int rLayout = 0x7f0a0486;

        public static final int rateGroup = 0x7f0a0488;

        public static final int recyclerView = 0x7f0a0494;

        public static final int recycler_view = 0x7f0a049d;

        public static final int recyclerview = 0x7f0a049f;

        public static final int refresh_layout = 0x7f0a04a4;

        public static final int root = 0x7f0a04bc;

        public static final int rootView = 0x7f0a04be;

        public static final int scatter_chart_cb_loss = 0x7f0a04dc;

        public static final int scatter_chart_cb_profit = 0x7f0a04dd;

        public static final int score = 0x7f0a04de;

        public static final int score_view = 0x7f0a04df;

        public static final int scrollView = 0x7f0a04e4;

        public static final int scroll_view = 0x7f0a04e6;

        public static final int select_position = 0x7f0a0504;

        public static final int sl_parent = 0x7f0a0520;

        public static final int statistics_wrapper = 0x7f0a0545;

        public static final int stvSwitchBtnTitle = 0x7f0a054a;

        public static final int stvTitle = 0x7f0a054b;

        public static final int sub_title = 0x7f0a054c;

        public static final int sw_date = 0x7f0a0550;

        public static final int sw_order = 0x7f0a0551;

        public static final int swipeRefreshLayout = 0x7f0a0553;

        public static final int switchBtn = 0x7f0a0555;

        public static final int switchBtnGroup = 0x7f0a0556;

        public static final int switchButton = 0x7f0a0557;

        public static final int switch_quick_order = 0x7f0a055a;

        public static final int tab_magicIndicator = 0x7f0a055f;

        public static final int title = 0x7f0a058a;

        public static final int top_wrapper = 0x7f0a0598;

        public static final int tradeDetailRv = 0x7f0a059a;

        public static final int trade_dividerline = 0x7f0a059b;

        public static final int tvBuyRate = 0x7f0a05a7;

        public static final int tvBuyers = 0x7f0a05a8;

        public static final int tvContent = 0x7f0a05a9;

        public static final int tvHigh = 0x7f0a05ae;

        public static final int tvHighPrice = 0x7f0a05af;

        public static final int tvLow = 0x7f0a05b7;

        public static final int tvLowPrice = 0x7f0a05b8;

        public static final int tvRightTips = 0x7f0a05c0;

        public static final int tvRvHint1 = 0x7f0a05c2;

        public static final int tvRvHint2 = 0x7f0a05c3;

        public static final int tvSellRate = 0x7f0a05c4;

        public static final int tvSellers = 0x7f0a05c5;

        public static final int tvStatistics = 0x7f0a05c7;

        public static final int tvTargetPriceTitle = 0x7f0a05c9;

        public static final int tvTips = 0x7f0a05ca;

        public static final int tvTitle = 0x7f0a05cb;

        public static final int tvValue = 0x7f0a05cd;

        public static final int tv_account = 0x7f0a05d1;

        public static final int tv_add_desc = 0x7f0a05dc;

        public static final int tv_add_title = 0x7f0a05dd;

        public static final int tv_avg_loss = 0x7f0a05eb;

        public static final int tv_avg_profit = 0x7f0a05ec;

        public static final int tv_balance_type = 0x7f0a05ef;

        public static final int tv_broker_name = 0x7f0a05f7;

        public static final int tv_buy = 0x7f0a05f9;

        public static final int tv_buy_price = 0x7f0a05fa;

        public static final int tv_card = 0x7f0a05fc;

        public static final int tv_close = 0x7f0a0602;

        public static final int tv_close_earnings = 0x7f0a0603;

        public static final int tv_close_time = 0x7f0a0604;

        public static final int tv_close_time_title = 0x7f0a0605;

        public static final int tv_close_trade_volume = 0x7f0a0606;

        public static final int tv_cmd = 0x7f0a0609;

        public static final int tv_commission = 0x7f0a060d;

        public static final int tv_commission_title = 0x7f0a060e;

        public static final int tv_commission_value = 0x7f0a0611;

        public static final int tv_confirm = 0x7f0a0613;

        public static final int tv_content = 0x7f0a0616;

        public static final int tv_count = 0x7f0a061c;

        public static final int tv_count_title = 0x7f0a061d;

        public static final int tv_credit = 0x7f0a0624;

        public static final int tv_credit_value = 0x7f0a0626;

        public static final int tv_current_price = 0x7f0a0627;

        public static final int tv_current_trading_activity = 0x7f0a0628;

        public static final int tv_current_trading_activity_desc = 0x7f0a0629;

        public static final int tv_date = 0x7f0a062b;

        public static final int tv_days = 0x7f0a062c;

        public static final int tv_days_value = 0x7f0a062d;

        public static final int tv_deal = 0x7f0a062e;

        public static final int tv_deal_title = 0x7f0a062f;

        public static final int tv_delete = 0x7f0a0630;

        public static final int tv_delta = 0x7f0a0631;

        public static final int tv_desc = 0x7f0a0638;

        public static final int tv_desc_swap = 0x7f0a063b;

        public static final int tv_desc_swap_free = 0x7f0a063c;

        public static final int tv_detail_subtitle = 0x7f0a063f;

        public static final int tv_detail_title = 0x7f0a0640;

        public static final int tv_duration = 0x7f0a0643;

        public static final int tv_equity = 0x7f0a064e;

        public static final int tv_equity_value = 0x7f0a0653;

        public static final int tv_floating_profit = 0x7f0a065e;

        public static final int tv_free_margin = 0x7f0a066b;

        public static final int tv_free_margin_value = 0x7f0a066c;

        public static final int tv_group_text = 0x7f0a066d;

        public static final int tv_guide_content = 0x7f0a066e;

        public static final int tv_has_expire = 0x7f0a066f;

        public static final int tv_header_account = 0x7f0a0671;

        public static final int tv_header_profit = 0x7f0a0674;

        public static final int tv_history_order = 0x7f0a067a;

        public static final int tv_id = 0x7f0a067f;

        public static final int tv_income_title = 0x7f0a0681;

        public static final int tv_last_trading_activity = 0x7f0a068f;

        public static final int tv_last_trading_activity_value = 0x7f0a0690;

        public static final int tv_level = 0x7f0a0693;

        public static final int tv_level_value = 0x7f0a0697;

        public static final int tv_lot = 0x7f0a069f;

        public static final int tv_lot_title = 0x7f0a06a0;

        public static final int tv_lots = 0x7f0a06a1;

        public static final int tv_margin_level = 0x7f0a06a3;

        public static final int tv_margin_level_value = 0x7f0a06a4;

        public static final int tv_more = 0x7f0a06b2;

        public static final int tv_name = 0x7f0a06b4;

        public static final int tv_netvalue_title = 0x7f0a06b6;

        public static final int tv_normal_netvalue = 0x7f0a06c0;

        public static final int tv_now_price = 0x7f0a06c2;

        public static final int tv_open_account = 0x7f0a06c4;

        public static final int tv_open_time = 0x7f0a06c8;

        public static final int tv_open_time_title = 0x7f0a06c9;

        public static final int tv_open_time_value = 0x7f0a06ca;

        public static final int tv_order = 0x7f0a06cb;

        public static final int tv_order_id = 0x7f0a06cc;

        public static final int tv_order_price = 0x7f0a06cd;

        public static final int tv_order_price_title = 0x7f0a06ce;

        public static final int tv_order_price_value = 0x7f0a06cf;

        public static final int tv_order_value = 0x7f0a06d1;

        public static final int tv_orders = 0x7f0a06d2;

        public static final int tv_position_time = 0x7f0a06e2;

        public static final int tv_pre_profit = 0x7f0a06e3;

        public static final int tv_price = 0x7f0a06e4;

        public static final int tv_price_order = 0x7f0a06e5;

        public static final int tv_profit = 0x7f0a06e8;

        public static final int tv_profit_title = 0x7f0a06f5;

        public static final int tv_quick_trading = 0x7f0a0701;

        public static final int tv_range = 0x7f0a0705;

        public static final int tv_rate_winning = 0x7f0a0706;

        public static final int tv_read_only = 0x7f0a0707;

        public static final int tv_reply = 0x7f0a0718;

        public static final int tv_result = 0x7f0a071b;

        public static final int tv_save = 0x7f0a0729;

        public static final int tv_selector_level = 0x7f0a072e;

        public static final int tv_selector_sort = 0x7f0a072f;

        public static final int tv_selector_symbol = 0x7f0a0730;

        public static final int tv_selector_time = 0x7f0a0731;

        public static final int tv_selector_type = 0x7f0a0732;

        public static final int tv_sell = 0x7f0a0733;

        public static final int tv_sell_price = 0x7f0a0734;

        public static final int tv_server_name = 0x7f0a0738;

        public static final int tv_setting_price_hint = 0x7f0a073b;

        public static final int tv_sl = 0x7f0a0749;

        public static final int tv_sl_title = 0x7f0a074a;

        public static final int tv_sort_order = 0x7f0a074e;

        public static final int tv_spread_value = 0x7f0a0750;

        public static final int tv_swap = 0x7f0a0759;

        public static final int tv_swap_free = 0x7f0a075a;

        public static final int tv_swap_free_level = 0x7f0a075b;

        public static final int tv_swap_free_level_desc = 0x7f0a075c;

        public static final int tv_swap_free_level_duration = 0x7f0a075d;

        public static final int tv_swap_free_level_duration_desc = 0x7f0a075e;

        public static final int tv_swap_free_value = 0x7f0a075f;

        public static final int tv_swap_id_title = 0x7f0a0760;

        public static final int tv_swap_title = 0x7f0a0761;

        public static final int tv_swap_value = 0x7f0a0762;

        public static final int tv_switch = 0x7f0a0763;

        public static final int tv_symbol = 0x7f0a0766;

        public static final int tv_symbol_name = 0x7f0a0769;

        public static final int tv_symbol_selector = 0x7f0a076a;

        public static final int tv_symbol_title = 0x7f0a076c;

        public static final int tv_symbol_value = 0x7f0a076d;

        public static final int tv_ticket = 0x7f0a0770;

        public static final int tv_ticket_title = 0x7f0a0771;

        public static final int tv_ticket_value = 0x7f0a0772;

        public static final int tv_time = 0x7f0a0774;

        public static final int tv_time_title = 0x7f0a0781;

        public static final int tv_tips = 0x7f0a0786;

        public static final int tv_title = 0x7f0a0787;

        public static final int tv_title_profit_by_sharing = 0x7f0a078c;

        public static final int tv_title_swap = 0x7f0a078f;

        public static final int tv_title_swap_free = 0x7f0a0790;

        public static final int tv_total = 0x7f0a0797;

        public static final int tv_total_amount = 0x7f0a0798;

        public static final int tv_tp = 0x7f0a07a2;

        public static final int tv_tp_title = 0x7f0a07a4;

        public static final int tv_trade_lots = 0x7f0a07a6;

        public static final int tv_trade_selector = 0x7f0a07a9;

        public static final int tv_trade_ticket = 0x7f0a07aa;

        public static final int tv_type = 0x7f0a07b5;

        public static final int tv_type_of_history = 0x7f0a07b6;

        public static final int tv_type_of_sort = 0x7f0a07b7;

        public static final int tv_type_value = 0x7f0a07b8;

        public static final int tv_user_guide = 0x7f0a07c1;

        public static final int tv_value_balance = 0x7f0a07c8;

        public static final int tv_value_date = 0x7f0a07c9;

        public static final int tv_value_date_value = 0x7f0a07ca;

        public static final int tv_view_account = 0x7f0a07d0;

        public static final int tv_volume = 0x7f0a07d5;

        public static final int tv_volume_value = 0x7f0a07d6;

        public static final int tv_wd_selector = 0x7f0a07dc;

        public static final int user_header = 0x7f0a07ef;

        public static final int value = 0x7f0a07f4;

        public static final int view = 0x7f0a07fa;

        public static final int viewEmotionLeft = 0x7f0a07fb;

        public static final int viewEmotionRight = 0x7f0a07fc;

        public static final int viewpager = 0x7f0a0835;

        public static final int view_bg = 0x7f0a0802;

        public static final int view_divider = 0x7f0a0806;

        public static final int view_divider_expend = 0x7f0a0808;

        public static final int view_divider_lot = 0x7f0a080a;

        public static final int view_divider_profit = 0x7f0a080d;

        public static final int view_divider_swap = 0x7f0a0811;

        public static final int view_divider_symbol = 0x7f0a0812;

        public static final int view_divider_ticket = 0x7f0a0813;

        public static final int view_divider_top = 0x7f0a0814;

        public static final int view_of_disable = 0x7f0a0823;

        public static final int view_out = 0x7f0a0826;

        public static final int view_point = 0x7f0a0828;

        public static final int state_view = 0x7f0a0e04;

        private id() {}
    }

    public final static class drawable{

        public static final int icon_swap_clock = 0x7f08018a;

        public static final int icon_swap_order = 0x7f08018b;

        public static final int selector_round_primary = 0x7f080263;

        public static final int shape_swap_info_24 = 0x7f080276;

        public static final int trade_account_selector_checkbox = 0x7f0802ab;

        public static final int trade_bg_custom_refresh = 0x7f0802ac;

        public static final int trade_bg_light = 0x7f0802ad;

        public static final int trade_chart_loss_selected_circle = 0x7f0802ae;

        public static final int trade_chart_profit_selected_circle = 0x7f0802af;

        public static final int trade_corner_primary_stroke_round = 0x7f0802b0;

        public static final int trade_icon_account_label_add = 0x7f0802e4;

        public static final int trade_icon_account_label_demo = 0x7f0802e5;

        public static final int trade_icon_account_label_intercept = 0x7f0802e6;

        public static final int trade_icon_account_label_processing = 0x7f0802e7;

        public static final int trade_icon_account_label_real = 0x7f0802e8;

        public static final int trade_icon_add = 0x7f0802e9;

        public static final int trade_icon_add_watch_symbol = 0x7f0802ea;

        public static final int trade_icon_balance = 0x7f0802eb;

        public static final int trade_icon_credit = 0x7f0802ec;

        public static final int trade_icon_header_switch = 0x7f0802ed;

        public static final int trade_icon_sub = 0x7f0802ee;

        public static final int trade_icon_swap_free = 0x7f0802ef;

        public static final int trade_icon_watched_symbol = 0x7f0802f0;

        public static final int trade_layout_shape_skeleton = 0x7f0802f1;

        public static final int trade_order_user_guide_swipe_left = 0x7f0802f2;

        public static final int trade_selector_bg_dark_12 = 0x7f0802f3;

        public static final int trade_selector_buy_12 = 0x7f0802f4;

        public static final int trade_selector_buy_50 = 0x7f0802f5;

        public static final int trade_selector_chart_buy = 0x7f0802f6;

        public static final int trade_selector_chart_buy_sell = 0x7f0802f7;

        public static final int trade_selector_chart_dark_blue = 0x7f0802f8;

        public static final int trade_selector_chart_deposit = 0x7f0802f9;

        public static final int trade_selector_chart_legend_blue = 0x7f0802fa;

        public static final int trade_selector_chart_withdraw = 0x7f0802fb;

        public static final int trade_selector_error_50 = 0x7f0802fc;

        public static final int trade_selector_primary_corner_solid = 0x7f0802fd;

        public static final int trade_selector_sell_12 = 0x7f0802fe;

        public static final int trade_selector_sell_50 = 0x7f0802ff;

        public static final int trade_selector_user_score_bg = 0x7f080300;

        public static final int trade_shape_bg_dark_24 = 0x7f080301;

        public static final int trade_shape_bg_symbol_empty = 0x7f080302;

        public static final int trade_shape_chart_blue_4 = 0x7f080303;

        public static final int trade_shape_divider = 0x7f080304;

        public static final int trade_shape_loss_disable_4 = 0x7f080305;

        public static final int trade_shape_order_bg_oval = 0x7f080306;

        public static final int trade_shape_profit_disable_4 = 0x7f080309;

        public static final int trade_shape_rect_bg_block_12 = 0x7f08030a;

        public static final int trade_shape_rect_bg_dark_12 = 0x7f08030b;

        public static final int trade_shape_rect_border_dark_8 = 0x7f08030c;

        public static final int trade_shape_rect_border_light_6 = 0x7f08030d;

        public static final int trade_shape_rect_left_right_bg_dark_24 = 0x7f08030e;

        public static final int trade_shape_rect_primary_44 = 0x7f08030f;

        public static final int trade_shape_rect_primary_bg_44 = 0x7f080310;

        public static final int trade_summary_item_bg = 0x7f080311;

        private drawable() {}
    }

    public final static class attr{

        public static final int edit_tips_visible = 0x7f0401b5;

        public static final int edit_title = 0x7f0401b6;

        public static final int edit_width = 0x7f0401b7;

        public static final int h_is_touch_scroll = 0x7f04022e;

        public static final int isSwitchBtnChecked = 0x7f04028f;

        public static final int isVolume = 0x7f040290;

        public static final int tips_text = 0x7f04063a;

        private attr() {}
    }

    public final static class styleable{

        public static final int TradingEditText_edit_tips_visible = 0;

        public static final int TradingEditText_edit_title = 1;

        public static final int TradingEditText_edit_width = 2;

        public static final int TradingEditText_isSwitchBtnChecked = 3;

        public static final int TradingEditText_isVolume = 4;

        public static final int TradingEditText_tips_text = 5;

        public static final int[] NoTouchScrollViewpager = { 0x7f04022e };

        public static final int NoTouchScrollViewpager_h_is_touch_scroll = 0;

        public static final int[] TradingEditText = { 0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f04028f, 0x7f040290, 0x7f04063a };

        private styleable() {}
    }

}
