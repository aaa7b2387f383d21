/*
 * Shows an advanced filter screen for a referrals list and returns the chosen filter to the
 * fragment that opened it. Six sections are each backed by an imported list of FilterBean rows
 * that the tap handlers change in place. Since and activity act as single-choice groups.
 * Verification, level, markup and country are multi-choice groups whose first row is an ALL row
 * drawn as checked, partial or empty. initData first copies any incoming FilterData onto those
 * rows, then builds each RecyclerView and its tap logic; Save reads the checked rows back from the
 * adapters into a new FilterData result, while reset restores defaults and keeps the screen open.
 */
package com.selveria.componentmember.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.basic.R
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.adapter.FilterItemAdapter
import com.selveria.componentmember.chart.FilterBean
import com.selveria.componentmember.chart.FilterData
import com.selveria.componentmember.chart.activityList
import com.selveria.componentmember.chart.countryList
import com.selveria.componentmember.chart.levelList
import com.selveria.componentmember.chart.markupList
import com.selveria.componentmember.chart.sinceList
import com.selveria.componentmember.chart.verificationList
import com.selveria.componentmember.databinding.MemberActivityReferralsFilterBinding
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter
import com.selveria.basic.manager.GlobalConfig

@Route(name = "ib列表高级筛选", path = "/member/refer_filter")
class ReferralsFilterActivity : MActivity<ReferralsSearchPresenter, MemberActivityReferralsFilterBinding>() {

    /**
     * Null when no previous selection was passed; applyFilterData then returns at once and leaves
     * every list as it already stands.
     */
    @Autowired(name = "filterData")
    @JvmField
    var filterData: FilterData? = null

    /**
     * Region picker for adding countries, built on the first tap of tvMore and shown again on
     * later taps.
     */
    private var regionPopup: BottomPopupView? = null
    /**
     * Each adapter is created in its init*View method over the matching imported list; resetFilter
     * and submitFilter reach them through these nullable references, so a section whose adapter is
     * not set is skipped on refresh and falls back to a default on save.
     */
    private var activityAdapter: FilterItemAdapter? = null
    private var sinceAdapter: FilterItemAdapter? = null
    private var verificationAdapter: FilterItemAdapter? = null
    private var levelAdapter: FilterItemAdapter? = null
    private var markupAdapter: FilterItemAdapter? = null
    private var countryAdapter: FilterItemAdapter? = null
    /**
     * The country section keeps its expanded state in this flag because its toggle hides both the
     * list and tvMore; it starts true, so the first toggle collapses the section.
     */
    private var countryExpanded = true

    /**
     * Two-letter codes of GlobalConfig's common filter countries, read once on first use;
     * resetFilter keeps only country rows whose typeString is in this list.
     */
    private val globalTwoCode: List<String> by lazy {
        GlobalConfig.getCommonFilterCountries().map { it.twoCode }
    }

    companion object {

        /**
         * Opens this screen for a result with request code 10001, so the fragment's
         * onActivityResult receives the returned FilterData under the "filterData" extra; with a
         * null filterData the extra is left out and the lists open as they already stand.
         */
        fun start(fragment: Fragment, filterData: FilterData?) {
            val intent = Intent(fragment.activity, ReferralsFilterActivity::class.java)
            if (filterData != null) {
                intent.putExtra("filterData", filterData)
            }
            fragment.startActivityForResult(intent, 10001)
        }
    }

    /**
     * Passes this activity to the injection component so its injected members are filled.
     */
    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * The imported R is the basic module's, so this module's layout is named through its full
     * package.
     */
    override fun getLayoutId() = com.selveria.componentmember.R.layout.member_activity_referrals_filter

    override fun initData() {
        // The back button gets a close icon before the sections are built.
        binding.headView.setBackImageDrawable(ResUtils.getDrawable(R.drawable.basic_icon_close))

        // applyFilterData runs before any adapter exists, so its changes to the lists need no
        // notify call; the adapters built next bind the updated rows from their first layout.
        applyFilterData()
        initSinceView()
        initActivityView()
        initVerificationView()
        initLevelView()
        initMarkupView()
        initCountryView()

        // 保存按钮
        binding.btSave.setOnClickListener {
            // Save turns the current checks into the result and closes the screen.
            submitFilter()
        }

        binding.btReset.setOnClickListener {
            // Reset only changes the selection; the screen stays open until Save or back.
            resetFilter()
        }
    }

    /**
     * Single-choice activity section: one checked row at a time, shown with circle icons.
     */
    private fun initActivityView() {
        activityAdapter = FilterItemAdapter(activityList)
        binding.recyclerActivity.adapter = activityAdapter
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerActivity.layoutManager = gridLayoutManager
        // Two columns, with the first row spanning both so it sits on its own line above the
        // pairs.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // position 从 0 开始
                // 第一项占两列
                return if (position == 0) 2 else 1
            }
        }
        // A tap unchecks the first checked row it finds and checks the tapped row; tapping the row
        // that is already checked clears and re-checks it, so taps can never empty the group.
        activityAdapter?.setOnItemClickListener { adapter, view, position ->
            val selectedItem = activityList.firstOrNull { it.checked }
            if (selectedItem != null) {
                selectedItem.checked = false
                selectedItem.drawable = ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle)
            }
            val newItem = activityList[position]
            newItem.checked = true
            newItem.drawable = ResUtils.getDrawable(R.drawable.basic_icon_selected_circle)
            // A whole-list refresh is used because both the old and the new row change.
            adapter.notifyDataSetChanged()
        }
        // Visibility is read from the list and flipped; the arrow then points up while the list
        // shows and down while it is gone.
        binding.ivActivityCloseExpand.setOnClickListener {
            val isVisible = binding.recyclerActivity.isVisible()
            binding.recyclerActivity.setVisibleOrGone(!isVisible)
            binding.ivActivityCloseExpand.setImageDrawable(
                ResUtils.getDrawable(
                    if (binding.recyclerActivity.isVisible()) R.drawable.basic_icon_arrow_up else R.drawable.basic_icon_arrow_down
                )
            )
        }
    }

    /**
     * Multi-choice country grid with the ALL row first; the region popup and resetFilter also
     * change countryList, so its row count is not fixed.
     */
    private fun initCountryView() {
        countryAdapter = FilterItemAdapter(countryList)
        binding.recyclerCountry.adapter = countryAdapter
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerCountry.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // position 从 0 开始
                // 第一项占两列
                return if (position == 0) 2 else 1
            }
        }
        // The tapped row flips first, and its icon follows the new state.
        countryAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = countryList[position]
            item.checked = !item.checked
            item.drawable = if (item.checked)
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
            else
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)

            // Position 0 is the ALL row, so its new state is copied onto every row, itself
            // included.
            if (position == 0) {
                if (countryList[0].checked) {
                    // 全选
                    countryList.forEach {
                        it.checked = true
                        it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                    }
                } else {
                    // 全不选
                    countryList.forEach {
                        it.checked = false
                        it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                    }
                }
            }
            // The ALL row is taken to be the first row; the count below gathers the unchecked rows
            // other than it, recognised by typeString "ALL".
            val allItem = countryList.first()
            val list = arrayListOf<FilterBean>()
            countryList.forEach { itemBean ->
                if (!itemBean.checked && itemBean.typeString != "ALL") {
                    list.add(itemBean)
                }
            }
            // When every country is checked after a tap on a country the list is empty and the
            // ALL row becomes checked. Example with ALL plus 3 countries: one
            // unchecked gives size 1, so ALL shows partial; all three unchecked gives size 3 == 4
            // - 1, so ALL shows empty.
            if (list.isNotEmpty()) {
                if (list.size == countryList.size - 1) {
                    // 全不选
                    allItem.checked = false
                    allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                } else {
                    allItem.checked = false
                    allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_one_checked)
                }
            } else if (position != 0) {
                // When nothing is left unchecked after a tap on ALL, the fill loop above has
                // already checked it, so only a tap on a country needs to set ALL here.
                allItem.checked = true
                allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
            }

            // A full refresh is needed because one tap can change the ALL row as well as the
            // tapped row.
            adapter.notifyDataSetChanged()
        }

        // Collapsing also hides tvMore, so countries can be added from the picker only while the
        // section is open.
        binding.ivCountryCloseExpand.setOnClickListener {
            countryExpanded = !countryExpanded
            binding.recyclerCountry.setVisibleOrGone(countryExpanded)
            binding.tvMore.setVisibleOrGone(countryExpanded)
            binding.ivCountryCloseExpand.setImageDrawable(
                ResUtils.getDrawable(if (countryExpanded) R.drawable.basic_icon_arrow_up else R.drawable.basic_icon_arrow_down)
            )
        }

        binding.tvMore.setOnClickListener {
            if (regionPopup == null) {
                // The popup is built on first use and reused, so the callback keeps referring to
                // this activity's countryList.
                regionPopup =
                    XPopup.Builder(this).moveUpToKeyboard(false).asCustom(IUserService.instance?.getChooseRegionPop(this) {
                        // A null pick from the picker changes nothing.
                        if (it == null) return@getChooseRegionPop
                        // A picked region is matched to an existing row by comparing its twoCode
                        // with the row's typeString.
                        var countryBean = countryList.firstOrNull { item ->
                            item.typeString == it.twoCode
                        }
                        if (countryBean == null) {
                            // A region not yet listed is appended at the end as a new, already
                            // checked row built from the pick's enName and twoCode.
                            countryList.add(
                                FilterBean(
                                    ResUtils.getDrawable(
                                        com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked
                                    ),
                                    it.enName,
                                    typeString = it.twoCode, checked = true
                                )
                            )
                            countryAdapter?.notifyDataSetChanged()
                        } else {
                            // A region already listed is checked if it was not; if it was already
                            // checked, no refresh is made.
                            if (!countryBean.checked) {
                                countryBean.drawable = ResUtils.getDrawable(
                                    com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked
                                )
                                countryBean.checked = true
                                countryAdapter?.notifyDataSetChanged()
                            }
                        }
                    }) as BottomPopupView
            }
            regionPopup?.show()
        }
    }

    /**
     * Multi-choice level grid in three columns, the ALL row spanning all three.
     */
    private fun initLevelView() {
        levelAdapter = FilterItemAdapter(levelList)
        binding.recyclerLevel.adapter = levelAdapter
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.recyclerLevel.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // position 从 0 开始
                // 第一项占三列
                return if (position == 0) 3 else 1
            }
        }
        // Tapping ALL sets every row to ALL's new state; tapping any other row leaves ALL's look
        // to be worked out from the other rows below.
        levelAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = levelList[position]
            item.checked = !item.checked
            item.drawable = if (item.checked)
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
            else
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
            if (position == 0) {
                if (levelList[0].checked) {
                    // 全选
                    levelList.forEach {
                        it.checked = true
                        it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                    }
                } else {
                    // 全不选
                    levelList.forEach {
                        it.checked = false
                        it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                    }
                }
            } else {
                // Collects the unchecked levels, leaving out the ALL row by typeString. Example
                // with ALL plus 4 levels: 2 unchecked gives size 2, not 3, so ALL shows partial; 3
                // unchecked equals 5 - 1 - 1? No: the test is size == 5 - 1 = 4, so only all 4
                // unchecked shows ALL empty.
                val list = arrayListOf<FilterBean>()
                levelList.forEach { itemBean ->
                    if (!itemBean.checked && itemBean.typeString != "ALL") {
                        list.add(itemBean)
                    }
                }
                if (list.isNotEmpty()) {
                    val allItem = levelList.first()
                    if (list.size == levelList.size - 1) {
                        // 全不选
                        allItem.checked = false
                        allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                    } else {
                        allItem.checked = false
                        allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_one_checked)
                    }
                } else {
                    // Every level is checked, so ALL is checked as well and submitFilter will then
                    // include "ALL" among the level codes.
                    val allItem = levelList.first()
                    allItem.checked = true
                    allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                }
            }

            adapter.notifyDataSetChanged()
        }

        // Visibility is read from the list and flipped, then the arrow is set to match.
        binding.ivLevelCloseExpand.setOnClickListener {
            binding.recyclerLevel.setVisibleOrGone(binding.recyclerLevel.isVisible().not())
            binding.ivLevelCloseExpand.setImageDrawable(
                ResUtils.getDrawable(
                    if (binding.recyclerLevel.isVisible()) R.drawable.basic_icon_arrow_up else R.drawable.basic_icon_arrow_down
                )
            )
        }
    }

    private fun initMarkupView() {
        // 加点列表为空时隐藏
        binding.rlMarkup.setVisibleOrGone(markupList.isNotEmpty())
        binding.recyclerMarkup.setVisibleOrGone(markupList.isNotEmpty())
        // Multi-choice markup grid in three columns, the ALL row spanning all three.
        markupAdapter = FilterItemAdapter(markupList)
        binding.recyclerMarkup.adapter = markupAdapter
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.recyclerMarkup.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // position 从 0 开始
                // 第一项占三列
                return if (position == 0) 3 else 1
            }
        }
        // Same checked, partial and empty rules as the level section, but the ALL row is
        // recognised by type -1 instead of a typeString.
        markupAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = markupList[position]
            item.checked = !item.checked
            item.drawable = if (item.checked)
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
            else
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
            if (position == 0) {
                if (markupList[0].checked) {
                    // 全选
                    markupList.forEach {
                        it.checked = true
                        it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                    }
                } else {
                    // 全不选
                    markupList.forEach {
                        it.checked = false
                        it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                    }
                }
            } else {
                val list = arrayListOf<FilterBean>()
                markupList.forEach { itemBean ->
                    if (!itemBean.checked && itemBean.type != -1) { // -1 是ALL
                        list.add(itemBean)
                    }
                }
                // Example with ALL plus 2 markups: one unchecked gives size 1, not 2, so ALL shows
                // partial; both unchecked gives size 2 == 3 - 1, so ALL shows empty; none
                // unchecked checks ALL.
                if (list.isNotEmpty()) {
                    val allItem = markupList.first()
                    if (list.size == markupList.size - 1) {
                        // 全不选
                        allItem.checked = false
                        allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                    } else {
                        allItem.checked = false
                        allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_one_checked)
                    }
                } else {
                    val allItem = markupList.first()
                    allItem.checked = true
                    allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                }
            }

            adapter.notifyDataSetChanged()
        }

        // When markupList is empty the header holding this arrow is hidden, so this toggle can't
        // be reached.
        binding.ivMarkupCloseExpand.setOnClickListener {
            binding.recyclerMarkup.setVisibleOrGone(binding.recyclerMarkup.isVisible().not())
            binding.ivMarkupCloseExpand.setImageDrawable(
                ResUtils.getDrawable(
                    if (binding.recyclerMarkup.isVisible()) R.drawable.basic_icon_arrow_up else R.drawable.basic_icon_arrow_down
                )
            )
        }
    }

    /**
     * Single-choice since section in two columns, with the first row spanning both.
     */
    private fun initSinceView() {
        sinceAdapter = FilterItemAdapter(sinceList)
        binding.recyclerSince.adapter = sinceAdapter
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerSince.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // position 从 0 开始
                // 第一项占两列
                return if (position == 0) 2 else 1
            }
        }
        // Same rule as the activity section: the single check moves to the tapped row, and
        // re-tapping the checked row keeps it checked.
        sinceAdapter?.setOnItemClickListener { adapter, view, position ->
            val selectedItem = sinceList.firstOrNull { it.checked }
            if (selectedItem != null) {
                selectedItem.checked = false
                selectedItem.drawable = ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle)
            }
            val newItem = sinceList[position]
            newItem.checked = true
            newItem.drawable = ResUtils.getDrawable(R.drawable.basic_icon_selected_circle)
            adapter.notifyDataSetChanged()
        }
        // Visibility is read from the list and flipped, then the arrow is set to match.
        binding.ivCloseExpand.setOnClickListener {
            binding.recyclerSince.setVisibleOrGone(binding.recyclerSince.isVisible().not())
            binding.ivCloseExpand.setImageDrawable(
                ResUtils.getDrawable(
                    if (binding.recyclerSince.isVisible()) R.drawable.basic_icon_arrow_up else R.drawable.basic_icon_arrow_down
                )
            )
        }
    }

    /**
     * Multi-choice verification grid with ALL spanning both columns; applyFilterData and
     * submitFilter read rows 0, 1 and 2 by index, so this list needs at least three rows with ALL
     * first.
     */
    private fun initVerificationView() {
        verificationAdapter = FilterItemAdapter(verificationList)
        binding.recyclerVerification.adapter = verificationAdapter
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerVerification.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // position 从 0 开始
                // 第一项占两列
                return if (position == 0) 2 else 1
            }
        }
        // Same ALL, partial and empty rules as the level section, with ALL found by typeString
        // "ALL".
        verificationAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = verificationList[position]
            item.checked = !item.checked
            item.drawable = if (item.checked)
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
            else
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
            if (position == 0) {
                if (verificationList[0].checked) {
                    // 全选
                    verificationList.forEach {
                        it.checked = true
                        it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                    }
                } else {
                    // 全不选
                    verificationList.forEach {
                        it.checked = false
                        it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                    }
                }
            } else {
                val list = arrayListOf<FilterBean>()
                verificationList.forEach { itemBean ->
                    if (!itemBean.checked && itemBean.typeString != "ALL") {
                        list.add(itemBean)
                    }
                }
                // Example with ALL plus two rows: unchecking row 1 while rows 1 and 2 were checked
                // leaves size 1, not 2, so ALL shows partial and submitFilter then reports
                // "NotVerified".
                if (list.isNotEmpty()) {
                    val allItem = verificationList.first()
                    if (list.size == verificationList.size - 1) {
                        // 全不选
                        allItem.checked = false
                        allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                    } else {
                        allItem.checked = false
                        allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_one_checked)
                    }
                } else {
                    val allItem = verificationList.first()
                    allItem.checked = true
                    allItem.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                }
            }

            adapter.notifyDataSetChanged()
        }

        binding.ivVerificationCloseExpand.setOnClickListener {
            binding.recyclerVerification.setVisibleOrGone(binding.recyclerVerification.isVisible().not())
            binding.ivVerificationCloseExpand.setImageDrawable(
                ResUtils.getDrawable(
                    if (binding.recyclerVerification.isVisible()) R.drawable.basic_icon_arrow_up else R.drawable.basic_icon_arrow_down
                )
            )
        }
    }

    /**
     * Restores defaults: since and activity go back to their type 0 row, verification, level and
     * markup end fully unchecked with their ALL rows included, and countries lose rows added from
     * the picker.
     */
    private fun resetFilter() {
        sinceList.forEach {
            // A list with no type 0 row ends with nothing checked, and submitFilter then reports 0
            // for that section.
            if (it.type == 0) {
                // 默认选中 type 为 0 的项
                it.checked = true
                it.drawable = ResUtils.getDrawable(R.drawable.basic_icon_selected_circle)
            } else {
                it.checked = false
                it.drawable = ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle)
            }
        }
        // Each section's adapter is refreshed right after its list is changed.
        sinceAdapter?.notifyDataSetChanged()

        activityList.forEach {
            if (it.type == 0) {
                // 默认选中 type 为 0 的项
                it.checked = true
                it.drawable = ResUtils.getDrawable(R.drawable.basic_icon_selected_circle)
            } else {
                it.checked = false
                it.drawable = ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle)
            }
        }
        activityAdapter?.notifyDataSetChanged()

        // The ALL rows get the empty icon too, so no partial marks remain.
        verificationList.forEach {
            it.checked = false
            it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
        }
        verificationAdapter?.notifyDataSetChanged()

        levelList.forEach {
            it.checked = false
            it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
        }
        levelAdapter?.notifyDataSetChanged()

        markupList.forEach {
            it.checked = false
            it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
        }
        markupAdapter?.notifyDataSetChanged()

        // Keeps only rows whose typeString is a common country code; this drops regions added from
        // the popup, and also the old ALL row unless "ALL" is itself such a code.
        countryList.removeIf { !globalTwoCode.contains(it.typeString) }
        // A fresh ALL row goes in at index 0, where the country click handler expects it.
        countryList.add(
            0,
            FilterBean(ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default), "All", typeString = "ALL", checked = false)
        )
        // Kept countries may still be checked from earlier taps, so every row is cleared and
        // redrawn.
        countryList.forEach {
            it.checked = false
            it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
        }
        countryAdapter?.notifyDataSetChanged()
    }

    /**
     * Copies the incoming FilterData onto the lists without clearing them first, so in the
     * multi-choice sections rows not named by the data keep whatever state their list already
     * held.
     */
    private fun applyFilterData() {
        if (filterData == null) return
        sinceList.forEach {
            // Checks the row whose type equals sinceType and unchecks all others; with no match
            // every row ends unchecked.
            if (it.type == filterData?.sinceType) {
                it.checked = true
                it.drawable = ResUtils.getDrawable(R.drawable.basic_icon_selected_circle)
            } else {
                it.checked = false
                it.drawable = ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle)
            }
        }

        // Same rule as sinceType: the matching row is checked, every other row is cleared.
        activityList.forEach {
            // activityType is matched against activityList, the list the activity adapter is built
            // on.
            if (it.type == filterData?.activityType) {
                it.checked = true
                it.drawable = ResUtils.getDrawable(R.drawable.basic_icon_selected_circle)
            } else {
                it.checked = false
                it.drawable = ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle)
            }
        }

        // Maps the verification string onto rows 0 to 2, mirroring submitFilter: "ALL" checks all
        // three, "NullVerified" clears them, and "Verified" or "NotVerified" checks row 1 or row 2
        // with ALL drawn partial. Any other value, or null, leaves the rows unchanged.
        when (filterData?.verifiedType) {
            "ALL" -> {
                verificationList[0].checked = true
                verificationList[0].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                verificationList[1].checked = true
                verificationList[1].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                verificationList[2].checked = true
                verificationList[2].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
            }

            "NullVerified" -> {
                verificationList[0].checked = false
                verificationList[0].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                verificationList[1].checked = false
                verificationList[1].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                verificationList[2].checked = false
                verificationList[2].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
            }

            "Verified" -> {
                verificationList[0].checked = false
                verificationList[0].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_one_checked)
                verificationList[1].checked = true
                verificationList[1].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                verificationList[2].checked = false
                verificationList[2].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
            }

            "NotVerified" -> {
                verificationList[0].checked = false
                verificationList[0].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_one_checked)
                verificationList[1].checked = false
                verificationList[1].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default)
                verificationList[2].checked = true
                verificationList[2].drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
            }
        }

        // "ALL" anywhere in the incoming level codes checks every row, whatever else the list
        // holds.
        val tmp = filterData?.levelList?.firstOrNull { it == "ALL" }
        if (tmp != null) {
            levelList.forEach {
                it.checked = true
                it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
            }
        } else {
            //传入的列表非All
            if ((filterData?.levelList?.size ?: 0) > 0) {
                // For each row and each incoming code, the ALL row is set partial and a row whose
                // typeString equals the code is checked; rows matching no code keep their prior
                // state, and ALL stays partial even if every level is named.
                levelList.forEach { gFilterBean ->
                    filterData?.levelList?.forEach { tmp ->
                        if (gFilterBean.typeString == "ALL") {
                            //ALL 项置为部分选中
                            gFilterBean.checked = false
                            gFilterBean.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_one_checked)
                        } else if (gFilterBean.typeString == tmp) {
                            gFilterBean.checked = true
                            gFilterBean.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                        }
                    }
                }
            }

        }

        // The data also marks the markup ALL row with -1. Example: saving with ALL and types 1 and
        // 2 all checked sends [-1, 1, 2], and that -1 checks every markup row here.
        val findAll = filterData?.markupList?.firstOrNull { it == -1 }
        if (findAll != null) {
            markupList.forEach {
                it.checked = true
                it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
            }
        } else {
            //传入的列表非All
            if ((filterData?.markupList?.size ?: 0) > 0) {
                // Same matching as for levels, comparing each row's type with the incoming
                // numbers.
                markupList.forEach { gFilterBean ->
                    filterData?.markupList?.forEach { tmp ->
                        if (gFilterBean.type == -1) {
                            //ALL 项置为部分选中
                            gFilterBean.checked = false
                            gFilterBean.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_one_checked)
                        } else if (gFilterBean.type == tmp) {
                            gFilterBean.checked = true
                            gFilterBean.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                        }
                    }
                }
            }
        }

        // Countries follow the level rules, keyed by two-letter codes in typeString; a code with
        // no row in countryList is skipped, not added.
        val filterCountryAll = filterData?.countriesList?.firstOrNull { it == "ALL" }
        if (filterCountryAll != null) {
            countryList.forEach {
                it.checked = true
                it.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
            }
        } else {
            //传入的列表非All
            if ((filterData?.countriesList?.size ?: 0) > 0) {
                countryList.forEach { gFilterBean ->
                    filterData?.countriesList?.forEach { filterCountry ->
                        if (gFilterBean.typeString == "ALL") {
                            //ALL 项置为部分选中
                            gFilterBean.checked = false
                            gFilterBean.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_one_checked)
                        } else if (gFilterBean.typeString == filterCountry) {
                            gFilterBean.checked = true
                            gFilterBean.drawable = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked)
                        }
                    }
                }
            }

        }
    }

    /**
     * Builds the result from each adapter's current rows; the since and activity types fall back
     * to 0 when nothing is checked or the adapter is not set.
     */
    private fun submitFilter() {
        // sinceType
        val sinceType = sinceAdapter?.data
            ?.firstOrNull { it.checked }
            ?.type
            ?: 0
        // activityType
        val activityType = activityAdapter?.data
            ?.firstOrNull { it.checked }
            ?.type
            ?: 0
        // verifiedType
        val verifiedData = verificationAdapter?.data
        // The first row is taken as ALL, and first() needs a non-empty list. Otherwise row 1 wins
        // over row 2. Nothing checked, or no adapter, gives "NullVerified".
        val verifiedType = verifiedData
            ?.let { data ->
                when {
                    data.first().checked -> "ALL"
                    data.firstOrNull { it.checked } != null -> {
                        if (data[1].checked) "Verified"
                        else if (data[2].checked) "NotVerified"
                        else "NullVerified" // 默认或异常
                    }
                    else -> "NullVerified"
                }
            }
            ?: "NullVerified"
        // levelList
        val levelList = arrayListOf<String>()
        // levelList here is a new local list that hides the imported one of the same name; it gets
        // the typeString of every checked row, including "ALL" when the ALL row is checked.
        levelAdapter?.data?.forEach {
            if (it.checked) {
                levelList.add(it.typeString)
            }
        }
        // markupList
        val markupList = arrayListOf<Int>()
        // The local markupList likewise hides the imported one; a checked row with a null type is
        // sent as 0, and the ALL row goes in as -1.
        markupAdapter?.data?.forEach {
            if (it.checked) {
                markupList.add(it.type ?: 0) //-1为All
            }
        }

        // countriesList
        val countryList = countryAdapter?.data?.let {
            // When countryAdapter is not set the whole expression is null, so the result carries a
            // null country list rather than an empty one.
            val list = arrayListOf<String>()
            it.forEach {
                if (it.checked) {
                    list.add(it.typeString)
                }
            }
            list
        }

        // The result is put on the Intent this activity was started with, overwriting its
        // "filterData" extra, and that Intent goes back with RESULT_OK. Arguments follow
        // FilterData's constructor order: since, activity, verified, levels, markups, countries.
        setResult(RESULT_OK, intent.putExtra("filterData", FilterData(sinceType, activityType, verifiedType, levelList, markupList, countryList)))
        // Finishing here delivers the result to the fragment's onActivityResult.
        finish()
    }
}
