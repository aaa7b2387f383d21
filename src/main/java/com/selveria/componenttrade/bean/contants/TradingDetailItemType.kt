/*
 * View-type codes 0 to 3 for the rows of a detail list.
 */
package com.selveria.componenttrade.bean.contants

/**
 * @describe 详情 列表item type
 **/
object TradingDetailItemType {
    const val item_type_title = 0
    const val item_type_content = 1
    const val item_type_symbol_detail = 2
    const val item_type_other = 3
}
