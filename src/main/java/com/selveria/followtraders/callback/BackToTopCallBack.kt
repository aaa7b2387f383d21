package com.selveria.followtraders.callback

/**
 * A page of the trader profile that can scroll its list back to the top.
 */
interface BackToTopCallBack {
    fun isCanScrollToTop(): Boolean

    fun backToTop()
}
