/*
 * Turns feed article responses into list items for a multi-type adapter and tracks per-user read
 * state in a local ObjectBox store. Setting articleId looks up a record for the current user and
 * article, and the result goes into isRead. The isRead setter picks the content color and, when an
 * item changes from unread to read, writes a new read record. Because those setters read important
 * and content, important must be set before articleId.
 */
package com.selveria.componentsocial.bean.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.R
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity_
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

class FireNewsDataModel() : MultiItemEntity {
    /**
     * 列表项类型
     */
    var type: Int = 0

    /**
     * Holds the day and month text, while title holds the hour and minute text; convertToNewsModel
     * fills both from the same millis.
     */
    var data: String? = null

    var title: String? = null

    var content: String? = null

    var time: Long = 0

    /**
     * @return true 重要
     */
    var important: Boolean = false

    /**
     * 文章id，设置时查询本地记录判断是否已读
     */
    var articleId: Long = 0L
        set(value) {
            field = value
            // When the shared box is null, the query chain yields null, which isNullOrEmpty treats
            // as empty, so the item is marked unread.
            val feedArticleReadEntityBox = FeedBlogBaseDataModel.boxFor
            val query = feedArticleReadEntityBox?.query()
            query?.equal(FeedArticleReadEntity_.userId, UserManager.getUserId().toLong())
            query?.equal(FeedArticleReadEntity_.articleId, value)

            val articles = query?.build()?.find()
            isRead = !articles.isNullOrEmpty()
        }

    /**
     * title背景
     */
    var titleBackground: Int = 0

    /**
     * 时间文字颜色
     */
    var timeColor: Int = 0

    /**
     * 内容文字颜色
     */
    var contentColor: Int = 0


    var imgUrl: String = ""

    /**
     * Starts as null so the first assignment never writes a record: the write below needs the
     * previous value to be exactly false.
     */
    var isRead: Boolean? = null
        set(value) {
            if (value == true) {
                contentColor = if (important) {
                    ResUtils.getColor(R.color.error_color)
                } else {
                    ResUtils.getColor(R.color.disabled_text_color)
                }
            } else {
                contentColor = if (important) {
                    ResUtils.getColor(R.color.error_color)
                } else {
                    ResUtils.getColor(R.color.main_text_color)
                }
            }
            // Only a change from false to true writes, so setting true again adds no duplicate
            // record; the current content is stored as extra.
            if (value == true && field == false) {
                val feedArticleReadEntity = FeedArticleReadEntity()
                feedArticleReadEntity.userId = UserManager.getUserId().toLong()
                feedArticleReadEntity.articleId = articleId
                feedArticleReadEntity.extra = content ?: ""
                FeedBlogBaseDataModel.boxFor?.put(feedArticleReadEntity)
                FeedBlogBaseDataModel.forSize()
            }
            field = value
        }

    override val itemType: Int
        get() = type

    companion object {
        fun convertToNewsModel(list: List<FeedArticleResponse>): List<FireNewsDataModel> {
            val dataModelList = ArrayList<FireNewsDataModel>()
            list.forEach {
                // Values with fewer than 13 digits are taken as seconds: 1234567890 has 10 digits
                // and becomes 1234567890000 ms, while a 13-digit value is used as is.
                val millis = if (it.time.toString().length < 13) {
                    it.time * 1000L
                } else {
                    it.time
                }
                val dataModel = FireNewsDataModel()
                dataModel.important = it.important
                dataModel.type = 1
                dataModel.data =
                    TimeUtils.millis2String(millis, "dd/MM", MultiLanguageUtil.getCurrentLocale())
                dataModel.title =
                    TimeUtils.millis2String(millis, "HH:mm", MultiLanguageUtil.getCurrentLocale())
                // Set after important so the isRead setter picks the error color for important
                // items.
                dataModel.articleId = it.articleId
                if (dataModel.important) {
                    dataModel.titleBackground = com.selveria.componentsocial.R.drawable.social_shape_error_4
                    dataModel.timeColor = ResUtils.getColor(R.color.button_reverse_text_color)
                } else {
                    dataModel.titleBackground = com.selveria.componentsocial.R.drawable.social_shape_bg_light_2
                    dataModel.timeColor = ResUtils.getColor(R.color.main_text_color)
                }
                dataModel.content = it.content ?: ""
                // Keeps the raw value, not the normalized millis used for the text above.
                dataModel.time = it.time
                dataModel.imgUrl = it.imgUrl ?: ""

                dataModelList.add(dataModel)
            }
            return dataModelList
        }
    }

}
