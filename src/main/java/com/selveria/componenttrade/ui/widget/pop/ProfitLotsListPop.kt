/*
 * Shows a bottom popup with a list of TradeInfoItemBean rows, a header with two sort columns
 * (profit and lots) and a time filter button. Every sort or time choice changes one shared
 * ProfitLotsRequest and passes the whole request to checkedChangeListener. The caller then loads
 * new rows and pushes them back through setDataAndNotify. Labels and data given through the
 * setters before showing are stored in fields and only applied when onCreate builds the layout
 * manager, adapter and header and syncs the time selection.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.selveria.componenttrade.bean.request.ProfitLotsRequest
import com.selveria.componenttrade.databinding.TradeItemProfitLotsTitleBinding
import com.selveria.componenttrade.databinding.TradeLayoutScoreListPopBinding
import com.selveria.componenttrade.ui.adapter.ProfitLotsListAdapter

class ProfitLotsListPop(context: Context) : BottomPopupBindingView<TradeLayoutScoreListPopBinding>(context), View.OnClickListener {
    /**
     * The adapter is built over this same list instance, so it is always cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private var dataList: ArrayList<TradeInfoItemBean> = arrayListOf()
    /**
     * The three labels are read from resources once at construction; the setters can overwrite
     * them, but only values set before onCreate reach the views.
     */
    private var symbolLabel: String = ResUtils.getString(com.fenberix.resources.R.string.common_label_symbol)
    private var allLabel: String = ResUtils.getString(com.fenberix.resources.R.string.common_time_all)
    private var confirmText: String = ResUtils.getString(com.fenberix.resources.R.string.common_button_cancel)

    /**
     * isSelected flags on these beans are rewritten here, and the same list is handed to
     * TimeSelectorPop, so that picker shows whichever entry matches request.time.
     */
    private val shortFilters: List<TimeSelectorBean> = TimeSelectUtils.getShortFilter()
    /**
     * One mutable request accumulates time, sort field and order, so each callback carries the
     * latest combination, e.g. picking a time after sorting by lots ascending still sends
     * lots/ASC.
     */
    private var request = ProfitLotsRequest(ProfitLotsRequest.SOURCE_FOR_POP)

    private var adapter: ProfitLotsListAdapter? = null

    private var headerBinding: TradeItemProfitLotsTitleBinding? = null

    private var itemChildClickListener: OnItemChildClickListener? = null

    private var checkedChangeListener: OnCheckedChangeListener? = null
    /**
     *  剩余高度
     */
    private fun remainingScrollHeight(view: RecyclerView): Int {
        val layoutManager: LinearLayoutManager = view.layoutManager as LinearLayoutManager
        val childAt = view.getChildAt(0)
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val childCount = layoutManager.itemCount
        val recyclerHeight = view.height
        layoutManager.getDecoratedBottom(childAt)
        return (childCount - firstVisibleItemPosition - 1) * (childAt.height) - recyclerHeight
    }

    private fun initHeader() {
        // Inflated with no parent and not attached, because the adapter adds the root as its
        // header view in onCreate.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_item_profit_lots_title, null, false)

        headerBinding?.tvProfit?.bindSibling(headerBinding?.tvLots)
        headerBinding?.tvLots?.bindSibling(headerBinding?.tvProfit)

        headerBinding?.tvProfit?.setNormalColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                ?.setDownColor(ResUtils.getColor(com.selveria.basic.R.color.follow_trader_orange_color))
                ?.setUpColor(ResUtils.getColor(com.selveria.basic.R.color.follow_trader_orange_color))
                ?.setDownDrawable(ResUtils.getDrawable(R.mipmap.trade_arrow_down_orange))
                ?.setUpDrawable(ResUtils.getDrawable(R.mipmap.trade_arrow_up_orange))

        headerBinding?.tvLots?.setNormalColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                ?.setDownColor(ResUtils.getColor(com.selveria.basic.R.color.follow_trader_orange_color))
                ?.setUpColor(ResUtils.getColor(com.selveria.basic.R.color.follow_trader_orange_color))
                ?.setDownDrawable(ResUtils.getDrawable(R.mipmap.trade_arrow_down_orange))
                ?.setUpDrawable(ResUtils.getDrawable(R.mipmap.trade_arrow_up_orange))

        // Status 2 is the value the listeners below map to DESC, so the lots column starts out
        // marked descending.
        headerBinding?.tvLots?.setStatus(2)

        // Status 1 maps to ASC and 2 to DESC; any other status falls through without touching the
        // request or calling the listener.
        headerBinding?.tvProfit?.setOnStatusChangedListener { value ->
            when (value) {
                1 -> {
                    request.orderBy("ASC")
                    request.sort("profit")
                    checkedChangeListener?.onCheckedChanged(request)
                }
                2 -> {
                    request.orderBy("DESC")
                    request.sort("profit")
                    checkedChangeListener?.onCheckedChanged(request)
                }
            }
        }
        headerBinding?.tvLots?.setOnStatusChangedListener { value ->
            when (value) {
                1 -> {
                    request.orderBy("ASC")
                    request.sort("lots")
                    checkedChangeListener?.onCheckedChanged(request)
                }
                2 -> {
                    request.orderBy("DESC")
                    request.sort("lots")
                    checkedChangeListener?.onCheckedChanged(request)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Opens a TimeSelectorPop over shortFilters; a choice sets the request time, shows the
        // chosen title on the button, then notifies the listener with the updated request.
        mBinding?.timeButton?.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context)
                    .asCustom(
                            TimeSelectorPop(context)
                                    .setList(shortFilters)
                                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                                        override fun onCheckedChanged(item: TimeSelectorBean) {
                                            request.time(item.type)
                                            mBinding?.timeButton?.text = item.title
                                            checkedChangeListener?.onCheckedChanged(request)
                                        }
                                    })
                    ).show()
        }

        mBinding?.ivDismiss?.setThrottledClickListenerWithDefaults {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.trade_layout_score_list_pop
    }

    /**
     * Clears every filter's selection, then marks the first one whose type equals the new time. If
     * none matches, all stay unselected and the button text is left unchanged.
     */
    fun selectTime(time: Int): ProfitLotsListPop {
        request.time(time)
        shortFilters.forEach {
            it.isSelected = false
        }
        shortFilters.firstOrNull { it.type == request.time }?.let {
            it.isSelected = true
            mBinding?.timeButton?.text = it.title
        }
        return this
    }

    /**
     * Only tvConfirm is registered with this listener in onCreate; ivDismiss gets its own
     * throttled listener in initListener, so its branch here is reached only through that view id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_dismiss, R.id.tv_confirm -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.tvConfirm?.setOnClickListener(this)

        mBinding?.tvSymbol?.text = symbolLabel
        mBinding?.tvConfirm?.text = confirmText

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding?.recyclerView?.layoutManager = layoutManager

        // The adapter wraps dataList directly, which is why the data setters mutate that list
        // instead of replacing it.
        adapter = ProfitLotsListAdapter(dataList, 1)
        initHeader()
        // The header is added only when both the binding and the adapter exist; the !! relies on
        // the inflated binding having a root.
        if (headerBinding != null && adapter != null) {
            adapter?.addHeaderView(headerBinding?.root!!)
        }

        mBinding?.recyclerView?.adapter = adapter

        // A zero change duration makes notifyDataSetChanged rebind rows without the default item
        // animator's crossfade.
        mBinding?.recyclerView?.itemAnimator?.changeDuration = 0L
        // Syncs the filter selection and button text with request.time, so a time given by
        // selectTime before creation is shown once the views exist.
        shortFilters.forEach {
            it.isSelected = false
        }
        shortFilters.firstOrNull { it.type == request.time }?.let {
            it.isSelected = true
            mBinding?.timeButton?.text = it.title
        }
        initListener()
    }

    /**
     * Only refills the shared list and does not notify, so it suits data given before the popup is
     * shown; once shown, use setDataAndNotify.
     */
    fun setDataList(list: List<TradeInfoItemBean>): ProfitLotsListPop {
        dataList.clear()
        dataList.addAll(list)
        return this
    }

    fun setDataAndNotify(data: List<TradeInfoItemBean>): ProfitLotsListPop {
        dataList.clear()
        dataList.addAll(data)
        adapter?.notifyDataSetChanged()
        return this
    }

    /**
     * Rebinds all rows from the current dataList without changing its contents.
     */
    fun notifyDataChanged(): ProfitLotsListPop {
        adapter?.notifyDataSetChanged()
        return this
    }

    fun setAllLabel(title: String): ProfitLotsListPop {
        this.allLabel = title
        return this
    }

    fun setSymbolLabel(title: String): ProfitLotsListPop {
        this.symbolLabel = title
        return this
    }

    fun setConfirmText(confirmString: String): ProfitLotsListPop {
        this.confirmText = confirmString
        return this
    }

    /**
     * The chainable setters take non-null listeners; the assign variants below accept null, which
     * clears the stored listener.
     */
    fun setItemChildClickListener(listener: ProfitLotsListPop.OnItemChildClickListener): ProfitLotsListPop{
        this.itemChildClickListener = listener
        return this
    }

    fun setCheckedChangeListener(listener: ProfitLotsListPop.OnCheckedChangeListener): ProfitLotsListPop{
        this.checkedChangeListener = listener
        return this
    }

    fun assignItemChildClickListener(listener: OnItemChildClickListener?) {
        this.itemChildClickListener = listener
    }

    fun assignCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.checkedChangeListener = listener
    }

    fun getItemChildClickListener(): OnItemChildClickListener ?{
        return itemChildClickListener
    }

    fun getCheckedChangeListener(): OnCheckedChangeListener ?{
        return checkedChangeListener
    }

    fun getShortFilters(): List<TimeSelectorBean>{
        return shortFilters
    }

    /**
     * Receives the shared request after every sort or time change; the same object is passed each
     * time, not a copy.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(request: ProfitLotsRequest)
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(item: TradeInfoItemBean)
    }
}
