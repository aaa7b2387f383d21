package com.selveria.componentsocial.bean.request

/** Body of the signal profit report: the number of days the chart covers. */
class SignalReportRequest {
    var days: Int = 7
}
