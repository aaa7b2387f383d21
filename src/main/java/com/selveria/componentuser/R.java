package com.selveria.componentuser;

public final class R {
  private R() {}

  public static final class attr {
    public static final int actContent = 2130968591;

    public static final int actError = 2130968592;

    public static final int actHint = 2130968593;

    public static final int actInputType = 2130968594;

    public static final int actTitle = 2130968595;

    public static final int headerBgColor = 2130969137;

    public static final int leftIcon = 2130969377;

    public static final int showCenterIcon = 2130969953;

    public static final int icon_select = 2130969198;

    public static final int icon_unselect = 2130969199;

    public static final int isCodeError = 2130969222;

    public static final int isShowError = 2130969229;

    public static final int vrCode = 2130970261;

    public static final int vrError = 2130970262;

    public static final int vrHint = 2130970263;

    public static final int vrTitle = 2130970264;

    private attr() {}
  }

  public static final class drawable {
    public static final int guide_best_bro = 2131231048;

    public static final int user_bg_input_correct = 2131231525;

    public static final int user_bg_input_error = 2131231526;

    public static final int user_bg_input_normal = 2131231527;

    public static final int user_bg_logo_color = 2131231528;

    public static final int user_bg_psw_correct = 2131231529;

    public static final int user_bg_psw_error = 2131231530;

    public static final int user_bg_psw_normal = 2131231531;

    public static final int user_corner_solid_primary_color = 2131231532;

    public static final int user_guide_light_logo = 2131231534;

    public static final int user_guide_logo = 2131231535;

    public static final int user_icon_arrow_down = 2131231536;

    public static final int user_icon_arrow_right_primary = 2131231537;

    public static final int user_icon_draw_account = 2131231538;

    public static final int user_icon_draw_bank = 2131231539;

    public static final int user_icon_draw_company = 2131231540;

    public static final int user_icon_draw_ewallet = 2131231541;

    public static final int user_icon_draw_npwp = 2131231542;

    public static final int user_icon_draw_personal = 2131231543;

    public static final int user_icon_draw_setting = 2131231544;

    public static final int user_icon_draw_trading = 2131231545;

    public static final int user_icon_draw_usdt = 2131231546;

    public static final int user_icon_draw_visa = 2131231547;

    public static final int user_icon_email_message = 2131231548;

    public static final int user_icon_input_eyes_off = 2131231549;

    public static final int user_icon_input_eyes_on = 2131231550;

    public static final int user_icon_phone_call = 2131231551;

    public static final int user_icon_phone_message = 2131231552;

    public static final int user_icon_verification_code = 2131231553;

    public static final int user_icon_verification_code_sending = 2131231554;

    public static final int user_icon_whats_app = 2131231555;

    public static final int user_shape_border_dark_40 = 2131231556;

    public static final int user_shape_oval_bg_block = 2131231557;

    public static final int user_shape_oval_primary = 2131231558;

    public static final int user_shape_rect_bg_dark_24 = 2131231559;

    public static final int user_shape_rect_bg_dark_6 = 2131231560;

    private drawable() {}
  }

  public static final class id {
    public static final int actAreaCode = 2131361852;

    public static final int actDivider = 2131361853;

    public static final int actEmail = 2131361854;

    public static final int actError = 2131361855;

    public static final int actIvEmailDelete = 2131361856;

    public static final int actIvMobileDelete = 2131361857;

    public static final int actIvPswHide = 2131361858;

    public static final int actMobile = 2131361859;

    public static final int actPassword = 2131361860;

    public static final int actTitle = 2131361861;

    public static final int av_pic = 2131361913;

    public static final int avatar = 2131361914;

    public static final int back_container = 2131361915;

    public static final int btn = 2131361960;

    public static final int btn_login = 2131361973;

    public static final int btn_register = 2131361976;

    public static final int btn_restart = 2131361980;

    public static final int choose_headerView = 2131362047;

    public static final int choose_language_rv = 2131362048;

    public static final int choose_url_debug = 2131362049;

    public static final int choose_url_personal = 2131362050;

    public static final int choose_url_release = 2131362051;

    public static final int choose_url_rg = 2131362052;

    public static final int cl_close = 2131362063;

    public static final int cl_country_code = 2131362065;

    public static final int cl_head_info = 2131362074;

    public static final int cl_left = 2131362086;

    public static final int cl_method = 2131362092;

    public static final int cl_mobile = 2131362094;

    public static final int cl_pic = 2131362102;

    public static final int clLayout = 2131362057;

    public static final int cl_root = 2131362112;

    public static final int comInputCode = 2131362148;

    public static final int comInputEmail = 2131362149;

    public static final int comInputMobile = 2131362150;

    public static final int comInputPassword = 2131362151;

    public static final int comInputPasswordConfirm = 2131362152;

    public static final int constDrawTop = 2131362157;

    public static final int const_layout = 2131362165;

    public static final int const_logo = 2131362166;

    public static final int const_password = 2131362169;

    public static final int const_search = 2131362173;

    public static final int demoAccountLayout = 2131362222;

    public static final int divider1 = 2131362242;

    public static final int edit = 2131362273;

    public static final int email = 2131362281;

    public static final int et_Last_password = 2131362297;

    public static final int et_flutter_proxy = 2131362299;

    public static final int et_password = 2131362302;

    public static final int et_password_title = 2131362303;

    public static final int et_search = 2131362304;

    public static final int et_version = 2131362307;

    public static final int et_zuhu = 2131362308;

    public static final int group = 2131362372;

    public static final int head_view = 2131362403;

    public static final int header_text_subtitle_container = 2131362404;

    public static final int header_view = 2131362406;

    public static final int input_sms_1 = 2131362449;

    public static final int input_sms_2 = 2131362450;

    public static final int input_sms_3 = 2131362451;

    public static final int input_sms_4 = 2131362452;

    public static final int itemBackAccount = 2131362458;

    public static final int itemPersonalDetails = 2131362459;

    public static final int item_account_type = 2131362461;

    public static final int item_company = 2131362464;

    public static final int item_ewallet = 2131362466;

    public static final int item_language_check = 2131362467;

    public static final int item_language_text = 2131362468;

    public static final int item_npwp = 2131362469;

    public static final int item_setting = 2131362477;

    public static final int item_switch_button_close = 2131362478;

    public static final int item_switch_button_open = 2131362479;

    public static final int item_switch_button_sound = 2131362480;

    public static final int item_system_subtitle = 2131362481;

    public static final int item_system_text = 2131362482;

    public static final int item_trading_rules = 2131362485;

    public static final int item_visa = 2131362487;

    public static final int ivDemoLogo = 2131362490;

    public static final int iv_account_balance = 2131362506;

    public static final int iv_checked_email = 2131362525;

    public static final int iv_checked_phone = 2131362526;

    public static final int iv_choose = 2131362527;

    public static final int iv_clear = 2131362528;

    public static final int iv_close = 2131362529;

    public static final int iv_dark = 2131362537;

    public static final int iv_dismiss = 2131362541;

    public static final int iv_indicator_1 = 2131362570;

    public static final int iv_indicator_2 = 2131362571;

    public static final int iv_indicator_3 = 2131362572;

    public static final int iv_indicator_4 = 2131362573;

    public static final int iv_left = 2131362576;

    public static final int iv_left_search = 2131362577;

    public static final int iv_level_icon = 2131362580;

    public static final int iv_light = 2131362581;

    public static final int iv_logo = 2131362583;

    public static final int iv_message = 2131362591;

    public static final int iv_message_red_tip = 2131362592;

    public static final int iv_notification = 2131362598;

    public static final int iv_otp_icon = 2131362602;

    public static final int iv_otp_logo = 2131362603;

    public static final int iv_pic = 2131362605;

    public static final int iv_psw_hide = 2131362609;

    public static final int iv_pwd_length = 2131362612;

    public static final int iv_pwd_upper_lowercase = 2131362613;

    public static final int iv_red_tip = 2131362614;

    public static final int iv_search = 2131362619;

    public static final int iv_state_logo = 2131362628;

    public static final int iv_system = 2131362641;

    public static final int iv_user_photo = 2131362654;

    public static final int line = 2131362680;

    public static final int line1 = 2131362681;

    public static final int line2 = 2131362682;

    public static final int line_bottom = 2131362685;

    public static final int line_top = 2131362695;

    public static final int ll_hot_update = 2131362727;

    public static final int ll_other_method = 2131362732;

    public static final int ll_password = 2131362733;

    public static final int ll_pwd_hint = 2131362739;

    public static final int ll_setting_notification = 2131362744;

    public static final int maxheight_recyclerview = 2131362808;

    public static final int mobile = 2131362818;

    public static final int open_web_view = 2131362890;

    public static final int open_web_view_no_import = 2131362891;

    public static final int other = 2131362893;

    public static final int password = 2131362905;

    public static final int pop_layout = 2131362928;

    public static final int ql_transfer = 2131362942;

    public static final int realAccountLayout = 2131362960;

    public static final int recycler_view = 2131362973;

    public static final int registerHint = 2131362981;

    public static final int rl_dark = 2131362996;

    public static final int rl_light = 2131362999;

    public static final int rl_system = 2131363002;

    public static final int root = 2131363004;

    public static final int sb_hot_update = 2131363031;

    public static final int set_pwd = 2131363079;

    public static final int setting_clear_cache = 2131363080;

    public static final int setting_header = 2131363081;

    public static final int setting_language = 2131363082;

    public static final int setting_login_info = 2131363083;

    public static final int setting_logout = 2131363084;

    public static final int setting_message_setting = 2131363085;

    public static final int setting_test = 2131363086;

    public static final int setting_theme = 2131363087;

    public static final int setting_trade = 2131363088;

    public static final int setting_version = 2131363089;

    public static final int side_bar = 2131363098;

    public static final int switch_im = 2131363160;

    public static final int switch_push = 2131363161;

    public static final int table_view4 = 2131363172;

    public static final int tvAccountBalance = 2131363237;

    public static final int tvAccountBalanceValue = 2131363238;

    public static final int tvDeposit = 2131363242;

    public static final int tvGetStarted = 2131363244;

    public static final int tvLetter = 2131363252;

    public static final int tvLevelLayout = 2131363253;

    public static final int tvLoginTitle = 2131363254;

    public static final int tvMore = 2131363257;

    public static final int tvNext = 2131363258;

    public static final int tvOpenRealAcHint = 2131363259;

    public static final int tvOpenRealAccount = 2131363260;

    public static final int tvRegisterHint = 2131363261;

    public static final int tvRegisterTitle = 2131363262;

    public static final int tvWithdrawal = 2131363278;

    public static final int tv_3_text = 2131363279;

    public static final int tv_4_text = 2131363280;

    public static final int tv_adid = 2131363294;

    public static final int tv_agreement = 2131363295;

    public static final int tv_cancel = 2131363323;

    public static final int tv_change_host = 2131363325;

    public static final int tv_change_login_method = 2131363326;

    public static final int tv_choice = 2131363328;

    public static final int tv_content = 2131363350;

    public static final int tv_country = 2131363358;

    public static final int tv_country_code = 2131363359;

    public static final int tv_country_code_title = 2131363360;

    public static final int tv_dark = 2131363370;

    public static final int tv_desc = 2131363384;

    public static final int tv_done = 2131363393;

    public static final int tv_drawer_title = 2131363394;

    public static final int tv_email = 2131363398;

    public static final int tv_first_text = 2131363420;

    public static final int tv_forget_pwd = 2131363434;

    public static final int tv_hint = 2131363447;

    public static final int tv_index = 2131363458;

    public static final int tv_inner_im_notification = 2131363460;

    public static final int tv_light = 2131363480;

    public static final int tv_line_tips = 2131363481;

    public static final int tv_login = 2131363484;

    public static final int tv_login_sms_pwd = 2131363485;

    public static final int tv_mobile = 2131363505;

    public static final int tv_name = 2131363508;

    public static final int tv_new_register = 2131363511;

    public static final int tv_new_register2 = 2131363512;

    public static final int tv_next = 2131363516;

    public static final int tv_nickname = 2131363518;

    public static final int tv_other_methods = 2131363539;

    public static final int tv_otp_content = 2131363540;

    public static final int tv_otp_title = 2131363541;

    public static final int tv_password = 2131363547;

    public static final int tv_phone = 2131363548;

    public static final int tv_pwd_length = 2131363583;

    public static final int tv_pwd_upper_lowercase = 2131363584;

    public static final int tv_region = 2131363604;

    public static final int tv_register = 2131363605;

    public static final int tv_reset_title = 2131363610;

    public static final int tv_search = 2131363626;

    public static final int tv_second_text = 2131363627;

    public static final int tv_send = 2131363637;

    public static final int tv_setting_notification = 2131363642;

    public static final int tv_switch_login = 2131363684;

    public static final int tv_switch_method = 2131363685;

    public static final int tv_time_count = 2131363705;

    public static final int tv_title = 2131363719;

    public static final int tv_uid = 2131363769;

    public static final int tv_user_id = 2131363778;

    public static final int tv_verification_method = 2131363789;

    public static final int tv_version = 2131363790;

    public static final int tv_video = 2131363791;

    public static final int url_title = 2131363821;

    public static final int view_agreement_click = 2131363839;

    public static final int view_balance_click = 2131363841;

    public static final int view_bg = 2131363842;

    public static final int view_divider_choice = 2131363847;

    public static final int view_divider_password = 2131363852;

    public static final int view_header = 2131363864;

    public static final int view_header_image_back = 2131363865;

    public static final int view_header_text_maintitle = 2131363867;

    public static final int view_header_text_subtitle = 2131363869;

    public static final int view_policy_click = 2131363881;

    public static final int vrDivider = 2131363902;

    public static final int vrError = 2131363903;

    public static final int vrTitle = 2131363904;

    public static final int vrVerifyCode = 2131363905;

    public static final int vrVerifyGet = 2131363906;

    public static final int web_view = 2131363909;

    private id() {}
  }

  public static final class layout {
    public static final int popup_draw_status_hit = 2131558761;

    public static final int user_activity_add_email = 2131558962;

    public static final int user_activity_change_phone = 2131558963;

    public static final int user_activity_choose_language = 2131558964;

    public static final int user_activity_choose_theme = 2131558965;

    public static final int user_activity_choose_url = 2131558966;

    public static final int user_activity_guide = 2131558967;

    public static final int user_activity_last_login = 2131558968;

    public static final int user_activity_login = 2131558969;

    public static final int user_activity_login_info = 2131558970;

    public static final int user_activity_message_setting = 2131558971;

    public static final int user_activity_register = 2131558972;

    public static final int user_activity_register_with_email = 2131558973;

    public static final int user_activity_set_password = 2131558974;

    public static final int user_activity_setting = 2131558975;

    public static final int user_activity_test = 2131558976;

    public static final int user_activity_verification_edit = 2131558977;

    public static final int user_activity_verification_otp = 2131558978;

    public static final int user_activity_verify = 2131558979;

    public static final int user_activity_verify_email = 2131558980;

    public static final int user_activity_verify_phone = 2131558981;

    public static final int user_activity_verify_web = 2131558982;

    public static final int user_country_item_side_bar = 2131558983;

    public static final int user_country_view_side_bar = 2131558984;

    public static final int user_fragment_drawer_mine_new = 2131558986;

    public static final int user_item_choose_region = 2131558987;

    public static final int user_item_rv_language = 2131558988;

    public static final int user_item_verify_otp_choose = 2131558989;

    public static final int user_layout_choose_phone_email = 2131558990;

    public static final int user_layout_choose_region_pop = 2131558991;

    public static final int user_pop_verify_otp_choose = 2131558992;

    public static final int user_view_guide = 2131558993;

    public static final int user_view_login_header = 2131558994;

    public static final int user_widget_icon_indicator = 2131558995;

    public static final int view_email_or_mobile_input = 2131558997;

    public static final int view_layout_code_input = 2131558999;

    public static final int view_layout_verify_code_input = 2131559000;

    private layout() {}
  }

  public static final class mipmap {
    public static final int user_guide_pic = 2131755102;

    public static final int user_icon_arrow_green = 2131755103;

    private mipmap() {}
  }

  public static final class string {
    public static final int login_change_email_tip_change_success = 0x7f13039b;
    public static final int login_change_mobile_tip_change_success = 0x7f1303a1;
    public static final int login_common_button_resend = 0x7f1303a9;
    public static final int login_common_tips_email_vcode_send_success = 0x7f1303b5;
    public static final int login_common_tips_mobile_vcode_send_success = 0x7f1303b9;
    public static final int login_otp_email_receive_type = 0x7f1303d2;
    public static final int login_otp_label_attention_email = 0x7f1303d3;
    public static final int login_otp_label_attention_phone_call = 0x7f1303d4;
    public static final int login_otp_label_attention_phone_message = 0x7f1303d5;
    public static final int login_otp_label_attention_whatsapp = 0x7f1303d6;
    public static final int login_otp_tip_not_receive_email = 0x7f1303de;
    public static final int login_otp_tip_resend_email = 0x7f1303df;
    public static final int login_otp_vcode_type_phone_call = 0x7f1303e2;
    public static final int login_otp_vcode_type_phone_message = 0x7f1303e3;
    public static final int login_otp_vcode_type_whatsapp = 0x7f1303e4;

    private string() {
    }
  }

  public static final class style {
    public static final int GuideTheme = 2132017477;

    private style() {}
  }

  public static final class styleable {
    /** Attributes that can be used with a LoginHeaderView.
       @see #LoginHeaderView_headerBgColor
       @see #LoginHeaderView_leftIcon
       @see #LoginHeaderView_showCenterIcon
     */
    public static final int[] LoginHeaderView = {
      2130969137, 2130969377, 2130969953
    };
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#headerBgColor}
      attribute's value can be found in the {@link #LoginHeaderView} array.

      @attr name com.selveria.componentuser:headerBgColor
    */
    public static final int LoginHeaderView_headerBgColor = 0;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#leftIcon}
      attribute's value can be found in the {@link #LoginHeaderView} array.

      @attr name com.selveria.componentuser:leftIcon
    */
    public static final int LoginHeaderView_leftIcon = 1;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#showCenterIcon}
      attribute's value can be found in the {@link #LoginHeaderView} array.

      @attr name com.selveria.componentuser:showCenterIcon
    */
    public static final int LoginHeaderView_showCenterIcon = 2;
    /** Attributes that can be used with a iconIndicator.
       @see #iconIndicator_icon_select
       @see #iconIndicator_icon_unselect
     */
    public static final int[] iconIndicator = {
      2130969198, 2130969199
    };
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#icon_select}
      attribute's value can be found in the {@link #iconIndicator} array.

      @attr name com.selveria.componentuser:icon_select
    */
    public static final int iconIndicator_icon_select = 0;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#icon_unselect}
      attribute's value can be found in the {@link #iconIndicator} array.

      @attr name com.selveria.componentuser:icon_unselect
    */
    public static final int iconIndicator_icon_unselect = 1;
    /** Attributes that can be used with a viewEmailOrMobile.
       @see #viewEmailOrMobile_actContent
       @see #viewEmailOrMobile_actError
       @see #viewEmailOrMobile_actHint
       @see #viewEmailOrMobile_actInputType
       @see #viewEmailOrMobile_actTitle
       @see #viewEmailOrMobile_isShowError
     */
    public static final int[] viewEmailOrMobile = {
      2130968591, 2130968592, 2130968593, 2130968594,
      2130968595, 2130969229
    };
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#actContent}
      attribute's value can be found in the {@link #viewEmailOrMobile} array.

      @attr name com.selveria.componentuser:actContent
    */
    public static final int viewEmailOrMobile_actContent = 0;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#actError}
      attribute's value can be found in the {@link #viewEmailOrMobile} array.

      @attr name com.selveria.componentuser:actError
    */
    public static final int viewEmailOrMobile_actError = 1;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#actHint}
      attribute's value can be found in the {@link #viewEmailOrMobile} array.

      @attr name com.selveria.componentuser:actHint
    */
    public static final int viewEmailOrMobile_actHint = 2;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#actInputType}
      attribute's value can be found in the {@link #viewEmailOrMobile} array.

      @attr name com.selveria.componentuser:actInputType
    */
    public static final int viewEmailOrMobile_actInputType = 3;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#actTitle}
      attribute's value can be found in the {@link #viewEmailOrMobile} array.

      @attr name com.selveria.componentuser:actTitle
    */
    public static final int viewEmailOrMobile_actTitle = 4;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#isShowError}
      attribute's value can be found in the {@link #viewEmailOrMobile} array.

      @attr name com.selveria.componentuser:isShowError
    */
    public static final int viewEmailOrMobile_isShowError = 5;
    /** Attributes that can be used with a viewVerificationCode.
       @see #viewVerificationCode_isCodeError
       @see #viewVerificationCode_vrCode
       @see #viewVerificationCode_vrError
       @see #viewVerificationCode_vrHint
       @see #viewVerificationCode_vrTitle
     */
    public static final int[] viewVerificationCode = {
      2130969222, 2130970261, 2130970262, 2130970263,
      2130970264
    };
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#isCodeError}
      attribute's value can be found in the {@link #viewVerificationCode} array.

      @attr name com.selveria.componentuser:isCodeError
    */
    public static final int viewVerificationCode_isCodeError = 0;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#vrCode}
      attribute's value can be found in the {@link #viewVerificationCode} array.

      @attr name com.selveria.componentuser:vrCode
    */
    public static final int viewVerificationCode_vrCode = 1;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#vrError}
      attribute's value can be found in the {@link #viewVerificationCode} array.

      @attr name com.selveria.componentuser:vrError
    */
    public static final int viewVerificationCode_vrError = 2;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#vrHint}
      attribute's value can be found in the {@link #viewVerificationCode} array.

      @attr name com.selveria.componentuser:vrHint
    */
    public static final int viewVerificationCode_vrHint = 3;
    /**
      <p>This symbol is the offset where the {@link com.selveria.componentuser.R.attr#vrTitle}
      attribute's value can be found in the {@link #viewVerificationCode} array.

      @attr name com.selveria.componentuser:vrTitle
    */
    public static final int viewVerificationCode_vrTitle = 4;

    private styleable() {}
  }
}
