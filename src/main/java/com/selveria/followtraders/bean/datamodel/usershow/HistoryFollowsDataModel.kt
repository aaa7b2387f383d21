/*
 * Serializable row model for a history list entry. Nearly every display field is a preformatted
 * CharSequence, so spans built by the converters are stored as they are. Every field has a default
 * of 0 or an empty string, so a fresh instance is safe to render before it is filled.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import java.io.Serializable

class HistoryFollowsDataModel: BaseChartDataModel() , Serializable {
    var sid :Int = 0 // 服务器id
    var userId:Int = 0 // 用户id
    var account ="" //信号源账户
    var name: CharSequence = ""//信号源名称
    var countryAndTime: CharSequence = ""//信号源国家和时间
    var followingBy: CharSequence = ""//关注百分比
    var profitSharing: CharSequence = ""//分润比例
    var stopEquity: CharSequence = ""//止损值
    var maxDD: CharSequence = ""
    var orders: CharSequence = ""//订单数量数据
    var maximumProfit: CharSequence = ""//跟随单最大盈利数据
    var maximumLoss: CharSequence = ""//跟随单最大亏损数据
    var profit: CharSequence = ""//跟随单利润
    var avatarUrl: String = ""//头像
    var countryUrl: String = ""//国旗
    var signalName: CharSequence = ""//跟随信号源
    var investment: CharSequence = ""//投资额
    var tradeCurrency = ""//货币单位
    var settlementDays: CharSequence = ""//结算天数
}
