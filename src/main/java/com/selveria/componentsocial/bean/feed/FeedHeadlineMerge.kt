package com.selveria.componentsocial.bean.feed

import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel

/**
 * mergeHeadline in the form the presenters call it: a list of headline items whose runs of
 * pictured items are merged (see List<FeedFlowDataModel>.mergeHeadline).
 */
fun mergeHeadline(list: List<ListBaseDataModel>?): List<ListBaseDataModel> =
    list.orEmpty().filterIsInstance<FeedFlowDataModel>().mergeHeadline()
