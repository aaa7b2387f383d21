/*
 * Full-screen popup that lets the user pick one of three options or a set of symbols from a
 * checkable list, and reports the choice through OnCheckedChangeListener. Callers configure it
 * with the chained setters before it is created, because onCreate and setupSelectionViews read
 * title, confirmText, mode and defaultSelection only once. items holds every row and selectedItems
 * the chosen ones. Row clicks, the "all" header row and setItems keep each item's isSelected flag
 * in step with that set, and updateHeaderCheckState derives the header box and the Confirm button
 * state from the two sizes. Confirm passes the option index (0, 1 or 2) and the selected set to
 * the listener, then dismisses.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.xpop.FullScreenPopupView
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeLayoutChooseSymbolPopBinding
import com.solvator.quickadapter.AdapterWrap
import com.gyf.immersionbar.ImmersionBar

/**
 * With the default MODE_NO_FILTER the option rows are hidden and only the symbol list is used.
 */
class SymbolSelectorPop(context: Context, private var mode: Int = MODE_NO_FILTER): FullScreenPopupView<TradeLayoutChooseSymbolPopBinding>(context) {

    companion object {
        const val MODE_NO_FILTER = 0
        const val MODE_SYMBOL_FILTER = 1

        /**
         * These values match the result codes sent to onSymbols and the values compared against
         * defaultSelection.
         */
        const val OPTION_FIRST = 0
        const val OPTION_SECOND = 1
        const val OPTION_THIRD = 2
    }

    interface OnCheckedChangeListener {
        /**
         * symbols is the popup's own selectedItems set, passed even when result is 0 or 1.
         */
        fun onSymbols(result: Int, symbols: Set<TimeSelectorBean>)
    }

    private var symbolAdapter: SymbolSelectorAdapter? = null
    private var headerCheckBox: CheckBox? = null
    var listener: OnCheckedChangeListener? = null
    private var items = ArrayList<TimeSelectorBean>()
    private val selectedItems = mutableSetOf<TimeSelectorBean>()
    private var title: String = ResUtils.getString(com.fenberix.resources.R.string.common_label_symbol)
    private var confirmText: String = ResUtils.getString(com.fenberix.resources.R.string.common_button_confirm)
    /**
     * 1 preselects OPTION_SECOND in MODE_SYMBOL_FILTER; any value other than 0 or 1 falls through
     * to the third option.
     */
    private var defaultSelection: Int = 1

    private fun setupSelectionViews() {
        // The option rows show only in MODE_SYMBOL_FILTER. In other modes the third option is
        // selected below so the symbol list shows.
        mBinding?.clOptionFirst?.setVisibleOrGone(mode == MODE_SYMBOL_FILTER)
        mBinding?.clOptionSecond?.setVisibleOrGone(mode == MODE_SYMBOL_FILTER)
        mBinding?.clOptionThird?.setVisibleOrGone(mode == MODE_SYMBOL_FILTER)
        // Each row acts like a radio button: clicking an unchecked row checks it and unchecks the
        // other two, and clicking the checked row does nothing. The first two rows hide the list
        // and enable Confirm unconditionally.
        mBinding?.clOptionFirst?.setOnClickListener {
            val isChecked = mBinding?.cbOptionFirst?.isChecked ?: false
            if (!isChecked) {
                mBinding?.cbOptionFirst?.isChecked = true
                mBinding?.cbOptionSecond?.isChecked = false
                mBinding?.cbOptionThird?.isChecked = false
                mBinding?.rvSymbols?.visibility = View.GONE
                mBinding?.btnConfirm?.setEnabled(true)
            }
        }
        mBinding?.clOptionSecond?.setOnClickListener {
            val isChecked = mBinding?.cbOptionSecond?.isChecked ?: false
            if (!isChecked) {
                mBinding?.cbOptionSecond?.isChecked = true
                mBinding?.cbOptionFirst?.isChecked = false
                mBinding?.cbOptionThird?.isChecked = false
                mBinding?.rvSymbols?.visibility = View.GONE
                mBinding?.btnConfirm?.setEnabled(true)
            }
        }
        mBinding?.clOptionThird?.setOnClickListener {
            val isChecked = mBinding?.cbOptionThird?.isChecked ?: false
            if (!isChecked) {
                mBinding?.cbOptionThird?.isChecked = true
                mBinding?.rvSymbols?.visibility = View.VISIBLE
                mBinding?.cbOptionSecond?.isChecked = false
                mBinding?.cbOptionFirst?.isChecked = false
                // With the list visible, Confirm needs at least one selected symbol.
                mBinding?.btnConfirm?.setEnabled(selectedItems.size > 0)
            }
        }
        // callOnClick runs the row's listener to apply the initial choice. For example,
        // MODE_SYMBOL_FILTER with defaultSelection 1 clicks the second row, while MODE_NO_FILTER
        // always clicks the third row and shows the list.
        when (if (mode == MODE_SYMBOL_FILTER) defaultSelection else OPTION_THIRD) {
            OPTION_FIRST -> mBinding?.clOptionFirst?.callOnClick()
            OPTION_SECOND -> mBinding?.clOptionSecond?.callOnClick()
            else -> mBinding?.clOptionThird?.callOnClick()
        }
    }

    private fun initListeners() {
        mBinding?.ivClose?.setThrottledClickListener {
            dismiss()
        }

        mBinding?.btnConfirm?.setThrottledClickListener {
            // The first checked box wins, and 2 is the fallback when neither of the first two
            // boxes is checked.
            var result = when {
                mBinding?.cbOptionFirst?.isChecked == true -> 0
                mBinding?.cbOptionSecond?.isChecked == true -> 1
                else -> 2
            }
            listener?.onSymbols(result, selectedItems)
            dismiss()
        }
    }

    private fun addHeaderView() {
        // The header reuses the item row layout, so it looks like a list entry labelled "all".
        val headerView: View? = LayoutInflater.from(context).inflate(R.layout.trade_item_selection_symbol_pop, null, false)
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all)
        headerCheckBox = headerView?.findViewById<CheckBox>(R.id.cb_check)
        symbolAdapter?.addHeaderView(headerView!!)
        updateHeaderCheckState()
        // Checking the header selects every item and unchecking it empties the set. Each item's
        // flag is then set to match, and the whole list rebinds.
        headerView?.setOnClickListener {
            val box = headerCheckBox ?: return@setOnClickListener
            val isChecked = !box.isChecked
            if (isChecked) {
                selectedItems.addAll(items)
            } else {
                selectedItems.clear()
            }
            items.forEach { it.isSelected = isChecked }
            box.isChecked = isChecked
            symbolAdapter?.notifyDataSetChanged()
        }
        // Attached after the initial updateHeaderCheckState call, so it reacts only to later
        // changes. While the third option is active it recomputes Confirm; for example, unchecking
        // "all" empties the set and disables Confirm.
        headerCheckBox?.setOnCheckedChangeListener { _, _ ->
            val isChecked = mBinding?.cbOptionThird?.isChecked ?: false
            if (isChecked) {
                mBinding?.btnConfirm?.setEnabled(selectedItems.size > 0)
            }
        }
    }

    /**
     * Example with 5 items: 2 selected leaves the header unchecked and enables Confirm, and 0
     * selected disables Confirm. With 5 selected the header is checked and Confirm is left as it
     * is.
     */
    private fun updateHeaderCheckState() {
        // The header box is checked only when every item is selected
        if (selectedItems.size > 0 && selectedItems.size < items.size) {
            headerCheckBox?.isChecked = false
            mBinding?.btnConfirm?.setEnabled(true)
        } else if (selectedItems.size == 0) {
            headerCheckBox?.isChecked = false
            mBinding?.btnConfirm?.setEnabled(false)
        } else if (selectedItems.size == items.size) {
            headerCheckBox?.isChecked = true
        }
    }

    override fun getImplLayoutId(): Int = R.layout.trade_layout_choose_symbol_pop

    override fun onCreate() {
        super.onCreate()

        mBinding?.tvTitle?.text = title
        mBinding?.btnConfirm?.text = confirmText

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding?.rvSymbols?.layoutManager = manager
        // The click handler reads items[position], so it relies on the adapter showing items in
        // the same order.
        symbolAdapter = SymbolSelectorAdapter(items).apply {
            addChildClickViewIds(R.id.cl_parent)
        }
        symbolAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cl_parent) {
                // Toggles the item's flag and mirrors it in selectedItems, so the set and the
                // flags stay consistent.
                val item = items[position]
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    selectedItems.add(item)
                } else {
                    selectedItems.remove(item)
                }
                updateHeaderCheckState()
                // Position is shifted by the header view
                symbolAdapter?.notifyItemChanged(position + 1)
            }
        }
        mBinding?.rvSymbols?.adapter = symbolAdapter
        val activity = context as? Activity
        if (activity != null) {
            // Pushes the header down by the status bar height so it is not covered in full screen;
            // this applies only when the context is an Activity.
            val contentLayout: View = mBinding.clHeader
            contentLayout.setPadding(contentLayout.paddingLeft, contentLayout.paddingTop + ImmersionBar.getStatusBarHeight(activity), contentLayout.paddingRight, contentLayout.paddingBottom)
        }
        // Order matters: the option choice sets Confirm first, the header sync may then disable it
        // for an empty selection, and the Confirm listener is attached last.
        setupSelectionViews()
        addHeaderView()
        initListeners()
        symbolAdapter?.notifyDataSetChanged()
    }

    inner class SymbolSelectorAdapter(data: List<TimeSelectorBean>): AdapterWrap<TimeSelectorBean, BaseViewHolder>(R.layout.trade_item_selection_symbol_pop, data)
    {
        /**
         * Binding reads only the item's isSelected flag, so selection changes reach the screen
         * only through the notify calls.
         */
        override fun convert(holder: BaseViewHolder, item: TimeSelectorBean) {
            holder.getView<TextView>(R.id.tv_title).text = item.title
            holder.getView<CheckBox>(R.id.cb_check).isChecked = item.isSelected
        }
    }

    fun setConfirmString(confirmString: String) = apply {
        this.confirmText = confirmString
    }

    /**
     * With a non-empty checkedList, every item is unchecked, and then items whose title matches a
     * checked entry are flagged. For example, items A, B, C with {B} leaves only B flagged.
     * selectedItems keeps the checkedList objects themselves, which are flagged too. An empty
     * checkedList means everything starts selected.
     */
    fun setItems(list: List<TimeSelectorBean>, checkedList: Set<TimeSelectorBean>) = apply {
        items.clear()
        items.addAll(list)
        selectedItems.clear()
        selectedItems.addAll(checkedList)
        if (checkedList.isNotEmpty()) {
            items.forEach { it.isSelected = false }
            selectedItems.forEach { it.isSelected = true }
            items.forEach { item ->
                selectedItems.forEach { selectedItem ->
                    if (item.title == selectedItem.title) {
                        item.isSelected = true
                    }
                }
            }
        } else {
            items.forEach { it.isSelected = true }
            selectedItems.addAll(items)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) = apply {
        this.listener = listener
    }

    fun setDefaultSelection(defaultSelection: Int) = apply {
        this.defaultSelection = defaultSelection
    }

    /**
     * Affects the option rows only if called before the popup is created.
     */
    fun setMode(mode: Int) = apply {
        this.mode = mode
    }

    fun setTitleText(title: String) = apply {
        this.title = title
    }
}
