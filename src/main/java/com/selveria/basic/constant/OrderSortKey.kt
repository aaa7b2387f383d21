/*
 * Keeps the string keys for order fields as constants; each value is copied into callers at build
 * time, so changing one needs a rebuild of its users.
 */
package com.selveria.basic.constant

object OrderSortKey {
    /**
     * 开仓时间
     */
    const val openTimeKey = "openTime"

    /**
     * 平仓时间
     */
    const val lastClosedTimeKey = "lastClosedTime"

    /**
     * 手数
     */
    const val lotsKey = "lots"

    /**
     * 佣金
     */
    const val commissionKey = "commission"

    /**
     * 库存费
     */
    const val swapsKey = "swaps"

    /**
     * 利润
     */
    const val profitKey = "profit"
}
