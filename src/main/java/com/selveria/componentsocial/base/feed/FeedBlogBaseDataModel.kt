/*
 * Tracks, per user, which feed articles have been read, storing this in a local ObjectBox store
 * and greying read titles. Assigning articleId looks up a stored record for the current user and
 * sets isRead from it. The isRead setter picks the title colour. On a change from false to true it
 * also saves a record and trims the user's records through forSize. All instances share one lazily
 * opened box.
 */
package com.selveria.componentsocial.base.feed

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity_
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.ResUtils
import io.objectbox.Box
import io.objectbox.query.BreakForEach

abstract class FeedBlogBaseDataModel : ListBaseDataModel {

    var extra = ""
    var articleId = 0L
        set(value) {
            field = value

            // A matching record gives true and none gives false. If the box is missing, find
            // yields null, so isRead becomes false.
            isRead = !boxFor
                ?.query()
                ?.equal(FeedArticleReadEntity_.userId, UserManager.getUserId().toLong())
                ?.equal(FeedArticleReadEntity_.articleId, articleId)
                ?.build()
                ?.find()
                .isNullOrEmpty()
        }

    var titleColor = 0
    var isRead: Boolean? = null
        set(value) {
            //已阅读置灰
            titleColor = if (value == true) ResUtils.getColor(R.color.placeholder_text_color) else ResUtils.getColor(R.color.main_text_color)

            // Saving only on a change from false to true keeps duplicates out: a null start
            // (articleId never set) or an article already read writes nothing. extra is read at
            // save time, so assign it before isRead flips.
            if (value == true && field == false) {
                //存储到数据库
                FeedArticleReadEntity().apply {
                    userId = UserManager.getUserId().toLong()
                    articleId = this@FeedBlogBaseDataModel.articleId
                    extra = this@FeedBlogBaseDataModel.extra
                }.let {
                    boxFor?.put(it)
                    forSize()
                }
            }
            field = value
        }

    companion object {
        // 超过150条时删除多余记录，保留100条
        fun forSize() {
            val totalCount = boxFor?.query()?.equal(FeedArticleReadEntity_.userId, UserManager.getUserId().toLong())?.build()?.count() ?: 0L
            val deleteIds = mutableListOf<Long>()
            if (totalCount > 150) {
                boxFor?.query()
                    ?.equal(FeedArticleReadEntity_.userId, UserManager.getUserId().toLong())
                    ?.build()
                    ?.forEach {
                        // Collects ids in query order until 100 records would remain, then
                        // BreakForEach ends the loop. For example, 160 records gives 60 ids to
                        // delete and 150 or fewer deletes nothing.
                        if (totalCount - deleteIds.size > 100) {
                            deleteIds.add(it.id)
                        } else {
                            throw BreakForEach()
                        }
                    }
                boxFor?.remove(*deleteIds.toLongArray())
            }
            LogUtils.e("FeedBlogBaseDataModel---FeedArticleReadEntity_=====" + totalCount + "====>" + deleteIds)
        }

        /**
         * Null when the app's boxStore is null, which turns every query, put and remove above into
         * a no-op.
         */
        val boxFor: Box<FeedArticleReadEntity>? by lazy {
            FollowMeApp.boxStore?.boxFor(FeedArticleReadEntity::class.java)
        }
    }
}
