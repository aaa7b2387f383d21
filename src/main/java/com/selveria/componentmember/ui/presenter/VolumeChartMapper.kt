/*
 * Converts a volume chart response into a BarDataModel using the time selector given at
 * construction. The response data must be non-null, or the !! throws a NullPointerException.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.bean.response.MemberChartVolumeResponse
import com.selveria.componentmember.chart.buildVolumeBarDataModel

internal class VolumeChartMapper(private val timeSelector: TimeSelectorBean) :
    (Response<MemberChartVolumeResponse>) -> BarDataModel {
    override fun invoke(it: Response<MemberChartVolumeResponse>): BarDataModel {
        return it.data!!.buildVolumeBarDataModel(timeSelector)
    }

}
