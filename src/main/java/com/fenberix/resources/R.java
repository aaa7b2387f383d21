package com.fenberix.resources;

public final class R {

    private R() { }

    public static final class string {

        private string() { }

        public static final int accounts_order_alert_content_position_cancelled_triggered_buy_stop = 0x7f130626;

        public static final int accounts_order_alert_content_position_cancelled_triggered_sell_stop = 0x7f130627;

        public static final int markets_common_alert_title_canceled = 0x7f130628;

        public static final int pending_buy_limit = 0x7f130629;

        public static final int pending_buy_stop = 0x7f13062a;

        public static final int pending_sell_limit = 0x7f13062b;

        public static final int pending_sell_stop = 0x7f13062c;

        public static final int accounts_balance_comment = 0x7f13001b;

        public static final int accounts_balance_referrence = 0x7f13001c;

        public static final int accounts_balance_sort_amount = 0x7f13001d;

        public static final int accounts_balance_sort_time = 0x7f13001e;

        public static final int accounts_balance_type = 0x7f13001f;

        public static final int accounts_balance_type_adjustment = 0x7f130020;

        public static final int accounts_balance_type_all = 0x7f130021;

        public static final int accounts_balance_type_deposit = 0x7f130022;

        public static final int accounts_balance_type_negativeBalance = 0x7f130023;

        public static final int accounts_balance_type_profitSharing = 0x7f130024;

        public static final int accounts_balance_type_received = 0x7f130025;

        public static final int accounts_balance_type_send = 0x7f130026;

        public static final int accounts_balance_type_swaps = 0x7f130027;

        public static final int accounts_balance_type_transaction = 0x7f130028;

        public static final int accounts_balance_type_withdrawal = 0x7f130029;

        public static final int accounts_balance_type_withdrawal_refund = 0x7f13002a;

        public static final int accounts_common_label_last_trade = 0x7f13002b;

        public static final int accounts_common_role_follower = 0x7f13002c;

        public static final int accounts_common_role_signal = 0x7f13002d;

        public static final int accounts_main_tab_limit = 0x7f13002e;

        public static final int accounts_main_tab_more = 0x7f13002f;

        public static final int accounts_main_tab_position = 0x7f130030;

        public static final int accounts_main_tip_demo_deposit = 0x7f130031;

        public static final int accounts_main_title = 0x7f130032;

        public static final int accounts_more_journal_label_period = 0x7f130033;

        public static final int accounts_more_label_journal = 0x7f130034;

        public static final int accounts_more_label_new = 0x7f130035;

        public static final int accounts_more_summary_label_account_no = 0x7f130036;

        public static final int accounts_more_summary_label_account_status = 0x7f130037;

        public static final int accounts_more_summary_label_account_type = 0x7f130038;

        public static final int accounts_more_summary_label_adjustment = 0x7f130039;

        public static final int accounts_more_summary_label_avg_loss = 0x7f13003a;

        public static final int accounts_more_summary_label_avg_profit = 0x7f13003b;

        public static final int accounts_more_summary_label_cent_volume = 0x7f13003c;

        public static final int accounts_more_summary_label_created = 0x7f13003d;

        public static final int accounts_more_summary_label_credit = 0x7f13003e;

        public static final int accounts_more_summary_label_currency = 0x7f13003f;

        public static final int accounts_more_summary_label_leverage = 0x7f130040;

        public static final int accounts_more_summary_label_margin_requirements = 0x7f130041;

        public static final int accounts_more_summary_label_mode = 0x7f130042;

        public static final int accounts_more_summary_label_negative_balance = 0x7f130043;

        public static final int accounts_more_summary_label_platform = 0x7f130044;

        public static final int accounts_more_summary_label_profitability = 0x7f130045;

        public static final int accounts_more_summary_label_received = 0x7f130046;

        public static final int accounts_more_summary_label_sent = 0x7f130047;

        public static final int accounts_more_summary_label_server = 0x7f130048;

        public static final int accounts_more_summary_label_swap_free = 0x7f130049;

        public static final int accounts_more_summary_label_time_zone = 0x7f13004a;

        public static final int accounts_more_summary_label_total_credit = 0x7f13004b;

        public static final int accounts_more_summary_label_total_profit = 0x7f13004c;

        public static final int accounts_more_summary_label_trades = 0x7f13004d;

        public static final int accounts_more_summary_label_unrealized_pl = 0x7f13004e;

        public static final int accounts_more_summary_label_volume = 0x7f13004f;

        public static final int accounts_more_summary_label_withdrawalrefund = 0x7f130050;

        public static final int accounts_more_summary_tip_closed_pl = 0x7f130051;

        public static final int accounts_more_summary_tip_floating_pl = 0x7f130052;

        public static final int accounts_more_summary_tip_negative_balance = 0x7f130053;

        public static final int accounts_more_summary_tip_profit = 0x7f130054;

        public static final int accounts_more_summary_tip_swap_free = 0x7f130055;

        public static final int accounts_more_summary_tip_total_credit = 0x7f130056;

        public static final int accounts_more_summary_tip_total_profit = 0x7f130057;

        public static final int accounts_more_summary_tip_trades = 0x7f130058;

        public static final int accounts_more_summary_tip_volume = 0x7f130059;

        public static final int accounts_more_summary_title = 0x7f13005a;

        public static final int accounts_more_title_balance = 0x7f13005b;

        public static final int accounts_more_title_deposit_details = 0x7f13005c;

        public static final int accounts_more_title_history = 0x7f13005d;

        public static final int accounts_more_title_password = 0x7f13005e;

        public static final int accounts_more_title_performance = 0x7f13005f;

        public static final int accounts_more_title_statement = 0x7f130060;

        public static final int accounts_more_title_swap = 0x7f130061;

        public static final int accounts_more_title_transfer_record = 0x7f130062;

        public static final int accounts_more_title_withdrawal_details = 0x7f130063;

        public static final int accounts_order_alert_title_deleted = 0x7f130064;

        public static final int accounts_order_alert_title_modify_success = 0x7f130065;

        public static final int accounts_order_alert_title_modify_success_placeholder_orderId = 0x7f130066;

        public static final int accounts_order_alert_title_order_canceled = 0x7f130067;

        public static final int accounts_order_alert_title_order_canceled_placeholder_orderId = 0x7f130068;

        public static final int accounts_order_alert_title_order_filled = 0x7f130069;

        public static final int accounts_order_alert_title_order_filled_placeholder_orderId = 0x7f13006a;

        public static final int accounts_order_alert_title_order_placed = 0x7f13006b;

        public static final int accounts_order_alert_title_order_placed_placeholder_orderId = 0x7f13006c;

        public static final int accounts_order_alert_title_order_rejected = 0x7f13006d;

        public static final int accounts_order_alert_title_order_rejected_placeholder_orderId = 0x7f13006e;

        public static final int accounts_order_button_close = 0x7f13006f;

        public static final int accounts_order_button_close_all = 0x7f130070;

        public static final int accounts_order_button_delete = 0x7f130071;

        public static final int accounts_order_close_position_failed = 0x7f130072;

        public static final int accounts_order_close_volume = 0x7f130073;

        public static final int accounts_order_close_volume_placeholder_volumme = 0x7f130074;

        public static final int accounts_order_credit_deposit = 0x7f130075;

        public static final int accounts_order_credit_withdraw = 0x7f130076;

        public static final int accounts_order_desc_total_profit = 0x7f130077;

        public static final int accounts_order_desc_total_volume = 0x7f130078;

        public static final int accounts_order_filter_by_symbol = 0x7f130079;

        public static final int accounts_order_history_closed_pl = 0x7f13007a;

        public static final int accounts_order_label_at = 0x7f13007b;

        public static final int accounts_order_label_close_time = 0x7f13007c;

        public static final int accounts_order_label_closed_trades = 0x7f13007d;

        public static final int accounts_order_label_deal = 0x7f13007e;

        public static final int accounts_order_label_deals = 0x7f13007f;

        public static final int accounts_order_label_limit_time = 0x7f130080;

        public static final int accounts_order_label_loss = 0x7f130081;

        public static final int accounts_order_label_market_rate = 0x7f130082;

        public static final int accounts_order_label_open_price = 0x7f130083;

        public static final int accounts_order_label_open_time = 0x7f130084;

        public static final int accounts_order_label_order_id = 0x7f130085;

        public static final int accounts_order_label_orders = 0x7f130086;

        public static final int accounts_order_label_ticket = 0x7f130087;

        public static final int accounts_order_label_total_volume = 0x7f130088;

        public static final int accounts_order_num_order_placed = 0x7f130089;

        public static final int accounts_order_num_order_placed_placeholder_number = 0x7f13008a;

        public static final int accounts_order_sort_by_symbol = 0x7f13008b;

        public static final int accounts_order_sort_by_ticket = 0x7f13008c;

        public static final int accounts_order_tip_closing_position = 0x7f13008d;

        public static final int accounts_order_tip_delete_failed = 0x7f13008e;

        public static final int accounts_order_tip_deleting = 0x7f13008f;

        public static final int accounts_order_tip_is_trading_now = 0x7f130090;

        public static final int accounts_order_tip_operation_time_out = 0x7f130091;

        public static final int accounts_order_tip_order_completed = 0x7f130092;

        public static final int accounts_order_tip_order_placed = 0x7f130093;

        public static final int accounts_order_tip_swipe_left = 0x7f130094;

        public static final int accounts_order_tip_trading = 0x7f130095;

        public static final int accounts_order_tip_view_detail = 0x7f130096;

        public static final int accounts_order_title_confirm_delete = 0x7f130097;

        public static final int accounts_order_title_history_order = 0x7f130098;

        public static final int accounts_performance_tip_chart_not_available = 0x7f130099;

        public static final int accounts_performance_tip_connecting = 0x7f13009a;

        public static final int accounts_performance_total_profit = 0x7f13009b;

        public static final int accounts_swap_desc = 0x7f13009c;

        public static final int accounts_swap_desc_date = 0x7f13009d;

        public static final int accounts_swap_desc_level = 0x7f13009e;

        public static final int accounts_swap_desc_level_duration = 0x7f13009f;

        public static final int accounts_swap_desc_order = 0x7f1300a0;

        public static final int accounts_swap_desc_record = 0x7f1300a1;

        public static final int accounts_swap_desc_swap = 0x7f1300a2;

        public static final int accounts_swap_desc_swap_free = 0x7f1300a3;

        public static final int accounts_swap_desc_trading_activity = 0x7f1300a4;

        public static final int accounts_swap_detail_label_date = 0x7f1300a5;

        public static final int accounts_swap_detail_label_days = 0x7f1300a6;

        public static final int accounts_swap_detail_label_order = 0x7f1300a7;

        public static final int accounts_swap_detail_label_referrence = 0x7f1300a8;

        public static final int accounts_swap_detail_label_symbol = 0x7f1300a9;

        public static final int accounts_swap_detail_label_type = 0x7f1300aa;

        public static final int accounts_swap_detail_label_volume = 0x7f1300ab;

        public static final int accounts_swap_detail_last_trading_activity = 0x7f1300ac;

        public static final int accounts_swap_detail_placholder = 0x7f1300ad;

        public static final int accounts_swap_detail_tip_date = 0x7f1300ae;

        public static final int accounts_swap_detail_tip_order = 0x7f1300af;

        public static final int accounts_swap_label_charged = 0x7f1300b0;

        public static final int accounts_swap_label_date = 0x7f1300b1;

        public static final int accounts_swap_label_detail = 0x7f1300b2;

        public static final int accounts_swap_label_id = 0x7f1300b3;

        public static final int accounts_swap_label_level = 0x7f1300b4;

        public static final int accounts_swap_label_level_duration = 0x7f1300b5;

        public static final int accounts_swap_label_lots = 0x7f1300b6;

        public static final int accounts_swap_label_order = 0x7f1300b7;

        public static final int accounts_swap_label_period = 0x7f1300b8;

        public static final int accounts_swap_label_record = 0x7f1300b9;

        public static final int accounts_swap_label_sort_by = 0x7f1300ba;

        public static final int accounts_swap_label_swap = 0x7f1300bb;

        public static final int accounts_swap_label_swap_free = 0x7f1300bc;

        public static final int accounts_swap_label_trading_activity = 0x7f1300bd;

        public static final int accounts_swap_tab_swap_free = 0x7f1300be;

        public static final int accounts_swap_title = 0x7f1300bf;

        public static final int accounts_swap_type_advanced = 0x7f1300c0;

        public static final int accounts_swap_type_regular = 0x7f1300c1;

        public static final int common_account_button_deposit = 0x7f1300de;

        public static final int common_account_demo = 0x7f1300df;

        public static final int common_account_deposit_desc = 0x7f1300e0;

        public static final int common_account_deposit_title = 0x7f1300e1;

        public static final int common_account_forbid_transfer_toast = 0x7f1300e2;

        public static final int common_account_interrupt_desc = 0x7f1300e3;

        public static final int common_account_interrupt_title = 0x7f1300e4;

        public static final int common_account_investing_deposit_desc = 0x7f1300e5;

        public static final int common_account_investing_interrupt_desc = 0x7f1300e6;

        public static final int common_account_investing_kyc_passed_desc = 0x7f1300e7;

        public static final int common_account_investing_open_desc = 0x7f1300e8;

        public static final int common_account_investing_review_failed_desc = 0x7f1300e9;

        public static final int common_account_investing_trading_desc = 0x7f1300ea;

        public static final int common_account_investing_under_review_desc = 0x7f1300eb;

        public static final int common_account_kyc_passed_desc = 0x7f1300ec;

        public static final int common_account_kyc_passed_title = 0x7f1300ed;

        public static final int common_account_open_desc = 0x7f1300ee;

        public static final int common_account_open_title = 0x7f1300ef;

        public static final int common_account_review_failed = 0x7f1300f0;

        public static final int common_account_review_failed_desc = 0x7f1300f1;

        public static final int common_account_role_follower = 0x7f1300f2;

        public static final int common_account_role_signal_provider = 0x7f1300f3;

        public static final int common_account_status_active = 0x7f1300f4;

        public static final int common_account_status_disabled = 0x7f1300f5;

        public static final int common_account_status_expired = 0x7f1300f6;

        public static final int common_account_status_read_only = 0x7f1300f7;

        public static final int common_account_trading_desc = 0x7f1300f8;

        public static final int common_account_trading_title = 0x7f1300f9;

        public static final int common_account_under_review_desc = 0x7f1300fa;

        public static final int common_account_under_review_title = 0x7f1300fb;

        public static final int common_accountlist_label_add_account_desc = 0x7f1300fc;

        public static final int common_accountlist_label_add_account_title = 0x7f1300fd;

        public static final int common_accountlist_label_current_account = 0x7f1300fe;

        public static final int common_accountlist_label_open_interrupt_desc = 0x7f1300ff;

        public static final int common_accountlist_label_open_interrupt_title = 0x7f130100;

        public static final int common_accountlist_label_switch_account = 0x7f130101;

        public static final int common_accountlist_tip_account_review = 0x7f130102;

        public static final int common_accountlist_tip_switch_failed = 0x7f130103;

        public static final int common_accountlist_tip_switch_success = 0x7f130104;

        public static final int common_app_name = 0x7f130105;

        public static final int common_app_update_button_ignore = 0x7f130106;

        public static final int common_app_update_button_update = 0x7f130107;

        public static final int common_app_update_title = 0x7f130108;

        public static final int common_app_update_version_info = 0x7f130109;

        public static final int common_appreview_alert_button_cancel = 0x7f13010a;

        public static final int common_appreview_alert_button_confirm = 0x7f13010b;

        public static final int common_appreview_alert_content = 0x7f13010c;

        public static final int common_appreview_alert_title = 0x7f13010d;

        public static final int common_button_back = 0x7f13010e;

        public static final int common_button_cancel = 0x7f13010f;

        public static final int common_button_choose_photo = 0x7f130110;

        public static final int common_button_clear = 0x7f130111;

        public static final int common_button_clear_all = 0x7f130112;

        public static final int common_button_complete = 0x7f130113;

        public static final int common_button_confirm = 0x7f130114;

        public static final int common_button_create = 0x7f130115;

        public static final int common_button_create_account = 0x7f130116;

        public static final int common_button_delete = 0x7f130117;

        public static final int common_button_deposit = 0x7f130118;

        public static final int common_button_deposit_now_title = 0x7f130119;

        public static final int common_button_edit = 0x7f13011a;

        public static final int common_button_get_start_title = 0x7f13011b;

        public static final int common_button_got_it = 0x7f13011c;

        public static final int common_button_load_more = 0x7f13011d;

        public static final int common_button_ok = 0x7f13011e;

        public static final int common_button_open_account = 0x7f13011f;

        public static final int common_button_refresh = 0x7f130120;

        public static final int common_button_resubmit_title = 0x7f130121;

        public static final int common_button_resume_title = 0x7f130122;

        public static final int common_button_save = 0x7f130123;

        public static final int common_button_skip_time = 0x7f130124;

        public static final int common_button_skip_time_placeholder_value = 0x7f130125;

        public static final int common_button_status_review_title = 0x7f130126;

        public static final int common_button_top_up_title = 0x7f130127;

        public static final int common_button_trade = 0x7f130128;

        public static final int common_button_transfer = 0x7f130129;

        public static final int common_button_view_photo = 0x7f13012a;

        public static final int common_button_withdraw = 0x7f13012b;

        public static final int common_label_account_balance = 0x7f13013b;

        public static final int common_label_account_name = 0x7f13013c;

        public static final int common_label_bal = 0x7f13013d;

        public static final int common_label_balance = 0x7f13013e;

        public static final int common_label_buy = 0x7f13013f;

        public static final int common_label_buy_upcase = 0x7f130140;

        public static final int common_label_closed_pl = 0x7f130141;

        public static final int common_label_commission = 0x7f130142;

        public static final int common_label_credit = 0x7f130143;

        public static final int common_label_days = 0x7f130144;

        public static final int common_label_days_placeholder_value = 0x7f130145;

        public static final int common_label_deposit = 0x7f130146;

        public static final int common_label_dp = 0x7f130147;

        public static final int common_label_eq = 0x7f130148;

        public static final int common_label_equity = 0x7f130149;

        public static final int common_label_filter_all = 0x7f13014a;

        public static final int common_label_floating_pl = 0x7f13014b;

        public static final int common_label_free_margin = 0x7f13014c;

        public static final int common_label_history = 0x7f13014d;

        public static final int common_label_idr = 0x7f13014e;

        public static final int common_label_live_profit = 0x7f13014f;

        public static final int common_label_lot = 0x7f130150;

        public static final int common_label_lot_lowercase = 0x7f130151;

        public static final int common_label_lots = 0x7f130152;

        public static final int common_label_margin_level = 0x7f130153;

        public static final int common_label_member_wallet_idr = 0x7f130154;

        public static final int common_label_name = 0x7f130155;

        public static final int common_label_no_data = 0x7f130156;

        public static final int common_label_page_end = 0x7f130157;

        public static final int common_label_period = 0x7f130158;

        public static final int common_label_position = 0x7f130159;

        public static final int common_label_prefix_id = 0x7f13015a;

        public static final int common_label_prefix_id_placeholder_id = 0x7f13015b;

        public static final int common_label_profit = 0x7f13015c;

        public static final int common_label_results = 0x7f13015d;

        public static final int common_label_search_results = 0x7f13015e;

        public static final int common_label_sell = 0x7f13015f;

        public static final int common_label_sell_upcase = 0x7f130160;

        public static final int common_label_sl = 0x7f130161;

        public static final int common_label_sort_by = 0x7f130162;

        public static final int common_label_swap = 0x7f130163;

        public static final int common_label_symbol = 0x7f130164;

        public static final int common_label_total = 0x7f130165;

        public static final int common_label_total_profit = 0x7f130166;

        public static final int common_label_tp = 0x7f130167;

        public static final int common_label_usc = 0x7f130168;

        public static final int common_label_usd = 0x7f130169;

        public static final int common_label_utc = 0x7f13016a;

        public static final int common_label_vol = 0x7f13016b;

        public static final int common_label_volume = 0x7f13016c;

        public static final int common_label_wallet = 0x7f13016d;

        public static final int common_label_wd = 0x7f13016e;

        public static final int common_label_website_link = 0x7f13016f;

        public static final int common_label_withdrawal = 0x7f130170;

        public static final int common_maintenance_button = 0x7f130171;

        public static final int common_maintenance_content = 0x7f130172;

        public static final int common_maintenance_title = 0x7f130173;

        public static final int common_network_error_retry = 0x7f130174;

        public static final int common_network_load_failed = 0x7f130175;

        public static final int common_network_please_reload = 0x7f130176;

        public static final int common_network_request_failed = 0x7f130177;

        public static final int common_placeholder_search = 0x7f130179;

        public static final int common_sort_history_close_time = 0x7f13017c;

        public static final int common_sort_history_closed_pl = 0x7f13017d;

        public static final int common_sort_history_commission = 0x7f13017e;

        public static final int common_sort_history_open_time = 0x7f13017f;

        public static final int common_sort_history_swap = 0x7f130180;

        public static final int common_sort_history_volume = 0x7f130181;

        public static final int common_tabbar_accounts = 0x7f130182;

        public static final int common_tabbar_home = 0x7f130183;

        public static final int common_tabbar_ib = 0x7f130184;

        public static final int common_tabbar_insights = 0x7f130185;

        public static final int common_tabbar_markets = 0x7f130186;

        public static final int common_time_all = 0x7f130187;

        public static final int common_time_day = 0x7f130188;

        public static final int common_time_day_placeholder_day = 0x7f130189;

        public static final int common_time_hour = 0x7f13018a;

        public static final int common_time_hour_placeholder_hour = 0x7f13018b;

        public static final int common_time_hours_ago = 0x7f13018c;

        public static final int common_time_hours_ago_placeholder_value = 0x7f13018d;

        public static final int common_time_just_now = 0x7f13018e;

        public static final int common_time_last_180_days = 0x7f13018f;

        public static final int common_time_last_30_days = 0x7f130190;

        public static final int common_time_last_6_month = 0x7f130191;

        public static final int common_time_last_7_days = 0x7f130192;

        public static final int common_time_last_90_days = 0x7f130193;

        public static final int common_time_last_month = 0x7f130194;

        public static final int common_time_last_week = 0x7f130195;

        public static final int common_time_minute = 0x7f130196;

        public static final int common_time_minute_placeholder_minute = 0x7f130197;

        public static final int common_time_minutes_ago = 0x7f130198;

        public static final int common_time_minutes_ago_placeholder_value = 0x7f130199;

        public static final int common_time_one_week = 0x7f13019a;

        public static final int common_time_second = 0x7f13019b;

        public static final int common_time_second_placeholder_second = 0x7f13019c;

        public static final int common_time_this_month = 0x7f13019d;

        public static final int common_time_this_week = 0x7f13019e;

        public static final int common_time_this_year = 0x7f13019f;

        public static final int common_time_today = 0x7f1301a0;

        public static final int common_time_year = 0x7f1301a1;

        public static final int common_time_year_placeholder_year = 0x7f1301a2;

        public static final int common_time_yesterday = 0x7f1301a3;

        public static final int common_tip_alarms_permission = 0x7f1301a4;

        public static final int common_tip_cannot_be_empty = 0x7f1301a5;

        public static final int common_tip_cannot_be_empty_placeholder_content = 0x7f1301a6;

        public static final int common_tip_cannot_enter_symbol = 0x7f1301a7;

        public static final int common_tip_click_to_exit = 0x7f1301a8;

        public static final int common_tip_copied_to_clipboard = 0x7f1301a9;

        public static final int common_tip_image_has_save_to_album = 0x7f1301aa;

        public static final int common_tip_image_save_failed = 0x7f1301ab;

        public static final int common_tip_is_loading = 0x7f1301ac;

        public static final int common_tip_load_end = 0x7f1301ad;

        public static final int common_tip_load_failed = 0x7f1301ae;

        public static final int common_tip_login_expired = 0x7f1301af;

        public static final int common_tip_no_access_photo_library = 0x7f1301b0;

        public static final int common_tip_no_access_take_photo = 0x7f1301b1;

        public static final int common_tip_no_network = 0x7f1301b2;

        public static final int common_tip_not_install_appstore = 0x7f1301b3;

        public static final int common_tip_permission_deny_message_photo = 0x7f1301b4;

        public static final int common_tip_permissions = 0x7f1301b5;

        public static final int common_tip_photo_load_failure = 0x7f1301b6;

        public static final int common_tip_photo_show_original = 0x7f1301b7;

        public static final int common_tip_photo_start_download_app = 0x7f1301b8;

        public static final int common_tip_pull_down_to_refresh = 0x7f1301b9;

        public static final int common_tip_release_to_refresh = 0x7f1301ba;

        public static final int common_tip_save_failed = 0x7f1301bb;

        public static final int common_tip_save_success = 0x7f1301bc;

        public static final int common_tip_set_failed = 0x7f1301bd;

        public static final int common_tip_setting = 0x7f1301be;

        public static final int common_tip_share_failed = 0x7f1301bf;

        public static final int common_tip_share_image = 0x7f1301c0;

        public static final int common_tip_share_successful = 0x7f1301c1;

        public static final int common_tip_ssl_error = 0x7f1301c2;

        public static final int common_tip_upload_image_failed = 0x7f1301c3;

        public static final int common_tip_uploading = 0x7f1301c4;

        public static final int common_webview_button_previous = 0x7f1301c5;

        public static final int common_webview_button_refresh = 0x7f1301c6;

        public static final int common_webview_choose_browser_tip = 0x7f1301c7;

        public static final int common_webview_load_failed = 0x7f1301c8;

        public static final int copytrade_common_Profit_by_following = 0x7f1301ca;

        public static final int copytrade_common_amount_following = 0x7f1301cb;

        public static final int copytrade_common_copy_traders = 0x7f1301cc;

        public static final int copytrade_common_equity = 0x7f1301cd;

        public static final int copytrade_common_favorites = 0x7f1301ce;

        public static final int copytrade_common_follower_ac_value = 0x7f1301cf;

        public static final int copytrade_common_follower_ac_value_placeholder_value = 0x7f1301d0;

        public static final int copytrade_common_guide = 0x7f1301d1;

        public static final int copytrade_common_profit_program = 0x7f1301d2;

        public static final int copytrade_common_profit_sharing = 0x7f1301d3;

        public static final int copytrade_common_provider = 0x7f1301d4;

        public static final int copytrade_common_remove_favorites = 0x7f1301d5;

        public static final int copytrade_common_total_profit = 0x7f1301d6;

        public static final int copytrade_detail_balance_creditIn = 0x7f1301d7;

        public static final int copytrade_detail_balance_creditOut = 0x7f1301d8;

        public static final int copytrade_detail_balance_deposit = 0x7f1301d9;

        public static final int copytrade_detail_balance_deposit_cancel = 0x7f1301da;

        public static final int copytrade_detail_balance_exchange_rate = 0x7f1301db;

        public static final int copytrade_detail_balance_method = 0x7f1301dc;

        public static final int copytrade_detail_balance_operationIn = 0x7f1301dd;

        public static final int copytrade_detail_balance_operationOut = 0x7f1301de;

        public static final int copytrade_detail_balance_order_id = 0x7f1301df;

        public static final int copytrade_detail_balance_profit_sharing = 0x7f1301e0;

        public static final int copytrade_detail_balance_summary_title = 0x7f1301e1;

        public static final int copytrade_detail_balance_total_profit = 0x7f1301e2;

        public static final int copytrade_detail_balance_transaction = 0x7f1301e3;

        public static final int copytrade_detail_balance_transfer_in = 0x7f1301e4;

        public static final int copytrade_detail_balance_transfer_out = 0x7f1301e5;

        public static final int copytrade_detail_balance_walletIn = 0x7f1301e6;

        public static final int copytrade_detail_balance_walletOut = 0x7f1301e7;

        public static final int copytrade_detail_balance_withdraw_cancel = 0x7f1301e8;

        public static final int copytrade_detail_balance_zero = 0x7f1301e9;

        public static final int copytrade_detail_filter_copy_profit = 0x7f1301ea;

        public static final int copytrade_detail_filter_month = 0x7f1301eb;

        public static final int copytrade_detail_filter_profit = 0x7f1301ec;

        public static final int copytrade_detail_filter_search_placeholder = 0x7f1301ed;

        public static final int copytrade_detail_filter_settlement = 0x7f1301ee;

        public static final int copytrade_detail_filter_sort_by_time = 0x7f1301ef;

        public static final int copytrade_detail_filter_weeks = 0x7f1301f0;

        public static final int copytrade_detail_followers_account_title = 0x7f1301f1;

        public static final int copytrade_detail_followers_chart_highlight_title = 0x7f1301f2;

        public static final int copytrade_detail_followers_chart_loss = 0x7f1301f3;

        public static final int copytrade_detail_followers_chart_profit = 0x7f1301f4;

        public static final int copytrade_detail_followers_copy_amount = 0x7f1301f5;

        public static final int copytrade_detail_followers_profit_chart_desc = 0x7f1301f6;

        public static final int copytrade_detail_followers_segmented_title = 0x7f1301f7;

        public static final int copytrade_detail_followers_tab_history = 0x7f1301f8;

        public static final int copytrade_detail_followingAccount_account_following = 0x7f1301f9;

        public static final int copytrade_detail_followingAccount_amount_copy = 0x7f1301fa;

        public static final int copytrade_detail_followingAccount_browse_title = 0x7f1301fb;

        public static final int copytrade_detail_followingAccount_by_title = 0x7f1301fc;

        public static final int copytrade_detail_followingAccount_chart_label_title = 0x7f1301fd;

        public static final int copytrade_detail_followingAccount_collect_failed = 0x7f1301fe;

        public static final int copytrade_detail_followingAccount_collect_success = 0x7f1301ff;

        public static final int copytrade_detail_followingAccount_copy_profit = 0x7f130200;

        public static final int copytrade_detail_followingAccount_copy_trades_chart_title = 0x7f130201;

        public static final int copytrade_detail_followingAccount_deactivate_tip = 0x7f130202;

        public static final int copytrade_detail_followingAccount_deactivate_title = 0x7f130203;

        public static final int copytrade_detail_followingAccount_description = 0x7f130204;

        public static final int copytrade_detail_followingAccount_follower_by_title = 0x7f130205;

        public static final int copytrade_detail_followingAccount_following_by = 0x7f130206;

        public static final int copytrade_detail_followingAccount_following_chart_title = 0x7f130207;

        public static final int copytrade_detail_followingAccount_following_key = 0x7f130208;

        public static final int copytrade_detail_followingAccount_following_status = 0x7f130209;

        public static final int copytrade_detail_followingAccount_history_follows = 0x7f13020a;

        public static final int copytrade_detail_followingAccount_investment_title = 0x7f13020b;

        public static final int copytrade_detail_followingAccount_max_loss = 0x7f13020c;

        public static final int copytrade_detail_followingAccount_max_profit = 0x7f13020d;

        public static final int copytrade_detail_followingAccount_min_investment = 0x7f13020e;

        public static final int copytrade_detail_followingAccount_overview_day = 0x7f13020f;

        public static final int copytrade_detail_followingAccount_overview_days = 0x7f130210;

        public static final int copytrade_detail_followingAccount_profile_weeks = 0x7f130211;

        public static final int copytrade_detail_followingAccount_profit_loss = 0x7f130212;

        public static final int copytrade_detail_followingAccount_profit_ratio = 0x7f130213;

        public static final int copytrade_detail_followingAccount_remove_failed = 0x7f130214;

        public static final int copytrade_detail_followingAccount_remove_success = 0x7f130215;

        public static final int copytrade_detail_followingAccount_settlement = 0x7f130216;

        public static final int copytrade_detail_followingAccount_signal_account_title = 0x7f130217;

        public static final int copytrade_detail_followingAccount_stop_equity = 0x7f130218;

        public static final int copytrade_detail_followingAccount_summary_follow = 0x7f130219;

        public static final int copytrade_detail_followingAccount_total_profit_title = 0x7f13021a;

        public static final int copytrade_detail_followingAccount_translate_failed = 0x7f13021b;

        public static final int copytrade_detail_openAccount_tips = 0x7f13021c;

        public static final int copytrade_detail_openAccount_title = 0x7f13021d;

        public static final int copytrade_detail_openAccount_usc_tips = 0x7f13021e;

        public static final int copytrade_detail_orders_close_pl = 0x7f13021f;

        public static final int copytrade_detail_orders_commission_swap = 0x7f130220;

        public static final int copytrade_detail_orders_sltp = 0x7f130221;

        public static final int copytrade_detail_orders_ticket = 0x7f130222;

        public static final int copytrade_detail_performance_account_legend = 0x7f130223;

        public static final int copytrade_detail_performance_average_pl = 0x7f130224;

        public static final int copytrade_detail_performance_avg_loss = 0x7f130225;

        public static final int copytrade_detail_performance_avg_profit = 0x7f130226;

        public static final int copytrade_detail_performance_avg_time = 0x7f130227;

        public static final int copytrade_detail_performance_avg_title = 0x7f130228;

        public static final int copytrade_detail_performance_balance_equity = 0x7f130229;

        public static final int copytrade_detail_performance_balance_legend = 0x7f13022a;

        public static final int copytrade_detail_performance_button_more = 0x7f13022b;

        public static final int copytrade_detail_performance_close_profit_loss = 0x7f13022c;

        public static final int copytrade_detail_performance_deposit_desc = 0x7f13022d;

        public static final int copytrade_detail_performance_deposit_legend = 0x7f13022e;

        public static final int copytrade_detail_performance_direct_long = 0x7f13022f;

        public static final int copytrade_detail_performance_duration = 0x7f130230;

        public static final int copytrade_detail_performance_equity_balance = 0x7f130231;

        public static final int copytrade_detail_performance_floatPL_loss = 0x7f130232;

        public static final int copytrade_detail_performance_floatPL_profit = 0x7f130233;

        public static final int copytrade_detail_performance_floating_pl = 0x7f130234;

        public static final int copytrade_detail_performance_funds_title = 0x7f130235;

        public static final int copytrade_detail_performance_loss_legend = 0x7f130236;

        public static final int copytrade_detail_performance_month_profit = 0x7f130237;

        public static final int copytrade_detail_performance_other = 0x7f130238;

        public static final int copytrade_detail_performance_overview_dw = 0x7f130239;

        public static final int copytrade_detail_performance_profit_legend = 0x7f13023a;

        public static final int copytrade_detail_performance_range_total = 0x7f13023b;

        public static final int copytrade_detail_performance_short_All = 0x7f13023c;

        public static final int copytrade_detail_performance_symbol_noun = 0x7f13023d;

        public static final int copytrade_detail_performance_timezone = 0x7f13023e;

        public static final int copytrade_detail_performance_top_instrument = 0x7f13023f;

        public static final int copytrade_detail_performance_total_profit = 0x7f130240;

        public static final int copytrade_detail_performance_trades = 0x7f130241;

        public static final int copytrade_detail_performance_trading_weeks = 0x7f130242;

        public static final int copytrade_detail_performance_weeks = 0x7f130243;

        public static final int copytrade_detail_performance_win_rate = 0x7f130244;

        public static final int copytrade_detail_performance_withdraw_desc = 0x7f130245;

        public static final int copytrade_detail_profile_original = 0x7f130246;

        public static final int copytrade_detail_profile_restricts_subtitle = 0x7f130247;

        public static final int copytrade_detail_profile_restricts_title = 0x7f130248;

        public static final int copytrade_detail_profile_show_less = 0x7f130249;

        public static final int copytrade_detail_profile_show_more = 0x7f13024a;

        public static final int copytrade_detail_profile_translate = 0x7f13024b;

        public static final int copytrade_detail_profitSharing_copy_account = 0x7f13024c;

        public static final int copytrade_detail_profitSharing_copy_ratio = 0x7f13024d;

        public static final int copytrade_detail_profitSharing_copy_trade_hwmTip = 0x7f13024e;

        public static final int copytrade_detail_profitSharing_hwm_title = 0x7f13024f;

        public static final int copytrade_detail_profitSharing_investment_title = 0x7f130250;

        public static final int copytrade_detail_profitSharing_profit_sharing_to = 0x7f130251;

        public static final int copytrade_detail_profitSharing_reference_title = 0x7f130252;

        public static final int copytrade_detail_profitSharing_settlement_period = 0x7f130253;

        public static final int copytrade_detail_profitSharing_settlement_title = 0x7f130254;

        public static final int copytrade_detail_profitSharing_total_profit_shared = 0x7f130255;

        public static final int copytrade_detail_segment_balance = 0x7f130256;

        public static final int copytrade_detail_segment_copy_traders = 0x7f130257;

        public static final int copytrade_detail_segment_copy_trading = 0x7f130258;

        public static final int copytrade_detail_segment_orders = 0x7f130259;

        public static final int copytrade_detail_segment_performance = 0x7f13025a;

        public static final int copytrade_detail_segment_profit_sharing = 0x7f13025b;

        public static final int copytrade_list_management_ac_title = 0x7f13025c;

        public static final int copytrade_list_management_browse_signal_button = 0x7f13025d;

        public static final int copytrade_list_management_copy_ratio = 0x7f13025e;

        public static final int copytrade_list_management_floating_PL = 0x7f13025f;

        public static final int copytrade_list_management_follower_account_count = 0x7f130260;

        public static final int copytrade_list_management_follower_account_count_placeholder_count = 0x7f130261;

        public static final int copytrade_list_management_follower_info_a_week = 0x7f130262;

        public static final int copytrade_list_management_follower_info_a_week_placeholder_ratio_value = 0x7f130263;

        public static final int copytrade_list_management_follower_info_a_week_placeholder_signal_name = 0x7f130264;

        public static final int copytrade_list_management_follower_info_a_week_placeholder_week_count = 0x7f130265;

        public static final int copytrade_list_management_follower_info_weeks = 0x7f130266;

        public static final int copytrade_list_management_follower_info_weeks_placeholder_ratio_value = 0x7f130267;

        public static final int copytrade_list_management_follower_info_weeks_placeholder_signal_name = 0x7f130268;

        public static final int copytrade_list_management_follower_info_weeks_placeholder_week_count = 0x7f130269;

        public static final int copytrade_list_management_history = 0x7f13026a;

        public static final int copytrade_list_management_not_setup_title = 0x7f13026b;

        public static final int copytrade_list_management_open_account_desc = 0x7f13026c;

        public static final int copytrade_list_management_provider_desc = 0x7f13026d;

        public static final int copytrade_list_management_provider_title = 0x7f13026e;

        public static final int copytrade_list_management_start_title = 0x7f13026f;

        public static final int copytrade_list_management_trade_activated_title = 0x7f130270;

        public static final int copytrade_list_management_trade_detail_title = 0x7f130271;

        public static final int copytrade_list_signal_follow_count = 0x7f130272;

        public static final int copytrade_list_signal_follow_count_placeholder_count = 0x7f130273;

        public static final int copytrade_list_signal_following_ac = 0x7f130274;

        public static final int copytrade_list_signal_following_ac_placeholder_following_string = 0x7f130275;

        public static final int copytrade_list_signal_label_USC = 0x7f130276;

        public static final int copytrade_list_signal_label_USD = 0x7f130277;

        public static final int copytrade_list_signal_min_invesment = 0x7f130278;

        public static final int copytrade_list_signal_section_result = 0x7f130279;

        public static final int copytrade_list_signal_section_result_placeholder_count = 0x7f13027a;

        public static final int copytrade_list_signal_settlement = 0x7f13027b;

        public static final int copytrade_list_signal_sort_copy_amount = 0x7f13027c;

        public static final int copytrade_list_signal_sort_copy_profit = 0x7f13027d;

        public static final int copytrade_list_signal_sort_copy_traders = 0x7f13027e;

        public static final int copytrade_list_signal_sort_equity = 0x7f13027f;

        public static final int copytrade_list_signal_sort_maxDD = 0x7f130280;

        public static final int copytrade_list_signal_sort_min_invesment = 0x7f130281;

        public static final int copytrade_list_signal_sort_profit_sharing_ratio = 0x7f130282;

        public static final int copytrade_list_signal_sort_settlement = 0x7f130283;

        public static final int copytrade_list_signal_sort_title = 0x7f130284;

        public static final int copytrade_list_signal_sort_total_profit = 0x7f130285;

        public static final int copytrade_list_signal_sort_total_profit_shared = 0x7f130286;

        public static final int copytrade_list_signal_total_profit_sharing = 0x7f130287;

        public static final int copytrade_list_signal_weeks = 0x7f130288;

        public static final int copytrade_list_signal_weeks_placeholder_week_count = 0x7f130289;

        public static final int copytrade_modify_failed_retry = 0x7f13028a;

        public static final int copytrade_page_left_title = 0x7f13028b;

        public static final int copytrade_search_nav_search_title = 0x7f13028c;

        public static final int copytrade_search_no_result_detail = 0x7f13028d;

        public static final int copytrade_search_no_result_title = 0x7f13028e;

        public static final int copytrade_search_no_result_title_placeholder_content = 0x7f13028f;

        public static final int copytrade_search_no_search_history = 0x7f130290;

        public static final int copytrade_search_type_history = 0x7f130291;

        public static final int copytrade_segment_management_title = 0x7f130292;

        public static final int copytrade_segment_signal_title = 0x7f130293;

        public static final int home_demotrade_popup_button_reward = 0x7f1302a2;

        public static final int home_demotrade_popup_content = 0x7f1302a3;

        public static final int home_demotrade_popup_title = 0x7f1302a4;

        public static final int home_demotrade_tip_buttontext = 0x7f1302a5;

        public static final int home_demotrade_tip_content = 0x7f1302a6;

        public static final int home_demotrade_tip_title = 0x7f1302a7;

        public static final int home_discover = 0x7f1302a8;

        public static final int home_instant_account = 0x7f1302a9;

        public static final int home_instant_always_valid = 0x7f1302aa;

        public static final int home_instant_balance = 0x7f1302ab;

        public static final int home_instant_competition_time = 0x7f1302ac;

        public static final int home_instant_finished = 0x7f1302ad;

        public static final int home_instant_participate = 0x7f1302ae;

        public static final int home_instant_participate_time = 0x7f1302af;

        public static final int home_instant_participated = 0x7f1302b0;

        public static final int home_instant_participated_in = 0x7f1302b1;

        public static final int home_instant_participated_in_placeholder_time = 0x7f1302b2;

        public static final int home_instant_promotions = 0x7f1302b3;

        public static final int home_instant_promotions_desc = 0x7f1302b4;

        public static final int home_instant_promotions_times = 0x7f1302b5;

        public static final int home_instant_registration_time = 0x7f1302b6;

        public static final int home_instant_rewards_des = 0x7f1302b7;

        public static final int home_instant_rewards_title = 0x7f1302b8;

        public static final int home_instant_unable_to_participate = 0x7f1302b9;

        public static final int home_instant_valid_period = 0x7f1302ba;

        public static final int home_instant_valid_period_placeholder_time = 0x7f1302bb;

        public static final int home_instant_wait_activation = 0x7f1302bc;

        public static final int home_instant_wait_start = 0x7f1302bd;

        public static final int home_markets_title = 0x7f1302be;

        public static final int home_member_button_check = 0x7f1302bf;

        public static final int home_member_invite_now = 0x7f1302c0;

        public static final int home_member_referral_tip = 0x7f1302c1;

        public static final int home_member_rewards_points_title = 0x7f1302c2;

        public static final int home_member_ship_level = 0x7f1302c3;

        public static final int home_member_wallet_title = 0x7f1302c4;

        public static final int home_news_analysis_tab = 0x7f1302c5;

        public static final int home_news_symbolDetail_tab = 0x7f1302c6;

        public static final int home_promotion_title = 0x7f1302c7;

        public static final int home_redeemed_label_title = 0x7f1302c8;

        public static final int home_request_error_title = 0x7f1302c9;

        public static final int home_rewards_point_label = 0x7f1302ca;

        public static final int home_signal_recommend_following_count_title = 0x7f1302cb;

        public static final int home_signal_recommend_tips = 0x7f1302cc;

        public static final int home_signal_recommend_title = 0x7f1302cd;

        public static final int home_signal_recommend_weeks = 0x7f1302ce;

        public static final int home_signal_total_profit = 0x7f1302cf;

        public static final int home_tip_ib_agreement = 0x7f1302d0;

        public static final int home_trading_connecting_tip = 0x7f1302d1;

        public static final int home_tutorials_desc = 0x7f1302d2;

        public static final int home_tutorials_title = 0x7f1302d3;

        public static final int home_watchlist_recconect_tip = 0x7f1302d4;

        public static final int im_common_button_save = 0x7f1302d6;

        public static final int im_common_chat_connect_status_reconnect = 0x7f1302d7;

        public static final int im_common_group_chat = 0x7f1302d8;

        public static final int im_common_label_admin = 0x7f1302d9;

        public static final int im_common_label_owner = 0x7f1302da;

        public static final int im_common_network_error = 0x7f1302db;

        public static final int im_common_save_success = 0x7f1302dc;

        public static final int im_common_shared_successfully = 0x7f1302dd;

        public static final int im_common_title_recent = 0x7f1302de;

        public static final int im_common_title_remark = 0x7f1302df;

        public static final int im_contacts_button_invite_now = 0x7f1302e0;

        public static final int im_contacts_button_okay = 0x7f1302e1;

        public static final int im_contacts_desc_access = 0x7f1302e2;

        public static final int im_contacts_invite_desc_share = 0x7f1302e3;

        public static final int im_contacts_invite_tip_unlock = 0x7f1302e4;

        public static final int im_contacts_invite_title = 0x7f1302e5;

        public static final int im_contacts_no_contacts = 0x7f1302e6;

        public static final int im_contacts_permission_save_contacts = 0x7f1302e7;

        public static final int im_contacts_pop_button_cancel = 0x7f1302e8;

        public static final int im_contacts_pop_title = 0x7f1302e9;

        public static final int im_contacts_result = 0x7f1302ea;

        public static final int im_contacts_sort_type_join = 0x7f1302eb;

        public static final int im_contacts_sort_type_login = 0x7f1302ec;

        public static final int im_contacts_tip_no_data = 0x7f1302ed;

        public static final int im_contacts_title_access = 0x7f1302ee;

        public static final int im_conversation_announcement_show_less = 0x7f1302ef;

        public static final int im_conversation_announcement_show_more = 0x7f1302f0;

        public static final int im_conversation_audio_release_to_cancel = 0x7f1302f1;

        public static final int im_conversation_audio_slide_to_cancel = 0x7f1302f2;

        public static final int im_conversation_block_tip = 0x7f1302f3;

        public static final int im_conversation_blocked_him = 0x7f1302f4;

        public static final int im_conversation_blocked_him_time = 0x7f1302f5;

        public static final int im_conversation_blocked_him_time_placeholder_time = 0x7f1302f6;

        public static final int im_conversation_blocked_me = 0x7f1302f7;

        public static final int im_conversation_blocked_me_time = 0x7f1302f8;

        public static final int im_conversation_blocked_me_time_placeholder_time = 0x7f1302f9;

        public static final int im_conversation_button_hold_to_talk = 0x7f1302fa;

        public static final int im_conversation_chat_copy = 0x7f1302fb;

        public static final int im_conversation_chat_delete = 0x7f1302fc;

        public static final int im_conversation_chat_empty_message_tip = 0x7f1302fd;

        public static final int im_conversation_chat_empty_message_title = 0x7f1302fe;

        public static final int im_conversation_chat_forward = 0x7f1302ff;

        public static final int im_conversation_chat_input_hint = 0x7f130300;

        public static final int im_conversation_chat_message_at_me = 0x7f130301;

        public static final int im_conversation_chat_message_content_draft = 0x7f130302;

        public static final int im_conversation_chat_message_recall = 0x7f130303;

        public static final int im_conversation_chat_message_recall_mine = 0x7f130304;

        public static final int im_conversation_chat_message_recall_placeholder_user = 0x7f130305;

        public static final int im_conversation_chat_recall = 0x7f130306;

        public static final int im_conversation_chat_reply = 0x7f130307;

        public static final int im_conversation_chat_report_message = 0x7f130308;

        public static final int im_conversation_chat_unknown_message = 0x7f130309;

        public static final int im_conversation_digest_group_notice = 0x7f13030a;

        public static final int im_conversation_digest_image = 0x7f13030b;

        public static final int im_conversation_digest_robot = 0x7f13030c;

        public static final int im_conversation_digest_voice = 0x7f13030d;

        public static final int im_conversation_failed_to_send = 0x7f13030e;

        public static final int im_conversation_robot_message_content = 0x7f13030f;

        public static final int im_conversation_robot_message_title = 0x7f130310;

        public static final int im_conversation_tip_audio_cancel_send = 0x7f130311;

        public static final int im_conversation_tip_audio_release_to_send = 0x7f130312;

        public static final int im_conversation_tip_audio_time_out = 0x7f130313;

        public static final int im_conversation_tip_audio_too_short = 0x7f130314;

        public static final int im_conversation_tip_cannot_send_empty_message = 0x7f130315;

        public static final int im_conversation_tip_no_microphone_access = 0x7f130316;

        public static final int im_conversation_title_tips = 0x7f130317;

        public static final int im_file_download_failed = 0x7f130318;

        public static final int im_file_downloading = 0x7f130319;

        public static final int im_file_expired = 0x7f13031a;

        public static final int im_file_unable_to_send_folder = 0x7f13031b;

        public static final int im_file_unable_to_send_folder_placeholder_file_name = 0x7f13031c;

        public static final int im_file_upload_count_tip = 0x7f13031d;

        public static final int im_file_upload_failed = 0x7f13031e;

        public static final int im_file_upload_size_tip = 0x7f13031f;

        public static final int im_file_upload_size_tip_placeholder_max_size = 0x7f130320;

        public static final int im_file_uploading = 0x7f130321;

        public static final int im_forward_button_send = 0x7f130322;

        public static final int im_forward_forwarded = 0x7f130323;

        public static final int im_forward_search_contact_history = 0x7f130324;

        public static final int im_forward_search_contact_no_history = 0x7f130325;

        public static final int im_forward_search_results = 0x7f130326;

        public static final int im_group_edit_choose_from_ablum = 0x7f130327;

        public static final int im_group_edit_group_name = 0x7f130328;

        public static final int im_group_edit_introduction = 0x7f130329;

        public static final int im_group_edit_placeholder_intro = 0x7f13032a;

        public static final int im_group_edit_placeholder_name = 0x7f13032b;

        public static final int im_group_edit_take_photo = 0x7f13032c;

        public static final int im_group_edit_tip_modifying = 0x7f13032d;

        public static final int im_group_edit_title = 0x7f13032e;

        public static final int im_group_info_button_disband = 0x7f13032f;

        public static final int im_group_info_button_left = 0x7f130330;

        public static final int im_group_info_mute = 0x7f130331;

        public static final int im_group_info_pin_group = 0x7f130332;

        public static final int im_group_info_qr_code = 0x7f130333;

        public static final int im_group_info_tip_disband_group = 0x7f130334;

        public static final int im_group_info_tip_exit_group = 0x7f130335;

        public static final int im_group_info_title = 0x7f130336;

        public static final int im_group_join_button_apply = 0x7f130337;

        public static final int im_group_join_button_join = 0x7f130338;

        public static final int im_group_join_got_it = 0x7f130339;

        public static final int im_group_join_group_info = 0x7f13033a;

        public static final int im_group_join_tip_reached_member_limits = 0x7f13033b;

        public static final int im_group_join_tip_wait_for_review = 0x7f13033c;

        public static final int im_group_members_button_add = 0x7f13033d;

        public static final int im_group_members_tip_invite = 0x7f13033e;

        public static final int im_group_members_title_add_user = 0x7f13033f;

        public static final int im_group_notice_alert_title_clear = 0x7f130340;

        public static final int im_group_notice_alert_title_save = 0x7f130341;

        public static final int im_group_notice_placeholder_edit = 0x7f130342;

        public static final int im_group_notice_placeholder_no_group = 0x7f130343;

        public static final int im_group_notice_title = 0x7f130344;

        public static final int im_group_notification = 0x7f130345;

        public static final int im_group_tip_left_group_failed = 0x7f130346;

        public static final int im_guide_content = 0x7f130347;

        public static final int im_guide_title = 0x7f130348;

        public static final int im_label_real_name = 0x7f130349;

        public static final int im_main_placeholder_search = 0x7f13034a;

        public static final int im_main_tab_contacts = 0x7f13034b;

        public static final int im_main_tab_live_chat = 0x7f13034c;

        public static final int im_notification_button_push_open = 0x7f13034d;

        public static final int im_notification_default_new_message_title = 0x7f13034e;

        public static final int im_notification_new_message = 0x7f13034f;

        public static final int im_notification_push_receive_desc = 0x7f130350;

        public static final int im_notification_push_title = 0x7f130351;

        public static final int im_notification_unread_messages = 0x7f130352;

        public static final int im_notification_unread_messages_placeholder_unread_count = 0x7f130353;

        public static final int im_search_clear_all = 0x7f130354;

        public static final int im_search_contact_no_result = 0x7f130355;

        public static final int im_search_contact_no_result_placeholder_key = 0x7f130356;

        public static final int im_search_contact_result = 0x7f130357;

        public static final int im_search_contact_result_desc = 0x7f130358;

        public static final int im_search_contacts_sort_a_z = 0x7f130359;

        public static final int im_search_history = 0x7f13035a;

        public static final int im_search_no_history = 0x7f13035b;

        public static final int im_setting_block_message = 0x7f13035c;

        public static final int im_setting_bot_text_type = 0x7f13035d;

        public static final int im_setting_bot_text_type_content = 0x7f13035e;

        public static final int im_setting_bot_text_type_trade_trans = 0x7f13035f;

        public static final int im_setting_button_edit = 0x7f130360;

        public static final int im_setting_button_messages = 0x7f130361;

        public static final int im_setting_chat_setting = 0x7f130362;

        public static final int im_setting_delete_chat = 0x7f130363;

        public static final int im_setting_desc_enter_to_send = 0x7f130364;

        public static final int im_setting_desc_message_notification = 0x7f130365;

        public static final int im_setting_desc_pin_messages = 0x7f130366;

        public static final int im_setting_mute_notification = 0x7f130367;

        public static final int im_setting_pin_message = 0x7f130368;

        public static final int im_setting_pinned_message_desc = 0x7f130369;

        public static final int im_setting_pinned_message_hint = 0x7f13036a;

        public static final int im_setting_pinned_message_title = 0x7f13036b;

        public static final int im_setting_profile = 0x7f13036c;

        public static final int im_setting_remark = 0x7f13036d;

        public static final int im_setting_report = 0x7f13036e;

        public static final int im_setting_sound = 0x7f13036f;

        public static final int im_setting_sticky_top = 0x7f130370;

        public static final int im_setting_tip_block_message = 0x7f130371;

        public static final int im_setting_tip_block_message_placeholder_user = 0x7f130372;

        public static final int im_setting_tip_delete_chat = 0x7f130373;

        public static final int im_setting_tip_message_pinned = 0x7f130374;

        public static final int im_setting_tip_pinned_turn_off = 0x7f130375;

        public static final int im_setting_tip_please_enter = 0x7f130376;

        public static final int im_setting_tip_save_failed = 0x7f130377;

        public static final int im_setting_tip_save_success = 0x7f130378;

        public static final int im_setting_tip_setting_sucess = 0x7f130379;

        public static final int im_setting_tip_welcome_message = 0x7f13037a;

        public static final int im_setting_title = 0x7f13037b;

        public static final int im_setting_title_enter_to_send = 0x7f13037c;

        public static final int im_setting_title_message_notification = 0x7f13037d;

        public static final int im_setting_title_pin_messages = 0x7f13037e;

        public static final int im_setting_top_message_pinned_cancel = 0x7f13037f;

        public static final int im_setting_top_message_pinned_success = 0x7f130380;

        public static final int im_setting_unblock = 0x7f130381;

        public static final int im_setting_unpick = 0x7f130382;

        public static final int im_setting_vibration = 0x7f130383;

        public static final int im_setting_welcome_message_content = 0x7f130384;

        public static final int im_setting_welcome_message_title = 0x7f130385;

        public static final int im_status_online = 0x7f130386;

        public static final int im_tip_has_been_muted = 0x7f130387;

        public static final int im_tip_operation_failed = 0x7f130388;

        public static final int im_tip_send_msg_blocked = 0x7f130389;

        public static final int im_tip_send_msg_failed = 0x7f13038a;

        public static final int im_tip_send_msg_sensitive = 0x7f13038b;

        public static final int im_title_group_members = 0x7f13038c;

        public static final int im_title_message = 0x7f13038d;

        public static final int im_title_welcome = 0x7f13038e;

        public static final int login_change_email_change_title = 0x7f130399;

        public static final int login_change_email_enter_new_email = 0x7f13039a;

        public static final int login_change_email_tip_change_success = 0x7f13039b;

        public static final int login_change_email_verify_backup_email = 0x7f13039c;

        public static final int login_change_email_verify_current_email = 0x7f13039d;

        public static final int login_change_email_verify_title = 0x7f13039e;

        public static final int login_change_mobile_bind_title = 0x7f13039f;

        public static final int login_change_mobile_enter_new_mobile = 0x7f1303a0;

        public static final int login_change_mobile_tip_change_success = 0x7f1303a1;

        public static final int login_change_mobile_verify_bind_mobile = 0x7f1303a2;

        public static final int login_change_mobile_verify_current_mobile = 0x7f1303a3;

        public static final int login_change_mobile_verify_title = 0x7f1303a4;

        public static final int login_common_button_get = 0x7f1303a5;

        public static final int login_common_button_login = 0x7f1303a6;

        public static final int login_common_button_next = 0x7f1303a7;

        public static final int login_common_button_register = 0x7f1303a8;

        public static final int login_common_button_resend = 0x7f1303a9;

        public static final int login_common_label_email_address = 0x7f1303aa;

        public static final int login_common_label_mobile = 0x7f1303ab;

        public static final int login_common_label_password = 0x7f1303ac;

        public static final int login_common_label_verification_code = 0x7f1303ad;

        public static final int login_common_placeholder_email = 0x7f1303ae;

        public static final int login_common_placeholder_mobile = 0x7f1303af;

        public static final int login_common_placeholder_verifyCode = 0x7f1303b0;

        public static final int login_common_tip_incorrect_verify_code = 0x7f1303b1;

        public static final int login_common_tips_email_error = 0x7f1303b2;

        public static final int login_common_tips_email_not_exist = 0x7f1303b3;

        public static final int login_common_tips_email_registered = 0x7f1303b4;

        public static final int login_common_tips_email_vcode_send_success = 0x7f1303b5;

        public static final int login_common_tips_mobile_error = 0x7f1303b6;

        public static final int login_common_tips_mobile_not_exist = 0x7f1303b7;

        public static final int login_common_tips_mobile_registered = 0x7f1303b8;

        public static final int login_common_tips_mobile_vcode_send_success = 0x7f1303b9;

        public static final int login_common_tips_vcode_error = 0x7f1303ba;

        public static final int login_forget_password_content = 0x7f1303bb;

        public static final int login_forget_password_label_via = 0x7f1303bc;

        public static final int login_forget_password_title = 0x7f1303bd;

        public static final int login_guide_button_login = 0x7f1303be;

        public static final int login_guide_button_register = 0x7f1303bf;

        public static final int login_guide_label_condition = 0x7f1303c0;

        public static final int login_guide_label_condition_all = 0x7f1303c1;

        public static final int login_guide_label_condition_all_placeholder_condition = 0x7f1303c2;

        public static final int login_guide_link_agreement = 0x7f1303c3;

        public static final int login_guide_link_policy = 0x7f1303c4;

        public static final int login_guide_register_protocol = 0x7f1303c5;

        public static final int login_guide_register_protocol_placeholder_agreement = 0x7f1303c6;

        public static final int login_guide_register_protocol_placeholder_policy = 0x7f1303c7;

        public static final int login_guide_welcome_content = 0x7f1303c8;

        public static final int login_guide_welcome_title = 0x7f1303c9;

        public static final int login_loginpage_button_forgot_password = 0x7f1303ca;

        public static final int login_loginpage_button_login_via_email = 0x7f1303cb;

        public static final int login_loginpage_button_login_via_mobile = 0x7f1303cc;

        public static final int login_loginpage_password_method = 0x7f1303cd;

        public static final int login_loginpage_sms_method = 0x7f1303ce;

        public static final int login_loginpage_title = 0x7f1303cf;

        public static final int login_otp_button_other_methods = 0x7f1303d0;

        public static final int login_otp_button_switch_method = 0x7f1303d1;

        public static final int login_otp_email_receive_type = 0x7f1303d2;

        public static final int login_otp_label_attention_email = 0x7f1303d3;

        public static final int login_otp_label_attention_phone_call = 0x7f1303d4;

        public static final int login_otp_label_attention_phone_message = 0x7f1303d5;

        public static final int login_otp_label_attention_whatsapp = 0x7f1303d6;

        public static final int login_otp_send_to_phone = 0x7f1303d7;

        public static final int login_otp_send_to_voice = 0x7f1303d8;

        public static final int login_otp_send_to_whatsapp = 0x7f1303d9;

        public static final int login_otp_send_vcode_via_phone_call = 0x7f1303da;

        public static final int login_otp_send_vcode_via_phone_message = 0x7f1303db;

        public static final int login_otp_send_vcode_via_whatsapp = 0x7f1303dc;

        public static final int login_otp_tip_not_receive_code = 0x7f1303dd;

        public static final int login_otp_tip_not_receive_email = 0x7f1303de;

        public static final int login_otp_tip_resend_email = 0x7f1303df;

        public static final int login_otp_tip_verify_email = 0x7f1303e0;

        public static final int login_otp_title_verify_email = 0x7f1303e1;

        public static final int login_otp_vcode_type_phone_call = 0x7f1303e2;

        public static final int login_otp_vcode_type_phone_message = 0x7f1303e3;

        public static final int login_otp_vcode_type_whatsapp = 0x7f1303e4;

        public static final int login_password_change_title = 0x7f1303e5;

        public static final int login_password_character_rule = 0x7f1303e6;

        public static final int login_password_label_repeat_password = 0x7f1303e7;

        public static final int login_password_length_rule = 0x7f1303e8;

        public static final int login_password_repet_password_not_match = 0x7f1303e9;

        public static final int login_password_reset_title = 0x7f1303ea;

        public static final int login_password_set_content = 0x7f1303eb;

        public static final int login_password_set_title = 0x7f1303ec;

        public static final int login_password_tip_change_success = 0x7f1303ed;

        public static final int login_quick_button_another_account = 0x7f1303ee;

        public static final int login_quick_label_new_user = 0x7f1303ef;

        public static final int login_register_content = 0x7f1303f0;

        public static final int login_register_label_region = 0x7f1303f1;

        public static final int login_register_title = 0x7f1303f2;

        public static final int markets_chart_placeholder_enter_text = 0x7f1303fe;

        public static final int markets_chart_tip_not_available = 0x7f1303ff;

        public static final int markets_common_alert_title_open_failed = 0x7f130400;

        public static final int markets_common_button_connect = 0x7f130401;

        public static final int markets_common_label_buy_limit = 0x7f130402;

        public static final int markets_common_label_buy_stop = 0x7f130403;

        public static final int markets_common_label_buy_stop_limit = 0x7f130404;

        public static final int markets_common_label_one_click_trading = 0x7f130405;

        public static final int markets_common_label_order_price = 0x7f130406;

        public static final int markets_common_label_price = 0x7f130407;

        public static final int markets_common_label_sector = 0x7f130408;

        public static final int markets_common_label_sell_limit = 0x7f130409;

        public static final int markets_common_label_sell_stop = 0x7f13040a;

        public static final int markets_common_label_sell_stop_limit = 0x7f13040b;

        public static final int markets_common_label_stop_loss = 0x7f13040c;

        public static final int markets_common_label_take_profit = 0x7f13040d;

        public static final int markets_common_label_volume = 0x7f13040e;

        public static final int markets_common_label_watchlist = 0x7f13040f;

        public static final int markets_common_placeholder_set = 0x7f130410;

        public static final int markets_common_symbol_type_commodities = 0x7f130411;

        public static final int markets_common_symbol_type_cryptos = 0x7f130412;

        public static final int markets_common_symbol_type_eustocks = 0x7f130413;

        public static final int markets_common_symbol_type_forex = 0x7f130414;

        public static final int markets_common_symbol_type_futures = 0x7f130415;

        public static final int markets_common_symbol_type_hkstocks = 0x7f130416;

        public static final int markets_common_symbol_type_indices = 0x7f130417;

        public static final int markets_common_symbol_type_metals = 0x7f130418;

        public static final int markets_common_symbol_type_others = 0x7f130419;

        public static final int markets_common_symbol_type_shares = 0x7f13041a;

        public static final int markets_common_symbol_type_stocks = 0x7f13041b;

        public static final int markets_common_symbol_type_usstocks = 0x7f13041c;

        public static final int markets_common_tip_account_disabled = 0x7f13041d;

        public static final int markets_common_tip_account_readonly = 0x7f13041e;

        public static final int markets_common_tip_connect_failed = 0x7f13041f;

        public static final int markets_common_tip_copy_account_readonly = 0x7f130420;

        public static final int markets_common_tip_demo_account_expired = 0x7f130421;

        public static final int markets_common_tip_invalid_stop_loss = 0x7f130422;

        public static final int markets_common_tip_invalid_take_profit = 0x7f130423;

        public static final int markets_common_tips_one_symbol = 0x7f130424;

        public static final int markets_common_title_market_price = 0x7f130425;

        public static final int markets_common_total_profit = 0x7f130426;

        public static final int markets_common_weekday_friday = 0x7f130427;

        public static final int markets_common_weekday_monday = 0x7f130428;

        public static final int markets_common_weekday_saturday = 0x7f130429;

        public static final int markets_common_weekday_sunday = 0x7f13042a;

        public static final int markets_common_weekday_thursday = 0x7f13042b;

        public static final int markets_common_weekday_tuesday = 0x7f13042c;

        public static final int markets_common_weekday_wednesday = 0x7f13042d;

        public static final int markets_main_demo_server_name = 0x7f13042e;

        public static final int markets_main_label_account = 0x7f13042f;

        public static final int markets_main_label_current_price = 0x7f130430;

        public static final int markets_main_title = 0x7f130431;

        public static final int markets_main_view_all_accounts = 0x7f130432;

        public static final int markets_trading_button_reapply_demo = 0x7f130433;

        public static final int markets_trading_demo_guide_tips = 0x7f130434;

        public static final int markets_trading_demo_guide_toast = 0x7f130435;

        public static final int markets_trading_estimatedPL = 0x7f130436;

        public static final int markets_trading_label_above = 0x7f130437;

        public static final int markets_trading_label_below = 0x7f130438;

        public static final int markets_trading_label_buyers = 0x7f130439;

        public static final int markets_trading_label_contract_size = 0x7f13043a;

        public static final int markets_trading_label_demo_trading = 0x7f13043b;

        public static final int markets_trading_label_digits = 0x7f13043c;

        public static final int markets_trading_label_free = 0x7f13043d;

        public static final int markets_trading_label_gap_limitation = 0x7f13043e;

        public static final int markets_trading_label_hedging_margin = 0x7f13043f;

        public static final int markets_trading_label_high = 0x7f130440;

        public static final int markets_trading_label_leverage_limit = 0x7f130441;

        public static final int markets_trading_label_low = 0x7f130442;

        public static final int markets_trading_label_maintenance_margin = 0x7f130443;

        public static final int markets_trading_label_margin_per_log = 0x7f130444;

        public static final int markets_trading_label_margin_per_log_placeholder_value = 0x7f130445;

        public static final int markets_trading_label_margin_requirement = 0x7f130446;

        public static final int markets_trading_label_max_volume = 0x7f130447;

        public static final int markets_trading_label_min_price_inc = 0x7f130448;

        public static final int markets_trading_label_min_volume = 0x7f130449;

        public static final int markets_trading_label_not_applicable = 0x7f13044a;

        public static final int markets_trading_label_overnight_hedging_margin = 0x7f13044b;

        public static final int markets_trading_label_overnight_margin = 0x7f13044c;

        public static final int markets_trading_label_pip_value = 0x7f13044d;

        public static final int markets_trading_label_points = 0x7f13044e;

        public static final int markets_trading_label_price_range = 0x7f13044f;

        public static final int markets_trading_label_sellers = 0x7f130450;

        public static final int markets_trading_label_stop_level = 0x7f130451;

        public static final int markets_trading_label_swap_long = 0x7f130452;

        public static final int markets_trading_label_swap_shot = 0x7f130453;

        public static final int markets_trading_label_swap_type = 0x7f130454;

        public static final int markets_trading_label_tick_value = 0x7f130455;

        public static final int markets_trading_label_time_in_force = 0x7f130456;

        public static final int markets_trading_label_triple_swaps = 0x7f130457;

        public static final int markets_trading_label_volume_step = 0x7f130458;

        public static final int markets_trading_placeholder_no_set = 0x7f130459;

        public static final int markets_trading_swapmode_by_percentage = 0x7f13045a;

        public static final int markets_trading_swapmode_in_dollar = 0x7f13045b;

        public static final int markets_trading_swapmode_in_points = 0x7f13045c;

        public static final int markets_trading_tip_add_failed = 0x7f13045d;

        public static final int markets_trading_tip_demo_account_expired = 0x7f13045e;

        public static final int markets_trading_tip_limit_price = 0x7f13045f;

        public static final int markets_trading_tip_limit_price_placeholder_value = 0x7f130460;

        public static final int markets_trading_tip_price_range = 0x7f130461;

        public static final int markets_trading_tip_price_range_placeholder_above = 0x7f130462;

        public static final int markets_trading_tip_price_range_placeholder_below = 0x7f130463;

        public static final int markets_trading_tip_reapply_demo_failed = 0x7f130464;

        public static final int markets_trading_tip_reapply_demo_success = 0x7f130465;

        public static final int markets_trading_tip_volume_less_than_min = 0x7f130466;

        public static final int markets_trading_tip_volume_more_than_max = 0x7f130467;

        public static final int markets_trading_title_disabled = 0x7f130468;

        public static final int markets_trading_title_insights = 0x7f130469;

        public static final int markets_trading_title_limit = 0x7f13046a;

        public static final int markets_trading_title_limit_order = 0x7f13046b;

        public static final int markets_trading_title_market = 0x7f13046c;

        public static final int markets_trading_title_market_order = 0x7f13046d;

        public static final int markets_trading_title_notice = 0x7f13046e;

        public static final int markets_trading_title_quote_session = 0x7f13046f;

        public static final int markets_trading_title_sorry = 0x7f130470;

        public static final int markets_trading_title_specification = 0x7f130471;

        public static final int markets_trading_title_specifications = 0x7f130472;

        public static final int markets_trading_title_trading_session = 0x7f130473;

        public static final int member_accounts_above_layer1 = 0x7f13048a;

        public static final int member_accounts_cent_account = 0x7f13048b;

        public static final int member_accounts_layer = 0x7f13048c;

        public static final int member_accounts_layer1 = 0x7f13048d;

        public static final int member_accounts_premium_account = 0x7f13048e;

        public static final int member_accounts_standard_account = 0x7f13048f;

        public static final int member_accounts_status = 0x7f130490;

        public static final int member_accounts_type = 0x7f130491;

        public static final int member_common_ac = 0x7f130492;

        public static final int member_common_created = 0x7f130493;

        public static final int member_common_since = 0x7f130494;

        public static final int member_common_status = 0x7f130495;

        public static final int member_dashboard_balance = 0x7f130496;

        public static final int member_dashboard_balance_tips = 0x7f130497;

        public static final int member_dashboard_deposit_withdrawal = 0x7f130498;

        public static final int member_dashboard_funds_tips = 0x7f130499;

        public static final int member_dashboard_legend_new_verified = 0x7f13049a;

        public static final int member_dashboard_legend_registration = 0x7f13049b;

        public static final int member_dashboard_legend_standard_lots = 0x7f13049c;

        public static final int member_dashboard_number = 0x7f13049d;

        public static final int member_dashboard_other = 0x7f13049e;

        public static final int member_dashboard_pie_balance = 0x7f13049f;

        public static final int member_dashboard_pie_funds = 0x7f1304a0;

        public static final int member_dashboard_pie_registration = 0x7f1304a1;

        public static final int member_dashboard_pie_symbols = 0x7f1304a2;

        public static final int member_dashboard_pie_verified = 0x7f1304a3;

        public static final int member_dashboard_pie_volume = 0x7f1304a4;

        public static final int member_dashboard_registration = 0x7f1304a5;

        public static final int member_dashboard_registration_tips = 0x7f1304a6;

        public static final int member_dashboard_symbols = 0x7f1304a7;

        public static final int member_dashboard_symbols_tips = 0x7f1304a8;

        public static final int member_dashboard_the_rest = 0x7f1304a9;

        public static final int member_dashboard_verified = 0x7f1304aa;

        public static final int member_dashboard_verified_tips = 0x7f1304ab;

        public static final int member_dashboard_volume = 0x7f1304ac;

        public static final int member_dashboard_volume_tips = 0x7f1304ad;

        public static final int member_funds_deposit_of_time = 0x7f1304ae;

        public static final int member_funds_deposit_of_time_placeholder_time = 0x7f1304af;

        public static final int member_funds_filter_all = 0x7f1304b0;

        public static final int member_funds_filter_completed = 0x7f1304b1;

        public static final int member_funds_filter_processing = 0x7f1304b2;

        public static final int member_funds_label_account_no = 0x7f1304b3;

        public static final int member_funds_label_complete = 0x7f1304b4;

        public static final int member_funds_label_credited_amount = 0x7f1304b5;

        public static final int member_funds_label_name = 0x7f1304b6;

        public static final int member_funds_label_reference = 0x7f1304b7;

        public static final int member_funds_label_transfer_amount = 0x7f1304b8;

        public static final int member_funds_label_withdrawal_amount = 0x7f1304b9;

        public static final int member_funds_status = 0x7f1304ba;

        public static final int member_funds_status_expired = 0x7f1304bb;

        public static final int member_funds_status_rejected = 0x7f1304bc;

        public static final int member_funds_withdrawal_of_time = 0x7f1304bd;

        public static final int member_funds_withdrawal_of_time_placeholder_time = 0x7f1304be;

        public static final int member_invite_Select = 0x7f1304bf;

        public static final int member_invite_button_copy_link = 0x7f1304c0;

        public static final int member_invite_button_download = 0x7f1304c1;

        public static final int member_invite_button_generate = 0x7f1304c2;

        public static final int member_invite_button_qr_code = 0x7f1304c3;

        public static final int member_invite_button_save = 0x7f1304c4;

        public static final int member_invite_button_share = 0x7f1304c5;

        public static final int member_invite_cents_group = 0x7f1304c6;

        public static final int member_invite_detail_title = 0x7f1304c7;

        public static final int member_invite_edit = 0x7f1304c8;

        public static final int member_invite_enter = 0x7f1304c9;

        public static final int member_invite_generate_new_link = 0x7f1304ca;

        public static final int member_invite_group_desc = 0x7f1304cb;

        public static final int member_invite_group_title = 0x7f1304cc;

        public static final int member_invite_homepage_title = 0x7f1304cd;

        public static final int member_invite_homepage_title_description = 0x7f1304ce;

        public static final int member_invite_popc_title = 0x7f1304cf;

        public static final int member_invite_qr_code_title = 0x7f1304d0;

        public static final int member_invite_qrcode_title = 0x7f1304d1;

        public static final int member_invite_remark = 0x7f1304d2;

        public static final int member_invite_share_des = 0x7f1304d3;

        public static final int member_invite_standard_group = 0x7f1304d4;

        public static final int member_invite_unlock_tips = 0x7f1304d5;

        public static final int member_main_amount = 0x7f1304d6;

        public static final int member_main_button_IB_level = 0x7f1304d7;

        public static final int member_main_button_account = 0x7f1304d8;

        public static final int member_main_button_dashboard = 0x7f1304d9;

        public static final int member_main_button_follow_up = 0x7f1304da;

        public static final int member_main_button_funds = 0x7f1304db;

        public static final int member_main_button_invite_now = 0x7f1304dc;

        public static final int member_main_button_message = 0x7f1304dd;

        public static final int member_main_button_personal = 0x7f1304de;

        public static final int member_main_button_rebate = 0x7f1304df;

        public static final int member_main_button_referral = 0x7f1304e0;

        public static final int member_main_button_sell = 0x7f1304e1;

        public static final int member_main_button_sell_desc = 0x7f1304e2;

        public static final int member_main_button_track = 0x7f1304e3;

        public static final int member_main_button_track_desc = 0x7f1304e4;

        public static final int member_main_button_tutorials = 0x7f1304e5;

        public static final int member_main_button_tutorials_desc = 0x7f1304e6;

        public static final int member_main_button_volume = 0x7f1304e7;

        public static final int member_main_label_IB_program = 0x7f1304e8;

        public static final int member_main_label_as_of_time = 0x7f1304e9;

        public static final int member_main_label_as_of_time_placeholder_time = 0x7f1304ea;

        public static final int member_main_label_balance_of_referrals = 0x7f1304eb;

        public static final int member_main_label_equity_of_referrals = 0x7f1304ec;

        public static final int member_main_label_invite_tips = 0x7f1304ed;

        public static final int member_main_label_owner = 0x7f1304ee;

        public static final int member_main_label_rebate = 0x7f1304ef;

        public static final int member_main_label_wallet_desc = 0x7f1304f0;

        public static final int member_main_rebates = 0x7f1304f1;

        public static final int member_main_rebates_legend = 0x7f1304f2;

        public static final int member_main_title_overview = 0x7f1304f3;

        public static final int member_main_title_trading_account = 0x7f1304f4;

        public static final int member_main_title_upgrade = 0x7f1304f5;

        public static final int member_personal_activities = 0x7f1304f6;

        public static final int member_personal_profile = 0x7f1304f7;

        public static final int member_personal_promotions = 0x7f1304f8;

        public static final int member_personal_rebate_scheme = 0x7f1304f9;

        public static final int member_personal_tracking = 0x7f1304fa;

        public static final int member_personal_wallet = 0x7f1304fb;

        public static final int member_rebate_account_group = 0x7f1304fc;

        public static final int member_rebate_account_group_tip = 0x7f1304fd;

        public static final int member_rebate_account_group_tip_placeholder_value = 0x7f1304fe;

        public static final int member_rebate_account_group_value = 0x7f1304ff;

        public static final int member_rebate_bottom_configue_tip = 0x7f130500;

        public static final int member_rebate_configue_account_group = 0x7f130501;

        public static final int member_rebate_configure_group_alert_title = 0x7f130502;

        public static final int member_rebate_current_role = 0x7f130503;

        public static final int member_rebate_current_role_placeholder_value = 0x7f130504;

        public static final int member_rebate_customize_his_rebate = 0x7f130505;

        public static final int member_rebate_customize_rebate = 0x7f130506;

        public static final int member_rebate_customize_rebate_alert_title = 0x7f130507;

        public static final int member_rebate_customize_tip = 0x7f130508;

        public static final int member_rebate_customize_tip_placeholder_value = 0x7f130509;

        public static final int member_rebate_customize_value = 0x7f13050a;

        public static final int member_rebate_done = 0x7f13050b;

        public static final int member_rebate_ib_desc = 0x7f13050c;

        public static final int member_rebate_mine_rebate = 0x7f13050d;

        public static final int member_rebate_mine_rebate_placeholder_value = 0x7f13050e;

        public static final int member_rebate_ncib_desc = 0x7f13050f;

        public static final int member_rebate_others_rebate = 0x7f130510;

        public static final int member_rebate_rebate_extension_1 = 0x7f130511;

        public static final int member_rebate_rebate_extension_2 = 0x7f130512;

        public static final int member_rebate_rebate_extension_3 = 0x7f130513;

        public static final int member_rebate_rebate_extension_4 = 0x7f130514;

        public static final int member_rebate_rebate_scheme = 0x7f130515;

        public static final int member_rebate_rebate_scheme_desc = 0x7f130516;

        public static final int member_rebate_typical_commission = 0x7f130517;

        public static final int member_rebate_typical_spread = 0x7f130518;

        public static final int member_rebate_upgrade = 0x7f130519;

        public static final int member_rebate_upgrade_IB = 0x7f13051a;

        public static final int member_referral_action_less = 0x7f13051b;

        public static final int member_referral_action_more = 0x7f13051c;

        public static final int member_referral_activity = 0x7f13051d;

        public static final int member_referral_button_filter = 0x7f13051e;

        public static final int member_referral_filter_activity = 0x7f13051f;

        public static final int member_referral_filter_country = 0x7f130520;

        public static final int member_referral_filter_level = 0x7f130521;

        public static final int member_referral_filter_markup = 0x7f130522;

        public static final int member_referral_filter_not_verified = 0x7f130523;

        public static final int member_referral_filter_reset = 0x7f130524;

        public static final int member_referral_filter_save = 0x7f130525;

        public static final int member_referral_filter_since = 0x7f130526;

        public static final int member_referral_filter_verification = 0x7f130527;

        public static final int member_referral_filter_verified = 0x7f130528;

        public static final int member_referral_guide_title = 0x7f130529;

        public static final int member_referral_introduction_content1 = 0x7f13052a;

        public static final int member_referral_introduction_content2 = 0x7f13052b;

        public static final int member_referral_introduction_content3 = 0x7f13052c;

        public static final int member_referral_introduction_title = 0x7f13052d;

        public static final int member_referral_introduction_title1 = 0x7f13052e;

        public static final int member_referral_introduction_title2 = 0x7f13052f;

        public static final int member_referral_introduction_title3 = 0x7f130530;

        public static final int member_referral_label_tier = 0x7f130531;

        public static final int member_referral_list_introduction = 0x7f130532;

        public static final int member_referral_list_tileOwner_title = 0x7f130533;

        public static final int member_referral_list_tile_title = 0x7f130534;

        public static final int member_referral_list_tree_title = 0x7f130535;

        public static final int member_referral_statistics_list_top_tip = 0x7f130536;

        public static final int member_search_history = 0x7f130537;

        public static final int member_search_no_history = 0x7f130538;

        public static final int member_search_no_result_descrition = 0x7f130539;

        public static final int member_search_no_result_title = 0x7f13053a;

        public static final int member_search_no_result_title_placeholder_result = 0x7f13053b;

        public static final int member_search_placeholder = 0x7f13053c;

        public static final int member_search_result = 0x7f13053d;

        public static final int member_volume_label_account = 0x7f13053e;

        public static final int member_volume_label_sl_tp = 0x7f13053f;

        public static final int member_volume_label_volume_of_time = 0x7f130540;

        public static final int member_volume_label_volume_of_time_placeholder_volume = 0x7f130541;

        public static final int member_volume_label_volume_of_today = 0x7f130542;

        public static final int news_analysis_detail_asterisks_explain = 0x7f130581;

        public static final int news_analysis_list_bottom_content = 0x7f130582;

        public static final int news_analysis_status_long = 0x7f130583;

        public static final int news_analysis_status_neutral = 0x7f130584;

        public static final int news_analysis_status_short = 0x7f130585;

        public static final int news_calendar_button_apply = 0x7f130586;

        public static final int news_calendar_button_select_all = 0x7f130587;

        public static final int news_calendar_button_settings = 0x7f130588;

        public static final int news_calendar_grade_high = 0x7f130589;

        public static final int news_calendar_grade_low = 0x7f13058a;

        public static final int news_calendar_grade_medium = 0x7f13058b;

        public static final int news_calendar_label_actual = 0x7f13058c;

        public static final int news_calendar_label_forecast = 0x7f13058d;

        public static final int news_calendar_label_impact = 0x7f13058e;

        public static final int news_calendar_label_previous = 0x7f13058f;

        public static final int news_calendar_label_published = 0x7f130590;

        public static final int news_calendar_label_region = 0x7f130591;

        public static final int news_calendar_no_access_to_calendar = 0x7f130592;

        public static final int news_calendar_revised_from = 0x7f130593;

        public static final int news_calendar_revised_from_placeholder_value = 0x7f130594;

        public static final int news_calendar_tip_add_failed = 0x7f130595;

        public static final int news_calendar_tip_add_success = 0x7f130596;

        public static final int news_calendar_tip_delete_success = 0x7f130597;

        public static final int news_calendar_tip_user_deny = 0x7f130598;

        public static final int news_calendar_title = 0x7f130599;

        public static final int news_live_button_reminder_on = 0x7f13059a;

        public static final int news_live_button_set_reminder = 0x7f13059b;

        public static final int news_live_join_live_room = 0x7f13059c;

        public static final int news_live_live_time = 0x7f13059d;

        public static final int news_main_button_read_more = 0x7f13059e;

        public static final int news_main_label_top = 0x7f13059f;

        public static final int news_main_label_views = 0x7f1305a0;

        public static final int news_main_tab_all = 0x7f1305a1;

        public static final int news_main_tab_analysis = 0x7f1305a2;

        public static final int news_main_tab_calendar = 0x7f1305a3;

        public static final int news_main_tab_live = 0x7f1305a4;

        public static final int news_main_tab_market_analysis = 0x7f1305a5;

        public static final int news_main_tab_newsflash = 0x7f1305a6;

        public static final int news_main_tab_signal = 0x7f1305a7;

        public static final int news_main_tab_video = 0x7f1305a8;

        public static final int news_main_title = 0x7f1305a9;

        public static final int news_main_title_category = 0x7f1305aa;

        public static final int news_newsflash_button_recently = 0x7f1305ab;

        public static final int news_newsflash_label_high_importance = 0x7f1305ac;

        public static final int news_popup_button_copy_link = 0x7f1305ad;

        public static final int news_popup_button_save = 0x7f1305ae;

        public static final int news_popup_button_share = 0x7f1305af;

        public static final int news_popup_label_history = 0x7f1305b0;

        public static final int news_popup_label_saved = 0x7f1305b1;

        public static final int news_recommend_tip_no_results = 0x7f1305b2;

        public static final int news_recommend_title = 0x7f1305b3;

        public static final int news_search_label_history = 0x7f1305b4;

        public static final int news_search_placeholder = 0x7f1305b5;

        public static final int news_search_tip_cancel_failed = 0x7f1305b6;

        public static final int news_search_tip_cancelled = 0x7f1305b7;

        public static final int news_search_tip_no_history = 0x7f1305b8;

        public static final int news_search_tip_no_results = 0x7f1305b9;

        public static final int news_search_tip_no_results_placeholder_key = 0x7f1305ba;

        public static final int news_search_tip_save_failed = 0x7f1305bb;

        public static final int news_search_tip_save_success = 0x7f1305bc;

        public static final int news_signal_close_price = 0x7f1305bd;

        public static final int news_signal_close_time = 0x7f1305be;

        public static final int news_signal_closed_pl_month = 0x7f1305bf;

        public static final int news_signal_closed_pl_six_month = 0x7f1305c0;

        public static final int news_signal_closed_pl_three_month = 0x7f1305c1;

        public static final int news_signal_closed_pl_today = 0x7f1305c2;

        public static final int news_signal_closed_pl_total = 0x7f1305c3;

        public static final int news_signal_closed_pl_week = 0x7f1305c4;

        public static final int news_signal_open_time = 0x7f1305c5;

        public static final int news_signal_send_time = 0x7f1305c6;

        public static final int news_signal_tab_history = 0x7f1305c7;

        public static final int news_signal_tab_new = 0x7f1305c8;

        public static final int news_signal_title_closed_signal = 0x7f1305c9;

        public static final int news_signal_title_performance = 0x7f1305ca;

        public static final int notification_pop_turn_on_button_turn_on = 0x7f1305cb;

        public static final int notification_pop_turn_on_content = 0x7f1305cc;

        public static final int notification_pop_turn_on_title = 0x7f1305cd;

        public static final int notification_system_message_filter_account = 0x7f1305ce;

        public static final int notification_system_message_filter_copy_trade = 0x7f1305cf;

        public static final int notification_system_message_filter_fund = 0x7f1305d0;

        public static final int notification_system_message_filter_marketing = 0x7f1305d1;

        public static final int notification_system_message_filter_member = 0x7f1305d2;

        public static final int notification_system_message_filter_trading = 0x7f1305d3;

        public static final int notification_title = 0x7f1305d4;

        public static final int setting_account_type = 0x7f1305e7;

        public static final int setting_account_type_sub = 0x7f1305e8;

        public static final int setting_additional_verification = 0x7f1305e9;

        public static final int setting_additional_verification_desc = 0x7f1305ea;

        public static final int setting_beneficiary_account = 0x7f1305eb;

        public static final int setting_beneficiary_account_sub = 0x7f1305ec;

        public static final int setting_cache = 0x7f1305ed;

        public static final int setting_cache_cleaned_success = 0x7f1305ee;

        public static final int setting_cleaning_cache = 0x7f1305ef;

        public static final int setting_company = 0x7f1305f0;

        public static final int setting_company_sub = 0x7f1305f1;

        public static final int setting_cryptocurrency_sub_title = 0x7f1305f2;

        public static final int setting_cryptocurrency_title = 0x7f1305f3;

        public static final int setting_ewallet = 0x7f1305f4;

        public static final int setting_ewallet_desc = 0x7f1305f5;

        public static final int setting_identity_verification = 0x7f1305f6;

        public static final int setting_identity_verification_desc = 0x7f1305f7;

        public static final int setting_im_notification = 0x7f1305f8;

        public static final int setting_im_notification_desc = 0x7f1305f9;

        public static final int setting_language = 0x7f1305fa;

        public static final int setting_language_button_done = 0x7f1305fb;

        public static final int setting_latest_version = 0x7f1305fc;

        public static final int setting_more = 0x7f1305fd;

        public static final int setting_notification_lowVersion_push_tips = 0x7f1305fe;

        public static final int setting_notification_title = 0x7f1305ff;

        public static final int setting_one_click_switch = 0x7f130600;

        public static final int setting_one_click_trading_tip = 0x7f130601;

        public static final int setting_one_click_trading_title = 0x7f130602;

        public static final int setting_personal_info = 0x7f130603;

        public static final int setting_personal_info_sub = 0x7f130604;

        public static final int setting_profile = 0x7f130605;

        public static final int setting_security_delete_account = 0x7f130606;

        public static final int setting_security_not_verified = 0x7f130607;

        public static final int setting_security_password = 0x7f130608;

        public static final int setting_security_password_content = 0x7f130609;

        public static final int setting_security_pic = 0x7f13060a;

        public static final int setting_security_region = 0x7f13060b;

        public static final int setting_security_security_title = 0x7f13060c;

        public static final int setting_security_uid = 0x7f13060d;

        public static final int setting_setting_sub = 0x7f13060e;

        public static final int setting_setting_title = 0x7f13060f;

        public static final int setting_sideMenu_account_topup_description = 0x7f130610;

        public static final int setting_sideMenu_swap_free_criterial = 0x7f130611;

        public static final int setting_sideMenu_swap_free_title = 0x7f130612;

        public static final int setting_sideMenu_swap_pop_tip = 0x7f130613;

        public static final int setting_sideMenu_title = 0x7f130614;

        public static final int setting_sign_out = 0x7f130615;

        public static final int setting_sign_out_desc = 0x7f130616;

        public static final int setting_system_notification = 0x7f130617;

        public static final int setting_system_notification_desc = 0x7f130618;

        public static final int setting_theme_dark = 0x7f130619;

        public static final int setting_theme_light = 0x7f13061a;

        public static final int setting_theme_model = 0x7f13061b;

        public static final int setting_theme_system = 0x7f13061c;

        public static final int setting_theme_system_subtitle = 0x7f13061d;

        public static final int setting_trade_sound_switch = 0x7f13061e;

        public static final int setting_trading_rules = 0x7f13061f;

        public static final int setting_trading_rules_sub = 0x7f130620;

        public static final int setting_transaction = 0x7f130621;

        public static final int setting_transaction_desc = 0x7f130622;

        public static final int setting_version = 0x7f130623;

        public static final int setting_visa_account = 0x7f130624;

        public static final int setting_visa_account_desc = 0x7f130625;

    }

}
