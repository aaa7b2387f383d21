package com.selveria.basic;

public final class R {
  private R() {}

  public static final class anim {
    public static final int not = 2130772022;

    public static final int pop_in_top_to_bottom = 2130772023;

    public static final int pop_out_top_to_bottom = 2130772024;

    public static final int push_in_right = 2130772028;

    public static final int push_out_right = 2130772031;

    public static final int translate_alpha_push_in = 2130772046;

    public static final int translate_alpha_push_out = 2130772047;

    private anim() {}
  }

  public static final class attr {
    public static final int civ_border_color = 2130968821;

    public static final int civ_border_color2 = 2130968822;

    public static final int civ_border_overlay = 2130968823;

    public static final int civ_border_overlay2 = 2130968824;

    public static final int civ_border_width = 2130968825;

    public static final int civ_border_width2 = 2130968826;

    public static final int civ_circle_background_color = 2130968827;

    public static final int civ_fill_color = 2130968828;

    public static final int clickable = 2130968831;

    public static final int dsinv_image = 2130969004;

    public static final int dsinv_show_right_arrow = 2130969005;

    public static final int dsinv_sub_title = 2130969006;

    public static final int dsinv_title = 2130969007;

    public static final int h_is_touch_scroll = 2130969134;

    public static final int hl_angle = 2130969153;

    public static final int hl_bindTextView = 2130969154;

    public static final int hl_centerColor = 2130969155;

    public static final int hl_cornerRadius = 2130969156;

    public static final int hl_cornerRadius_leftBottom = 2130969157;

    public static final int hl_cornerRadius_leftTop = 2130969158;

    public static final int hl_cornerRadius_rightBottom = 2130969159;

    public static final int hl_cornerRadius_rightTop = 2130969160;

    public static final int hl_endColor = 2130969161;

    public static final int hl_layoutBackground = 2130969162;

    public static final int hl_layoutBackground_clickFalse = 2130969163;

    public static final int hl_layoutBackground_true = 2130969164;

    public static final int hl_shadowColor = 2130969165;

    public static final int hl_shadowHidden = 2130969166;

    public static final int hl_shadowHiddenBottom = 2130969167;

    public static final int hl_shadowHiddenLeft = 2130969168;

    public static final int hl_shadowHiddenRight = 2130969169;

    public static final int hl_shadowHiddenTop = 2130969170;

    public static final int hl_shadowLimit = 2130969171;

    public static final int hl_shadowOffsetX = 2130969172;

    public static final int hl_shadowOffsetY = 2130969173;

    public static final int hl_shadowSymmetry = 2130969174;

    public static final int hl_shapeMode = 2130969175;

    public static final int hl_startColor = 2130969176;

    public static final int hl_strokeColor = 2130969177;

    public static final int hl_strokeColor_true = 2130969178;

    public static final int hl_strokeWith = 2130969179;

    public static final int hl_text = 2130969180;

    public static final int hl_textColor = 2130969181;

    public static final int hl_textColor_true = 2130969182;

    public static final int hl_text_true = 2130969183;

    public static final int image = 2130969203;

    public static final int image_select = 2130969211;

    public static final int kswAnimationDuration = 2130969266;

    public static final int kswBackColor = 2130969267;

    public static final int kswBackDrawable = 2130969268;

    public static final int kswBackRadius = 2130969269;

    public static final int kswFadeBack = 2130969270;

    public static final int kswTextAdjust = 2130969271;

    public static final int kswTextExtra = 2130969272;

    public static final int kswTextOff = 2130969273;

    public static final int kswTextOn = 2130969274;

    public static final int kswTextThumbInset = 2130969275;

    public static final int kswThumbColor = 2130969276;

    public static final int kswThumbDrawable = 2130969277;

    public static final int kswThumbHeight = 2130969278;

    public static final int kswThumbMargin = 2130969279;

    public static final int kswThumbMarginBottom = 2130969280;

    public static final int kswThumbMarginLeft = 2130969281;

    public static final int kswThumbMarginRight = 2130969282;

    public static final int kswThumbMarginTop = 2130969283;

    public static final int kswThumbRadius = 2130969284;

    public static final int kswThumbRangeRatio = 2130969285;

    public static final int kswThumbWidth = 2130969286;

    public static final int kswTintColor = 2130969287;

    public static final int left_with_icon = 2130969378;

    public static final int left_with_title = 2130969379;

    public static final int line_color = 2130969386;

    public static final int main_image = 2130969425;

    public static final int main_size = 2130969426;

    public static final int main_title = 2130969427;

    public static final int max_length = 2130969488;

    public static final int showDownIcon = 2130969959;

    public static final int showRightIcon = 2130969962;

    public static final int show_animator = 2130969965;

    public static final int show_line = 2130969966;

    public static final int sl_duration = 2130969978;

    public static final int sl_enable = 2130969979;

    public static final int sl_slideSlop = 2130969980;

    public static final int sub_back_icon = 2130970022;

    public static final int sub_backgroud = 2130970023;

    public static final int sub_show = 2130970024;

    public static final int sub_size = 2130970025;

    public static final int sub_title = 2130970026;

    public static final int sub_title_color = 2130970027;

    public static final int sub_title_disable_color = 2130970028;

    public static final int title = 2130970171;

    public static final int top_offset = 2130970196;

    public static final int user_maxHeight = 2130970242;

    public static final int visible = 2130970252;

    private attr() {}
  }

  public static final class color {
    public static final int accent_color = 2131099673;

    public static final int auxiliary_text_color = 2131099678;

    public static final int axis_label_text_color = 2131099679;

    public static final int axis_line_color = 2131099680;

    public static final int background_block_color = 2131099681;

    public static final int background_color = 2131099682;

    public static final int background_dark_color = 2131099683;

    public static final int background_light_color = 2131099686;

    public static final int background_secondary_color = 2131099689;

    public static final int basic_ic_launcher_background = 2131099690;

    public static final int border_dark_color = 2131099695;

    public static final int border_divider_color = 2131099696;

    public static final int border_input_color = 2131099697;

    public static final int border_light_color = 2131099698;

    public static final int border_selected_color = 2131099699;

    public static final int bubble_self_background_color = 2131099715;

    public static final int bubble_self_text_color = 2131099716;

    public static final int button_Transfer = 2131099717;

    public static final int button_dp = 2131099718;

    public static final int button_reverse_text_color = 2131099721;

    public static final int button_wd = 2131099722;

    public static final int buy_color = 2131099723;

    public static final int buy_disable_color = 2131099724;

    public static final int chart_area_color = 2131099731;

    public static final int chart_bar_loss = 2131099732;

    public static final int chart_bar_profit = 2131099733;

    public static final int chart_candle_loss = 2131099734;

    public static final int chart_candle_profit = 2131099735;

    public static final int chart_line_color = 2131099736;

    public static final int color_tag_gray = 2131099759;

    public static final int color_tag_purple = 2131099760;

    public static final int disabled_text_color = 2131099817;

    public static final int error_background_color = 2131099819;

    public static final int error_color = 2131099820;

    public static final int float_background_color = 2131099823;

    public static final int follow_trader_blue_color = 2131099824;

    public static final int follow_trader_chart_equity = 2131099825;

    public static final int follow_trader_fade_amount_end_color = 2131099826;

    public static final int follow_trader_fade_count_start_color = 2131099827;

    public static final int follow_trader_fade_start_color = 2131099828;

    public static final int follow_trader_green_color = 2131099829;

    public static final int follow_trader_orange_color = 2131099832;

    public static final int follow_trader_signal_color = 2131099833;

    public static final int functional_color_info = 2131099836;

    public static final int global_bg_color = 2131099837;

    public static final int grid_color = 2131099842;

    public static final int highlight_color = 2131099843;

    public static final int icon_bg_color = 2131099846;

    public static final int icon_bg_reverse_color = 2131099847;

    public static final int link_color = 2131099850;

    public static final int main_text_color = 2131100195;

    public static final int navigation_background_color = 2131100383;

    public static final int normal_grey_background_color = 2131100384;

    public static final int normal_grey_color = 2131100385;

    public static final int number_init_color = 2131100389;

    public static final int number_loss_bg_color = 2131100390;

    public static final int number_loss_color = 2131100391;

    public static final int number_profit_bg_color = 2131100392;

    public static final int number_profit_color = 2131100393;

    public static final int order_background_color = 2131100395;

    public static final int placeholder_text_color = 2131100410;

    public static final int price_down_color = 2131100411;

    public static final int price_null_background_color = 2131100412;

    public static final int price_null_text_color = 2131100413;

    public static final int price_up_color = 2131100414;

    public static final int primary_bg_color = 2131100415;

    public static final int primary_color = 2131100416;

    public static final int secondary_text_color = 2131100476;

    public static final int select_background_color = 2131100481;

    public static final int selector_btn_primary = 2131100482;

    public static final int selector_color_download_file_text = 2131100483;

    public static final int selector_color_input = 2131100484;

    public static final int sell_color = 2131100485;

    public static final int sell_disable_color = 2131100486;

    public static final int success_background_color = 2131100491;

    public static final int success_color = 2131100492;

    public static final int tab_select_background_color = 2131100499;

    public static final int tabbar_background_color = 2131100500;

    public static final int tag_green_bg_color = 2131100501;

    public static final int tag_green_color = 2131100502;

    public static final int tag_yellow_bg_color = 2131100503;

    public static final int tag_yellow_color = 2131100504;

    public static final int text_reverse_color = 2131100505;

    public static final int trade_chart_baby_blue_color = 2131100508;

    public static final int trade_chart_blue_color = 2131100509;

    public static final int trade_chart_dark_blue_color = 2131100510;

    public static final int trade_chart_gold_color = 2131100511;

    public static final int trade_chart_green_color = 2131100512;

    public static final int trade_chart_market_color_1 = 2131100513;

    public static final int trade_chart_market_color_2 = 2131100514;

    public static final int trade_chart_market_color_3 = 2131100515;

    public static final int trade_chart_market_color_4 = 2131100516;

    public static final int trade_chart_market_color_5 = 2131100517;

    public static final int trade_chart_market_color_6 = 2131100518;

    public static final int trade_chart_registration_color = 2131100519;

    public static final int trade_guide_swipe_color = 2131100532;

    public static final int transparent = 2131100533;

    public static final int warn_background_color = 2131100559;

    public static final int warn_color = 2131100560;

    private color() {}
  }

  public static final class dimen {
    public static final int border_radius_2xl = 2131165266;

    public static final int border_radius_3xl = 2131165267;

    public static final int border_radius_l = 2131165268;

    public static final int border_radius_m = 2131165269;

    public static final int border_radius_s = 2131165270;

    public static final int border_radius_xl = 2131165271;

    public static final int border_radius_xs = 2131165272;

    public static final int circle_indicator_radius = 2131165277;

    public static final int common_divider = 2131165279;

    public static final int common_divider_small = 2131165280;

    public static final int font_size_2xl = 2131165343;

    public static final int font_size_3xl = 2131165344;

    public static final int font_size_4xl = 2131165345;

    public static final int font_size_5xl = 2131165346;

    public static final int font_size_l = 2131165347;

    public static final int font_size_m = 2131165348;

    public static final int font_size_s = 2131165349;

    public static final int font_size_xl = 2131165350;

    public static final int font_size_xs = 2131165351;

    public static final int header_height = 2131165352;

    public static final int line_height_2xl24px = 2131165363;

    public static final int line_height_3xl100px = 2131165364;

    public static final int line_height_3xl30px = 2131165365;

    public static final int line_height_3xl50px = 2131165366;

    public static final int line_height_l16px = 2131165367;

    public static final int line_height_m14px = 2131165368;

    public static final int line_height_s12px = 2131165369;

    public static final int line_height_xl18px = 2131165370;

    public static final int prompt_text_size = 2131165912;

    public static final int safe_margin = 2131165932;

    public static final int spacing_size_2xl = 2131165933;

    public static final int spacing_size_2xl_1 = 2131165934;

    public static final int spacing_size_3xl = 2131165935;

    public static final int spacing_size_4xl = 2131165936;

    public static final int spacing_size_5xl = 2131165937;

    public static final int spacing_size_6xl = 2131165938;

    public static final int spacing_size_7xl = 2131165939;

    public static final int spacing_size_8xl = 2131165940;

    public static final int spacing_size_9xl = 2131165941;

    public static final int spacing_size_l = 2131165942;

    public static final int spacing_size_m = 2131165943;

    public static final int spacing_size_s = 2131165944;

    public static final int spacing_size_xl = 2131165945;

    public static final int spacing_size_xs = 2131165946;

    public static final int text_size_10sp = 2131165951;

    public static final int text_size_11sp = 2131165952;

    public static final int text_size_12sp = 2131165953;

    public static final int text_size_13sp = 2131165954;

    public static final int text_size_14sp = 2131165955;

    public static final int text_size_15sp = 2131165956;

    public static final int text_size_16sp = 2131165957;

    public static final int text_size_17sp = 2131165958;

    public static final int text_size_18sp = 2131165959;

    public static final int text_size_19sp = 2131165960;

    public static final int text_size_20sp = 2131165961;

    public static final int text_size_21sp = 2131165962;

    public static final int text_size_22sp = 2131165963;

    public static final int text_size_23sp = 2131165964;

    public static final int text_size_24sp = 2131165965;

    public static final int text_size_25sp = 2131165966;

    public static final int text_size_26sp = 2131165967;

    public static final int text_size_27sp = 2131165968;

    public static final int text_size_28sp = 2131165969;

    public static final int text_size_29sp = 2131165970;

    public static final int text_size_30sp = 2131165971;

    public static final int text_size_31sp = 2131165972;

    public static final int text_size_32sp = 2131165973;

    public static final int text_size_33sp = 2131165974;

    public static final int text_size_34sp = 2131165975;

    public static final int text_size_35sp = 2131165976;

    public static final int text_size_36sp = 2131165977;

    public static final int text_size_37sp = 2131165978;

    public static final int text_size_38sp = 2131165979;

    public static final int text_size_39sp = 2131165980;

    public static final int text_size_40sp = 2131165981;

    public static final int text_size_44sp = 2131165982;

    public static final int text_size_4sp = 2131165983;

    public static final int text_size_5sp = 2131165984;

    public static final int text_size_6sp = 2131165985;

    public static final int text_size_7sp = 2131165986;

    public static final int text_size_8sp = 2131165987;

    public static final int text_size_9sp = 2131165988;

    public static final int trader_order_buy_icon_radius = 2131165997;

    private dimen() {}
  }

  public static final class drawable {
    public static final int basic_bg_account_unit = 2131230855;

    public static final int basic_bg_blog_image = 2131230856;

    public static final int basic_bg_maintenance = 2131230857;

    public static final int basic_bg_maintenance_time = 2131230858;

    public static final int basic_bg_promotions_count = 2131230859;

    public static final int basic_bg_rectangle_light_20 = 2131230860;

    public static final int basic_block_point_tips = 2131230861;

    public static final int basic_fade_chart_follow_amount = 2131230862;

    public static final int basic_ib_more_gradient = 2131230863;

    public static final int basic_ic_launcher_foreground = 2131230864;

    public static final int basic_icon_arrow_down = 2131230865;

    public static final int basic_icon_arrow_down_black = 2131230866;

    public static final int basic_icon_arrow_right = 2131230867;

    public static final int basic_icon_arrow_up = 2131230868;

    public static final int basic_icon_avatar = 2131230869;

    public static final int basic_icon_back = 2131230870;

    public static final int basic_icon_chat = 2131230871;

    public static final int basic_icon_chat_primary = 2131230872;

    public static final int basic_icon_close = 2131230873;

    public static final int basic_icon_decline = 2131230874;

    public static final int basic_icon_delete_new = 2131230875;

    public static final int basic_icon_edit = 2131230876;

    public static final int basic_icon_favorites = 2131230877;

    public static final int basic_icon_favorites_fill = 2131230878;

    public static final int basic_icon_feed_load_more_end = 2131230879;

    public static final int basic_icon_filter = 2131230880;

    public static final int basic_icon_flat = 2131230881;

    public static final int basic_icon_ib_pop = 2131230882;

    public static final int basic_icon_maintenance = 2131230883;

    public static final int basic_icon_nav_account = 2131230884;

    public static final int basic_icon_nav_account_selected = 2131230885;

    public static final int basic_icon_nav_copytrade = 2131230886;

    public static final int basic_icon_nav_copytrade_selected = 2131230887;

    public static final int basic_icon_nav_home = 2131230888;

    public static final int basic_icon_nav_home_selected = 2131230889;

    public static final int basic_icon_nav_markets = 2131230890;

    public static final int basic_icon_nav_markets_selected = 2131230891;

    public static final int basic_icon_nav_member = 2131230892;

    public static final int basic_icon_nav_member_selected = 2131230893;

    public static final int basic_icon_nav_news = 2131230894;

    public static final int basic_icon_nav_news_selected = 2131230895;

    public static final int basic_icon_nav_profile = 2131230896;

    public static final int basic_icon_no_data = 2131230897;

    public static final int basic_icon_notification = 2131230898;

    public static final int basic_icon_progress_bar = 2131230899;

    public static final int basic_icon_push_notification = 2131230900;

    public static final int basic_icon_rest = 2131230901;

    public static final int basic_icon_rise = 2131230902;

    public static final int basic_icon_search = 2131230903;

    public static final int basic_icon_selected_circle = 2131230904;

    public static final int basic_icon_share = 2131230905;

    public static final int basic_icon_splash = 2131230906;

    public static final int basic_icon_tips = 2131230907;

    public static final int basic_icon_top_pop_error = 2131230908;

    public static final int basic_icon_top_pop_success = 2131230909;

    public static final int basic_icon_top_pop_warn = 2131230910;

    public static final int basic_icon_unselected_circle = 2131230911;

    public static final int basic_icon_welcome_login = 2131230912;

    public static final int basic_primary_point_tips = 2131230913;

    public static final int basic_progress_bar = 2131230914;

    public static final int basic_selector_chart_baby_blue = 2131230915;

    public static final int basic_selector_chart_registration = 2131230916;

    public static final int basic_selector_chart_verified = 2131230917;

    public static final int basic_selector_side_bar = 2131230918;

    public static final int basic_shape_bg_block_50 = 2131230919;

    public static final int basic_shape_bg_radius_12 = 2131230920;

    public static final int basic_shape_bg_radius_6 = 2131230921;

    public static final int basic_shape_bg_radius_8 = 2131230922;

    public static final int basic_shape_bg_radius_fff = 2131230923;

    public static final int basic_shape_cancel = 2131230924;

    public static final int basic_shape_corner_bg_dark_20 = 2131230925;

    public static final int basic_shape_level_tab_normal = 2131230926;

    public static final int basic_shape_level_tab_select = 2131230927;

    public static final int basic_shape_oval_bg_dark = 2131230928;

    public static final int basic_shape_oval_primary = 2131230929;

    public static final int basic_shape_oval_red_point = 2131230930;

    public static final int basic_shape_primary_m = 2131230931;

    public static final int basic_shape_rectangle_block_12 = 2131230932;

    public static final int basic_shape_rectangle_dark_12 = 2131230933;

    public static final int basic_shape_rectangle_dark_24 = 2131230934;

    public static final int basic_shape_search = 2131230935;

    public static final int basic_shape_sort_bg = 2131230936;

    public static final int basic_shape_tab_select = 2131230937;

    public static final int basic_white_circle = 2131230938;

    public static final int bg_custom_toast = 2131230939;

    public static final int chat_red_point_tips = 2131230975;

    public static final int chat_selector_item_bg = 2131230977;

    public static final int corner_white_bg = 2131231011;

    public static final int dc_widget_cursor_color = 2131231012;

    public static final int drawable_header_back = 2131231018;

    public static final int drawable_progressbar = 2131231019;

    public static final int icon_delete_file = 2131231102;

    public static final int icon_file = 2131231105;

    public static final int icon_finished = 2131231106;

    public static final int icon_im_file_download = 2131231107;

    public static final int icon_im_file_upload = 2131231108;

    public static final int icon_reset = 2131231109;

    public static final int icon_select_file = 2131231110;

    public static final int layerlist_bg_selectable = 2131231116;

    public static final int layerlist_white_selectable = 2131231117;

    public static final int recy_item_back = 2131231327;

    public static final int selector_white_bg = 2131231332;

    public static final int selector_white_gray_bg = 2131231333;

    public static final int shape_background_color_border_radius_12 = 2131231334;

    public static final int shape_background_color_radius_6 = 2131231335;

    public static final int shape_background_reward_countdown = 2131231336;

    public static final int shape_background_reward_finished = 2131231337;

    public static final int shape_background_reward_participate = 2131231338;

    public static final int shape_background_reward_uncommitted = 2131231339;

    public static final int shape_background_reward_wait_activity = 2131231340;

    public static final int shape_cancel_button = 2131231341;

    public static final int shape_chat_search_normal_bg = 2131231342;

    public static final int shape_chat_search_selected_bg = 2131231343;

    public static final int shape_dark_no_top_left_12 = 2131231345;

    public static final int shape_dark_top_12 = 2131231346;

    public static final int shape_head_bottom = 2131231347;

    public static final int shape_search_bg = 2131231349;

    public static final int shape_top_corner_12 = 2131231351;

    public static final int shape_top_corner_dark_12 = 2131231352;

    public static final int shape_white_top_12 = 2131231354;

    public static final int switchbutton_thumb_drawable = 2131231397;

    public static final int swithbutton_back_drawable = 2131231398;

    public static final int swithbutton_white_drawable = 2131231399;

    public static final int user_export_icon_home_main_logo = 2131231533;

    private drawable() {}
  }

  public static final class font {
    public static final int dinot_medium_ttf = 2131296256;

    public static final int font = 2131296257;

    public static final int noto_sans_bold = 2131296258;

    public static final int noto_sans_regular = 2131296259;

    public static final int roboto_bold = 2131296260;

    public static final int roboto_regular = 2131296261;

    private font() {}
  }

  public static final class id {
    public static final int attachPopupContainer = 2131361905;

    public static final int back_container = 2131361915;

    public static final int back_ground_layout = 2131361916;

    public static final int bottomPopupContainer = 2131361931;

    public static final int bottom_icon = 2131361938;

    public static final int bottom_line = 2131361939;

    public static final int bottom_red_dot = 2131361940;

    public static final int bottom_unread = 2131361945;

    public static final int btn_refresh = 2131361975;

    public static final int centerPopupContainer = 2131362016;

    public static final int check_view = 2131362042;

    public static final int cl_middle = 2131362093;

    public static final int cl_parent = 2131362099;

    public static final int cl_root = 2131362112;

    public static final int cl_top = 2131362126;

    public static final int cl_value = 2131362131;

    public static final int full_webview_container = 2131362356;

    public static final int guide = 2131362394;

    public static final int indicator_container = 2131362447;

    public static final int item_account_normal_button = 2131362460;

    public static final int ivIcon = 2131362492;

    public static final int ivRightArrow = 2131362500;

    public static final int iv_dismiss = 2131362541;

    public static final int iv_down = 2131362544;

    public static final int iv_flag = 2131362554;

    public static final int iv_image = 2131362568;

    public static final int iv_share = 2131362623;

    public static final int iv_tip_icon = 2131362643;

    public static final int iv_top_bg = 2131362650;

    public static final int layout_container = 2131362669;

    public static final int layout_status_error_parent = 2131362673;

    public static final int line_hor = 2131362688;

    public static final int line_ver = 2131362698;

    public static final int load_failed_back_button = 2131362762;

    public static final int load_failed_image = 2131362763;

    public static final int load_failed_retry_button = 2131362764;

    public static final int load_failed_text = 2131362765;

    public static final int load_more_load_complete_view = 2131362766;

    public static final int load_more_load_end_view = 2131362767;

    public static final int load_more_load_fail_view = 2131362768;

    public static final int load_more_loading_view = 2131362769;

    public static final int loading_progress = 2131362770;

    public static final int loading_text = 2131362771;

    public static final int maxheight_recyclerview = 2131362808;

    public static final int normal_web_header = 2131362874;

    public static final int normal_web_view = 2131362875;

    public static final int ns_top = 2131362882;

    public static final int pressed = 2131362935;

    public static final int pv_value = 2131362941;

    public static final int recyclerView = 2131362964;

    public static final int red_dot = 2131362977;

    public static final int redDot = 2131362976;

    public static final int ripple = 2131362992;

    public static final int root_view = 2131363007;

    public static final int scroll_view = 2131363046;

    public static final int selected = 2131363077;

    public static final int tab_container = 2131363166;

    public static final int table_image = 2131363168;

    public static final int table_view1 = 2131363169;

    public static final int table_view2 = 2131363170;

    public static final int table_view3 = 2131363171;

    public static final int table_view4 = 2131363172;

    public static final int tag_slideLayout = 2131363181;

    public static final int title_container = 2131363213;

    public static final int tvSubTitle = 2131363272;

    public static final int tvTitle = 2131363275;

    public static final int tv_cancel = 2131363323;

    public static final int tv_confirm = 2131363347;

    public static final int tv_content = 2131363350;

    public static final int tv_prompt = 2131363575;

    public static final int tv_text = 2131363695;

    public static final int tv_tip_subtitle = 2131363715;

    public static final int tv_tip_title = 2131363716;

    public static final int tv_tip_total_number = 2131363717;

    public static final int tv_tips = 2131363718;

    public static final int tv_title = 2131363719;

    public static final int tv_unread = 2131363771;

    public static final int view_head_title_image = 2131363863;

    public static final int view_header_image_back = 2131363865;

    public static final int view_header_text_maintitle = 2131363867;

    public static final int view_header_text_smalltitle = 2131363868;

    public static final int view_header_text_subtitle = 2131363869;

    public static final int view_header_text_subtitle_container = 2131363870;

    public static final int view_value_dot = 2131363891;

    public static final int webview_load_progressbar = 2131363910;

    public static final int btn_retry = 2131363911;

    public static final int root_layout = 2131363912;

    public static final int tv_back = 2131363913;

    private id() {}
  }

  public static final class layout {
    public static final int _xpopup_adapter_text = 2131558400;

    public static final int _xpopup_attach_impl_list = 2131558401;

    public static final int _xpopup_attach_popup_view = 2131558402;

    public static final int _xpopup_bottom_popup_view = 2131558403;

    public static final int _xpopup_center_popup_view = 2131558404;

    public static final int activity_normal_web = 2131558434;

    public static final int basic_custom_center_tips_pop = 2131558439;

    public static final int basic_feed_load_more_end = 2131558440;

    public static final int basic_item_bottom_tablayout = 2131558441;

    public static final int basic_layout_item_time_selector_pop = 2131558442;

    public static final int basic_layout_load_more = 2131558443;

    public static final int basic_layout_shifty_navigator_layout = 2131558444;

    public static final int basic_layout_status_error = 2131558445;

    public static final int basic_layout_tab_message_count = 2131558446;

    public static final int basic_layout_time_selector = 2131558447;

    public static final int basic_normal_web = 2131558448;

    public static final int basic_recycler_top_line = 2131558449;

    public static final int basic_view_bottom_tablayout = 2131558450;

    public static final int basic_view_empty_layout = 2131558451;

    public static final int char_time_select_pop = 2131558454;

    public static final int drawer_setting_item_new_view = 2131558525;

    public static final int ib_introducing_pop = 2131558601;

    public static final int item_select_pop = 2131558610;

    public static final int layout_pop_from_top = 2131558626;

    public static final int layout_shifty_navigator_layout = 2131558628;

    public static final int layout_toast_feed = 2131558630;

    public static final int load_failed_view = 2131558631;

    public static final int social_export_view_feed_failed = 2131558788;

    public static final int user_export_custom_confirm_cancel_dialog = 2131558985;

    public static final int view_header = 2131558998;

    public static final int view_table_view_item = 2131559002;

    public static final int view_table_view_item_left_with_icon = 2131559003;

    public static final int view_table_view_item_left_with_title = 2131559004;

    public static final int view_take_photo = 2131559005;

    private layout() {}
  }

  public static final class mipmap {
    public static final int basic_ic_launcher = 2131755009;

    public static final int basic_ic_launcher_round = 2131755010;

    public static final int basic_icon_no_data = 2131755011;

    public static final int basic_icon_user_show_default_country = 2131755012;

    public static final int ic_merge = 2131755038;

    public static final int transport = 2131755101;

    private mipmap() {}
  }

  public static final class raw {
    public static final int countries = 2131886081;

    public static final int hybrid_config = 2131886085;

    public static final int im_receive_sound = 2131886086;

    public static final int model_config = 2131886579;

    private raw() {}
  }

  public static final class style {
    public static final int ActivityLeftRight = 2132017155;

    public static final int AnimationActivity = 2132017166;

    public static final int AppTheme = 2132017173;

    public static final int NoAnimation = 2132017506;

    public static final int NoAnimationTheme = 2132017507;

    public static final int TopDialogAnimation = 2132017987;

    public static final int activity_main_fragment_navigation = 2132018364;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CircleImageView = new int[] {
      2130968821,
      2130968823,
      2130968825,
      2130968828
    };

    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_fill_color = 3;

    public static final int[] CircleWithBorderImageView = new int[] {
      2130968822,
      2130968824,
      2130968826,
      2130968827
    };

    public static final int CircleWithBorderImageView_civ_border_color2 = 0;

    public static final int CircleWithBorderImageView_civ_border_overlay2 = 1;

    public static final int CircleWithBorderImageView_civ_border_width2 = 2;

    public static final int CircleWithBorderImageView_civ_circle_background_color = 3;

    public static final int[] DividerLine = new int[] {
      2130969386
    };

    public static final int DividerLine_line_color = 0;

    public static final int[] DrawerSettingItemNewView = new int[] {
      2130969004,
      2130969005,
      2130969006,
      2130969007
    };

    public static final int DrawerSettingItemNewView_dsinv_image = 0;

    public static final int DrawerSettingItemNewView_dsinv_show_right_arrow = 1;

    public static final int DrawerSettingItemNewView_dsinv_sub_title = 2;

    public static final int DrawerSettingItemNewView_dsinv_title = 3;

    public static final int[] NestedScrollLayout = new int[] {
      2130970196
    };

    public static final int NestedScrollLayout_top_offset = 0;

    public static final int[] NoTouchScrollViewpager = new int[] {
      2130969134
    };

    public static final int NoTouchScrollViewpager_h_is_touch_scroll = 0;

    public static final int[] ShadowLayout = new int[] {
      2130968831,
      2130969153,
      2130969154,
      2130969155,
      2130969156,
      2130969157,
      2130969158,
      2130969159,
      2130969160,
      2130969161,
      2130969162,
      2130969163,
      2130969164,
      2130969165,
      2130969166,
      2130969167,
      2130969168,
      2130969169,
      2130969170,
      2130969171,
      2130969172,
      2130969173,
      2130969174,
      2130969175,
      2130969176,
      2130969177,
      2130969178,
      2130969179,
      2130969180,
      2130969181,
      2130969182,
      2130969183
    };

    public static final int ShadowLayout_clickable = 0;

    public static final int ShadowLayout_hl_angle = 1;

    public static final int ShadowLayout_hl_bindTextView = 2;

    public static final int ShadowLayout_hl_centerColor = 3;

    public static final int ShadowLayout_hl_cornerRadius = 4;

    public static final int ShadowLayout_hl_cornerRadius_leftBottom = 5;

    public static final int ShadowLayout_hl_cornerRadius_leftTop = 6;

    public static final int ShadowLayout_hl_cornerRadius_rightBottom = 7;

    public static final int ShadowLayout_hl_cornerRadius_rightTop = 8;

    public static final int ShadowLayout_hl_endColor = 9;

    public static final int ShadowLayout_hl_layoutBackground = 10;

    public static final int ShadowLayout_hl_layoutBackground_clickFalse = 11;

    public static final int ShadowLayout_hl_layoutBackground_true = 12;

    public static final int ShadowLayout_hl_shadowColor = 13;

    public static final int ShadowLayout_hl_shadowHidden = 14;

    public static final int ShadowLayout_hl_shadowHiddenBottom = 15;

    public static final int ShadowLayout_hl_shadowHiddenLeft = 16;

    public static final int ShadowLayout_hl_shadowHiddenRight = 17;

    public static final int ShadowLayout_hl_shadowHiddenTop = 18;

    public static final int ShadowLayout_hl_shadowLimit = 19;

    public static final int ShadowLayout_hl_shadowOffsetX = 20;

    public static final int ShadowLayout_hl_shadowOffsetY = 21;

    public static final int ShadowLayout_hl_shadowSymmetry = 22;

    public static final int ShadowLayout_hl_shapeMode = 23;

    public static final int ShadowLayout_hl_startColor = 24;

    public static final int ShadowLayout_hl_strokeColor = 25;

    public static final int ShadowLayout_hl_strokeColor_true = 26;

    public static final int ShadowLayout_hl_strokeWith = 27;

    public static final int ShadowLayout_hl_text = 28;

    public static final int ShadowLayout_hl_textColor = 29;

    public static final int ShadowLayout_hl_textColor_true = 30;

    public static final int ShadowLayout_hl_text_true = 31;

    public static final int[] SlideLayout = new int[] {
      2130969978,
      2130969979,
      2130969980
    };

    public static final int SlideLayout_sl_duration = 0;

    public static final int SlideLayout_sl_enable = 1;

    public static final int SlideLayout_sl_slideSlop = 2;

    public static final int[] SwitchButton = new int[] {
      2130969266,
      2130969267,
      2130969268,
      2130969269,
      2130969270,
      2130969271,
      2130969272,
      2130969273,
      2130969274,
      2130969275,
      2130969276,
      2130969277,
      2130969278,
      2130969279,
      2130969280,
      2130969281,
      2130969282,
      2130969283,
      2130969284,
      2130969285,
      2130969286,
      2130969287
    };

    public static final int SwitchButton_kswAnimationDuration = 0;

    public static final int SwitchButton_kswBackColor = 1;

    public static final int SwitchButton_kswBackDrawable = 2;

    public static final int SwitchButton_kswBackRadius = 3;

    public static final int SwitchButton_kswFadeBack = 4;

    public static final int SwitchButton_kswTextAdjust = 5;

    public static final int SwitchButton_kswTextExtra = 6;

    public static final int SwitchButton_kswTextOff = 7;

    public static final int SwitchButton_kswTextOn = 8;

    public static final int SwitchButton_kswTextThumbInset = 9;

    public static final int SwitchButton_kswThumbColor = 10;

    public static final int SwitchButton_kswThumbDrawable = 11;

    public static final int SwitchButton_kswThumbHeight = 12;

    public static final int SwitchButton_kswThumbMargin = 13;

    public static final int SwitchButton_kswThumbMarginBottom = 14;

    public static final int SwitchButton_kswThumbMarginLeft = 15;

    public static final int SwitchButton_kswThumbMarginRight = 16;

    public static final int SwitchButton_kswThumbMarginTop = 17;

    public static final int SwitchButton_kswThumbRadius = 18;

    public static final int SwitchButton_kswThumbRangeRatio = 19;

    public static final int SwitchButton_kswThumbWidth = 20;

    public static final int SwitchButton_kswTintColor = 21;

    public static final int[] UserMaxHeightRecyclerView = new int[] {
      2130970242
    };

    public static final int UserMaxHeightRecyclerView_user_maxHeight = 0;

    public static final int[] headerView = new int[] {
      2130969425,
      2130969426,
      2130969427,
      2130970022,
      2130970023,
      2130970024,
      2130970025,
      2130970026,
      2130970027,
      2130970028
    };

    public static final int headerView_main_image = 0;

    public static final int headerView_main_size = 1;

    public static final int headerView_main_title = 2;

    public static final int headerView_sub_back_icon = 3;

    public static final int headerView_sub_backgroud = 4;

    public static final int headerView_sub_show = 5;

    public static final int headerView_sub_size = 6;

    public static final int headerView_sub_title = 7;

    public static final int headerView_sub_title_color = 8;

    public static final int headerView_sub_title_disable_color = 9;

    public static final int[] tab_icon_view = new int[] {
      2130969203,
      2130969211,
      2130969965
    };

    public static final int tab_icon_view_image = 0;

    public static final int tab_icon_view_image_select = 1;

    public static final int tab_icon_view_show_animator = 2;

    public static final int[] tableView = new int[] {
      2130969203,
      2130969378,
      2130969379,
      2130969488,
      2130969959,
      2130969962,
      2130969966,
      2130970171,
      2130970252
    };

    public static final int tableView_image = 0;

    public static final int tableView_left_with_icon = 1;

    public static final int tableView_left_with_title = 2;

    public static final int tableView_max_length = 3;

    public static final int tableView_showDownIcon = 4;

    public static final int tableView_showRightIcon = 5;

    public static final int tableView_show_line = 6;

    public static final int tableView_title = 7;

    public static final int tableView_visible = 8;

    private styleable() {}
  }

  public static final class xml {
    public static final int file_paths = 2132148224;

    private xml() {}
  }
}
