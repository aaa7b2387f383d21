package com.selveria.libtrade.model.websocket

/**
 * 交易执行结果数据：是否成功、标题、副标题以及合计文本。
 */
@Suppress("WeakerAccess")
class TradeExecutionModel(
    val isSuccess: Boolean = false,
    val title: CharSequence = "",
    val subTitle: CharSequence = "",
    val totalString: CharSequence = ""
)
