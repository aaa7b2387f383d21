/*
 * Converts feed article responses into feed list models and rearranges runs of them. Each
 * conversion fills the title, source, time, views and images, then picks a layout type from the
 * image count and the cover. mergeHeadline then scans the converted list in chunks of five and,
 * through mergeList, folds a run of same-layout items into a grouped item. getCountFormType
 * decides which layouts may be folded.
 */
@file:JvmName("FeedFlowDataModelKt")

package com.selveria.componentsocial.bean.feed

import com.blankj.utilcode.util.LogUtils
import com.fenberix.resources.R
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.utils.SocialTimeFormat
import com.selveria.componenttrade_export.utils.YAxisUtil

/**
 * Type 2 goes to the video model and 3 to the live model; any other value, including 0, gives a
 * headline model.
 */
fun FeedArticleResponse.convertToModel(type: Int): ListBaseDataModel {
    return when (type) {
        2 -> convertToVideoDataModel()
        3 -> convertToLiveDataModel()
        else -> convertToHeadLineDataModel()
    }
}

fun FeedArticleResponse.convertToHeadLineDataModel() =
    FeedFlowDataModel().let {
        with(this@convertToHeadLineDataModel) {
            it.articleId = articleId
            it.columnId = columnId
            it.title = title ?: ""
            it.extra = title ?: ""
            it.source = if (author.isNullOrEmpty()) sourceWebsite else author
            // The dot separator is added only when a source is shown before the time.
            it.time = if (it.source.isBlank()) {
                SocialTimeFormat.formatTime(publishTime)
            } else {
                "· ${SocialTimeFormat.formatTime(publishTime)}"
            }

            it.views = "${YAxisUtil.formatValue(views)} ${ResUtils.getString(R.string.news_main_label_views)}"

            // A file of type 2 is a video, and a null or blank url falls back to the thumbnail;
            // null files give an empty list.
            it.imageList = files?.map { file ->
                FeedFlowDataModel.FileDataModel(
                    isVideo = file.type == 2,
                    videoTime = SocialTimeFormat.formatDuration(file.duration),
                    url = if (file.url.isNullOrBlank()) file.thumbnail.orEmpty() else file.url
                )
            }?.toMutableList() ?: mutableListOf()

            // For example, one image gives 1111, no images and no cover give 1110, and four images
            // give 1113.
            it.type = if (it.imageList.size >= 3) {
                1113
            } else if (it.imageList.isEmpty() && cover.isNullOrBlank()) {
                1110
            } else {
                1111
            }
            // Three or more images keep their own urls; the cover only replaces the first of fewer
            if (it.imageList.size >= 3 || cover.isNullOrBlank()) {
                return@let it
            }
            // With no images but a cover, one empty entry is made so the cover has a slot to go
            // into.
            if (it.imageList.isEmpty()) {
                it.imageList =
                    listOf(FeedFlowDataModel.FileDataModel()).toMutableList()
            }
            it.imageList.firstOrNull()?.url = cover

            // If any entry is a video, the first entry, which now shows the cover, takes the video
            // flag and that entry's duration.
            val videoFile = it.imageList.firstOrNull { model -> model.isVideo }
            if (videoFile != null) {
                it.imageList.firstOrNull()?.let { model ->
                    model.isVideo = true
                    model.videoTime = videoFile.videoTime
                }
            }
        }

        it
    }

/**
 * Same steps as convertToHeadLineDataModel, except that three or more images also give 1111, so
 * this never yields 1113.
 */
fun FeedArticleResponse.convertToHomeFragmentDataModel() =
    FeedFlowDataModel().let {
        with(this@convertToHomeFragmentDataModel) {
            it.articleId = articleId
            it.columnId = columnId
            it.title = title ?: ""
            it.extra = title ?: ""
            it.source = if (author.isNullOrEmpty()) sourceWebsite else author
            it.time = if (it.source.isBlank()) {
                SocialTimeFormat.formatTime(publishTime)
            } else {
                "· ${SocialTimeFormat.formatTime(publishTime)}"
            }

            it.views = "${YAxisUtil.formatValue(views)} ${ResUtils.getString(R.string.news_main_label_views)}"

            it.imageList = files?.map { file ->
                FeedFlowDataModel.FileDataModel(
                    isVideo = file.type == 2,
                    videoTime = SocialTimeFormat.formatDuration(file.duration),
                    url = if (file.url.isNullOrBlank()) file.thumbnail.orEmpty() else file.url
                )
            }?.toMutableList() ?: mutableListOf()

            it.type = if (it.imageList.size >= 3) {
                1111
            } else if (it.imageList.isEmpty() && cover.isNullOrBlank()) {
                1110
            } else {
                1111
            }
            // Three or more images keep their own urls; the cover only replaces the first of fewer
            if (it.imageList.size >= 3 || cover.isNullOrBlank()) {
                return@let it
            }
            if (it.imageList.isEmpty()) {
                it.imageList =
                    listOf(FeedFlowDataModel.FileDataModel()).toMutableList()
            }
            it.imageList.firstOrNull()?.url = cover

            val videoFile = it.imageList.firstOrNull { model -> model.isVideo }
            if (videoFile != null) {
                it.imageList.firstOrNull()?.let { model ->
                    model.isVideo = true
                    model.videoTime = videoFile.videoTime
                }
            }
        }

        it
    }

/**
 * Each chunk is handled on its own, so a run never spans two chunks; the last chunk may have fewer
 * than five items.
 */
fun List<FeedFlowDataModel>.mergeHeadline(): List<FeedFlowDataModel> {
    val finalList = arrayListOf<FeedFlowDataModel>()
    this.chunked(5).forEach { subList ->
        val mapList = arrayListOf<FeedFlowDataModel>()
        var count = 1
        var imgSize = 0
        var startIndex = 0
        // Stops at the end of the first run of at least three items of the same type
        run scan@{
            // count is the current run length and startIndex is the run's first index. imgSize is
            // updated on each repeat, so when the scan stops it belongs to the run found. Example
            // with types 1110, 1111, 1111, 1111, 1110: the run starts at index 1, reaches count 3
            // at index 3, and index 4 stops the scan.
            subList.forEachIndexed { index, it ->
                if (index >= 1 && it.type == subList[index - 1].type) {
                    count++
                    imgSize = it.type.getCountFormType()
                } else if (count >= 3) {
                    return@scan
                } else {
                    startIndex = index
                    count = 1
                }
            }
        }
        // Runs of types that getCountFormType maps to 0, such as 1110, are left as they are. In
        // the example, items 0 and 4 stay in place around mergeList's result for items 1 to 3,
        // which gives four entries.
        if (count >= 3 && imgSize > 0) {
            if (startIndex > 0) mapList.addAll(subList.subList(0, startIndex))
            val next = startIndex + count
            mapList.addAll(mergeList(subList.subList(startIndex, next)))
            if (next < subList.size) mapList.addAll(subList.subList(next, subList.size))
        } else {
            mapList.addAll(subList)
        }
        finalList.addAll(mapList)
        LogUtils.e("List<FeedFlowDataModel>.sortFeed():======count==$count-->imgSize==$imgSize-->startIndex==$startIndex--->mapList==${mapList.size}")
    }
    LogUtils.e("List<FeedFlowDataModel>.sortFeed():==================finalList.size==${finalList.size}")
    return finalList
}

/**
 * Takes 3 to 5 items, because mergeHeadline passes a run from a five-item chunk. The first item
 * stays alone and the next two become one grouped model.
 */
fun mergeList(subList: List<FeedFlowDataModel>): List<FeedFlowDataModel> {
    val finalList = arrayListOf<FeedFlowDataModel>()
    if (subList.size == 3) {
        // a b c -> a (b c)
        finalList.add(subList[0])
        finalList.add(FeedFlowDataModel().apply {
            modelList.add(subList[1])
            modelList.add(subList[2])
            type = 1112
        })
    } else {
        // a b c d -> a (b c) d
        finalList.add(subList[0])
        finalList.add(FeedFlowDataModel().apply {
            modelList.add(subList[1])
            modelList.add(subList[2])
            type = 1112
        })
        // This changes the caller's model in place, not a copy.
        subList[3].type = 1110
        finalList.add(subList[3])
        // a b c d e -> a (b c) d e
        if (subList.size == 5) {
            finalList.add(subList[4])
        }
    }
    return finalList
}

/**
 * A nonzero result marks a layout whose runs mergeHeadline may fold: 1111 gives 1, 1113 gives 3,
 * and anything else gives 0.
 */
fun Int.getCountFormType(): Int {
    return when (this) {
        1111 -> 1
        1113 -> 3
        else -> 0
    }
}
