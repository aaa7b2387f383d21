/*
 * Converts shop item responses into home list items, choosing one image by fallback, formatting
 * points as text and keeping the original response for later use.
 */
package com.selveria.componenthome.bean.datamodel

import com.selveria.basic.util.DoubleUtil
import com.selveria.componenthome.bean.response.ShopListResponse

class HomeShopModel {
    var id = 0
    var image = ""
    var name = ""
    var point: CharSequence = "0.0"
    var redeemed = 0
    var mallCommodityItem: ShopListResponse? = null

    companion object {

        fun convertToShopList(list: List<ShopListResponse>): List<HomeShopModel> {
            val tempList = ArrayList<HomeShopModel>()
            list.forEach {
                val bean = HomeShopModel()
                bean.id = it.id
                // Image fallback order is small preview, then small full image. If both are empty,
                // fullImage is used even when it is empty too.
                if (it.smallPreviewImage.length > 0) {
                    bean.image = it.smallPreviewImage
                } else {
                    if (it.smallFullImage.isNotEmpty()) {
                        bean.image = it.smallFullImage
                    } else {
                        bean.image = it.fullImage
                    }
                }
                bean.name = it.name
                // Points are stored as formatted text with two decimals and thousands commas, not
                // as a number.
                bean.point = DoubleUtil.formatRound2ModeUpWithComma(it.point)
                bean.redeemed = it.redeemed
                // The raw response is kept so the full item data is available alongside the
                // display fields.
                bean.mallCommodityItem = it
                tempList.add(bean)
            }
            return tempList
        }
    }
}
