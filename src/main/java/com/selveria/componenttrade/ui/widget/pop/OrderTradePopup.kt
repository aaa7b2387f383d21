/*
 * Shows a bottom-sheet popup with market and limit order tabs for one symbol. The chained setters
 * store the symbol, trade type and place-order flag, and onCreate reads them once when it builds
 * both tab fragments. Call the setters before the popup is created, because later calls do not
 * reach the fragments. Each fragment reports back through TradeListener, and orderSuccess records
 * that an order was placed and closes the popup.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.listener.TradeListener
import com.selveria.componenttrade.ui.fragment.LimitTransactionFragment
import com.selveria.componenttrade.ui.fragment.MarketTransactionFragment
import com.selveria.componenttrade.ui.widget.AutoHeightViewPager
import com.selveria.componenttrade.ui.widget.SimpleFragmentPagerAdapter
import com.selveria.componenttrade.utils.setupIndicator
import kotlin.properties.Delegates
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * The popup is built in code with a FragmentManager, so it lacks the standard view constructors
 * that this lint check expects.
 */
@SuppressLint("ViewConstructor")
class OrderTradePopup(context: Context, private val fragmentManager: FragmentManager) :
    BottomPopupView(context),
    View.OnClickListener, TradeListener {
    private var dismissView: ImageView? = null
    private var viewPager: AutoHeightViewPager? = null
    private var indicator: MagicIndicator? = null
    /**
     * Passed unchanged to both fragments in initViewPager, alongside symbolName and tradeType
     * (default 1).
     */
    private var isPlaceOrderMode: Boolean = false

    private var symbolName: String = ""

    private var tradeType = 1

    /**
     * Set to true once an order has been placed successfully from this popup.
     */
    var mIsPlaceOrder by Delegates.notNull<Boolean>()
        /**
         * The notNull delegate throws IllegalStateException if this is read before onCreate
         * assigns false; only orderSuccess sets it to true.
         */
        private set

    private fun initViewPager() {
        // The titles and the fragments share the same order, so index 0 is the market tab and
        // index 1 is the limit tab.
        val titles: MutableList<CharSequence> = ArrayList()
        titles.add(ResUtils.getString(com.fenberix.resources.R.string.markets_trading_title_market))
        titles.add(ResUtils.getString(com.fenberix.resources.R.string.markets_trading_title_limit))
        val mMarketTransactionFragment = MarketTransactionFragment.newInstance(symbolName, tradeType, isPlaceOrderMode)
        mMarketTransactionFragment.tradeListener = this
        val mLimitTransactionFragment = LimitTransactionFragment.newInstance(symbolName, tradeType, isPlaceOrderMode)
        mLimitTransactionFragment.tradeListener = this

        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(mMarketTransactionFragment)
        fragments.add(mLimitTransactionFragment)

        // With two fragments this is 2, which keeps the other tab's fragment alive while the user
        // switches tabs.
        viewPager?.offscreenPageLimit = fragments.size
        viewPager?.adapter = SimpleFragmentPagerAdapter(fragmentManager, fragments, titles)
        (context as Activity).setupIndicator(indicator, titles, onTabClickListener = { pos ->
            viewPager?.requestLayout()
            KeyboardUtils.hideSoftInput(this@OrderTradePopup)
            viewPager?.setCurrentItem(pos)
        })
        // Keeps the indicator in step with swipes; tab clicks are handled by the listener above,
        // which also hides the keyboard.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.trade_layout_trade_pop
    }

    fun setPlaceOrderMode(place: Boolean): OrderTradePopup {
        isPlaceOrderMode = place
        return this
    }

    fun setSymbolName(symbolName: String): OrderTradePopup {
        this.symbolName = symbolName
        return this
    }

    fun setTradeType(tradeType: Int): OrderTradePopup {
        this.tradeType = tradeType
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivDismiss -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        dismissView = findViewById(R.id.ivDismiss)
        viewPager = findViewById(R.id.viewpager)
        indicator = findViewById(R.id.indicator)
        // Must run after the findViewById calls, or the null-safe pager calls would silently skip
        // setup.
        initViewPager()
        dismissView?.setOnClickListener(this)
        // Resets the flag each time the popup is created, so a caller reads true only after an
        // order in this showing.
        mIsPlaceOrder = false
    }

    override fun orderSuccess() {
        // Set before dismiss so that code reacting to the dismissal already sees true.
        mIsPlaceOrder = true
        dismiss()
    }
}
