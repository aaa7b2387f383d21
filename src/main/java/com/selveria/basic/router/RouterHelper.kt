/*
 * Routes navigation requests to feature modules by forwarding arguments to trade, chat, user,
 * follow-trader, app and member service interfaces. Each service is found through its instance or
 * getService accessor, and every forwarding call is skipped when that lookup gives null. A few
 * methods add their own logic first, such as building a Conversation, filtering ids, or showing an
 * exact-alarm permission prompt in place of navigating.
 */
package com.selveria.basic.router

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import cn.wildfirechat.model.Conversation
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.R
import com.selveria.basic.constant.getModulePaths
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.followtrade.IFollowTraderService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.xpop.CenterPopupView
import com.selveria.basic.ui.widget.xpop.OnPopupListener
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils

object RouterHelper {

    fun toAccountDetail(account:String?) {
        // A null account is passed to the trade service unchanged.
        ITradeService.instance?.toAccountDetail(account)
    }

    fun toChat(conversation:Conversation){
        IChatService.getService()?.toChat(conversation)
    }

    /** Opens the chat with [target]; [chatType] 0 = single chat, else group chat. */
    fun toChat(target: String, chatType: Int) {
        val type = if (chatType == 0) Conversation.ConversationType.Single else Conversation.ConversationType.Group
        // Delegates to toChat(Conversation), so the same null chat-service lookup applies.
        toChat(Conversation(type, target))
    }

    /**
     * 打开聊天界面
     */
    fun toChatByUid(id:String,role:Int){

        // Only role 0 with an id containing "uid_" opens a chat; any other role or id is ignored
        // without feedback.
        if (role==0 && !TextUtils.isEmpty(id) && id.contains("uid_")){
            // The substring keeps "uid_" and everything after its first occurrence, e.g.
            // "abc_uid_42" has indexOf 4 and becomes "uid_42".
            val userId = id.substring(id.indexOf("uid_"))
            toChat(Conversation(Conversation.ConversationType.Single,userId))
        }

    }

    /**
     * 用户引导
     */
    fun toGuide(activity: Activity,callback: (Postcard) -> Unit={}){
        IUserService.instance?.toGuide(activity,callback)
    }

    /**
     * 跳转历史跟单
     */
    fun toHistoryFollows(role:Int,account:String,serverId:Int){
        IFollowTraderService.instance?.toHistoryFollows(role,account,serverId)
    }

    /**
     * 跳转历史订单
     */
    fun toHistoryOrder(){
        ITradeService.instance?.toHistoryOrderActivity()
    }

    /**
     * 获取上次登录的信息
     */
    fun toLastLogin(callback: (Postcard) -> Unit= {}){
        IUserService.instance?.toLastLogin(callback)
    }

    /**
     * 跳转登录页面
     */
    fun toLogin(context: Context?, account: String = "", twoCode: String = "") {
        // account and twoCode default to empty strings and are forwarded exactly as given.
        IUserService.instance?.toLogin(context,account,twoCode)
    }

    /** Opens the login screen, then runs [callback]. */
    fun toLogin(context: Context?, callback: () -> Unit) {
        toLogin(context)
        // callback runs as soon as toLogin returns, and it also runs when IUserService.instance is
        // null and nothing was opened.
        callback()
    }

    /**
     * 跳转登录信息页
     */
    fun toLoginInfo(context: Context?){
        IUserService.instance?.toLoginInfo(context)
    }

    /**
     * With the defaults, the first entry of getModulePaths() is used as the tab route, "0" as the
     * sub-tab and an empty custom URL.
     */
    fun toMainActivity(context: Context,
                       tabRout: String = getModulePaths()[0],
                       subTabString: String = "0",customUrl: String = "",
                       callback: (Postcard?) -> Unit = {},
                       isTransitAnimation: Boolean = false) {

        IAppService.instance?.toMainActivity(context,tabRout,subTabString,customUrl,callback,isTransitAnimation)
    }

    /**
     * The exact-alarm check applies only on API 31 or higher with status 0; every other case goes
     * straight to the chat service.
     */
    fun toMessageActivity(context: Context, status:Int){
        //如果需要弹窗提示开启闹钟权限
        if (Build.VERSION.SDK_INT>=31 && status==0){
            var alarmManager = ContextCompat.getSystemService<AlarmManager>(context, AlarmManager::class.java)
            // A null AlarmManager counts as permission granted, so navigation goes ahead.
            val canSchedule = alarmManager?.canScheduleExactAlarms() ?: true
            if (!canSchedule){
                // When exact alarms are not allowed, only the prompt is shown and the message
                // screen is not opened by this call. Confirming opens the system exact-alarm
                // settings screen and dismisses the popup.
                XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        ConfirmPopupView(context)
                            .setTitleContent(
                                "",
                                ResUtils.getString(com.fenberix.resources.R.string.common_tip_alarms_permission)
                            )
                            .setConfirmText(com.fenberix.resources.R.string.common_button_confirm)
                            .setCancelTextColor(ResUtils.getColor(R.color.auxiliary_text_color))
                            .setConfirmTextColor(ResUtils.getColor(R.color.primary_color))
                            .setOnClickListener(OnPopupListener { view: CenterPopupView ->
                                val intent = Intent()
                                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                                context.startActivity(intent)
                                view.dismiss()
                            })
                    ).show()
            }else{
                IChatService.getService()?.toMessageActivity(context,status)
            }
        }else{
            // Older API levels and non-zero statuses skip the alarm check entirely.
            IChatService.getService()?.toMessageActivity(context,status)
        }
    }

    /**
     * 跳转邀请好友
     */
    fun toReferFriend(){
        IMemberService.getInstance()?.toReferFriendActivity()
    }

    /**
     * 打开启动页
     */
    fun toSplashActivity(context: Context?,url: String = "",callback: (Postcard?) -> Unit={}){
        IAppService.instance?.toSplashActivity(context, url, callback)
    }

    /**
     * 跳转交易界面
     * @param symbolName 品种名称
     */
    fun toTrade(symbolName:String,key:String,isBuyTransfer:Boolean = false){
        ITradeService.instance?.toTradeActivity(symbolName,key,isBuyTransfer)
    }

    /**
     * 跳转用户详情界面
     */
    fun toUserShow(context: Context, role:Int, account:String, serverId:Int, tradeCurrency:String, isGobalSmart:Boolean){

        IFollowTraderService.instance?.toUserShowActivity(role, account, serverId, tradeCurrency, isGobalSmart)
    }
}
