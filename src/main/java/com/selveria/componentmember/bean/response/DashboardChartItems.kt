package com.selveria.componentmember.bean.response

/*
 * The item types DashboardPresenter's mappers name, each the response item the dashboard reads under its other name:
 * a ranking row, a day's value, a day's volume, a day's deposits and withdrawals.
 */
typealias AgentRankInfoItem = RankItemBean
typealias DashboardRankDetailBean = RankItemBean
typealias ChartVolumeResponse = MemberChartVolumeResponse.VolumeChartBean
typealias DashboardDto = IBChartItemResponse
typealias DepositWithdrawalChartDto = MemberChartWithdrawalDepositResponse.ChartBean
