/*
 * Verification constants: integer bind types and the string names of the code delivery channels.
 */
package com.selveria.componentuser.constans

//验证的公共常量
object Verify {
    object BindType {
        const val bindTypeOne = 1

        const val bindTypeTwo = 2
    }

    object Type {
        //验证方式，短信
        const val text = "text"

        //验证方式，接听电话
        const val voice = "voice"

        //验证方式，WhatsApp
        const val whatsApp = "whatsApp"

    }

}
