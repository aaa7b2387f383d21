/*
 * String keys naming the dashboard charts, one per metric: balance, registration, verified,
 * deposit, withdrawal and volume.
 */
package com.selveria.componentmember.constants

/**
 * Description:The chart type for the dashboard.
*/
object DashboardChartType {
    const val chartBalance = "chart_balance"
    const val chartRegistration = "chart_registration"
    const val chartVerified = "chart_verified"
    const val chartDeposit = "chart_deposit"
    const val chartWithdrawal = "chart_withdrawal"
    const val chartVolume = "chart_volume"
}
