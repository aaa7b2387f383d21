/*
 * Gathers, as shared string constants, the event names and event-parameter keys that callers use
 * when reporting analytics events.
 */
package com.selveria.basic.serviceloader.track;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

public interface AnalyticEvent {

    String LOGIN = "login";
    String SIGN_UP = "sign_up";
    String ADD_TO_CART = "af_add_to_cart";
    String PURCHASE = "af_purchase";
    String ADD_TO_WISHLIST = "af_add_to_wishlist";
    String LIST_VIEW = "af_list_view";
    String CONTENT_VIEW = "af_content_view";
    String FTD = "FTD";
    String FIRST_TRADING_USER = "first_trading_user";

    // 资讯板块分析
    String NEWS_NAV_CLICK = "news_nav_click";// 顶部导航点击量
    String NEWS_CATEGORY_CLICK = "news_category_click";// 分类点击量
    String NEWS_CONTENT_SHOW = "news_content_show";// 展开更多点击量

    //验证码告警
    String SIGNIN_CAPTCHA_MOBILE = "signin_captcha_mobile";
    String SIGNIN_CAPTCHA_EMAIL = "signin_captcha_email";

    /**
     * Annotation with no members, declared next to the event-name constants it sits with.
     */
    @Retention(AnnotationRetention.SOURCE)
    @interface EventType {
    }

    /**
     * Keys for the parameters attached to an event, kept apart from the event names above.
     */
    interface ValueKey {
        String EVENT_CATEGORY = "event_category";
        String EVENT_LABEL = "event_label";
        String EVENT_VALUE = "event_value";
        String EVENT_UID = "event_uid";
        String AF_CONTENT = "af_content";
        String AF_CONTENT_LIST = "af_content_list";
    }

}
