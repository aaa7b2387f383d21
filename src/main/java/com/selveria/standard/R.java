package com.selveria.standard;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int app_corner_grey_bg = 2131230843;
        public static final int app_selector_update_button = 2131230844;
        public static final int app_selector_update_left_button = 2131230845;
        public static final int app_selector_update_right_button = 2131230846;
        public static final int app_shape_update_button_normal = 2131230847;
        public static final int app_shape_update_button_press = 2131230848;
        public static final int app_shape_update_left_button_normal = 2131230849;
        public static final int app_shape_update_left_button_press = 2131230850;
        public static final int app_shape_update_right_button_normal = 2131230851;
        public static final int app_shape_update_right_button_press = 2131230852;
        public static final int bg_splash_center = 2131230940;
        public static final int start_window = 2131231396;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int app_icon_update_bg_pic = 2131755008;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951837;
        public static final int gcm_defaultSenderId = 2131952282;
        public static final int google_api_key = 2131952284;
        public static final int google_app_id = 2131952285;
        public static final int google_crash_reporting_api_key = 2131952286;
        public static final int google_storage_bucket = 2131952287;
        public static final int project_id = 2131953121;

        private string() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148226;

        private xml() {
        }
    }

    public static final class style {
        public static final int ActivityAnim = 2132017154;
        public static final int DefAppTheme = 2132017457;
        public static final int SplashTheme = 2132017644;
        public static final int transparentDialog = 2132018372;

        private style() {
        }
    }

    public static final class layout {
        public static final int app_activity_main = 2131558435;
        public static final int app_activity_maintenance_page = 2131558436;
        public static final int app_activity_splash = 2131558437;
        public static final int app_dialog_noticeupdate = 2131558438;

        private layout() {
        }
    }

    public static final class id {
        public static final int bottomTabLayout = 2131361932;
        public static final int contentTextV = 2131362186;
        public static final int drawer = 2131362264;
        public static final int drawer_container = 2131362265;
        public static final int gotoUpdataTextV = 2131362363;
        public static final int ignoreTextV = 2131362427;
        public static final int line = 2131362680;
        public static final int ll_time = 2131362748;
        public static final int pic = 2131362920;
        public static final int rl_icon = 2131362997;
        public static final int root_view = 2131363007;
        public static final int scroll_view = 2131363046;
        public static final int splash_bg = 2131363120;
        public static final int splash_jump = 2131363121;
        public static final int titleTextV = 2131363212;
        public static final int tv_content = 2131363350;
        public static final int tv_time = 2131363700;
        public static final int tv_title = 2131363719;
        public static final int versionTextV = 2131363831;
        public static final int view_divider = 2131363846;
        public static final int viewpager = 2131363893;

        private id() {
        }
    }

    public static final class anim {
        public static final int push_in_left_half = 2130772027;
        public static final int push_out_left_half = 2130772030;

        private anim() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131165339;

        private dimen() {
        }
    }
}
