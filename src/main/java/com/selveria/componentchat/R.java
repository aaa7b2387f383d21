package com.selveria.componentchat;

public final class R {
  private R() {}

  public static final class anim {
    public static final int popup_context_in = 2130772025;

    public static final int popup_context_out = 2130772026;

    public static final int push_in_top = 2130772029;

    public static final int push_out_top = 2130772032;

    private anim() {}
  }

  public static final class color {
    public static final int chat_im_name_color_1 = 2131099738;

    public static final int chat_im_name_color_2 = 2131099739;

    public static final int chat_im_name_color_3 = 2131099740;

    public static final int chat_im_name_color_4 = 2131099741;

    public static final int chat_im_name_color_5 = 2131099742;

    public static final int chat_im_name_color_6 = 2131099743;

    private color() {}
  }

  public static final class dimen {
    public static final int chat_user_card_width = 2131165276;

    private dimen() {}
  }

  public static final class drawable {
    public static final int chat_audio_animation_list = 2131230949;

    public static final int chat_bg_image_border = 2131230950;

    public static final int chat_bg_placeholder_image = 2131230951;

    public static final int chat_icon_action_mute_notifications = 2131230953;

    public static final int chat_icon_add_contact = 2131230954;

    public static final int chat_icon_blocked = 2131230955;

    public static final int chat_icon_conversation_emoji = 2131230956;

    public static final int chat_icon_conversation_keyboard = 2131230957;

    public static final int chat_icon_conversation_pic = 2131230958;

    public static final int chat_icon_conversation_send = 2131230959;

    public static final int chat_icon_file_audio = 2131230960;

    public static final int chat_icon_file_pdf = 2131230961;

    public static final int chat_icon_file_txt = 2131230962;

    public static final int chat_icon_file_unknown = 2131230963;

    public static final int chat_icon_file_video = 2131230964;

    public static final int chat_icon_file_zip = 2131230965;

    public static final int chat_icon_im_blocked_tip = 2131230966;

    public static final int chat_icon_setting = 2131230967;

    public static final int chat_icon_sticky_top = 2131230968;

    public static final int chat_msg_file_bg_send = 2131230969;

    public static final int chat_msg_setting_bg_message = 2131230970;

    public static final int chat_msg_text_bg_quote = 2131230971;

    public static final int chat_msg_text_bg_receive = 2131230972;

    public static final int chat_msg_text_bg_send = 2131230973;

    public static final int chat_search_contact_arrow = 2131230976;

    public static final int chat_selector_menu_item_all = 2131230978;

    public static final int chat_selector_menu_item_bottom = 2131230979;

    public static final int chat_selector_menu_item_mid = 2131230980;

    public static final int chat_selector_menu_item_top = 2131230981;

    public static final int chat_shape_border_dark_24 = 2131230982;

    public static final int chat_shape_card_bg_real_account = 2131230983;

    public static final int chat_shape_error_24 = 2131230984;

    public static final int chat_shape_line_vertical = 2131230985;

    public static final int chat_shape_notification_skeleton_content = 2131230986;

    public static final int chat_shape_notification_skeleton_icon = 2131230987;

    public static final int chat_shape_primary_34 = 2131230988;

    public static final int chat_shape_rectangle_bg_24 = 2131230989;

    public static final int chat_shape_round_eeeeee_8 = 2131230991;

    public static final int icon_announcement = 2131231101;

    public static final int msg_official_tint = 2131231217;

    private drawable() {}
  }

  public static final class id {
    public static final int audioContentLayout = 2131361906;

    public static final int audioImageView = 2131361907;

    public static final int btn_chat = 2131361966;

    public static final int btn_download = 2131361969;

    public static final int btn_remark_nickname = 2131361977;

    public static final int btn_save = 2131361982;

    public static final int btn_search = 2131361983;

    public static final int btn_send = 2131361985;

    public static final int btn_settings = 2131361987;

    public static final int btn_sticky = 2131361989;

    public static final int btn_turn_on = 2131361992;

    public static final int clHeader = 2131362056;

    public static final int clSearch = 2131362058;

    public static final int cl_announcement = 2131362060;

    public static final int cl_block = 2131362061;

    public static final int cl_content = 2131362064;

    public static final int cl_delete = 2131362066;

    public static final int cl_filter = 2131362072;

    public static final int cl_header = 2131362076;

    public static final int cl_info = 2131362083;

    public static final int cl_input = 2131362084;

    public static final int cl_item_trade_main_new_list = 2131362085;

    public static final int cl_menu = 2131362091;

    public static final int cl_mute = 2131362095;

    public static final int cl_mute_notification = 2131362096;

    public static final int cl_pinned = 2131362103;

    public static final int cl_push_message = 2131362105;

    public static final int cl_quote = 2131362106;

    public static final int cl_ref = 2131362107;

    public static final int cl_root = 2131362112;

    public static final int cl_search = 2131362114;

    public static final int cl_sort = 2131362119;

    public static final int cl_sticky = 2131362122;

    public static final int cl_welcome_message = 2131362134;

    public static final int const_push = 2131362170;

    public static final int const_title = 2131362176;

    public static final int constraintLayout = 2131362179;

    public static final int containerFrameLayout = 2131362182;

    public static final int contentFrameLayout = 2131362184;

    public static final int contentTextView = 2131362187;

    public static final int cv_input = 2131362211;

    public static final int divider = 2131362241;

    public static final int dividerLine = 2131362244;

    public static final int durationTextView = 2131362267;

    public static final int edit = 2131362273;

    public static final int emoji_view = 2131362283;

    public static final int etSearch = 2131362296;

    public static final int et_input = 2131362300;

    public static final int et_search = 2131362304;

    public static final int fl_container = 2131362326;

    public static final int fl_input = 2131362330;

    public static final int group_audio_recording = 2131362373;

    public static final int group_audio_too_short = 2131362374;

    public static final int historyRView = 2131362412;

    public static final int history_RView = 2131362413;

    public static final int imageView = 2131362429;

    public static final int indicator = 2131362446;

    public static final int item_enter_send = 2131362465;

    public static final int item_tone = 2131362483;

    public static final int item_vibrate = 2131362486;

    public static final int ivDelete = 2131362489;

    public static final int iv_announcement_close = 2131362513;

    public static final int iv_audio = 2131362514;

    public static final int iv_avatar = 2131362515;

    public static final int iv_back = 2131362516;

    public static final int iv_blocked = 2131362519;

    public static final int iv_clear = 2131362528;

    public static final int iv_close_view = 2131362531;

    public static final int iv_connecting = 2131362532;

    public static final int iv_delete = 2131362538;

    public static final int iv_dismiss = 2131362541;

    public static final int iv_emoji = 2131362546;

    public static final int iv_error = 2131362549;

    public static final int iv_file = 2131362550;

    public static final int iv_file_error = 2131362551;

    public static final int iv_filter_selected = 2131362553;

    public static final int iv_go = 2131362557;

    public static final int iv_icon = 2131362566;

    public static final int iv_icon_transmission = 2131362567;

    public static final int iv_image = 2131362568;

    public static final int iv_menu = 2131362590;

    public static final int iv_mute_notification = 2131362594;

    public static final int iv_photo = 2131362604;

    public static final int iv_pinned_icon = 2131362606;

    public static final int iv_push_message = 2131362610;

    public static final int iv_push_message_close = 2131362611;

    public static final int iv_search_history = 2131362620;

    public static final int iv_send = 2131362622;

    public static final int iv_silent = 2131362626;

    public static final int iv_silent_unread = 2131362627;

    public static final int iv_status_online = 2131362630;

    public static final int iv_sticky = 2131362631;

    public static final int iv_title = 2131362644;

    public static final int iv_toDetail = 2131362647;

    public static final int iv_too_short = 2131362649;

    public static final int iv_upload_finished = 2131362652;

    public static final int kl_emoji = 2131362664;

    public static final int layout_status_error_parent = 2131362673;

    public static final int line = 2131362680;

    public static final int line1 = 2131362681;

    public static final int line2 = 2131362682;

    public static final int line_hor = 2131362688;

    public static final int line_pager = 2131362690;

    public static final int line_ver = 2131362698;

    public static final int ll_bottom = 2131362711;

    public static final int ll_download = 2131362718;

    public static final int ll_history = 2131362726;

    public static final int ll_root = 2131362743;

    public static final int ll_skeleton = 2131362747;

    public static final int ll_uploading = 2131362755;

    public static final int magicIndicator = 2131362779;

    public static final int nameTextView = 2131362854;

    public static final int notificationTextView = 2131362877;

    public static final int order_cl_parent = 2131362892;

    public static final int playStatusIndicator = 2131362925;

    public static final int progressBar = 2131362937;

    public static final int rb = 2131362954;

    public static final int recyclerView = 2131362964;

    public static final int recycler_view = 2131362973;

    public static final int refTextView = 2131362978;

    public static final int refresh_layout = 2131362980;

    public static final int rootLinearLayout = 2131363005;

    public static final int rvFollowing = 2131363015;

    public static final int rv_following = 2131363019;

    public static final int sb_block = 2131363030;

    public static final int sb_mute = 2131363032;

    public static final int sb_top = 2131363033;

    public static final int side_bar = 2131363098;

    public static final int sl_root = 2131363105;

    public static final int statusbar_view = 2131363143;

    public static final int sw_pinned = 2131363154;

    public static final int swipeRefreshLayout = 2131363155;

    public static final int swipe_refresh = 2131363156;

    public static final int timeTextView = 2131363208;

    public static final int translucent_view = 2131363235;

    public static final int tvEmptyTitle = 2131363243;

    public static final int tvHistoryTitle = 2131363250;

    public static final int tvResults = 2131363263;

    public static final int tv_announcement_more = 2131363303;

    public static final int tv_announcement_title = 2131363304;

    public static final int tv_audio = 2131363306;

    public static final int tv_body = 2131363317;

    public static final int tv_bottom = 2131363318;

    public static final int tv_cancel = 2131363323;

    public static final int tv_confirm = 2131363347;

    public static final int tv_connect = 2131363348;

    public static final int tv_content = 2131363350;

    public static final int tv_content_pinned = 2131363351;

    public static final int tv_count = 2131363356;

    public static final int tv_delete = 2131363376;

    public static final int tv_duration = 2131363395;

    public static final int tv_empty_msg = 2131363400;

    public static final int tv_empty_msg_tip = 2131363401;

    public static final int tv_enter_desc = 2131363404;

    public static final int tv_enter_title = 2131363405;

    public static final int tv_file_error = 2131363418;

    public static final int tv_filter = 2131363419;

    public static final int tv_follow_cancelBlock = 2131363424;

    public static final int tv_hisClear_all = 2131363448;

    public static final int tv_history_default = 2131363449;

    public static final int tv_history_title = 2131363451;

    public static final int tv_home_page = 2131363452;

    public static final int tv_index = 2131363458;

    public static final int tv_key = 2131363469;

    public static final int tv_message = 2131363501;

    public static final int tv_mute_notification = 2131363507;

    public static final int tv_name = 2131363508;

    public static final int tv_nick_name = 2131363517;

    public static final int tv_no_data = 2131363519;

    public static final int tv_online = 2131363523;

    public static final int tv_pinned = 2131363551;

    public static final int tv_pinned_desc = 2131363552;

    public static final int tv_pinned_edit = 2131363553;

    public static final int tv_progress = 2131363574;

    public static final int tv_push_button = 2131363579;

    public static final int tv_push_message = 2131363580;

    public static final int tv_push_tip_content = 2131363581;

    public static final int tv_push_title = 2131363582;

    public static final int tv_quote_content = 2131363586;

    public static final int tv_quote_user_name = 2131363588;

    public static final int tv_real_name = 2131363592;

    public static final int tv_relation = 2131363606;

    public static final int tv_reminder_tip = 2131363607;

    public static final int tv_report = 2131363609;

    public static final int tv_result_title = 2131363612;

    public static final int tv_set_push_message = 2131363641;

    public static final int tv_size = 2131363656;

    public static final int tv_sort_by = 2131363661;

    public static final int tv_sticky = 2131363666;

    public static final int tv_sub_title = 2131363670;

    public static final int tv_subtitle = 2131363671;

    public static final int tv_text = 2131363695;

    public static final int tv_time = 2131363700;

    public static final int tv_tips = 2131363718;

    public static final int tv_title = 2131363719;

    public static final int tv_too_short = 2131363734;

    public static final int tv_translate = 2131363762;

    public static final int tv_unread = 2131363771;

    public static final int tv_uploading_title = 2131363773;

    public static final int tv_welcome_message = 2131363806;

    public static final int tv_welcome_message_desc = 2131363807;

    public static final int tv_welcome_message_edit = 2131363808;

    public static final int view_audio_click = 2131363840;

    public static final int view_clear_click = 2131363844;

    public static final int view_divider = 2131363846;

    public static final int view_divider_quote = 2131363854;

    public static final int view_header_text_maintitle = 2131363867;

    public static final int view_header_text_subtitle = 2131363869;

    public static final int viewpager = 2131363893;

    private id() {}
  }

  public static final class layout {
    public static final int activity_im_main = 2131558433;

    public static final int chat_activity_message = 2131558455;

    public static final int chat_activity_remark_nickname = 2131558456;

    public static final int chat_activity_serch_contact = 2131558457;

    public static final int chat_activity_settings = 2131558458;

    public static final int chat_activity_welcome_message = 2131558459;

    public static final int chat_adapter_message_popup_list = 2131558460;

    public static final int chat_conversation_activity = 2131558461;

    public static final int chat_conversation_audio_pop = 2131558462;

    public static final int chat_conversation_fragment = 2131558463;

    public static final int chat_conversation_item_audio_receive = 2131558464;

    public static final int chat_conversation_item_audio_send = 2131558465;

    public static final int chat_conversation_item_bot_receive = 2131558466;

    public static final int chat_conversation_item_file_receive = 2131558467;

    public static final int chat_conversation_item_file_send = 2131558468;

    public static final int chat_conversation_item_image = 2131558469;

    public static final int chat_conversation_item_marketing_bot = 2131558470;

    public static final int chat_conversation_item_message_container_receive = 2131558471;

    public static final int chat_conversation_item_message_container_send = 2131558472;

    public static final int chat_conversation_item_notification_container = 2131558473;

    public static final int chat_conversation_item_recall_notification = 2131558474;

    public static final int chat_conversation_item_text_receive = 2131558475;

    public static final int chat_conversation_item_text_send = 2131558476;

    public static final int chat_empty_tv_receive = 2131558477;

    public static final int chat_empty_tv_send = 2131558478;

    public static final int chat_followme_activity_conversation_info = 2131558480;

    public static final int chat_followme_view_conversation_input = 2131558481;

    public static final int chat_fragment_contact_search_result = 2131558482;

    public static final int chat_fragment_message_list = 2131558483;

    public static final int chat_fragment_message_main = 2131558484;

    public static final int chat_item_contact_history = 2131558485;

    public static final int chat_item_conversation_head = 2131558486;

    public static final int chat_item_followint_subtitle = 2131558487;

    public static final int chat_item_followint_title = 2131558488;

    public static final int chat_item_message_list = 2131558489;

    public static final int chat_item_message_recent_title = 2131558490;

    public static final int chat_item_notification_filter = 2131558491;

    public static final int chat_item_notification_skeleton = 2131558492;

    public static final int chat_item_notification_system_message = 2131558493;

    public static final int chat_item_search_contact = 2131558494;

    public static final int chat_item_search_following = 2131558495;

    public static final int chat_item_search_select = 2131558496;

    public static final int chat_item_side_bar = 2131558497;

    public static final int chat_layout_contacts = 2131558498;

    public static final int chat_layout_im_toast = 2131558499;

    public static final int chat_layout_message_empty_view = 2131558500;

    public static final int chat_layout_notification = 2131558501;

    public static final int chat_layout_push_message_pop = 2131558502;

    public static final int chat_layout_select_contacts_search = 2131558503;

    public static final int chat_pop_system_notification_filter = 2131558504;

    public static final int chat_select_contact = 2131558505;

    public static final int chat_view_search_footer_clear = 2131558506;

    public static final int chat_view_side_bar = 2131558507;

    public static final int contact_view_search_footer_clear = 2131558508;

    public static final int header_contact_search_result = 2131558574;

    public static final int im_delete_confirm_cancel_dialog = 2131558602;

    public static final int item_contact_search_history = 2131558607;

    public static final int layout_contact_forward_search_empty = 2131558619;

    public static final int layout_contact_search_empty = 2131558620;

    public static final int layout_conversation_empty_view = 2131558621;

    public static final int layout_new_conversation_empty_view = 2131558625;

    private layout() {}
  }

  public static final class mipmap {
    public static final int chat_ic_certification_official = 2131755013;

    public static final int chat_ic_push_message = 2131755014;

    public static final int chat_ic_push_message_tip = 2131755015;

    public static final int chat_icon_conversation_audio = 2131755016;

    public static final int chat_icon_conversation_cancel = 2131755017;

    public static final int chat_icon_conversation_recording = 2131755018;

    public static final int chat_icon_delete = 2131755019;

    public static final int chat_icon_ignore = 2131755020;

    public static final int chat_icon_sticky = 2131755021;

    public static final int chat_icon_system_message_account = 2131755022;

    public static final int chat_icon_system_message_copy_trade = 2131755023;

    public static final int chat_icon_system_message_fund = 2131755024;

    public static final int chat_icon_system_message_marketing = 2131755025;

    public static final int chat_icon_system_message_member = 2131755026;

    public static final int chat_icon_system_message_trading = 2131755027;

    public static final int chat_icon_talking_1 = 2131755028;

    public static final int chat_icon_talking_2 = 2131755029;

    public static final int chat_icon_talking_3 = 2131755030;

    public static final int chat_im_copy = 2131755031;

    public static final int chat_im_delete = 2131755032;

    public static final int chat_im_forward = 2131755033;

    public static final int chat_im_msg_send_error = 2131755034;

    public static final int chat_im_recall = 2131755035;

    public static final int chat_im_reply = 2131755036;

    public static final int chat_im_report = 2131755037;

    private mipmap() {}
  }

  public static final class style {
    public static final int PopupContextAnimation = 2132017524;

    private style() {}
  }
}
