/*
 * Keeps one shared cache of tradable symbols for the current account: a map of every symbol, the
 * same symbols grouped by category, and the user's watchlist. loadSymbolData, which
 * SocketOnConnectEvent also triggers, fetches the symbol list, rebuilds both structures, saves the
 * raw response in SPUtils, and then fetches the server watchlist and matches it against the new
 * map. readCache fills the same fields from SPUtils, but only fields that are still null or empty.
 * Local watchlist edits go through onOptionalListChange, which saves the titles, posts
 * OrderTypeDataChangeDeal and, for flag 1, uploads the list. Registered listeners then receive
 * each event's isChanged on the main thread.
 */
package com.selveria.libtrade.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.fenberix.resources.R
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.event.OrderTypeDataChangeDeal
import com.selveria.basic.bean.event.SocketLoadDataSucccessEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.listener.CallBack
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.SymbolItemResponse
import com.selveria.libtrade.model.http.request.SetWatchlistRequest
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.mt.SymbolTypeModel
import com.selveria.libtrade.model.mt.convert
import com.selveria.libtrade.model.websocket.SymbolResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

object OnlineOrderDataManager {

    /**
     * Maps each category model to its symbols, with server categories first and the "others" entry
     * last. setSymbolTypeList replaces the whole map, while resetCache and release clear it in
     * place.
     */
    @Volatile
    private var symbolTypeList: LinkedHashMap<SymbolTypeModel, MutableList<MT4Symbol>>? = null

    /**
     * Holds the message of a failed symbol-list request, but only when the failure was an
     * FmException. resetCache sets it to "".
     */
    @Volatile
    private var requestErrorMsg: String? = null

    @Volatile
    private var optionalErrorMsg: String? = null

    /**
     * These handles let disposeRequests cancel an in-flight request before a new one starts. The
     * watchlist upload in setRemoteOptionalSymbol is not tracked here, so it cannot be cancelled
     * this way.
     */
    private var disposableGetSymbolList: Disposable? = null
    private var disposableGetSetWatchList: Disposable? = null

    /** Set before the EventBus registration below, which may deliver a sticky event at once. */
    private val dataChangeListeners = mutableListOf<(Boolean?) -> Unit>()

    /**
     * Kotlin runs initializers in declaration order. This block therefore runs after
     * dataChangeListeners is set, but before isRequested, symbolMap and optionalList receive their
     * initial values below.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            //订阅
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Becomes true only after a symbol-list response has been parsed. resetCache and release set
     * it back to false, and isSubscribed exposes it.
     */
    @Volatile
    private var isRequested = false

    /**
     * Keys are MT4Symbol.symbol, in the order of the server items. When a later item has the same
     * symbol key, it replaces the earlier one.
     */
    @Volatile
    private var symbolMap: MutableMap<String, MT4Symbol>? = LinkedHashMap()

    /**
     * Holds the watchlist in display order. addOptionalSymbol inserts at index 0, so the newest
     * entry comes first.
     */
    @Volatile
    private var optionalList: MutableList<MT4Symbol>? = ArrayList()

    /**
     * Known server category codes map to localized names. Any other code falls back to type, which
     * callers pass the server title, and only then to the "others" string. For example, "Metals"
     * gives the metals string, while "Bonds" with title "Bond CFDs" gives "Bond CFDs".
     */
    private fun getMarketTypeNameByServer(category: String, type: String?): String = when (category) {
        "Forex" -> ResUtils.getString(R.string.markets_common_symbol_type_forex)
        "Metals" -> ResUtils.getString(R.string.markets_common_symbol_type_metals)
        "Indices" -> ResUtils.getString(R.string.markets_common_symbol_type_indices)
        "Shares" -> ResUtils.getString(R.string.markets_common_symbol_type_shares)
        "EUStocks" -> ResUtils.getString(R.string.markets_common_symbol_type_eustocks)
        "USStocks" -> ResUtils.getString(R.string.markets_common_symbol_type_usstocks)
        "HKStocks" -> ResUtils.getString(R.string.markets_common_symbol_type_hkstocks)
        "Commodities" -> ResUtils.getString(R.string.markets_common_symbol_type_commodities)
        "Futures" -> ResUtils.getString(R.string.markets_common_symbol_type_futures)
        "Cryptos" -> ResUtils.getString(R.string.markets_common_symbol_type_cryptos)
        "Stocks" -> ResUtils.getString(R.string.markets_common_symbol_type_stocks)
        else -> type ?: ResUtils.getString(R.string.markets_common_symbol_type_others)
    }

    /**
     * 将items转换为MT4Symbol，放入symbolMap，并放入对应的分类中
     */
    private fun parseSymbols(
        items: List<SymbolItemResponse>,
        symbolMap: MutableMap<String, MT4Symbol>,
        symbolTypeMap: LinkedHashMap<SymbolTypeModel, MutableList<MT4Symbol>>
    ) {
        //解析items
        items.forEach {
            // Each item goes into the map and also into the list of the first category model whose
            // category equals its own. An item whose category matches no model goes into the map
            // only, not into the "others" list. Each item scans every key, so the cost is items ×
            // categories.
            val mt4Symbol = it.convert()
            symbolMap[mt4Symbol.symbol] = mt4Symbol

            //将symbol放入对应的分类中
            val key = symbolTypeMap.keys.firstOrNull { k -> k.category == mt4Symbol.category }
            if (key != null) {
                symbolTypeMap[key]?.add(mt4Symbol)
            }
        }
    }

    /**
     * 根据分类创建SymbolTypeModel，每个分类对应一个空的Symbol列表，最后加上一个其他分类
     */
    private fun buildSymbolTypeMap(categories: List<SymbolResponse.Category>): LinkedHashMap<SymbolTypeModel, MutableList<MT4Symbol>> {
        // A LinkedHashMap keeps insertion order, so callers see categories in server order.
        val symbolTypeMap = LinkedHashMap<SymbolTypeModel, MutableList<MT4Symbol>>()

        //过滤掉category或title为空的分类，并去重
        val filterDuplicate =
            categories.filter { !it.category.isNullOrBlank() && !it.title.isNullOrBlank() }.map {
                // distinct removes only identical triples. Two entries that share a category but
                // differ in type stay as separate keys, and parseSymbols then fills only the first
                // of them.
                Triple(
                    it.category,
                    getMarketTypeNameByServer(it.category, it.title),
                    it.type
                )
            }.distinct()
        filterDuplicate.forEach {
            //创建一个SymbolTypeModel，里面的type就是分类，相同的分类属于合约的类型
            val values = SymbolTypeModel().apply {
                category = it.first
                title = it.second
                type = it.third
            }
            // Each category starts with an empty list, so it appears even if no symbol belongs to
            // it.
            symbolTypeMap[values] = arrayListOf()
        }

        //创建一个其他分类
        val others = R.string.markets_common_symbol_type_others
        val values = SymbolTypeModel().apply {
            // The category of this entry is the localized "others" string. A symbol lands here
            // only if its own category equals that exact text.
            category = ResUtils.getString(others)
            title = ResUtils.getString(others)
            type = 0
        }
        symbolTypeMap[values] = arrayListOf()
        return symbolTypeMap
    }

    @SuppressLint("CheckResult")
    private fun requestData() {
        // Disposing the previous call keeps a slow earlier response from overwriting the result of
        // a newer one.
        disposableGetSymbolList?.dispose()
        disposableGetSymbolList = TradeHttpManager.getTradeApi().getSymbolList(AccountManager.currentServerId, AccountManager.currentAccountNumber)
                .map {
                    if (!it.isSuccess) {
                        // Throwing here sends a failed response down the error branch, where its
                        // message becomes requestErrorMsg.
                        throw FmException(it.code, it.message)
                    }
                    it.data
                }
                .subscribeOn(RxUtils.Schedulers_io())
                .doFinally {
                    // There is no observeOn, so this callback and both subscribe lambdas run on
                    // the IO scheduler thread.
                    LogUtils.e("requestData=======doFinally")
                }
                .subscribe({ response ->
                    val symbolMap = LinkedHashMap<String, MT4Symbol>()
                    // The new data is built in local maps and swapped in whole, so readers never
                    // see a partly filled map.
                    val symbolTypeMap = buildSymbolTypeMap(response.categories)
                    parseSymbols(response.items, symbolMap, symbolTypeMap)

                    //保存到缓存
                    setSymbolMap(symbolMap, false)
                    // Passing onlyEmpty = false means network data always replaces whatever
                    // readCache loaded.
                    setSymbolTypeList(symbolTypeMap, false)
                    // The raw response is saved under a key built from the user id and account
                    // number. readCache parses it back under the same key. An empty result is not
                    // saved, so it cannot replace a good cache.
                    if (symbolMap.isNotEmpty()) {
                        val json: String = Gson().toJson(response)
                        SPUtils.getInstance().put("quote_symbol_list_all_${UserManager.getUserId()}_${AccountManager.currentAccountNumber}", json)
                    }
                    isRequested = true
                    LogUtils.e("requestData=======subscribe")
                    // The load event is posted before the watchlist refresh, so listeners may see
                    // the new symbols while the watchlist is still the old one.
                    postSocketLoadSuccess()

                    //刷新我的自选列表
                    getOptionalSymbol()
                }, {
                    it.printStackTrace()
                    if (it is FmException) {
                        val msg = it.message.let { m ->
                            if (m.isNullOrBlank()) "" else m
                        }
                        requestErrorMsg = msg
                    }

                    // The load event and OrderTypeDataChangeDeal(false) are posted even on
                    // failure, so screens waiting for the data are still notified.
                    postSocketLoadSuccess()
                    postOrderTypeChange()
                })
    }

    private fun postOrderTypeChange() {
        // The false flag tells listeners that the data did not change.
        val event = OrderTypeDataChangeDeal(false)
        EventBus.getDefault().post(event)
    }

    private fun postSocketLoadSuccess() {
        // 发送事件：SymbolList加载成功
        EventBus.getDefault().post(SocketLoadDataSucccessEvent())
    }

    /**
     *   发送请求前，将原来的请求任务关闭，防止在已经请求之后导致请求重复发送
     */
    @Synchronized
    fun loadSymbolData() {
        // Both requests are disposed, including the watchlist call, because requestData starts a
        // fresh watchlist fetch after it succeeds.
        disposeRequests()
        // With no logged-in user or a server id of 0 or less, this only logs and leaves the cached
        // data as it is.
        if (UserManager.isLoggedIn() && AccountManager.currentServerId > 0) {
            requestData()
        } else {
            LogUtils.e("getSymbolData=====账户未登录，不请求数据")
        }
    }

    private fun disposeRequests() {
        disposableGetSymbolList?.dispose()
        disposableGetSetWatchList?.dispose()
    }

    fun getTypeTitle(type: Int): String {
        // The codes here are fixed numbers with their own order; for example, 3 is futures and 7
        // is indices. Any other value, including 0, returns the "all" filter label.
        return when (type) {
            1 -> ResUtils.getString(R.string.markets_common_symbol_type_forex)
            2 -> ResUtils.getString(R.string.markets_common_symbol_type_metals)
            3 -> ResUtils.getString(R.string.markets_common_symbol_type_futures)
            4 -> ResUtils.getString(R.string.markets_common_symbol_type_shares)
            5 -> ResUtils.getString(R.string.markets_common_symbol_type_commodities)
            6 -> ResUtils.getString(R.string.markets_common_symbol_type_cryptos)
            7 -> ResUtils.getString(R.string.markets_common_symbol_type_indices)
            else -> ResUtils.getString(R.string.common_label_filter_all)
        }
    }

    fun getSymbolNameByTitle(symbolTitle: String?): String? {
        // This scans every symbol by title and returns the key of the first match. It returns null
        // if nothing matches or the map is null.
        return symbolMap?.values?.firstOrNull { it.title == symbolTitle }?.symbol
    }

    fun getTitleBySymbol(mt4Name: String?): String {
        // This scans by symbol name rather than using a key lookup. A missing symbol gives "".
        val mt4Symbol: MT4Symbol? = symbolMap?.values?.firstOrNull { it.symbol == mt4Name }
        return mt4Symbol?.title ?: ""
    }

    fun findBaseSymbol(key: String): BaseSymbolModel? {
        return symbolMapOrEmpty()[key]
    }

    @Synchronized
    fun getOptionalSymbolList(): List<MT4Symbol> {
        // This returns the live list rather than a copy, so later adds and removes show up through
        // the returned reference.
        return optionalList ?: ArrayList()
    }

    fun symbolMapOrEmpty(): Map<String, MT4Symbol> {
        // A new empty map is returned when symbolMap is null, so callers never need a null check.
        return symbolMap ?: HashMap()
    }

    @Synchronized
    fun getOptionalSymbol() {
        // When not logged in, nothing is requested and no event is posted.
        if (UserManager.isLoggedIn() && AccountManager.currentServerId > 0) {
            disposableGetSetWatchList?.dispose()
            disposableGetSetWatchList = TradeHttpManager.getTradeApi().getWatchSymbolList(AccountManager.currentServerId, AccountManager.currentAccountNumber)
                    .map { response ->
                        if (!response.isSuccess || response.data == null) {
                            throw FmException(response.code, response.message)
                        }
                        // This picks the first server list whose name equals "watchlist", ignoring
                        // case with Locale.ROOT. It returns that list's symbol strings, or an
                        // empty list when there is no such list.
                        response.data.list.firstOrNull { d -> d.name?.lowercase(Locale.ROOT) == "watchlist" }?.symbols?.map { it.symbol } ?: listOf()
                    }
                    .subscribeOn(RxUtils.Schedulers_io())
                    .subscribe({ titleList ->
                        //用于保存自选列表
                        val symbolListOptional: MutableList<MT4Symbol> = ArrayList()

                        //清除所有选中样式
                        symbolMap?.values?.forEach { it.userSelected = false }

                        // Each server entry is matched by MT4Symbol.title. Entries with no match
                        // are skipped. For example, ["EURUSD","XAUUSD"] with only EURUSD known
                        // gives [EURUSD].
                        for (symbolTitle in titleList) {
                            val symbol = symbolMap?.values?.firstOrNull { it.title == symbolTitle } ?: continue
                            symbol.userSelected = true
                            symbolListOptional.add(symbol)
                        }

                        //没有自选时使用默认合约
                        if (symbolListOptional.isEmpty()) {
                            // If no server entry matched, every symbol with isDefault becomes the
                            // watchlist and is marked as selected.
                            symbolMap?.values?.let { values ->
                                symbolListOptional.addAll(values.filter { it.isDefault }.map {
                                    it.userSelected = true
                                    it
                                })
                            }
                        }

                        setOptionalList(symbolListOptional, false)
                        // Flag 0 saves the list and notifies listeners without uploading it again,
                        // since this list came from the server.
                        onOptionalListChange(0)
                    }, {
                        it.printStackTrace()
                        val msg = it.message.let { m ->
                            if (m.isNullOrBlank()) "" else m
                        }
                        if (it is FmException) {
                            optionalErrorMsg = msg
                        }
                        // Listeners receive a false event carrying the error message, whether or
                        // not the error was an FmException.
                        val event = OrderTypeDataChangeDeal(false)
                        event.msg = msg
                        EventBus.getDefault().post(event)
                    })
        }
    }

    fun findSymbol(key: String): MT4Symbol? {
        // The key is MT4Symbol.symbol, as used when symbolMap is filled.
        return symbolMapOrEmpty()[key]
    }

    @SuppressLint("CheckResult")
    fun readCache(back: CallBack<Boolean>? = null) {
        // This returns without calling back, so back is never invoked while logged out.
        if (!UserManager.isLoggedIn() || AccountManager.currentServerId <= 0) {
            return
        }

        // The cache is read when any of the three structures is null or empty. When all three hold
        // data, back gets true at once on the caller's thread.
        if (symbolMap.isNullOrEmpty() || symbolTypeList.isNullOrEmpty() || optionalList.isNullOrEmpty()) {
            Observable.just("")
                    .map {
                        val startTime = System.currentTimeMillis()

                        //读取所有的Symbol数据
                        val json = SPUtils.getInstance().getString("quote_symbol_list_all_${UserManager.getUserId()}_${AccountManager.currentAccountNumber}")
                        if (!TextUtils.isEmpty(json)) {
                            // JSON that cannot be parsed throws here, which reaches the error
                            // branch and calls back false.
                            val cache: SymbolResponse = Gson().fromJson(json, object : TypeToken<SymbolResponse>() {}.type)

                            // This local symbolMap shadows the field, so the watchlist lookup
                            // below uses the freshly parsed map.
                            val symbolMap = LinkedHashMap<String, MT4Symbol>()
                            val symbolTypeMap = buildSymbolTypeMap(cache.categories)
                            LogUtils.e("symbols cache========time9999999999=${System.currentTimeMillis() - startTime}")

                            parseSymbols(cache.items, symbolMap, symbolTypeMap)

                            LogUtils.e("symbols cache========time0000=${System.currentTimeMillis() - startTime}")
                            // Passing onlyEmpty = true keeps data already loaded from the network,
                            // which may have arrived while this ran.
                            setSymbolMap(symbolMap, true)
                            setSymbolTypeList(symbolTypeMap, true)
                            LogUtils.e("symbols cache========time11111=${System.currentTimeMillis() - startTime}")

                            val json2 = SPUtils.getInstance().getString("quote_symbol_list_attention_${UserManager.getUserId()}_${AccountManager.currentAccountNumber}")
                            // Gson returns null for an empty string, so a missing saved watchlist
                            // becomes an empty list.
                            val optionalTitles: List<String> = Gson().fromJson(json2, object : TypeToken<List<String?>?>() {}.type) ?: listOf()
                            val symbolList: MutableList<MT4Symbol> = arrayListOf()

                            optionalTitles.forEach {
                                // Each saved entry is looked up as a symbolMap key. Entries with
                                // no matching key are dropped.
                                val mt4Symbol: MT4Symbol? = symbolMap[it]
                                if (mt4Symbol != null) {
                                    symbolList.add(mt4Symbol)
                                }
                            }

                            LogUtils.e("symbols cache=====,optionalStrs==$optionalTitles")
                            setOptionalList(symbolList, true)
                        }

                        LogUtils.e("symbols cache=====,mt4OptionalList==" + optionalList?.size + "symbolTypeMap===" + symbolTypeList?.size + "========mt4SymbolList====" + symbolMap?.size + "======time=${System.currentTimeMillis() - startTime}")
                        ""
                    }
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        // This reports true whenever the block finishes without throwing, even if
                        // no cache was stored. RxUtils.applySchedulers decides which threads are
                        // used.
                        back?.onCallBack(true)
                    }, {
                        it.printStackTrace()
                        back?.onCallBack(false)
                    })
        } else {
            back?.onCallBack(true)
        }
    }

    fun resetCache() {
        // This cancels in-flight loads first, so a late response cannot refill the cleared
        // structures.
        disposeRequests()

        requestErrorMsg = ""
        optionalErrorMsg = ""

        isRequested = false
        //清除缓存
        symbolMap?.clear()
        optionalList?.clear()
        symbolTypeList?.clear()
    }

    fun isSubscribed(): Boolean {
        return isRequested
    }

    @SuppressLint("CheckResult")
    fun onOptionalListChange(flag: Int) {

        Observable.just("")
                .map {
                    // The titles are copied under the object lock, so a concurrent add or remove
                    // cannot change the list while it is read.
                    synchronized(this) {
                        optionalList?.map { m ->
                            m.title
                        } ?: listOf()
                    }
                }
                .subscribeOnIO()
                .subscribe({
                    // The key is built when the save runs, using the user and account at that
                    // moment, and matches the key that readCache reads.
                    val key = "quote_symbol_list_attention_${UserManager.getUserId()}_${AccountManager.currentAccountNumber}"
                    SPUtils.getInstance().put(key, Gson().toJson(it))
                }, {
                    it.printStackTrace()
                })

        // The event is posted at once, before the save on the IO thread completes.
        EventBus.getDefault().post(OrderTypeDataChangeDeal(true, flag))

        // Only flag 1 uploads. The add and remove methods pass 1, while getOptionalSymbol passes
        // 0.
        if (flag == 1) {
            uploadCurrentOptionalSymbols()
        }
    }

    @SuppressLint("CheckResult")
    fun uploadCurrentOptionalSymbols(){
        // This reads optionalList without taking the object lock.
        val symbolList = optionalList?.map { it.title } ?: listOf()
        setRemoteOptionalSymbol(symbolList)
    }

    fun release() {
        //反订阅
        if (EventBus.getDefault().isRegistered(this)) {
            // init runs only once, and nothing here registers again. After this call, the object
            // no longer reacts to SocketOnConnectEvent or OrderTypeDataChangeDeal.
            EventBus.getDefault().unregister(this)
        }

        // Unlike resetCache, this does not dispose in-flight requests or clear the error messages.
        symbolMap?.clear()
        optionalList?.clear()
        symbolTypeList?.clear()

        isRequested = false
    }

    @Synchronized
    fun addOptionalSymbol(symbol: MT4Symbol?) {
        // A null symbol is ignored. There is no duplicate check, so adding a symbol that is
        // already listed shows it twice.
        if (symbol != null) {
            symbol.userSelected = true
            optionalList?.add(0,symbol)
            onOptionalListChange(1)
        }
    }

    @Synchronized
    fun removeOptionalSymbolAt(index: Int) {
        // An index outside 0 until size is ignored, and then no event is posted.
        if (index >= 0 && index < (optionalList?.size ?: 0)) {
            optionalList?.removeAt(index)
            onOptionalListChange(1)
        }
    }

    @Synchronized
    fun removeOptionalSymbol(symbol: MT4Symbol?) {
        if (symbol != null) {
            // remove drops only the first equal element. The flag is still cleared and the change
            // still posted even if the symbol was not in the list.
            optionalList?.remove(symbol)
            symbol.userSelected = false
            onOptionalListChange(1)
        }
    }

    @SuppressLint("CheckResult")
    fun setRemoteOptionalSymbol(symbolsList: List<String>) {
        //保存到柜台
        if (symbolsList.isEmpty()) {
            // An empty list returns with no request, so removing every symbol locally sends
            // nothing to the server.
            return
        }
        val body = SetWatchlistRequest()
        body.symbols = symbolsList.map { s ->
            val symbolBean = SetWatchlistRequest.SymbolsBean()
            symbolBean.symbol = s
            symbolBean
        }
        // The result is ignored and errors are only printed, so the local list and the server may
        // differ after a failed upload.
        TradeHttpManager.getTradeApi().setOptionalSymbols(
                        AccountManager.currentServerId,
                        AccountManager.currentAccountNumber,
                        body)
                .compose(RxUtils.applySchedulers())
                ?.subscribe({
                }, {
                    it.printStackTrace()
                })

    }

    @Synchronized
    fun setOptionalList(list: MutableList<MT4Symbol>?, onlyEmpty: Boolean) {
        // A null list is ignored. Otherwise the given list itself becomes the live watchlist, so
        // the caller must not keep changing it.
        list ?: return
        if (onlyEmpty) {
            // With onlyEmpty, an existing non-empty list wins. readCache uses this so it does not
            // replace network data.
            if (!optionalList.isNullOrEmpty()) return
        }
        this.optionalList = list
    }

    @Synchronized
    fun setSymbolTypeList(symbolTypeMap: LinkedHashMap<SymbolTypeModel, MutableList<MT4Symbol>>?, onlyEmpty: Boolean) {
        if (onlyEmpty) {
            // This applies the same onlyEmpty rule as setOptionalList, but the check comes before
            // the null check.
            if (!symbolTypeList.isNullOrEmpty()) return
        }
        symbolTypeMap ?: return
        this.symbolTypeList = symbolTypeMap
    }

    @Synchronized
    fun setSymbolMap(symbolMap: MutableMap<String, MT4Symbol>?, onlyEmpty: Boolean) {
        if (onlyEmpty) {
            // Here this.symbolMap is the field, while symbolMap is the parameter.
            if (!this.symbolMap.isNullOrEmpty()) return
        }
        symbolMap ?: return
        this.symbolMap = symbolMap
    }

    fun getSymbolsByCategory(category: String): List<MT4Symbol> {
        // This takes the first category model whose category matches and returns its live list. An
        // unknown category returns an empty list.
        val key = symbolTypeList?.keys?.firstOrNull { it.category == category }
        val list = if (key != null) symbolTypeList?.get(key) else null
        return list ?: emptyList()
    }

    fun symbolTypeMapOrEmpty(): HashMap<SymbolTypeModel, MutableList<MT4Symbol>> {
        // The declared type is HashMap, but the stored map is a LinkedHashMap, so iteration still
        // follows category order.
        return symbolTypeList ?: LinkedHashMap()
    }

    // 行情连接成功后，重新获取分类和自选列表
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: SocketOnConnectEvent) {
        // POSTING runs this on the thread that posted the connect event, and a full reload of
        // symbols and watchlist starts from there.
        loadSymbolData()
    }

    /** [listener] gets isChanged of every OrderTypeDataChangeDeal, on the main thread. */
    fun addOnDataChangeListener(listener: (Boolean?) -> Unit) {
        // The list is not synchronized, so listeners should be added and removed on the main
        // thread, where they are called.
        dataChangeListeners.add(listener)
    }

    fun removeOnDataChangeListener(listener: (Boolean?) -> Unit) {
        dataChangeListeners.remove(listener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderTypeDataChangeDeal) {
        // Iterating over a copy lets a listener remove itself during the callback without a
        // ConcurrentModificationException.
        dataChangeListeners.toList().forEach { it(event.isChanged) }
    }

}
