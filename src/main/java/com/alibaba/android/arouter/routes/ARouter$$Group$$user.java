/*
 * Registers the screens of the "user" group with ARouter's routing table. loadInto adds one
 * RouteMeta per path to the map it is handed. Each entry names an Activity class, its path, its
 * group and a map of named parameters with a numeric type code for each name. Later lookups go
 * through that map by key, so loadInto must run on the atlas before any of these paths can
 * resolve. The method keeps no state of its own, and every call writes the same 21 entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selveria.componentuser.ui.activity.AddEmailActivity;
import com.selveria.componentuser.ui.activity.ChangePhoneActivity;
import com.selveria.componentuser.ui.activity.ChooseLanguageActivity;
import com.selveria.componentuser.ui.activity.ChooseUrlActivity;
import com.selveria.componentuser.ui.activity.EditVerificationActivity;
import com.selveria.componentuser.ui.activity.EmailRegisterActivity;
import com.selveria.componentuser.ui.activity.GuideActivity;
import com.selveria.componentuser.ui.activity.LastLoginActivity;
import com.selveria.componentuser.ui.activity.LoginActivity;
import com.selveria.componentuser.ui.activity.LoginInfoActivity;
import com.selveria.componentuser.ui.activity.MessageSettingActivity;
import com.selveria.componentuser.ui.activity.OTPVerificationActivity;
import com.selveria.componentuser.ui.activity.RegisterActivity;
import com.selveria.componentuser.ui.activity.SetPasswordActivity;
import com.selveria.componentuser.ui.activity.SettingActivity;
import com.selveria.componentuser.ui.activity.TestActivity;
import com.selveria.componentuser.ui.activity.ThemeActivity;
import com.selveria.componentuser.ui.activity.VerifyActivity;
import com.selveria.componentuser.ui.activity.VerifyEmailActivity;
import com.selveria.componentuser.ui.activity.VerifyPhoneActivity;
import com.selveria.componentuser.ui.activity.VerifyWebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, so the router can fill a route map for the whole "user" group in a
 * single call rather than path by path.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Puts entries only and never reads or clears the atlas. Map.put replaces by key, so an existing
   * entry under any of these paths is overwritten, while entries for other paths are left alone. A
   * null atlas fails on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each build call passes the route type, target class, path, group, parameter map, a priority
    // of -1 and an extra of -2147483648, which is Integer.MIN_VALUE. The map key keeps its
    // capitals while the stored path is lower-cased, so "/user/ChooseLanguageActivity" resolves by
    // key but the RouteMeta reports "/user/chooselanguageactivity".
    atlas.put("/user/ChooseLanguageActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseLanguageActivity.class, "/user/chooselanguageactivity", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    atlas.put("/user/LastLoginActivity", RouteMeta.build(RouteType.ACTIVITY, LastLoginActivity.class, "/user/lastloginactivity", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    // Parameter maps differ per route. The login route adds twoCode and account with code 8, the
    // code that mobile and email use elsewhere, next to the isUseWebViewCache flag that all 21
    // routes declare with code 0.
    atlas.put("/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginactivity", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("twoCode", 8); put("account", 8); }}, -1, -2147483648));
    atlas.put("/user/LoginInfoActivity", RouteMeta.build(RouteType.ACTIVITY, LoginInfoActivity.class, "/user/logininfoactivity", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    atlas.put("/user/MessageSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSettingActivity.class, "/user/messagesettingactivity", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    // Parameter names are HashMap keys, so the order they are put in has no effect. In this map,
    // nation is the only entry with code 3.
    atlas.put("/user/SetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/user/setpasswordactivity", "user", new HashMap<String, Integer>() {{put("nation", 3); put("isUseWebViewCache", 0); put("countryCode", 8); put("mobile", 8); put("action", 8); put("email", 8); put("verificationCode", 8); put("emailVerificationCode", 8); }}, -1, -2147483648));
    atlas.put("/user/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/settingactivity", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    atlas.put("/user/ThemeActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeActivity.class, "/user/themeactivity", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    // Snake-case keys such as this one match their stored path exactly, unlike the camel-case keys
    // above, so key and RouteMeta path agree here.
    atlas.put("/user/add_email", RouteMeta.build(RouteType.ACTIVITY, AddEmailActivity.class, "/user/add_email", "user", new HashMap<String, Integer>() {{put("nation", 3); put("isUseWebViewCache", 0); put("countryCode", 8); put("mobile", 8); put("verificationCode", 8); }}, -1, -2147483648));
    atlas.put("/user/change_phone", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/user/change_phone", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("twoCode", 8); }}, -1, -2147483648));
    atlas.put("/user/choose_url", RouteMeta.build(RouteType.ACTIVITY, ChooseUrlActivity.class, "/user/choose_url", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    // This map and the one for /user/verify_otp are the only ones that declare modes, with code 9,
    // a code no other parameter in the group uses.
    atlas.put("/user/edit_verify", RouteMeta.build(RouteType.ACTIVITY, EditVerificationActivity.class, "/user/edit_verify", "user", new HashMap<String, Integer>() {{put("modes", 9); put("nation", 3); put("phone", 8); put("isUseWebViewCache", 0); put("twoCode", 8); put("action", 8); put("email", 8); put("verifyType", 8); put("verificationCode", 8); }}, -1, -2147483648));
    atlas.put("/user/guideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/user/guideactivity", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    atlas.put("/user/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/register", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    atlas.put("/user/register_with_email_activity", RouteMeta.build(RouteType.ACTIVITY, EmailRegisterActivity.class, "/user/register_with_email_activity", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    atlas.put("/user/setting_test", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/user/setting_test", "user", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, -2147483648));
    // isEmailLogin carries code 0, the same as isUseWebViewCache, so both are declared with one
    // type. Here mobile and twoCode are both declared with code 8.
    atlas.put("/user/verify", RouteMeta.build(RouteType.ACTIVITY, VerifyActivity.class, "/user/verify", "user", new HashMap<String, Integer>() {{put("isEmailLogin", 0); put("isUseWebViewCache", 0); put("twoCode", 8); put("mobile", 8); put("action", 8); put("email", 8); }}, -1, -2147483648));
    // isEditable also takes code 0, while email takes code 8 as it does on the other routes that
    // declare it.
    atlas.put("/user/verify_email", RouteMeta.build(RouteType.ACTIVITY, VerifyEmailActivity.class, "/user/verify_email", "user", new HashMap<String, Integer>() {{put("isEditable", 0); put("isUseWebViewCache", 0); put("email", 8); }}, -1, -2147483648));
    atlas.put("/user/verify_otp", RouteMeta.build(RouteType.ACTIVITY, OTPVerificationActivity.class, "/user/verify_otp", "user", new HashMap<String, Integer>() {{put("modes", 9); put("nation", 3); put("phone", 8); put("isUseWebViewCache", 0); put("twoCode", 8); put("action", 8); }}, -1, -2147483648));
    atlas.put("/user/verify_phone", RouteMeta.build(RouteType.ACTIVITY, VerifyPhoneActivity.class, "/user/verify_phone", "user", new HashMap<String, Integer>() {{put("nation", 3); put("isUseWebViewCache", 0); put("twoCode", 8); put("mobile", 8); }}, -1, -2147483648));
    // siteKey appears only on this route. Adding a parameter to a screen means adding its name and
    // code to that route's map here; otherwise it is absent from the route's declared parameters.
    atlas.put("/user/verify_web", RouteMeta.build(RouteType.ACTIVITY, VerifyWebActivity.class, "/user/verify_web", "user", new HashMap<String, Integer>() {{put("siteKey", 8); put("isUseWebViewCache", 0); put("action", 8); }}, -1, -2147483648));
  }
}
