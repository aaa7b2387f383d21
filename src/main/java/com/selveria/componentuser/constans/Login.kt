/*
 * String action codes for the login and registration flows, grouped under Action.
 */
package com.selveria.componentuser.constans

//登陆，注册的公共常量
object Login {
    object Action {
        //注册
        const val register = "register"

        //登陆
        const val login = "login"

        const val verify = "verify"

        //重置密码
        const val reset = "reset"

        const val update = "update"

        //添加邮箱和手机号
        const val addEmailPhone = "add_email_phone"

        //修改邮箱和手机号
        const val updateEmailPhone = "update_email_phone"

        //添加手机号
        const val addPhone = "add_phone"
    }

}
