/*
 * Inflates a container and, in setList, builds one item view per model. The tabs and tabViews
 * lists stay index-aligned. The selection is kept by name in selectedName, so a new list restores
 * it. Badges come from each model's count and isShowRedDot through bindBadges. A tab click calls
 * the listener before selectTab, so the listener runs while the old tab still looks selected.
 */
package com.selveria.basic.ui.widget.bottomtab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.selveria.basic.R
import com.selveria.basic.bean.datamodel.BottomTabModel

/**
 * The main screen's bottom bar: one icon tab per model (set by setList), told apart by name. A
 * click on a tab selects it and reports its name; selectTab selects by name from code.
 */
class BottomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnBottomTabClickListener {
        fun onBottomTabClickListener(name: String)
    }

    companion object {
        /**
         * Maps each module path to an (unselected, selected) drawable pair. The profile entry uses
         * the same drawable for both states.
         */
        private val DEFAULT_ICONS = mapOf(
            "app-module/home" to (R.drawable.basic_icon_nav_home to R.drawable.basic_icon_nav_home_selected),
            "app-module/news" to (R.drawable.basic_icon_nav_news to R.drawable.basic_icon_nav_news_selected),
            "app-module/member" to (R.drawable.basic_icon_nav_member to R.drawable.basic_icon_nav_member_selected),
            "app-module/market" to (R.drawable.basic_icon_nav_markets to R.drawable.basic_icon_nav_markets_selected),
            "app-module/copytrade" to (R.drawable.basic_icon_nav_copytrade to R.drawable.basic_icon_nav_copytrade_selected),
            "app-module/account" to (R.drawable.basic_icon_nav_account to R.drawable.basic_icon_nav_account_selected),
            "app-module/profile" to (R.drawable.basic_icon_nav_profile to R.drawable.basic_icon_nav_profile)
        )

        /** The tab of a module path with the app's own icons. */
        @JvmStatic
        fun getDefaultTab(name: String): BottomTabModel = BottomTabModel().apply {
            this.name = name
            val icons = DEFAULT_ICONS[name]
            // A name that is not in the map gets the transport mipmap for both states.
            localImage = icons?.first ?: R.mipmap.transport
            selectedLocalImage = icons?.second ?: R.mipmap.transport
        }
    }

    private val container: LinearLayout
    /**
     * tabs and tabViews share indices: selectTab and showRedDot find an index in tabs and use it
     * in tabViews. Only setList rebuilds them, and it rebuilds both together.
     */
    private val tabs = mutableListOf<BottomTabModel>()
    private val tabViews = mutableListOf<View>()
    private var clickListener: OnBottomTabClickListener? = null
    /**
     * Survives setList, so the tab with the same name is reselected in the new list. If the new
     * list lacks that name, selectTab returns before changing anything, and the name stays stored.
     */
    private var selectedName: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.basic_view_bottom_tablayout, this, true)
        container = requireViewById(R.id.tab_container)
    }

    fun setClickListener(listener: OnBottomTabClickListener?) {
        clickListener = listener
    }

    fun setList(list: List<BottomTabModel>) {
        tabs.clear()
        tabs.addAll(list)
        tabViews.clear()
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        list.forEach { model ->
            val item = inflater.inflate(R.layout.basic_item_bottom_tablayout, container, false)
            val icon = item.requireViewById<TabIconView>(R.id.bottom_icon)
            icon.setUnselectImage(model.localImage)
            icon.setSelectImage(model.selectedLocalImage)
            icon.setUnselectImage(model.normalImageUrl)
            icon.setSelectImage(model.selectedImageUrl)
            // Zero width with weight 1 gives each tab an equal share of the row. For example, five
            // tabs in a 1080 px horizontal row get 216 px each.
            item.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            item.setOnClickListener {
                // A model without a name ignores clicks, since it can be neither reported nor
                // selected by name.
                val name = model.name ?: return@setOnClickListener
                clickListener?.onBottomTabClickListener(name)
                selectTab(name)
            }
            container.addView(item)
            tabViews.add(item)
            bindBadges(model, item)
        }
        // force is needed because selectedName already equals this name; without it the early
        // return would leave the freshly inflated views unstyled.
        selectedName?.let { selectTab(it, true) }
    }

    /**
     * Selects the tab with this name (nothing when none has it); without force, selecting the
     * tab that is already selected does nothing.
     */
    @JvmOverloads
    fun selectTab(name: String, force: Boolean = false) {
        if (!force && name == selectedName) return
        // The first tab with a matching name wins, so later duplicates are never selected.
        val index = tabs.indexOfFirst { it.name == name }
        if (index < 0) return
        selectedName = name
        // Every tab is restyled, and each model's isSelected flag is updated to match.
        tabs.forEachIndexed { i, model ->
            model.isSelected = i == index
            val icon = tabViews[i].requireViewById<TabIconView>(R.id.bottom_icon)
            if (i == index) icon.setSelected() else icon.reset()
        }
    }

    fun showRedDot(show: Boolean, name: String) {
        val index = tabs.indexOfFirst { it.name == name }
        if (index < 0) return
        tabs[index].isShowRedDot = show
        bindBadges(tabs[index], tabViews[index])
    }

    private fun bindBadges(model: BottomTabModel, item: View) {
        val unread = item.requireViewById<TextView>(R.id.bottom_unread)
        // A count above 99 shows "99+": 150 shows "99+" and 7 shows "7". A count of zero or less
        // hides the number.
        unread.visibility = if (model.count > 0) View.VISIBLE else View.GONE
        unread.text = if (model.count > 99) "99+" else model.count.toString()
        // The dot shows only when isShowRedDot is set and there is no count, so a visible count
        // always takes precedence over the dot.
        item.requireViewById<View>(R.id.bottom_red_dot).visibility =
            if (model.isShowRedDot && model.count <= 0) View.VISIBLE else View.GONE
    }
}
