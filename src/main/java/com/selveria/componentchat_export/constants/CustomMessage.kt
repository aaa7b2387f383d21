/*
 * Gathers the integer codes for custom message types, each named after its own value. Eight of
 * them are also listed in getMessageTypes; the freeze and unfreeze codes 2001 and 2002 are not.
 */
package com.selveria.componentchat_export.constants

object CustomMessage {
    /**
     * 持免单
     */
    const val typeCode100 = 100

    /**
     * 退款到当前账户
     */
    const val typeCode1042 = 1042

    /**
     * 充币到账余额
     */
    const val typeCode1031 = 1031

    /**
     * 提现
     */
    const val typeCode1003 = 1003

    /**
     * 发起提现
     */
    const val typeCode1002 = 1002

    /**
     * 发起红包
     */
    const val typeCode1011 = 1011

    /**
     * 红包被领完或者过期
     */
    const val typeCode1012 = 1012

    /**
     * 红包被领完或者过期,退回自己的可恢复红包
     */
    const val typeCode1013 = 1013

    /**
     * 冻结
     */
    const val typeCode2001 = 2001

    /**
     * 解冻
     */
    const val typeCode2002 = 2002
}
