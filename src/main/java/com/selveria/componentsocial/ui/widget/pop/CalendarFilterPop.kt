/*
 * Presents a bottom sheet for choosing calendar filters: three impact levels held as a boolean
 * array, and a list of region models shown in a wrapping flexbox list. restoreFilters copies
 * incoming state into these fields and repaints the views. Each tap on an impact group or region
 * flips one flag and reruns updateConfirmButton, which dims the apply button to alpha 0.3 unless
 * at least one region and one impact group are selected. The apply handler uses that alpha as its
 * enabled check, saves both selections as JSON through SPUtils, hands them to confirmListener and
 * dismisses.
 */
package com.selveria.componentsocial.ui.widget.pop

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarFilterDataModel
import com.selveria.componentsocial.databinding.SocialPopCalendarFilterBinding
import com.selveria.componentsocial.ui.adapter.CalendarFilterAdapter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson

class CalendarFilterPop(context: Context) : BottomPopupBindingView<SocialPopCalendarFilterBinding>(context) {

    var confirmListener: OnConfirmClickListener? = null

    /**
     * Index 0 is low, 1 medium and 2 high, and all start selected; the toggles, setImpactState and
     * refreshViews all rely on this index mapping.
     */
    private val impactFlags = arrayOf(true, true, true)
    /**
     * The adapter holds this same list object, so it is only ever mutated in place, and a notify
     * call is needed after each change.
     */
    private val regionList = mutableListOf<CalendarFilterDataModel>()

    private var calendarAdapter: CalendarFilterAdapter? = null


    override fun getImplLayoutId(): Int = R.layout.social_pop_calendar_filter

    override fun onCreate() {
        super.onCreate()

        val layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        mBinding.regionRecycler.layoutManager = layoutManager

        // The adapter gets regionList itself, which is why restoreFilters clears and refills that
        // list instead of assigning a new one.
        calendarAdapter = CalendarFilterAdapter(regionList)
        mBinding.regionRecycler.adapter = calendarAdapter

        // Caps the list height so that a long region list scrolls inside the sheet instead of
        // growing it.
        mBinding.regionRecycler.setMaxHeight(ResUtils.getDimension(com.solvator.widget.R.dimen.x750).toInt())

        mBinding.impactLowGroup.setOnClickListener(View.OnClickListener { v: View? ->
            toggleLowImpact(
                v
            )
        })
        mBinding.impactMediumGroup.setOnClickListener(View.OnClickListener { v: View? ->
            toggleMediumImpact(
                v
            )
        })
        mBinding.impactHighGroup.setOnClickListener(View.OnClickListener { v: View? ->
            toggleHighImpact(
                v
            )
        })
        mBinding.applyButton.setOnClickListener(View.OnClickListener { v: View? ->
            onConfirmClick(
                v
            )
        })
        mBinding.selectAllLabel.setOnClickListener(View.OnClickListener { v: View? ->
            selectAllRegions(
                v
            )
        })
        val dismissIcon = mBinding.dismissIcon
        dismissIcon.setThrottledClickListenerWithDefaults {
            dismiss()
        }
    }

    private fun toggleLowImpact(v: View?) {
        if (impactFlags.size < 3) return
        // The flag flips before the view is repainted, and updateConfirmButton reads the groups'
        // selected state from the views, so setImpactState must run before it.
        impactFlags[0] = !impactFlags[0]
        setImpactState(0, impactFlags[0])
        updateConfirmButton()
    }

    private fun toggleMediumImpact(v: View?) {
        if (impactFlags.size < 3) return
        impactFlags[1] = !impactFlags[1]
        setImpactState(1, impactFlags[1])
        updateConfirmButton()
    }

    private fun toggleHighImpact(v: View?) {
        if (impactFlags.size < 3) return
        impactFlags[2] = !impactFlags[2]
        setImpactState(2, impactFlags[2])
        updateConfirmButton()
    }

    private fun onConfirmClick(v: View?) {
        // Alpha acts as the enabled flag: only exactly 1.0f, which updateConfirmButton sets when a
        // region and an impact are both selected, lets the apply continue; at 0.3f the tap is
        // ignored.
        if (mBinding.applyButton.alpha != 1.0f) return

        // Stored under fixed keys; Gson writes the Boolean array as a JSON array such as
        // [true,false,true], and the region models as an array of objects.
        SPUtils.getInstance().put("calendar_impact", Gson().toJson(impactFlags))
        SPUtils.getInstance().put("calendar_region", Gson().toJson(regionList))

        // The listener receives this popup's own array and list objects, so it sees the same
        // instances the popup keeps using.
        confirmListener?.setOnConfirmClickListener(impactFlags, regionList)

        dismiss()
    }

    private fun selectAllRegions(v: View?) {
        // This only selects, never clears, so after it the apply button turns active as soon as
        // any impact group is also selected.
        for (m in regionList) m.isSelected = true
        calendarAdapter?.notifyDataSetChanged()
        updateConfirmButton()
    }

    /** Applies the given impact flags and a copy of the given regions  */
    fun restoreFilters(
        impactList: Array<Boolean>,
        regionList: List<CalendarFilterDataModel>
    ) {
        // Copies by index, so impactList must hold at most three entries; a shorter array leaves
        // the remaining flags as they were.
        impactList.forEachIndexed { i, b ->
            impactFlags[i] = b
        }
        // Takes a snapshot first, so passing this popup's own list as the argument is not emptied
        // by the clear below.
        val source = regionList.toList()
        this.regionList.clear()
        for (m in source) {
            // A field-by-field copy, so toggling a region here does not change the caller's
            // models.
            val r = CalendarFilterDataModel().apply {
                name = m.name
                icon = m.icon
                countryCode = m.countryCode
                currencyCode = m.currencyCode
                isSelected = m.isSelected
            }
            this.regionList.add(r)
        }
        // Views are repainted before the button check, because updateConfirmButton reads the
        // impact groups' selected state from the views.
        refreshViews()
        updateConfirmButton()
    }

    private fun refreshViews() {
        if (impactFlags.size >= 3) {
            setImpactState(0, impactFlags[0])
            setImpactState(1, impactFlags[1])
            setImpactState(2, impactFlags[2])
        }

        // The region click handler is attached only when the restored list is non-empty; each
        // restore sets it again, replacing the earlier one.
        if (regionList.isNotEmpty()) {
            calendarAdapter?.setOnItemClickListener(OnItemClickListener { a: BaseQuickAdapter<*, *>, v: View, p: Int ->
                onRegionItemClick(
                    a,
                    v,
                    p
                )
            })
        }
        calendarAdapter?.notifyDataSetChanged()
    }

    private fun onRegionItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // Ignores positions outside the list, for example a tap reported for a row that no longer
        // exists.
        if (position < 0 || position >= regionList.size) return
        val m = regionList[position]
        m.isSelected = !m.isSelected
        calendarAdapter?.notifyItemChanged(position)
        updateConfirmButton()
    }

    /**
     * Mirrors one flag onto the views: the group's selected state plus a check mark that is shown
     * or set to GONE; indices other than 0 to 2 do nothing.
     */
    private fun setImpactState(index: Int, selected: Boolean) {
        when (index) {
            0 -> {
                mBinding.impactLowGroup.setSelected(selected)
                if (selected) {
                    mBinding.lowCheck.visibility = View.VISIBLE
                } else {
                    mBinding.lowCheck.visibility = View.GONE
                }
            }

            1 -> {
                mBinding.impactMediumGroup.setSelected(selected)
                if (selected) {
                    mBinding.mediumCheck.visibility = View.VISIBLE
                } else {
                    mBinding.mediumCheck.visibility = View.GONE
                }
            }

            2 -> {
                mBinding.impactHighGroup.setSelected(selected)
                if (selected) {
                    mBinding.highCheck.visibility = View.VISIBLE
                } else {
                    mBinding.highCheck.visibility = View.GONE
                }
            }


            else -> {}
        }
    }

    /** Enable/disable confirm button based on selection  */
    private fun updateConfirmButton() {
        // Example: low impact on but every region off gives 0.3f; selecting any one region then
        // gives 1.0f.
        val regionSelected = regionList.any { it.isSelected }
        val impactSelected = mBinding.impactLowGroup.isSelected
                || mBinding.impactMediumGroup.isSelected
                || mBinding.impactHighGroup.isSelected
        mBinding.applyButton.alpha = if (regionSelected && impactSelected) 1.0f else 0.3f
    }

    interface OnConfirmClickListener {
        /**
         * Confirm click callback.
         *
         * @param impactArray Impact filter flags
         * @param countries   Region list
         */
        fun setOnConfirmClickListener(
            impactArray: Array<Boolean>,
            countries: MutableList<CalendarFilterDataModel>
        )
    }
}
