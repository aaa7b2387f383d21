/*
 * Maps each promotion response into a flat banner item, copying cover image, landing page, title
 * and description in input order.
 */
package com.selveria.componenthome.bean.datamodel

import com.selveria.componenthome.bean.response.PromotionListResponse

class HomeBannerModel {
    var image = ""
    var url = ""
    var title = ""
    var content = ""

    companion object {

        /**
         * Output size and order match the input, so an empty list yields an empty list.
         */
        fun convertToBannerModel(list: List<PromotionListResponse>): List<HomeBannerModel> {
            val tempList = ArrayList<HomeBannerModel>()
            list.forEach {
                val bean = HomeBannerModel()
                bean.image = it.coverUrl
                bean.url = it.landingPage
                bean.title = it.title
                bean.content = it.description
                tempList.add(bean)
            }
            return tempList
        }
    }
}
