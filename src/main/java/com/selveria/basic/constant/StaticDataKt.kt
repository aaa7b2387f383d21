package com.selveria.basic.constant

const val kvbidScheme = "kvbid://" //App原生地址前缀
const val openWebviewUri = "${kvbidScheme}app-config/open-webview" //App打开网页的地址
const val mainUri = "${kvbidScheme}main"
const val accountManagerUri = "${kvbidScheme}accountmanager" //账户精简版
const val quotesUri = "${kvbidScheme}quotes" //行情
const val appModuleUri = "${kvbidScheme}app-module" //App模块
const val fireNewsUri = "${kvbidScheme}firenews" //App重大新闻
const val calendarUri = "${kvbidScheme}calendar" //App经济日历
const val notificationUri = "${kvbidScheme}notification" //消息
const val liveChatUri = "${kvbidScheme}livechat" //在线客服
const val loginInfoUri = "${kvbidScheme}setting/logininfo" //登录信息
const val orderHistoryUri = "${kvbidScheme}order/historylist" //历史订单

//CMS媒体主页
const val cmsUri = "${kvbidScheme}cms"

//会员中心相关
const val memberUri = "${kvbidScheme}member" //会员主界面
/**
 * memberUri is a string prefix of every member address below, and memberMallUri is a prefix of
 * memberExchangeRecordUri, so code matching by prefix must test the longer address first.
 */
const val memberMembershipUri = "${kvbidScheme}member/membership" //会员权益
const val memberHomeUri = "${kvbidScheme}member/home" //个人中心界面（我的界面）
const val memberInviteDetailUri = "${kvbidScheme}member/invite/detail" //邀好友
const val memberMallUri = "${kvbidScheme}member/mall" //积分商城
const val memberWithdrawRecordUri = "${kvbidScheme}member/wallet/withdraw_record"//提现记录界面
const val memberExchangeRecordUri = "${kvbidScheme}member/mall/exchange_record"//积分兑换记录
const val memberPointDetailUri = "${kvbidScheme}member/point/detail"//可用积分明细界面

//copytrade相关
//跟单账户详情界面
const val copytradeAccountDetailUri = "${kvbidScheme}copytrade/account-detail"

//我跟过的单列表
const val copytradeHistoryFollowsUri = "${kvbidScheme}copytrade/history-follows"

//牛人信号界面
const val copytradeSignalUri = "${kvbidScheme}copytrade/signal"

//我的跟单账户管理界面
const val copytradeManagementUri = "${kvbidScheme}copytrade/management"

//出入金记录界面
const val accountDepositListUri = "${kvbidScheme}account/depositList"

//三方通讯客服中心
const val chatMessageUri = "${kvbidScheme}message/chat"

//代理人返佣明细
const val referralUri = "${kvbidScheme}ib/referral"
//活动中心
const val activityListUri = "${kvbidScheme}home/activity/list"
