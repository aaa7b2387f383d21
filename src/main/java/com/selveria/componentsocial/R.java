package com.selveria.componentsocial;

public final class R {
  private R() {}

  public static final class attr {
    public static final int CornerType=0x7f040000;
    public static final int search_empty_image=0x7f040541;
    public static final int search_empty_no_data=0x7f040542;

    private attr() {}
  }
  public static final class color {
    public static final int social_color_video_bg = 0x7f060348;

    private color() {}
  }
  public static final class drawable {
    public static final int social_home_icon_search=0x7f080280;
    public static final int social_icon_add_schedule = 0x7f080281;
    public static final int social_icon_filter=0x7f080282;
    public static final int social_icon_history = 0x7f080283;
    public static final int social_icon_live_tab=0x7f080284;
    public static final int social_icon_remove_schedule = 0x7f080285;
    public static final int social_icon_social_collect = 0x7f080286;
    public static final int social_icon_social_collected = 0x7f080287;
    public static final int social_icon_social_copy_link = 0x7f080288;
    public static final int social_selector_chart_sell=0x7f080289;
    public static final int social_selector_rect_primary_12=0x7f08028a;
    public static final int social_shape_analyst_long=0x7f08028b;
    public static final int social_shape_analyst_neutral=0x7f08028c;
    public static final int social_shape_analyst_short=0x7f08028d;
    public static final int social_shape_bg_light_2 = 0x7f08028e;
    public static final int social_shape_bg_light_20=0x7f08028f;
    public static final int social_shape_border_divider_40 = 0x7f080290;
    public static final int social_shape_border_primary_60 = 0x7f080291;
    public static final int social_shape_calendar_skeleton=0x7f080292;
    public static final int social_shape_calendar_skeleton_icon=0x7f080293;
    public static final int social_shape_error_4 = 0x7f080294;
    public static final int social_shape_error_bg_4=0x7f080295;
    public static final int social_shape_gradient_trans_white=0x7f080296;
    public static final int social_shape_main_text_point=0x7f080297;
    public static final int social_shape_rect_primary_dark_8 = 0x7f080298;
    public static final int social_shape_video_bg_2=0x7f080299;
    public static final int social_shape_video_placeholder_all = 0x7f08029a;
    public static final int social_shape_video_placeholder_left = 0x7f08029b;
    public static final int social_shape_video_placeholder_no = 0x7f08029c;
    public static final int social_shape_video_placeholder_right = 0x7f08029d;
    public static final int social_skeleton_calender=0x7f08029e;
    public static final int social_skeleton_fire_news=0x7f08029f;
    public static final int social_skeleton_headline=0x7f0802a0;
    public static final int social_skeleton_live=0x7f0802a1;
    public static final int social_skeleton_search=0x7f0802a2;
    public static final int social_skeleton_signal=0x7f0802a3;

    private drawable() {}
  }
  public static final class id {
    public static final int iv_rise=0x7f0a0e00;
    public static final int iv_flat=0x7f0a0e01;
    public static final int iv_down=0x7f0a02f0;
    public static final int focus_holder=0x7f0a0e03;
    public static final int ALL=0x7f0a0000;
    public static final int ALL_BIG=0x7f0a0001;
    public static final int LEFT=0x7f0a000b;
    public static final int NO=0x7f0a000d;
    public static final int NO_BIG=0x7f0a000e;
    public static final int RIGHT=0x7f0a0010;
    public static final int banner_view = 0x7f0a0082;
    public static final int btn_finish=0x7f0a00b3;
    public static final int btn_remind=0x7f0a00ba;
    public static final int btn_root=0x7f0a00bd;
    public static final int btn_select=0x7f0a00c0;
    public static final int cb_subscriber=0x7f0a00d7;
    public static final int cb_total=0x7f0a00d9;
    public static final int chart=0x7f0a00e6;
    public static final int clHeader=0x7f0a0108;
    public static final int clSearch=0x7f0a010a;
    public static final int cl_head=0x7f0a0119;
    public static final int cl_header=0x7f0a011c;
    public static final int cl_impact=0x7f0a011f;
    public static final int cl_impact_high=0x7f0a0120;
    public static final int cl_impact_low=0x7f0a0121;
    public static final int cl_impact_medium=0x7f0a0122;
    public static final int cl_parent=0x7f0a0133;
    public static final int cl_root=0x7f0a0140;
    public static final int csl_root_layout=0x7f0a0199;
    public static final int csv_no_data=0x7f0a019a;
    public static final int dLine=0x7f0a01a4;
    public static final int divider=0x7f0a01c1;
    public static final int dividerHeaderLine=0x7f0a01c3;
    public static final int dividerLine=0x7f0a01c4;
    public static final int divider_line=0x7f0a01c7;
    public static final int empty_layout=0x7f0a01ec;
    public static final int etSearch=0x7f0a01f8;
    public static final int et_search=0x7f0a0200;
    public static final int fl_container=0x7f0a0216;
    public static final int fl_cover=0x7f0a0217;
    public static final int header_title=0x7f0a0265;
    public static final int highSwitchBtn=0x7f0a0269;
    public static final int historyRView=0x7f0a026c;
    public static final int ivDelete=0x7f0a02b9;
    public static final int ivImage=0x7f0a02bd;
    public static final int ivLogo=0x7f0a02bf;
    public static final int ivOne=0x7f0a02c1;
    public static final int ivOthers=0x7f0a02c2;
    public static final int ivThree=0x7f0a02c5;
    public static final int ivToPageTop=0x7f0a02c6;
    public static final int ivTwo=0x7f0a02c7;
    public static final int ivVideo=0x7f0a02c8;
    public static final int iv_Search=0x7f0a02c9;
    public static final int iv_add_schedule=0x7f0a02ce;
    public static final int iv_analyst=0x7f0a02cf;
    public static final int iv_analyst_star=0x7f0a02d0;
    public static final int iv_calendar_arrow=0x7f0a02d8;
    public static final int iv_check=0x7f0a02db;
    public static final int iv_country=0x7f0a02e6;
    public static final int iv_cover=0x7f0a02e8;
    public static final int iv_delete=0x7f0a02ea;
    public static final int iv_dismiss=0x7f0a02ed;
    public static final int iv_dots=0x7f0a02ef;
    public static final int iv_filter=0x7f0a02f8;
    public static final int iv_high=0x7f0a0304;
    public static final int iv_high_check=0x7f0a0305;
    public static final int iv_icon=0x7f0a0306;
    public static final int iv_image=0x7f0a0308;
    public static final int iv_image_right=0x7f0a0309;
    public static final int iv_level=0x7f0a0312;
    public static final int iv_loading=0x7f0a0316;
    public static final int iv_logo=0x7f0a0317;
    public static final int iv_low=0x7f0a0318;
    public static final int iv_low_check=0x7f0a0319;
    public static final int iv_medium=0x7f0a031c;
    public static final int iv_medium_check=0x7f0a031d;
    public static final int iv_play=0x7f0a032f;
    public static final int iv_selected=0x7f0a033d;
    public static final int iv_stop_anim=0x7f0a0348;
    public static final int iv_strategy_arrow=0x7f0a0349;
    public static final int iv_symbol_trend=0x7f0a0350;
    public static final int iv_video=0x7f0a0361;
    public static final int layout_status_error_parent=0x7f0a0371;
    public static final int leftLayout=0x7f0a0373;
    public static final int line=0x7f0a0378;
    public static final int line_top=0x7f0a0387;
    public static final int llImageLayout=0x7f0a038f;
    public static final int ll_is_living=0x7f0a03a8;
    public static final int ll_long=0x7f0a03a9;
    public static final int ll_neutral=0x7f0a03ab;
    public static final int ll_short=0x7f0a03b9;
    public static final int ll_top_tag=0x7f0a03bf;
    public static final int lottie=0x7f0a03d7;
    public static final int magicIndicator=0x7f0a03db;
    public static final int maxheight_recyclerview=0x7f0a03f8;
    public static final int parentCl=0x7f0a0455;
    public static final int pop_indicator=0x7f0a046f;
    public static final int pop_viewpager=0x7f0a0471;
    public static final int recycler=0x7f0a0493;
    public static final int recycler_analyst=0x7f0a0496;
    public static final int recycler_view=0x7f0a049d;
    public static final int recycler_view_header=0x7f0a049e;
    public static final int refresh_layout=0x7f0a04a4;
    public static final int rightLayout=0x7f0a04ac;
    public static final int rv_calendar=0x7f0a04c9;
    public static final int rv_signal=0x7f0a04d0;
    public static final int rv_strategy=0x7f0a04d1;
    public static final int scrollView=0x7f0a04e4;
    public static final int scroll_root=0x7f0a04e5;
    public static final int search_layout=0x7f0a04ef;
    public static final int search_rView=0x7f0a04f2;
    public static final int select_feed=0x7f0a0503;
    public static final int title=0x7f0a058a;
    public static final int topBg=0x7f0a0594;
    public static final int tvEmptyTitle=0x7f0a05ab;
    public static final int tvHeaderTitle=0x7f0a05ad;
    public static final int tvHintTime=0x7f0a05b1;
    public static final int tvHistoryTitle=0x7f0a05b2;
    public static final int tvLeftTitle=0x7f0a05b3;
    public static final int tvMore=0x7f0a05b9;
    public static final int tvResults=0x7f0a05bf;
    public static final int tvRightTitle=0x7f0a05c1;
    public static final int tvTitle=0x7f0a05cb;
    public static final int tvTopTips=0x7f0a05cc;
    public static final int tv_analyst_time=0x7f0a05e5;
    public static final int tv_analyst_title=0x7f0a05e6;
    public static final int tv_apply=0x7f0a05e9;
    public static final int tv_blog_search=0x7f0a05f4;
    public static final int tv_closed_price=0x7f0a0607;
    public static final int tv_closed_time=0x7f0a0608;
    public static final int tv_column_calendar=0x7f0a060a;
    public static final int tv_column_news=0x7f0a060b;
    public static final int tv_column_signal=0x7f0a060c;
    public static final int tv_content=0x7f0a0616;
    public static final int tv_count=0x7f0a061c;
    public static final int tv_date=0x7f0a062b;
    public static final int tv_days=0x7f0a062c;
    public static final int tv_high=0x7f0a0675;
    public static final int tv_high_importance=0x7f0a0676;
    public static final int tv_hisClear_all=0x7f0a0678;
    public static final int tv_history_default=0x7f0a0679;
    public static final int tv_id=0x7f0a067f;
    public static final int tv_live_time=0x7f0a069a;
    public static final int tv_live_title=0x7f0a069b;
    public static final int tv_loss=0x7f0a069e;
    public static final int tv_low=0x7f0a06a2;
    public static final int tv_medium=0x7f0a06ab;
    public static final int tv_name=0x7f0a06b4;
    public static final int tv_open_time=0x7f0a06c8;
    public static final int tv_private=0x7f0a06e7;
    public static final int tv_profit=0x7f0a06e8;
    public static final int tv_publisher=0x7f0a06f8;
    public static final int tv_publisher_left=0x7f0a06f9;
    public static final int tv_publisher_right=0x7f0a06fa;
    public static final int tv_recommended=0x7f0a0709;
    public static final int tv_region=0x7f0a0714;
    public static final int tv_result_title=0x7f0a071c;
    public static final int tv_save=0x7f0a0729;
    public static final int tv_select_all=0x7f0a072c;
    public static final int tv_selector_time=0x7f0a0731;
    public static final int tv_send_time=0x7f0a0736;
    public static final int tv_strategy=0x7f0a0754;
    public static final int tv_symbol=0x7f0a0766;
    public static final int tv_symbol_desc=0x7f0a0767;
    public static final int tv_symbol_name=0x7f0a0769;
    public static final int tv_symbol_subtitle=0x7f0a076b;
    public static final int tv_time=0x7f0a0774;
    public static final int tv_time_left=0x7f0a077a;
    public static final int tv_time_right=0x7f0a0780;
    public static final int tv_title=0x7f0a0787;
    public static final int tv_title_close_time=0x7f0a0788;
    public static final int tv_title_closed_price=0x7f0a0789;
    public static final int tv_title_impact=0x7f0a078a;
    public static final int tv_title_open_time=0x7f0a078b;
    public static final int tv_title_region=0x7f0a078d;
    public static final int tv_today=0x7f0a0793;
    public static final int tv_views=0x7f0a07d1;
    public static final int tv_views_left=0x7f0a07d2;
    public static final int tv_views_right=0x7f0a07d3;
    public static final int tv_week=0x7f0a07dd;
    public static final int view=0x7f0a07fa;
    public static final int view_calendar_selector=0x7f0a0803;
    public static final int view_divider_impact=0x7f0a0809;
    public static final int view_divider_mid=0x7f0a080b;
    public static final int view_divider_region=0x7f0a080f;
    public static final int view_feed_selector=0x7f0a0815;
    public static final int view_filter_click=0x7f0a0816;
    public static final int view_header_of_live=0x7f0a081a;
    public static final int view_select_feed=0x7f0a082c;
    public static final int viewpager=0x7f0a0835;
    public static final int vpvLeft=0x7f0a083c;
    public static final int vpvRight=0x7f0a083d;

    private id() {}
  }
  public static final class layout {
    public static final int social_activity_analyst_views=0x7f0d017e;
    public static final int social_activity_search=0x7f0d017f;
    public static final int social_banner_symbol_calendar=0x7f0d0180;
    public static final int social_chart_performance=0x7f0d0181;
    public static final int social_fragment_analyst_views=0x7f0d0187;
    public static final int social_fragment_calendar=0x7f0d0188;
    public static final int social_fragment_fire_news=0x7f0d0189;
    public static final int social_fragment_headline=0x7f0d018a;
    public static final int social_fragment_live=0x7f0d018b;
    public static final int social_fragment_main=0x7f0d018c;
    public static final int social_fragment_search_recommend=0x7f0d018d;
    public static final int social_fragment_search_result=0x7f0d018e;
    public static final int social_fragment_signal=0x7f0d018f;
    public static final int social_fragment_symbol_filter=0x7f0d0190;
    public static final int social_fragment_symbol_overview=0x7f0d0191;
    public static final int social_fragment_symbol_overview_header=0x7f0d0192;
    public static final int social_fragment_video=0x7f0d0193;
    public static final int social_header_of_headline_fragment=0x7f0d0194;
    public static final int social_header_of_live_fragment=0x7f0d0195;
    public static final int social_item_analyst_views=0x7f0d0196;
    public static final int social_item_calendar=0x7f0d0197;
    public static final int social_item_calendar_filter=0x7f0d0198;
    public static final int social_item_com_bottom_social_pop=0x7f0d0199;
    public static final int social_item_feed_live=0x7f0d019a;
    public static final int social_item_feed_no_picture=0x7f0d019b;
    public static final int social_item_feed_one_picture=0x7f0d019c;
    public static final int social_item_feed_search_history=0x7f0d019d;
    public static final int social_item_feed_signal=0x7f0d019e;
    public static final int social_item_feed_signal_chart=0x7f0d019f;
    public static final int social_item_feed_signal_history_detail=0x7f0d01a0;
    public static final int social_item_feed_three_picture=0x7f0d01a1;
    public static final int social_item_feed_two_picture=0x7f0d01a2;
    public static final int social_item_feed_video=0x7f0d01a3;
    public static final int social_item_firenews_days=0x7f0d01a4;
    public static final int social_item_firenews_detail=0x7f0d01a5;
    public static final int social_item_header_of_headline_fragment=0x7f0d01a6;
    public static final int social_item_symbol=0x7f0d01a7;
    public static final int social_layout_com_bottom_social_pop=0x7f0d01a8;
    public static final int social_live_lottiel=0x7f0d01a9;
    public static final int social_pop_calendar_filter=0x7f0d01aa;
    public static final int social_pop_strategy_symbol=0x7f0d01ab;
    public static final int social_signal_chart=0x7f0d01ac;
    public static final int social_skeleton_calender=0x7f0d01ad;
    public static final int social_skeleton_fire_news=0x7f0d01ae;
    public static final int social_skeleton_headline=0x7f0d01af;
    public static final int social_skeleton_live=0x7f0d01b0;
    public static final int social_skeleton_search=0x7f0d01b1;
    public static final int social_skeleton_signal=0x7f0d01b2;
    public static final int social_skeleton_video=0x7f0d01b3;
    public static final int social_view_feed_signal_chart_header=0x7f0d01b4;
    public static final int social_view_feed_signal_count_header=0x7f0d01b5;
    public static final int social_view_search_empty=0x7f0d01b6;
    public static final int social_view_search_footer_clear=0x7f0d01b7;
    public static final int social_view_video_or_picture=0x7f0d01b8;
    public static final int social_widget_item_calendar_selector=0x7f0d01b9;
    public static final int social_widget_view_calendar_selector=0x7f0d01ba;

    private layout() {}
  }
  public static final class mipmap {
    public static final int social_icon_feed_header_detail=0x7f100033;
    public static final int social_icon_feed_signal_green = 0x7f100034;
    public static final int social_icon_feed_signal_red = 0x7f100035;
    public static final int social_icon_filter=0x7f100036;
    public static final int social_icon_level_green = 0x7f100037;
    public static final int social_icon_level_red = 0x7f100038;
    public static final int social_icon_level_yellow = 0x7f100039;
    public static final int social_icon_live_remind_gray=0x7f10003a;
    public static final int social_icon_live_remind_green=0x7f10003b;
    public static final int social_icon_top=0x7f10003c;
    public static final int social_icon_video=0x7f10003d;

    private mipmap() {}
  }
  public static final class raw {
    public static final int region=0x7f1201f4;

    private raw() {}
  }
  public static final class styleable {
    /**
     * Attributes that can be used with a viewSearchEmpty.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #viewSearchEmpty_search_empty_image com.selveria.componentsocial:search_empty_image}</code></td><td></td></tr>
     * <tr><td><code>{@link #viewSearchEmpty_search_empty_no_data com.selveria.componentsocial:search_empty_no_data}</code></td><td></td></tr>
     * </table>
     * @see #viewSearchEmpty_search_empty_image
     * @see #viewSearchEmpty_search_empty_no_data
     */
    public static final int[] viewSearchEmpty = {
      0x7f040541, 0x7f040542
    };
    /**
     * <p>This symbol is the offset where the {@link com.selveria.componentsocial.R.attr#search_empty_image}
     * attribute's value can be found in the {@link #viewSearchEmpty} array.
     * @attr name com.selveria.componentsocial:search_empty_image
     */
    public static final int viewSearchEmpty_search_empty_image = 0;
    /**
     * <p>This symbol is the offset where the {@link com.selveria.componentsocial.R.attr#search_empty_no_data}
     * attribute's value can be found in the {@link #viewSearchEmpty} array.
     * @attr name com.selveria.componentsocial:search_empty_no_data
     */
    public static final int viewSearchEmpty_search_empty_no_data = 1;
    /**
     * Attributes that can be used with a viewVideoOrPicture.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #viewVideoOrPicture_CornerType com.selveria.componentsocial:CornerType}</code></td><td></td></tr>
     * </table>
     * @see #viewVideoOrPicture_CornerType
     */
    public static final int[] viewVideoOrPicture = {
      0x7f040000
    };
    /**
     * <p>This symbol is the offset where the {@link com.selveria.componentsocial.R.attr#CornerType}
     * attribute's value can be found in the {@link #viewVideoOrPicture} array.
     * @attr name com.selveria.componentsocial:CornerType
     */
    public static final int viewVideoOrPicture_CornerType = 0;

    private styleable() {}
  }
}
