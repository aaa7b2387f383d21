/*
 * Guards a volume chart response before it is mapped. Any code other than 0 throws FmException
 * with the server's code and message, which fails the stream. Code 0 returns the same response
 * unchanged.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.componentmember.bean.response.MemberChartVolumeResponse

internal object VolumeChartChecker : (Response<MemberChartVolumeResponse>) -> Response<MemberChartVolumeResponse> {
    override fun invoke(it: Response<MemberChartVolumeResponse>): Response<MemberChartVolumeResponse> {
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}
