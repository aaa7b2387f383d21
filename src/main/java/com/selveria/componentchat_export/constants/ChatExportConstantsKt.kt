/*
 * Holds the shared tag prefixes and the list of message type codes used by the chat export module.
 */
package com.selveria.componentchat_export.constants

const val uidPrefix = "uid_"
const val wfcImTagPrefix = "wfc_im_tag_"
const val feedOrderTagPrefix = "feed_order_tag_"
/**
 * Mixes the plain codes 0 to 11 and 80 with CustomMessage codes. Any CustomMessage code not listed
 * here, such as 2001 or 2002, is left out of this array.
 */
val getMessageTypes = intArrayOf(
    0,
    1,
    2,
    3,
    4,
    5,
    6,
    7,
    8,
    9,
    10,
    11,
    80,
    CustomMessage.typeCode100,                                      //持免单
    CustomMessage.typeCode1042,                                     // 退款到当前账户
    CustomMessage.typeCode1031,                                     // 充币到账余额
    CustomMessage.typeCode1003,                                     // 提现
    CustomMessage.typeCode1002,                                     // 发起提现
    CustomMessage.typeCode1011,                                     // 发起红包
    CustomMessage.typeCode1012,                                     // 红包被领完或者过期
    CustomMessage.typeCode1013,                                     // 红包被领完或者过期,退回自己的可恢复红包
)
