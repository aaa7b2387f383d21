/*
 * Lists a signal's followers using a single row type, and opens the profile of the follower that
 * is tapped.
 */
package com.selveria.followtraders.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.followtraders.bean.datamodel.usershow.FollowingItemDataModel
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.selveria.followtraders.ui.provider.FollowingProvider

/**
 * A signal's followers; a tap opens the follower account's profile.
 */
class FollowingListAdapter : BaseProviderMultiAdapter<FollowingItemDataModel>(), LoadMoreModule {

    init {
        addItemProvider(FollowingProvider())
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // The clicked row's userId, account, sid and tradeCurrency are passed to
            // UserShowActivity.start, with false as the last argument.
            UserShowActivity.start(item.userId, item.account, item.sid, item.tradeCurrency, false)
        }
    }

    /**
     * Every row is type 0, so all rows go to the single provider registered above.
     */
    override fun getItemType(data: List<FollowingItemDataModel>, position: Int): Int = 0
}
