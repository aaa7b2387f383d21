/*
 * Navigation path strings for the user module's screens, all under the "/user/" prefix. The last
 * segment mixes class-name style and snake case between entries, so each value must be used
 * exactly as written.
 */
package com.selveria.componentuser.constans

const val guideRoute = "/user/guideActivity"
const val registerRoute = "/user/register"
const val loginRoute = "/user/LoginActivity"
const val chooseUrlRoute = "/user/choose_url"
const val chooseLanguageRoute = "/user/ChooseLanguageActivity"
const val verifyWebRoute = "/user/verify_web"
const val addEmailRoute = "/user/add_email"
const val setPasswordRoute = "/user/SetPasswordActivity"
const val verifyRoute = "/user/verify"
const val verifyPhoneRoute = "/user/verify_phone"
const val changePhoneRoute = "/user/change_phone"
const val verifyEmailRoute = "/user/verify_email"
const val settingRoute = "/user/SettingActivity"
const val messageSettingRoute = "/user/MessageSettingActivity"
const val loginInfoRoute = "/user/LoginInfoActivity"
const val lastLoginRoute = "/user/LastLoginActivity"
const val themeRoute = "/user/ThemeActivity"
const val verifyOtpRoute = "/user/verify_otp"
const val editVerifyRoute = "/user/edit_verify"
const val registerWithEmailRoute = "/user/register_with_email_activity"
const val emailModeVerifyRoute = "/user/email_mode_verify"
const val settingTestRoute = "/user/setting_test"
