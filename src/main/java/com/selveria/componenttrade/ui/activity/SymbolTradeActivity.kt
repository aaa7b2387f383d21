/*
 * Hosts one SymbolTradeFragment for the selected symbol. initData looks the symbol up in
 * OnlineOrderDataManager and finishes if it is unknown. It then posts a SymbolTradeDataModel to an
 * activity-scoped SymbolTradeViewModel and observes that data. Each emission replaces the tagged
 * fragment with a new one built from period and isGuide. The selected symbol is saved in
 * onSaveInstanceState and read back in afterCreate. start ignores a null or empty symbol.
 */
package com.selveria.componenttrade.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeActivitySymbolTradeBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.fragment.SymbolTradeFragment
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeDataModel
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.tencent.mars.comm.PlatformComm

@Route(path = "/trade/symbol_trade", name = "行情下单新页面")
class SymbolTradeActivity : MActivity<EPresenter, TradeActivitySymbolTradeBinding>() {
    /**
     * Same key as KEY_SELECT_SYMBOL, so the routed extra and the saved state share a name.
     */
    @Autowired(name = "selectSymbol")
    @JvmField
    var selectedSymbol: String? = null//品种

    @Autowired
    @JvmField
    var isGuide = false

    /**
     * Holds the fragment to remove on the next emission so the container never holds two.
     */
    private var currentFragment: androidx.fragment.app.Fragment? = null

    /**
     * Routed from the "key" extra and passed to the fragment as its period; it is "15" when the
     * extra is absent.
     */
    @Autowired(name = "key")
    @JvmField
    var period: String = "15"

    private val _symbolTradeViewModel: SymbolTradeViewModel by lazy {
        // The ViewModel is keyed by the route path within this activity's ViewModelStore.
        ViewModelProvider(this)["/trade/symbol_trade",SymbolTradeViewModel::class.java]
    }

    companion object {
        private const val KEY_SELECT_SYMBOL = "selectSymbol"
        const val TAG_SYMBOL_TRADE_FRAGMENT = "tag_symbolTradeFragment"
        /**
         * SymbolOrderActivity.start also uses this code for its result.
         */
        const val REQUEST_CODE = 10008

        fun start(symbol: String?, key: String?, isGuide: Boolean = false) {
            // isEmpty returns true for both null and "", so neither case navigates.
            if (TextUtils.isEmpty(symbol)) {
                return
            }
            ARouter.getInstance()
                    .build("/trade/symbol_trade").withString("selectSymbol", symbol).withString("key", key)
                    .withBoolean("isGuide", isGuide)
                    .withTransition(com.selveria.basic.R.anim.translate_alpha_push_in, com.selveria.basic.R.anim.not)
                    .navigation()
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
    override fun onResume() {
        super.onResume()
        // Fires a screen-view event on every resume, not just on the first show.
        ITrackService.instance?.fireBaseScreenView(PlatformComm.context, "trade_home", "SymbolTradeActivity")
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so afterCreate can restore the symbol after the activity is recreated.
        outState.putString(KEY_SELECT_SYMBOL, selectedSymbol)
    }

    override fun getLayoutId2(): Int {
        return R.layout.trade_activity_symbol_trade
    }

    override fun initData() {
        // A null symbol returns without finishing, which leaves the container empty.
        if (selectedSymbol==null){
            return
        }
        val currentSymbol = OnlineOrderDataManager.findSymbol(selectedSymbol!!)
        if (currentSymbol == null) {
            finish()
            return
        }
        // The value is set before observe; LiveData delivers it once the activity is started,
        // which triggers the first fragment swap.
        _symbolTradeViewModel.symbolTradeDataModel.setValue(SymbolTradeDataModel(selectedSymbol!!,currentSymbol))

        // After recreation the framework restores the old fragment, and finding it by tag lets the
        // first emission remove it rather than stack a duplicate.
        currentFragment = supportFragmentManager.findFragmentByTag(TAG_SYMBOL_TRADE_FRAGMENT) as? SymbolTradeFragment
        _symbolTradeViewModel.symbolTradeDataModel.observe(this, Observer { symbolTradeDataModel: SymbolTradeDataModel? ->
            selectedSymbol = symbolTradeDataModel!!.symbol
            val fragment = SymbolTradeFragment.newInstance(period, isGuide)
            val transaction = supportFragmentManager.beginTransaction()
            if (currentFragment != null) {
                transaction.remove(currentFragment!!)
            }
            currentFragment = fragment
            transaction.add(R.id.frameLayout, fragment, TAG_SYMBOL_TRADE_FRAGMENT)
            // The commit runs synchronously and is allowed even after state has been saved.
            transaction.commitNowAllowingStateLoss()
        })
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        super.afterCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // A missing or null saved value becomes "", not null.
            selectedSymbol = savedInstanceState.getString(KEY_SELECT_SYMBOL, "")
        }
    }
}
