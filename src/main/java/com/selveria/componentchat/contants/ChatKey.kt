package com.selveria.componentchat.contants

/*
    推送KEY
 */
const val pushMessageTurnKey = "push_message_turn"


/*
     消息声音
 */
const val imToneKey = "key_im_tone"
/*
    震动
 */
const val vibrateKey = "key_vibrate"

/*
     enter键发送
 */
const val enterSendKey = "key_enter_send"

/*
    是否关闭置顶服务消息
 */
const val closedTopMessageKey = "key_closed_top_message"

/*
   直播时关闭弹IM消息时间
 */
const val livePopDismissTimeKey = "key_live_chat_pop_dismiss_time"
