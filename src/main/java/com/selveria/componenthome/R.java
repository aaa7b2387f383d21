package com.selveria.componenthome;

public final class R {
	private R() {
	}


	public static final class drawable {
		public static final int home_icon_light_logo = 2131231069;

		public static final int home_icon_logo = 2131231070;

		public static final int home_icon_socket_disconnect = 2131231071;

		public static final int home_main_top_logo = 2131231072;

		public static final int home_shape_border_40 = 2131231073;

		public static final int home_shape_copytrade_top = 2131231074;

		public static final int home_shape_corner_bg_with_border = 2131231075;

		public static final int home_shape_rectangle_border = 2131231076;

		public static final int home_shape_rectangle_border_12 = 2131231077;

		public static final int home_shape_rectangle_border_6 = 2131231078;

		public static final int home_shape_rectangle_dark_24 = 2131231079;

		public static final int home_shape_round_bg_border = 2131231080;

		public static final int home_shape_top_corner_bg_24 = 2131231081;


		private drawable() {
		}
	}

	public static final class id {
		public static final int btn_action = 2131361963;

		public static final int cl_empty = 2131362070;

		public static final int cl_error = 2131362071;

		public static final int cl_header = 2131362076;

		public static final int cl_item_trade_main_new_list = 2131362085;

		public static final int cl_level = 2131362087;

		public static final int cl_market = 2131362088;

		public static final int cl_market_title = 2131362089;

		public static final int cl_member_info = 2131362090;

		public static final int cl_news = 2131362097;

		public static final int cl_referral = 2131362108;

		public static final int cl_rewards = 2131362111;

		public static final int cl_root = 2131362112;

		public static final int cl_shop_root = 2131362116;

		public static final int cl_sianal = 2131362117;

		public static final int cl_strategy = 2131362123;

		public static final int cl_tutorials = 2131362130;

		public static final int const_p0_wallet = 2131362167;

		public static final int const_participate = 2131362168;

		public static final int fl_item_reward = 2131362331;

		public static final int fl_top_info = 2131362334;

		public static final int group_member_info_loading = 2131362388;

		public static final int guide_line = 2131362396;

		public static final int header_title = 2131362405;

		public static final int hs_rewards = 2131362419;

		public static final int iv_banner_cover = 2131362517;

		public static final int iv_close = 2131362529;

		public static final int iv_connecting = 2131362532;

		public static final int iv_copytrade_arrow = 2131362533;

		public static final int iv_country = 2131362534;

		public static final int iv_disconnect = 2131362540;

		public static final int iv_enter = 2131362548;

		public static final int iv_logo = 2131362583;

		public static final int iv_market_arrow = 2131362586;

		public static final int iv_message = 2131362591;

		public static final int iv_message_red_tip = 2131362592;

		public static final int iv_more = 2131362593;

		public static final int iv_notification = 2131362598;

		public static final int iv_open_account = 2131362599;

		public static final int iv_pic = 2131362605;

		public static final int iv_red_tip = 2131362614;

		public static final int iv_shop_cover = 2131362624;

		public static final int iv_signal_cover = 2131362625;

		public static final int iv_top_bg = 2131362650;

		public static final int iv_tutorials = 2131362651;

		public static final int iv_user = 2131362653;

		public static final int ll_deposit = 2131362715;

		public static final int ll_reward_balance = 2131362741;

		public static final int ll_reward_participated = 2131362742;

		public static final int ll_root = 2131362743;

		public static final int ll_withdrawal = 2131362761;

		public static final int recycler_view = 2131362973;

		public static final int refresh = 2131362979;

		public static final int rv_copytrade = 2131363018;

		public static final int rv_news = 2131363020;

		public static final int rv_rewards = 2131363022;

		public static final int rv_strategy = 2131363025;

		public static final int rv_symbol = 2131363026;

		public static final int scroll_view = 2131363046;

		public static final int sl_header_balance = 2131363102;

		public static final int sl_header_open_account = 2131363103;

		public static final int socket_status = 2131363112;

		public static final int swipe_refresh = 2131363156;

		public static final int tv_account = 2131363281;

		public static final int tv_cl_wallet = 2131363329;

		public static final int tv_confirm = 2131363347;

		public static final int tv_content = 2131363350;

		public static final int tv_copytrade_point = 2131363352;

		public static final int tv_copytrade_subtitle = 2131363353;

		public static final int tv_copytrade_title = 2131363355;

		public static final int tv_count = 2131363356;

		public static final int tv_country_time = 2131363361;

		public static final int tv_date = 2131363371;

		public static final int tv_error_button = 2131363412;

		public static final int tv_error_content = 2131363413;

		public static final int tv_error_message = 2131363414;

		public static final int tv_error_title = 2131363415;

		public static final int tv_following_count = 2131363432;

		public static final int tv_header_balance = 2131363442;

		public static final int tv_header_balance_title = 2131363443;

		public static final int tv_image = 2131363456;

		public static final int tv_level_title = 2131363478;

		public static final int tv_member_level_title = 2131363500;

		public static final int tv_more = 2131363506;

		public static final int tv_news_title = 2131363513;

		public static final int tv_news_title_1 = 2131363514;

		public static final int tv_news_title_2 = 2131363515;

		public static final int tv_open_account_button = 2131363525;

		public static final int tv_open_account_content = 2131363526;

		public static final int tv_open_account_title = 2131363527;

		public static final int tv_p0_wallet_invite = 2131363543;

		public static final int tv_p0_wallet_time = 2131363544;

		public static final int tv_participated_title = 2131363545;

		public static final int tv_referral_invite = 2131363598;

		public static final int tv_referral_invite_count = 2131363599;

		public static final int tv_referral_title = 2131363600;

		public static final int tv_reward_balance = 2131363613;

		public static final int tv_reward_balance_title = 2131363614;

		public static final int tv_reward_participated = 2131363615;

		public static final int tv_rewards_center = 2131363619;

		public static final int tv_rewards_desc = 2131363620;

		public static final int tv_rewards_discover = 2131363621;

		public static final int tv_shop_name = 2131363648;

		public static final int tv_shop_point = 2131363649;

		public static final int tv_shop_redeemed = 2131363650;

		public static final int tv_strategy_title = 2131363669;

		public static final int tv_title = 2131363719;

		public static final int tv_titles = 2131363730;

		public static final int tv_total_profit = 2131363739;

		public static final int tv_tutorials_content = 2131363763;

		public static final int tv_tutorials_title = 2131363764;

		public static final int tv_unit = 2131363770;

		public static final int tv_wallet = 2131363799;

		public static final int tv_wallet_invite = 2131363801;

		public static final int tv_wallet_time = 2131363802;

		public static final int view_account_info_loading = 2131363838;

		public static final int view_invite = 2131363871;

		public static final int view_level_loading = 2131363872;

		public static final int view_referral_loading = 2131363882;

		public static final int view_rewards = 2131363883;

		public static final int view_wallet_loading = 2131363892;


		private id() {
		}
	}

	public static final class layout {
		public static final int home_activity_promotion_list = 2131558581;

		public static final int home_fragment_main = 2131558587;

		public static final int home_head_promotion_list = 2131558588;

		public static final int home_item_banner = 2131558589;

		public static final int home_item_banner_reward = 2131558590;

		public static final int home_item_news_loading = 2131558591;

		public static final int home_item_shop = 2131558592;

		public static final int home_item_shop_loading = 2131558593;

		public static final int home_item_signal = 2131558594;

		public static final int home_layout_news_error = 2131558595;

		public static final int home_layout_news_more = 2131558596;

		public static final int home_pop_demo_trade = 2131558598;

		public static final int home_recycler_view = 2131558599;

		public static final int home_view_socket_status = 2131558600;

		public static final int view_rewards = 2131559001;


		private layout() {
		}
	}

}
