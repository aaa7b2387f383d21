package com.selveria.basic.constant

/**
 * 存储环境 key
 */
const val urlTypeKey = "url_type"

/**
 * 存储本地代理 key
 */
const val flutterProxyKey = "flutter_proxy"

/**
 * 存储个人用户自定义环境 key
 */
const val urlPersonalNodeKey = "url_personal_node"

/**
 * 存储混合开发切换 key
 */
const val urlPersonalHybridKey = "url_personal_hybrid"

/**
 * 存储用户信息 key
 */
const val userInfoKey = "user_info"

/**
 * 存储上次登录账号 key
 */
const val lastLoginAccountKey = "last_login_account_new"

/**
 * 存储用户列表信息 key
 */
const val userListInfoKey = "user_list_info"

/**
 * 存储本地设置 key
 */
const val settingKey = "setting"

/**
 * 存储快速下单数据 key
 */
const val quickPositionKey = "quick_position"

/**
 * 存储开仓声音 key
 */
const val isOpenSoundKey = "is_open_sound"

/**
 * 存储是否启用热更新 key
 */
const val isEnableHotUpdateKey = "is_enable_hot_update"

/**
 * 存储语言配置选项 key
 */
const val languageKey = "dcfx_language"

/**
 * 存储头像更换的时间 key
 */
const val avatarChangeDateKey = "avatar_change_date"

/**
 * 存储全局深色模式配置选项 key
 */
const val globalConfigNightDarkKey = "global_config_night_dark_followSystem_key"

/**
 * 存储开户最大数量 key
 */
const val realAccountMaxQuantityKey = "real_account_max_quantity"

/**
 * 存储推荐人等级配置 key
 */
const val referrerLevelCodeKey = "referrer_level_code"

/**
 * 存储开户类型配置信息 key
 */
const val accountTypeConfigKey = "account_type_config"

/**
 * 是否可以接入客服 key
 */
const val liveChatAccessContactsKey = "key_live_chat_access_contacts"

/**
 * 业务客服联系方式 key
 */
const val businessContactsInfoKey = "key_business_contacts_info"

//H5访问路由配置
const val h5RoutesConfigKey = "h5-routes-config"
