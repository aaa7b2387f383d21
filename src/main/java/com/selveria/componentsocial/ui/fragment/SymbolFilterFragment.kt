/*
 * Shows a checkable list of symbols, limited to one type if one is given, with an "All" header row
 * and a name search. loadData fills the shared symbols list from getSymbolList() and hands it to
 * the adapter. While a key is set, search and onRefresh show a filtered list instead and drop the
 * header. Item taps, header taps and onRefresh keep the header icon in step with the check flags
 * of the adapter's current items. Filtered rows are the same objects held in symbols, so a check
 * made during a search changes the item in symbols.
 */
package com.selveria.componentsocial.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setupRecyclerView
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.response.SymbolResponse
import com.selveria.componentsocial.databinding.SocialFragmentSymbolFilterBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.adapter.SymbolFilterAdapter
import com.selveria.componentsocial.utils.getSymbolList
import com.selveria.basic.R as BasicR
import com.selveria.componenttrade_export.R as TradeExportR

class SymbolFilterFragment : MFragment<EPresenter, SocialFragmentSymbolFilterBinding>(),
    OnRefresh<Boolean> {

    /**
     * The check icon in the header row. It is set in initData, so header icon updates made before
     * then are skipped.
     */
    private var selectedIcon: ImageView? = null

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * While a search key is set, this rebuilds the filtered list and keeps the header off.
     * Otherwise only the header icon and the rows are redrawn. An empty list has no unchecked
     * items, so in that case the header shows the checked icon.
     */
    override fun onRefresh(t: Boolean?) {
        if (searchKey.isNotEmpty()) {
            val removeAll = symbols.filter { it.standardName.contains(searchKey, true) }
            adapter.setNewInstance(removeAll.toMutableList())
            adapter.removeAllHeaderView()
        } else {
            selectedIcon?.let {
                val unCheckList = adapter.data.filter { item -> !item.isChecked }
                it.setImageDrawable(
                    ResUtils.getDrawable(
                        if (unCheckList.isEmpty()) TradeExportR.drawable.trade_export_ic_index_checked
                        else TradeExportR.drawable.trade_export_ic_index_default
                    )
                )
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * An empty key goes through loadData, which refills symbols and puts the header back. Any
     * other key matches standardName ignoring case, so "btc" matches "BTC".
     */
    fun search(key: String) {
        searchKey = key
        if (key.isEmpty()) {
            loadData()
        } else {
            val removeAll = symbols.filter { it.standardName.contains(key, true) }
            adapter.removeAllHeaderView()
            adapter.setNewInstance(removeAll.toMutableList())
        }
    }

    override fun loadData() {
        arguments?.let {
            // A missing "type" key reads as 0, which keeps every symbol. Any other value keeps
            // only the symbols whose type equals it, and a type with no symbols leaves the list
            // empty.
            val type = it.getInt("type")
            symbols.clear()
            if (type == 0) {
                symbols.addAll(getSymbolList())
            } else {
                val sy = getSymbolList().groupBy {
                    it.type
                }
                sy[type]?.let { symbolList -> symbols.addAll(symbolList) }
            }

            // names starting with "#" are sorted after the others
            if (symbols.size > 1) {
                // For example, "#ABC" is sorted by the key "zABC", so it comes after "ETH". The
                // comparison is case-sensitive.
                symbols.sortBy {
                    (if (it.standardName.startsWith("#")) "z${it.standardName.substring(1)}" else it.standardName)
                }
            }
            adapter.setNewInstance(symbols)
        }

        // A search removes the header, so it is added back only when absent, which keeps the list
        // from getting a second header.
        if (!adapter.hasHeaderLayout()) {
            adapter.addHeaderView(headerBinding)
        }
    }

    /**
     * Inflated with the RecyclerView as its layout parent but not attached to it; the adapter adds
     * it as its header row.
     */
    val headerBinding: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.social_item_symbol, binding?.recyclerView, false)
    }
    private val adapter: SymbolFilterAdapter by lazy { SymbolFilterAdapter(ArrayList()) }
    var symbols = mutableListOf<SymbolResponse>()
    private var allSelected = false
    private var searchKey = ""

    companion object {
        fun newInstance(type: Int): SymbolFilterFragment {
            val fragment = SymbolFilterFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_symbol_filter
    }

    override fun initData() {
        binding?.recyclerView?.setupRecyclerView(adapter, true)
        adapter.setEmptyView(
            layoutInflater.inflate(
                BasicR.layout.basic_view_empty_layout,
                binding?.recyclerView,
                false
            )
        )

        selectedIcon = headerBinding.findViewById(R.id.iv_selected)
        headerBinding.findViewById<AppCompatTextView>(R.id.tv_name)?.text = "All"

        adapter.setOnItemClickListener { _adapter, _, position ->
            val item = _adapter.data[position] as SymbolResponse
            item.isChecked = !item.isChecked
            // Adapter positions include the header rows, so the data index is shifted by
            // headerLayoutCount. With one header, data item 0 is row 1.
            _adapter.notifyItemChanged(position + _adapter.headerLayoutCount)
            selectedIcon?.let {
                val unCheckList = adapter.data.filter { item -> !item.isChecked }
                it.setImageDrawable(
                    ResUtils.getDrawable(
                        if (unCheckList.isEmpty()) TradeExportR.drawable.trade_export_ic_index_checked
                        else TradeExportR.drawable.trade_export_ic_index_default
                    )
                )
            }
        }

        // A tap when any item is unchecked checks them all, and a tap when all are checked clears
        // them. With 3 items and one unchecked, all 3 become checked. Only adapter.data is
        // changed, and the icon follows allSelected rather than a recount.
        headerBinding.setThrottledClickListenerWithDefaults {
            // This flag is set from the current checks on every header tap, so it also follows
            // the checks set by item taps.
            allSelected = adapter.data.any { !it.isChecked }
            selectedIcon?.setImageDrawable(
                ResUtils.getDrawable(
                    if (allSelected) TradeExportR.drawable.trade_export_ic_index_checked
                    else TradeExportR.drawable.trade_export_ic_index_default
                )
            )
            adapter.data.forEach { it.isChecked = allSelected }
            adapter.notifyDataSetChanged()
        }
    }

}
