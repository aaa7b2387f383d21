/*
 * Shows a bottom popup that lists either chart indicators (TYPE_INDEX) or trading symbols
 * (TYPE_SYMBOL). One of the load methods fills symbolList, and the adapter built in onCreate
 * displays that same list. Taps on the type's row view go to onItemChildClick. Indicator rows
 * toggle, and the sum of their kType values is saved and reported. Symbol rows act as a single
 * choice that reports the chosen model and closes the popup. In symbol mode, typing in the search
 * box filters symbolList by name.
 */
package com.selveria.componenttrade_export.kchart.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel
import com.selveria.componenttrade_export.kchart.createSymbolModels
import com.selveria.libtrade.manager.OnlineOrderDataManager

/**
 * desc: K线指标选择popup
 */
@SuppressLint("ViewConstructor")
class ChartSymbolXpop(
    context: Context,
    private val type: Int = TYPE_INDEX
) : BottomPopupView(context), OnItemChildClickListener, TextWatcher {

    private var parentLayout: ConstraintLayout? = null
    private var searchGroup: Group? = null
    private var searchEdit: EditText? = null
    private var searchHintView: TextView? = null
    private var dismissView: ImageView? = null
    private var searchLayout: ConstraintLayout? = null

    private var recyclerView: RecyclerView? = null
    private var adapter: ChartSymbolXpopAdapter? = null

    private var selectItemListener: SelectItemListener? = null

    /**
     * This is the same instance given to the adapter in onCreate, so clear/addAll here change what
     * is shown. That holds until setNewInstance swaps in a filtered list.
     */
    private val symbolList: ArrayList<ChartSymbolModel> = ArrayList()

    /**
     * Kept so that clearing the search can rebuild the symbol list with the same row marked as
     * selected.
     */
    private var selectedSymbolName: String? = ""

    override fun getImplLayoutId(): Int = R.layout.trade_export_layout_chart_symbol_xpop

    fun loadChartSymbols(): ChartSymbolXpop {
        symbolList.clear()
        symbolList.addAll(context.createSymbolModels())
        // The adapter is null if this runs before onCreate. The list is still filled, and the
        // adapter picks it up when it is created.
        adapter?.notifyDataSetChanged()
        return this
    }

    fun setSelectItemListener(listener: SelectItemListener): ChartSymbolXpop {
        this.selectItemListener = listener
        return this
    }

    fun loadMt4Symbols(selectedSymbolName: String?): ChartSymbolXpop {
        this.selectedSymbolName = selectedSymbolName
        symbolList.clear()
        OnlineOrderDataManager.symbolMapOrEmpty().forEach {
            val mt4Symbol = it.value
            val model = ChartSymbolModel()
            model.type = TYPE_SYMBOL
            model.name = mt4Symbol.symbolName
            model.title = mt4Symbol.title
            // Only rows whose symbolName equals the given name start out selected.
            model.isSelect = mt4Symbol.symbolName == selectedSymbolName
            symbolList.add(model)
        }
        adapter?.notifyDataSetChanged()
        return this
    }

    override fun onCreate() {
        super.onCreate()
        parentLayout = findViewById(R.id.cl_parent)
        searchHintView = findViewById(R.id.tv_blog_search)
        searchEdit = findViewById(R.id.et_search)
        searchGroup = findViewById(R.id.group_search)
        dismissView = findViewById(R.id.iv_dismiss)
        searchLayout = findViewById(R.id.search_layout)
        recyclerView = findViewById(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = layoutManager

        adapter = ChartSymbolXpopAdapter(symbolList)
        recyclerView?.adapter = adapter
        // Only the row view ID registered for this type is clickable, which decides which branch
        // of onItemChildClick can run.
        if (type == TYPE_INDEX) {
            adapter?.addChildClickViewIds(R.id.item_cl_index_parent)
        } else {
            adapter?.addChildClickViewIds(R.id.item_cl_symbol_parent)
        }
        adapter?.setOnItemChildClickListener(this)
        dismissView?.setThrottledClickListenerWithDefaults {
            this.dismiss()
        }
        searchGroup?.visibility = if (type == TYPE_SYMBOL) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // In symbol mode the list height is fixed to 60% of the screen height, for example 1200 px
        // on a 2000 px screen.
        if (type == TYPE_SYMBOL) {
            (recyclerView?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
                it.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
        }
        // The hint shows only while the field is unfocused and empty.
        searchEdit?.setOnFocusChangeListener { _, hasFocus ->
            searchHintView?.setVisibleOrGone(!hasFocus && searchEdit?.text.isNullOrEmpty())
        }
        searchEdit?.addTextChangedListener(this)
    }

    interface SelectItemListener {
        fun selectIndexItem(index: Int)
        fun selectSymbolItem(model: ChartSymbolModel?)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.item_cl_index_parent -> {
                symbolList[position].isSelect = !symbolList[position].isSelect
                // The selected indicators' kType values are added up. For example, selected rows
                // with kType 1 and 4 give 5, and unselected rows add 0.
                var selectState = 0 // 累加记录当前选中了那几个指标
                for (model in symbolList) {
                    val ktype = if (model.isSelect) model.kType else 0
                    selectState += ktype
                }
                // The sum is written to the "flag_cache" preferences under SELECT_STATE_KTYPE_KEY
                // before the listener is told.
                SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE).put(SELECT_STATE_KTYPE_KEY, selectState)
                selectItemListener?.selectIndexItem(selectState)
                this.adapter?.notifyDataSetChanged()
            }
            R.id.item_cl_symbol_parent -> {
                // Tapping the symbol that is already selected does nothing: there is no callback
                // and no dismiss.
                if (this.adapter?.data?.get(position)?.isSelect == true) {
                    return
                }
                // The position indexes the adapter's current data, which may be the filtered
                // search result rather than symbolList.
                this.adapter?.data?.forEachIndexed { index, chartSymbolModel ->
                    chartSymbolModel.isSelect = position == index
                }
                this.adapter?.notifyDataSetChanged()
                selectItemListener?.selectSymbolItem(this.adapter?.data?.get(position))
                dismiss()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Each keystroke filters the full symbolList, not the rows currently shown.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty()) {
            searchHintView?.visibility = View.VISIBLE
            // Empty text reloads the symbols from the manager and gives symbolList back to the
            // adapter, which restores the full list.
            loadMt4Symbols(selectedSymbolName)
            adapter?.setNewInstance(symbolList)
        } else {
            searchHintView?.visibility = View.GONE
            val result = ArrayList<ChartSymbolModel>()
            symbolList.forEach { model ->
                if (model.name.contains(s.toString(), true)) {
                    result.add(model)
                }
            }
            adapter?.setNewInstance(result)
            adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        const val TYPE_INDEX = 1
        const val TYPE_SYMBOL = 2

        const val SELECT_STATE_KEY = "selectstate"
        /**
         * This is the preferences key that holds the summed kType selection written in
         * onItemChildClick.
         */
        const val SELECT_STATE_KTYPE_KEY = "selectstatektype"
    }
}
