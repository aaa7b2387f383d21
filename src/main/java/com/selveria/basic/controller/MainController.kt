package com.selveria.basic.controller

/**
 * 主界面数据传递接口
 */
interface MainController {
    /**
     * 获取账户状态
     */
    fun getAccountStatusModel(): Any?

    /**
     * 打开账户精简版
     */
    fun showChangeAccountPop()

    /**
     * 根据路由打开对应的界面
     */
    fun selectTab(tab: String, isSelectModule: Boolean = false)

    /**
     * 判断是否有对应的界面
     */
    fun isTabInitView(tab: String): Boolean

    /**
     * 反馈
     */
    fun feedBack()

    /**
     * 显示邀请的浮窗
     */
    fun showInvitePop()
}
