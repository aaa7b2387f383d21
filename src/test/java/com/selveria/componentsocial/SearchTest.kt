/*
 * Drives the article search screen, reached either from the news tab's search view or by its
 * ARouter route, after a new user logs in through SocialKit. Each test types a key into the
 * screen's field and fires IME_ACTION_SEARCH on it, then waits with SocialKit.listed until a row
 * of the asked type shows under the result or recommend fragment, which the screen adds under its
 * tag constants. Hits are compared by article id, so a missing or extra hit both fail. The tests
 * end by checking either what is shown around the results or what a tapped row looks like.
 */
package com.selveria.componentsocial

import com.selveria.start.AppHarness
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.ui.activity.SearchActivity
import com.selveria.componentsocial.ui.fragment.SocialMainFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Searching articles from the news tab's search button. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun searchFromTheNewsTabFindsArticles() {
        SocialKit.logIn()
        val main = AppHarness.show(SocialMainFragment.create())
        SPUtils.getInstance().remove(SearchActivity.KEY_HISTORY_SEARCH_FEED) // a first search (the class's other test leaves one)
        main.binding!!.searchView.performClick()
        // The tap on the search view starts the search screen; the cast fails the test if any
        // other screen was started.
        val search = AppHarness.startNext() as SearchActivity
        search.binding.etSearch.setText("Gold")
        // The search runs on the editor action, as from the keyboard's search key, so setting the
        // text comes first.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = SocialKit.listed<FeedBlogBaseDataModel> { search.window.decorView }
        // Comparing the whole id list, not just a contains check, means a second hit fails the
        // test as surely as a missing one.
        assertEquals(listOf(2L), found.map { it.articleId })
        assertFalse(search.binding.tvHistoryDefault.isShown) // no "No search history" above the results
    }

    @Test
    fun aSearchThatFindsNothingRecommendsArticlesAndTheNextSearchStillFinds() {
        SocialKit.logIn()
        val search = AppHarness.open(ARouter.getInstance().build("/social/search_activity")) as SearchActivity
        // The fragment is looked up by tag on each poll, and a null view gives no rows, so listed
        // keeps settling until the fragment is added and filled.
        fun find(key: String, tag: String): List<FeedBlogBaseDataModel> {
            search.binding.etSearch.setText(key)
            search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            return SocialKit.listed { search.supportFragmentManager.findFragmentByTag(tag)?.view }
        }
        // A key that matches nothing makes the screen add its recommend fragment, which must still
        // list articles.
        assertTrue(find("Nothing like this", SearchActivity.TAG_RECOMMEND_FRAGMENT).isNotEmpty())
        val shown = AppHarness.texts(search.supportFragmentManager.findFragmentByTag(SearchActivity.TAG_RECOMMEND_FRAGMENT)!!.view)
        assertTrue(shown, "No results for \"Nothing like this\"" in shown)
        // A later search on the same screen must switch to the result fragment and find article 2
        // again.
        assertEquals(listOf(2L), find("Gold", SearchActivity.TAG_RESULT_FRAGMENT).map { it.articleId })
    }

    @Test
    fun aTappedResultShowsItsTitleAsRead() {
        SocialKit.logIn()
        val search = AppHarness.open(ARouter.getInstance().build("/social/search_activity")) as SearchActivity
        search.binding.etSearch.setText("margin")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = { search.supportFragmentManager.findFragmentByTag(SearchActivity.TAG_RESULT_FRAGMENT)?.view }
        // single() fails unless exactly one feed row matches "margin".
        val video = SocialKit.listed<FeedFlowDataModel>(results).single() // a one-picture row: the video's cover
        val row = SocialKit.row(results(), video)
        row.performClick()
        // After the tap, the row's title takes placeholder_text_color, the colour of a read
        // article.
        assertEquals(ResUtils.getColor(com.selveria.basic.R.color.placeholder_text_color), row.findViewById<TextView>(R.id.tv_title)!!.currentTextColor)
    }
}
