/*
 * Holds three integer template codes that decide how login, login verification and password
 * recovery are offered. Boolean checks compare each code with the constants of its group. Every
 * group uses codes 0 to 4 in the same pattern: 0 allows both ways, 1 and 2 allow only one, and 3
 * and 4 prefer one. No check tests code 0, so a template of 0 makes every check in its group
 * false.
 */
package com.selveria.basic.bean.viewmodel

class LoginConfigModel {
    var registerByEmail = false
    /**
     * All three templates start at 3, so by default loginFirstEmail, loginCheckFirstPassword and
     * forgetPwdFirstEmail return true.
     */
    var loginTemplate = 3
    var loginCheckTemplate = 3
    var forgetPasswordTemplate = 3

    fun loginFirstEmail() = loginTemplate == LOGIN_PRIORITIZE_EMAIL
    fun loginFirstMobile() = loginTemplate == LOGIN_PRIORITIZE_MOBILE
    fun loginOnlyEmail() = loginTemplate == LOGIN_EMAIL
    fun loginOnlyMobile() = loginTemplate == LOGIN_MOBILE

    fun forgetPwdOnlyEmail() = forgetPasswordTemplate == FORGET_PWD_EMAIL
    fun forgetPwdOnlyMobile() = forgetPasswordTemplate == FORGET_PWD_MOBILE
    fun forgetPwdFirstEmail() = forgetPasswordTemplate == FORGET_PWD_PRIORITIZE_EMAIL
    fun forgetPwdFirstMobile() = forgetPasswordTemplate == FORGET_PWD_PRIORITIZE_MOBILE

    /**
     * In this group password is code 1 and OTP is code 2, which is the reverse of the order these
     * checks are listed in.
     */
    fun loginCheckOnlyOtp() = loginCheckTemplate == LOGIN_CHECK_OTP
    fun loginCheckOnlyPassword() = loginCheckTemplate == LOGIN_CHECK_PASSWORD
    fun loginCheckFirstOtp() = loginCheckTemplate == LOGIN_CHECK_PRIORITIZE_OTP
    fun loginCheckFirstPassword() = loginCheckTemplate == LOGIN_CHECK_PRIORITIZE_PASSWORD

    /**
     * 0:同时使用邮箱和手机（同EMAIL_MOBILE）
     * 1：只使用邮箱
     * 2：只使用手机
     * 3：优先使用邮箱
     * 4：优先使用手机
     */
    companion object {
        const val FORGET_PWD_EMAIL_MOBILE = 0
        const val FORGET_PWD_EMAIL = 1
        const val FORGET_PWD_MOBILE = 2
        const val FORGET_PWD_PRIORITIZE_EMAIL = 3
        const val FORGET_PWD_PRIORITIZE_MOBILE = 4


        const val LOGIN_EMAIL_MOBILE = 0
        const val LOGIN_EMAIL = 1
        const val LOGIN_MOBILE = 2
        const val LOGIN_PRIORITIZE_EMAIL = 3
        const val LOGIN_PRIORITIZE_MOBILE = 4

        /**
         * 0密码与验证码登录
         * 1;单独密码登录
         * 2：单独验证码登录
         * 3：优先密码登录
         * 4：优先验证码登录
         */
        const val LOGIN_CHECK_PASSWORD_OTP = 0
        const val LOGIN_CHECK_PASSWORD = 1
        const val LOGIN_CHECK_OTP = 2
        const val LOGIN_CHECK_PRIORITIZE_PASSWORD = 3
        const val LOGIN_CHECK_PRIORITIZE_OTP = 4


    }
}
