package com.selveria.componenthome_export;

public final class R {
  private R() {

  }

  public static final class drawable {
    public static final int home_export_shape_rectangle_bg_40 = 2131231063;
    public static final int member_funds_ststus_complete_bg = 2131231144;
    public static final int member_funds_ststus_error_bg = 2131231145;
    public static final int member_funds_ststus_warn_bg = 2131231146;
    public static final int home_export_icon_account_interrupt = 2131231053;
    public static final int home_export_icon_account_review = 2131231056;
    public static final int home_export_icon_account_top_up = 2131231057;
    public static final int home_export_icon_account_kyc = 2131231054;
    public static final int home_export_icon_account_fail = 2131231052;
    public static final int home_export_icon_account_open = 2131231055;
    public static final int home_export_icon_tutorials = 2131231058;

    public static final int home_export_shape_oval_bg_block = 2131231059;
    public static final int home_export_shape_oval_bg_dark = 2131231060;
    public static final int home_export_shape_primary_login = 2131231061;
    public static final int home_export_shape_rect_error_44 = 2131231062;
    public static final int home_export_shape_rectangle_border_12 = 2131231064;
    public static final int home_export_shape_rectangle_border_24 = 2131231065;
    public static final int home_export_shape_rectangle_border_6 = 2131231066;
    public static final int home_export_shape_rectangle_error_40 = 2131231067;
    public static final int home_export_shape_rectangle_warn_40 = 2131231068;
    private drawable() {

    }
  }

  public static final class layout {
    private layout() {

    }
    public static final int home_export_recycler_view = 2131558586;

    public static final int home_layout_normal_web_pop = 2131558597;
    public static final int home_export_item_circle_imageview = 2131558582;
    public static final int home_export_item_circle_imageview_feed = 2131558583;
    public static final int home_export_item_shop = 2131558584;
    public static final int home_export_item_shop_loading = 2131558585;
  }

  public static final class id {
    private id() {

    }
    public static final int recycler_view = 2131362973;
    public static final int tv_shop_name = 2131363648;
    public static final int iv_dismiss = 2131362541;

    public static final int ll_web = 2131362760;
    public static final int tv_shop_point = 2131363649;
    public static final int cl_shop_root = 2131362116;
    public static final int guide_line = 2131362396;
    public static final int tv_shop_redeemed = 2131363650;
    public static final int iv_shop_cover = 2131362624;
    public static final int tv_error_content = 2131363413;
    public static final int button = 2131361994;

    public static final int cl_empty = 2131362070;
    public static final int cl_error = 2131362071;
    public static final int tv_image = 2131363456;
    public static final int tv_error_button = 2131363412;
    public static final int tv_error_title = 2131363415;
    public static final int cl_item_trade_main_new_list = 2131362085;
  }

  public static final class attr {
    private attr() {

    }

    public static final int maxCount = 2130969481;
    public static final int isShowFrame = 2130969230;
    public static final int space = 2130969985;
    public static final int frameColor = 2130969128;
    public static final int dis_radius = 2130968973;
    public static final int isShowAnimation = 2130969228;
    public static final int isLastComplete = 2130969223;
  }

  public static final class styleable {
    public static final int DiscussionAvatarView_isLastComplete = 2;

    public static final int DiscussionAvatarView_maxCount = 5;
    public static final int[] DiscussionAvatarView = {
            2130968973, 2130969128, 2130969223, 2130969228, 2130969230, 2130969481,
            2130969985
    };

    public static final int DiscussionAvatarView_space = 6;
    public static final int DiscussionAvatarView_dis_radius = 0;
    public static final int DiscussionAvatarView_isShowAnimation = 3;
    public static final int DiscussionAvatarView_isShowFrame = 4;
    public static final int DiscussionAvatarView_frameColor = 1;
    private styleable() {

    }
  }
}
