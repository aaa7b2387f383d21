/*
 * Wraps a KIndexChart inside a ConstraintLayout and connects it to a TradePresenter for loading
 * data. bind must be called first: it stores the symbol, the presenter and the default period key,
 * then initChart sizes the chart, restores the display mode and symbol, registers the load
 * callback and requests data. The chart asks for data through loadChartData, which forwards to
 * mPresenter.getKLineData together with the data already shown. The host passes results back
 * through showKlineData or showError. The chosen period is saved under "key_of_kline_chart"
 * through KChartCacheSharePref and overrides the key given to bind on every reload.
 */
package com.selveria.componenttrade.ui.widget.trade

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.bean.event.FrontBackSwitchEvent
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.componenttrade.databinding.TradeSymbolDemoKlineWrapperBinding
import com.selveria.componenttrade.ui.presenter.TradePresenter
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel
import com.selveria.componenttrade_export.kchart.ChartOperateView
import com.selveria.componenttrade_export.kchart.KChartCacheSharePref
import com.selveria.componenttrade_export.kchart.KIndexChart
import com.selveria.componenttrade_export.kchart.pop.ChartSymbolXpop
import com.selveria.componenttrade_export.kchart.showChartTimePop
import com.selveria.libtrade.kline.KTimeUtil
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse

class KlineWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        const val DEFAULT_COUNT = 10
    }

    var currentSymbol: BaseSymbolModel? = null


    /**
     * Default period key, replaced by the key passed to bind and then by any saved period in
     * reloadKline.
     */
    private var chartKey: String = "15"
    /**
     * Must be set by bind before the chart first asks for data, because loadChartData reads it.
     */
    lateinit var mPresenter: TradePresenter

    /**
     * Inflates the layout and attaches it to this view the first time any method touches mBinding.
     */
    private val mBinding by lazy {
        TradeSymbolDemoKlineWrapperBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initChart(chartOperateContainer: View?, isFullScreen: Boolean) {
        // The chart gets the full app screen height in full-screen mode and 60% of it otherwise,
        // e.g. 2000 px gives 1200 px; the width always matches the parent.
        val params = mBinding.kIndexChart.layoutParams as? ConstraintLayout.LayoutParams
        if (isFullScreen) {
            params?.height = ScreenUtils.getAppScreenHeight()
        } else {
            params?.height = (ScreenUtils.getAppScreenHeight() * 0.6).toInt()
        }
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT

        mBinding.kIndexChart.layoutParams = params

        // The display mode and symbol are applied before the load callback is added and
        // reloadKline runs, so they are in place before the first load request.
        restoreSelectState()
        updateSymbolInfo(currentSymbol)
        mBinding.kIndexChart.addKLineCallback(object : KIndexChart.KChartPresenter {
            override fun loadChartData(symbol: String?, period: String?, showLoading: Boolean) {
                // Forwards the request together with the chart's current data list from
                // getKlineData.
                mPresenter.getKLineData(symbol, period, showLoading, getKlineData())
            }
        })
        reloadKline()
        // Only a ChartOperateView container is handed to the chart; any other view is still shown
        // or hidden by firstIconOnClick but is not given to the chart.
        mBinding.kIndexChart.setChartOperateView(
            if (chartOperateContainer is ChartOperateView) chartOperateContainer else null)
        mBinding.kIndexChart.setIndicatorLineCallBack(object : KIndexChart.IndicatorLineCallBack,
            ChartSymbolXpop.SelectItemListener {
            override fun selectIndexItem(chartSelectType: Int) {
                setSelectState(chartSelectType)
            }

            override fun selectSymbolItem(item: ChartSymbolModel?) {

            }

            override fun firstIconOnClick() {
                if (chartOperateContainer != null) {
                    val isShown = chartOperateContainer.isVisible()
                    chartOperateContainer.setVisibleOrGone(!isShown)
                }
            }

            override fun secondIconOnClick() {
                // Opens a symbol list popup whose selections come back to this same callback
                // object.
                val xpop = ChartSymbolXpop(context, 1)
                XPopup.Builder(context).moveUpToKeyboard(false)
                    .dismissOnTouchOutside(true).asCustom(xpop.loadChartSymbols()
                        .setSelectItemListener(this)
                )
                xpop.show()
            }

            override fun thirdIconOnClick(v: TextView?) {
                if (v != null) {
                    v.showChartTimePop(v, v.text.toString()) { value, text ->
                        if (currentSymbol != null && (v.text?.toString() != text || mBinding.kIndexChart.data.isEmpty())) {
                            v.text = text
                            mBinding.kIndexChart.period = value
                            // Saving here makes the next reloadKline keep this period.
                            KChartCacheSharePref.saveChartState(
                                context, "key_of_kline_chart", value
                            )
                            mBinding.kIndexChart.getKLineData(false)
                        }
                    }
                }
            }

            override fun klineRefreshOnClick() {
                reloadKline()
            }
        })
    }

    private fun restoreSelectState() {
        // The display mode is read from the "flag_cache" store and falls back to 128 when nothing
        // is saved.
        val selectState = SPUtils.getInstance("flag_cache").getInt("selectstatektype", 128)
        setSelectState(selectState)
    }

    private fun initViews() {

    }

    /**
     * Does nothing until a symbol is bound; after that, a non-empty saved period wins over
     * chartKey, is saved back and a fresh load is requested.
     */
    fun reloadKline() {
        if (currentSymbol != null) {
            val savedPeriod = KChartCacheSharePref.getSavedKey("key_of_kline_chart")
            if (!TextUtils.isEmpty(savedPeriod)) {
                chartKey = savedPeriod!!
            }
            mBinding.kIndexChart.period = chartKey
            KChartCacheSharePref.saveChartState(context, "key_of_kline_chart", chartKey)
            mBinding.kIndexChart.getKLineData(false)
        }
    }

    fun getKlineData(): List<SymbolKLineDataModel>? {
        return mBinding.kIndexChart.data
    }

    fun showError(throwable: Throwable?) {
        mBinding.kIndexChart.onLoadError(throwable)
    }

    fun showKlineData(it: List<SymbolKLineDataModel>){
        mBinding.kIndexChart.onDataLoaded(it)
    }

    fun bind(
        currentSymbol: BaseSymbolModel,
        presenter: TradePresenter,
        chartOperateContainer: View?,
        key: String,
        isFullScreen: Boolean = false
    ) {
        this.currentSymbol = currentSymbol
        this.mPresenter = presenter
        this.chartKey = key
        initChart(chartOperateContainer, isFullScreen)
        initViews()
    }

    fun onFrontBackSwitch(event: FrontBackSwitchEvent) {
        // Reloads after the app returns from the background only if the time away is longer than
        // the minutes KTimeUtil gives for period "1", converted to milliseconds.
        if (event.diffTime > KTimeUtil.getPeriodMinutes("1") * 60 * 1000) {
            mBinding.kIndexChart.getKLineData(false)
        }
    }

    fun updatePrice(response: PriceEventResponse, digits:Int) {
        mBinding.kIndexChart.onPriceEvent(response, digits)
    }

    fun setPriceCallBack(callBack: KIndexChart.PriceCallBack){
        mBinding.kIndexChart.priceCallBack = callBack
    }

    fun setSelectState(selectChartState: Int) {
        mBinding.kIndexChart.applyDisplayMode(selectChartState)
    }

    fun updateSymbolInfo(baseSymbol: BaseSymbolModel?) {
        // Precision is updated only for an MT4Symbol, so other symbol types keep the chart's
        // current precision; a null symbol sets an empty name.
        if (baseSymbol is MT4Symbol) {
            mBinding.kIndexChart.updatePrecision(baseSymbol.digits)
        }
        mBinding.kIndexChart.updateSymbol(baseSymbol?.symbolName ?: "")
    }
}
