/*
 * Turns shop list responses into display models, one per response in the same order. Each model
 * copies id, name and redeemed count, picks one image, formats the point value as text, and keeps
 * the source response for later use.
 */
package com.selveria.componenthome_export.bean.datamodel

import com.selveria.basic.util.DoubleUtil
import com.selveria.componenthome_export.bean.response.HomeExportShopListResponse

class HomeExportShopModel {
  var id = 0
  var image = ""
  var name = ""
  /**
   * Holds already formatted display text rather than a number, so it is typed as CharSequence.
   */
  var point: CharSequence = "0.0"
  var redeemed = 0
  var mallCommodityItem: HomeExportShopListResponse? = null

  companion object {
    fun convertToShopList(list: List<HomeExportShopListResponse>): List<HomeExportShopModel> {
      val models: MutableList<HomeExportShopModel> = ArrayList()
      for (item in list) {
        val model = HomeExportShopModel()
        model.id = item.id
        // Prefer the small preview image, then the small full image, then the full image
        if (item.smallPreviewImage.isNotEmpty()) {
          model.image = item.smallPreviewImage
        } else if (item.smallFullImage.isNotEmpty()) {
          model.image = item.smallFullImage
        } else {
          model.image = item.fullImage
        }
        model.name = item.name
        model.point = DoubleUtil.formatRound2ModeUpWithComma(item.point)
        model.redeemed = item.redeemed
        model.mallCommodityItem = item
        models.add(model)
      }
      return models
    }
  }
}
