/*
 * Guards a withdrawal rank page. Any code other than 0 becomes an FmException with that code and
 * message, and code 0 returns the page untouched.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.componentmember.bean.response.RankItemBean

internal object WithdrawalRankChecker : (ResponsePage<RankItemBean>) -> ResponsePage<RankItemBean> {

    override fun invoke(it: ResponsePage<RankItemBean>): ResponsePage<RankItemBean> {
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}
