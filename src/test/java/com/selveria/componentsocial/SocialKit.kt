package com.selveria.componentsocial

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.manager.AccountManager
import com.selveria.start.AppHarness
import com.selveria.start.SignUp

/** Test setup for the news and copy-trade screens: a user logged in with its account loaded, the rows a screen lists. */
object SocialKit {

    /** Logs in as a new user signed up with the code the server sent, or as the seed user [seed]. */
    fun logIn(seed: String? = null): UserModel {
        AppHarness.settle(500)
        val user = if (seed == null) SignUp.newUser("s") else SignUp.logIn(seed)
        AccountManager.loadAccountListFromNet()
        until(15000) { AccountManager.currentServerId > 0 }
        return user
    }

    /** The rows of the quick adapters of the RecyclerViews under [root]. */
    fun rows(root: View?): List<Any?> =
        root?.let { AppHarness.views(it) }.orEmpty().flatMap { ((it as? RecyclerView)?.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty() }

    /** The row that shows [item] in a RecyclerView under [root]. */
    fun row(root: View?, item: Any): View {
        val list = AppHarness.views(root!!).filterIsInstance<RecyclerView>().first { (it.adapter as? BaseQuickAdapter<*, *>)?.data?.contains(item) == true }
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        return list.findViewHolderForAdapterPosition(adapter.data.indexOf(item) + adapter.headerLayoutCount)!!.itemView
    }

    /** Clicks the row that shows [item] in a RecyclerView under [root], as a finger would. */
    fun click(root: View?, item: Any) = row(root, item).performClick()

    /** Settles until the screen under [root] lists rows of type [T], and returns them. */
    inline fun <reified T> listed(noinline root: () -> View?): List<T> {
        until { rows(root()).any { it is T } }
        return rows(root()).filterIsInstance<T>()
    }

    fun until(millis: Long = 10000, done: () -> Boolean) = AppHarness.settleUntil(millis, done)
}
