/*
 * Bridges a WebView page and the native app: the page's JavaScript calls the @JavascriptInterface
 * methods with JSON naming a code, parameters and a resolve and reject function, and each reply
 * goes back as a "javascript:name(data)" URL passed to View.loadUrl. Most calls are parsed and
 * checked by createWebInfoObserver, then routed by code through handleCallback and handleWebCode,
 * and the resulting CallBackModel is sent by callbackToWeb. prefetchUrls and getApiDataFromNative
 * share cachedValues under a lock, so a prefetched API result and the page's request for it meet
 * whichever arrives first. Photo and video capture keep their callback and options in the pending
 * fields, which the host later reads back through getPhotoState or getVideoState.
 */
package com.selveria.basic.mvp

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fenberix.resources.R
import com.selveria.basic.bean.event.RefreshMemberEvent
import com.selveria.basic.bean.event.RefreshMemberWalletEvent
import com.selveria.basic.bean.event.RefreshSignalEvent
import com.selveria.basic.bean.event.SignalManagementEvent
import com.selveria.basic.bean.event.VerifyWebTicketEvent
import com.selveria.basic.bean.event.WebLoadFinishEvent
import com.selveria.basic.bean.objectbox.RequestUrlEntity
import com.selveria.basic.bean.other.ShareModel
import com.selveria.basic.bean.other.WebInfoModel
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.openCamera
import com.selveria.basic.expand.openVideoRecorder
import com.selveria.basic.listener.Pair4
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.NetManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.serviceloader.photo.PhotoModel
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.IBIntroducingPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.InputMethodUtil
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.SaveContactsHelper
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.WebViewHelper
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.basic.webview.dismissFullWeb
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Web CallBack统一处理
 */
open class WebPresenter<V : WebPresenter.View> @Inject constructor(private val gson: Gson) : WPresenter<V>() {

    /**
     * Client for the prefetch requests only; the other calls in this class do not use it.
     */
    val okHttpClient: OkHttpClient = NetManager.createOkHttpClient()

    //预请求结果与等待结果的H5请求，按name缓存
    val cachedValues = mutableMapOf<String, String>()

    /**
     * Every prefetch call enqueued by prefetchUrls, kept so cancelRequests can cancel them
     * together; entries are only removed by cancelRequests.
     */
    val requestCalls = mutableListOf<Call>()

    private var pendingUri: Uri? = null
    private var pendingIsPrivate = false
    private var pendingCallback: CallBackModel? = null
    private var pendingMaxSizeMB: Int = 0

    private var pendingVideoIsPrivate = false
    private var pendingDuration = 0

    /**
     * 预获取缓存
     */
    fun prefetchUrls(urls: List<RequestUrlEntity>?) {
        urls?.forEach { url ->
            val apiUrl = BaseUrlManager.getMapiUrl() + "/api/${url.url}"
            val request = Request.Builder().url(apiUrl).get().build()
            val call = okHttpClient.newCall(request)

            FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    resolveCachedCallback(null, url.name)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.body != null) {
                        resolveCachedCallback(response.body?.string(), url.name)
                    } else {
                        resolveCachedCallback(null, url.name)
                    }
                }
            })
            requestCalls.add(call)
        }
    }

    //取消预获取的请求
    fun cancelRequests() {
        // OkHttp reports a call cancelled before it completes through onFailure, so cancelling can
        // still run resolveCachedCallback with null and answer a waiting page with empty text.
        requestCalls.forEach { it.cancel() }
        requestCalls.clear()
    }

    /**
     * Shares pendingUri and pendingCallback with getVideoState; the third slot holds the photo
     * size limit here and the video duration in getVideoState, so callers must read it by the
     * capture type they started.
     */
    fun getPhotoState(): Pair4<Uri?, CallBackModel?, Int, Boolean> =
            Pair4(pendingUri, pendingCallback, pendingMaxSizeMB, pendingIsPrivate)

    fun getVideoState(): Pair4<Uri?, CallBackModel?, Int, Boolean> =
            Pair4(pendingUri, pendingCallback, pendingDuration, pendingVideoIsPrivate)


    //<editor-fold desc="JavascriptInterface">

    @JavascriptInterface
    open fun guideDemoTrade(name: String?) {
        // A null or blank name falls back to "XAUUSD"; the "15" and true arguments are passed
        // through unchanged.
        ITradeService.instance?.toTradeActivity(name?.takeIf { it.isNotBlank() } ?: "XAUUSD", "15", true)
    }

    /**
     * native注册的方法，提供js调用
     */
    @JavascriptInterface
    fun getApiDataFromNative(json: String) {
        // The request's params must contain "name", which keys the rendezvous with prefetchUrls.
        // If the prefetch result is already cached, the success callback gets {"text": result} and
        // the entry stays in the map. Otherwise the whole request JSON is stored under the name so
        // resolveCachedCallback can answer it later. When validation in createWebInfoObserver
        // fails, callBackModel is never set and no reply is sent. A later failure, such as a
        // missing "name", calls the reject function with no argument.
        var callBackModel: CallBackModel? = null
        createWebInfoObserver(json)
                .map { Pair(it, CallBackModel(it.code, it.resolveName, it.rejectName)) }
                .doOnNext { callBackModel = it.second }
                .observeOnIO()
                .subscribe(
                        {
                            val name = it.first.params["name"]
                            synchronized(cachedValues) {
                                // Viewing the map as Map<*, *> lets the lookup accept the nullable
                                // value read from params.
                                val cache: Map<*, *> = cachedValues
                                if (cache.containsKey(name)) {
                                    val data = cache[name] as String? ?: ""
                                    callBackModel?.data = JSONObject().put("text", data).toString()
                                    callBackModel?.isSuccess = true

                                    callbackToWeb(callBackModel!!)
                                } else {
                                    cachedValues[name.toString()] = json
                                }
                            }
                        },
                        { it.printStackTrace(); callBackModel?.let { model -> callbackToWeb(model) } }
                ).addToComposite(getCompositeDisposable())
    }

    /**
     * Code 0 is not a method call: its params are forwarded back to the page through
     * noticeH5Status. Any other code goes through handleCallback. As in getApiDataFromNative,
     * failed validation sends nothing back, while a failure after parsing calls the reject
     * function.
     */
    @JavascriptInterface
    open fun syncAppState(json: String) {
        LogUtils.e("syncAppState $json ${getView()?.javaClass?.simpleName}")

        var callBackModel: CallBackModel? = null
        createWebInfoObserver(json)
                .map { Pair(it, CallBackModel(it.code, it.resolveName, it.rejectName)) }
                .doOnNext { callBackModel = it.second }
                .observeOnIO()
                .subscribe(
                        {
                            if (it.first.code == 0) {
                                noticeH5Status(it.first.params.toString())
                            } else {
                                handleCallback(it)
                            }
                        },
                        { it.printStackTrace(); callBackModel?.let { model -> callbackToWeb(model) } }
                ).addToComposite(getCompositeDisposable())
    }

    /**
     * Blank input is dropped; params {"a":1} become "javascript:noticeH5Status({"a":1})" loaded
     * into the view.
     */
    fun noticeH5Status(json: String) {
        Observable.just(json)
                .filter { it.isNotBlank() }
                .map { "javascript:noticeH5Status($it)" }
                .observeOnIO()
                .subscribe({ getView()?.loadUrl(it) }, {})
                .addToComposite(getCompositeDisposable())
    }

    /**
     * Handles four codes directly and hands the rest to handleWebCode. A null result from
     * handleWebCode means the reply is deferred to a later page result, so nothing is sent here.
     * An exception thrown while handling a code, such as a missing parameter, reaches the
     * subscriber's error handler in the caller, which sends the reject callback.
     */
    open fun handleCallback(it: Pair<WebInfoModel, CallBackModel>) {
        when (it.second.code) {
            //保存图片到本地
            MethodCode.SAVE_IMAGE -> {
                val args = getParams(it.first.params, "image")
                // The page always gets the success function, with {"result": true} or {"result":
                // false} carrying whether the save worked; the !! throws if the view has no
                // activity.
                IPhotoService.getInstance()?.savePic(
                        getView()?.getActivityInstance()!!, args[0].toString(), object : IPhotoService.PhotoCallback {
                    override fun onSave(success: Boolean) {
                        it.second.isSuccess = true
                        it.second.data = JsonBuilder().putValue("result", success).build()
                        callbackToWeb(it.second)
                    }
                })
            }
            //跳转账户页面并关闭全屏web
            MethodCode.OPEN_ACCOUNT -> {
                // Navigation is started before the full-screen web is dismissed on the same
                // activity.
                getView()?.getActivityInstance()?.run {
                    RouterHelper.toMainActivity(this, "app-module/account")
                }
                getView()?.getActivityInstance()?.run {
                    dismissFullWeb(this)
                }
            }
            //跳转行情页面并关闭全屏web
            MethodCode.OPEN_MARKET -> {
                getView()?.getActivityInstance()?.run {
                    RouterHelper.toMainActivity(this, "app-module/market")
                }
                getView()?.getActivityInstance()?.run {
                    dismissFullWeb(this)
                }
            }
            //埋点统计
            MethodCode.TRACK_EVENT -> {
                // All param values become strings, and both trackers receive the same map, which
                // still contains eventName. A missing eventName is passed as the text "null". The
                // success callback is sent whether or not tracking ran.
                val params = jsonToHashMap(it.first.params)
                if (null != params) {
                    ITrackService.instance?.appsFlyerTrackEvent(getView()?.getContext() as? Context, params["eventName"].toString(), params)
                }
                if (null != params) {
                    ITrackService.instance?.fireBaseTrackEvent(getView()?.getContext() as? Context, params["eventName"].toString(), params)
                }
                it.second.isSuccess = true
                callbackToWeb(it.second)
            }
            else -> {
                val callBackModelOpt: CallBackModel? = handleWebCode(it.first, it.second)

                callBackModelOpt?.run { callbackToWeb(this) }
            }
        }
    }

    /**
     * 处理组件弹窗拦截
     */
    @JavascriptInterface
    fun preventDefault(preventDefault: Boolean) {
        // Forwards whether the page wants to keep touch events from being intercepted; the View
        // default ignores it.
        Log.i("you", "requestDisallowInterceptTouchEvent $preventDefault")
        getView()?.preventDefault(preventDefault)
    }

    /**
     * Posts a SignalManagementEvent with 1, then finishes every open activity except the one whose
     * class name is com.selveria.standard.ui.MainActivity.
     */
    @JavascriptInterface
    open fun management(json: String) {
        EventBus.getDefault().post(SignalManagementEvent(1))
        val list = ActivityUtils.getActivityList()
        for (activity in list) {
            if (activity.javaClass.name != "com.selveria.standard.ui.MainActivity") {
                activity.finish()
            }
        }
    }

    /**
     * Same as management but posts 0, so listeners can tell the two entry points apart.
     */
    @JavascriptInterface
    open fun signal(json: String) {
        EventBus.getDefault().post(SignalManagementEvent(0))
        val list = ActivityUtils.getActivityList()
        for (activity in list) {
            if (activity.javaClass.name != "com.selveria.standard.ui.MainActivity") {
                activity.finish()
            }
        }
    }

    @JavascriptInterface
    fun openWebView(json: String) {
        Observable.just(json)
                .map { parseParamsMap(json) }
                .filter { it != null }
                .map {
                    var path = it!!["path"] ?: ""
                    val showTitle = it["showTitle"]
                    val dismiss = it["dismissWhenOpenNewWeb"]
                    val background = it["background"] ?: ""
                    //相对路径拼接web域名
                    if (!path.startsWith("http") && !path.startsWith("kvbid://")) {
                        path = BaseUrlManager.getHybridUrl() + "/" + path
                    }
                    Pair4<String, Boolean, String, Boolean>(
                            path,
                            showTitle?.toBoolean() ?: true,
                            background,
                            //打开新页面时是否关闭当前web
                            dismiss?.toBoolean() ?: false
                    )
                }
                .observeOnIO()
                .subscribe(
                        {
                            val url = it.r1
                            if (url.startsWith("kvbid://")) {
                                WebViewUrlHelper.handlerWebViewUrl(getView()?.getContext()!!, url = url)
                            } else {
                                if (WebViewHelper.isWebUrl(url)) {
                                    NormalWebActivity.startWithStyle(url, "", "", false, null, it.r2, it.r3)
                                } else {
                                    getView()?.getContext()?.run {
                                        //页面跳转
                                        WebViewHelper.openBrowser(this, url)
                                    }
                                }
                            }
                            if (it.r4) closeWebView("")
                        },
                        {
                        }
                ).addToComposite(getCompositeDisposable())
    }

    /**
     * Whatever title the page sends replaces the view's main title, with no checks on it.
     */
    @JavascriptInterface
    fun getWebTitle(title: String) {
        Observable.just(title)
                .observeOnIO()
                .subscribe(
                        {
                            getView()?.setMainTitle(it)
                        },
                        {
                        }
                ).addToComposite(getCompositeDisposable())
    }

    /**
     * Finishes the object returned by the view's getContext(), closing this page; the argument is
     * not read, which lets native code call it with an empty string.
     */
    @JavascriptInterface
    open fun closeWebView(json: String) {
        getView()?.getContext()?.finish()
    }

    @JavascriptInterface
    fun showKeyboard(json: String) {
        // The !! throws if the view is detached when the page asks for the keyboard.
        InputMethodUtil.changeInputMethodStatus(getView()?.getContext()!!)
    }

    //呼起原生的登录页面
    @JavascriptInterface
    fun toLoginPage(json: String) {
        // The incoming JSON must hold resolveName; the resolve function is called with the whole
        // incoming JSON before the login screen opens. Blank input is filtered out, and invalid
        // JSON or a missing resolveName ends in the empty error handler without opening login.
        Observable.just(json)
                .filter {
                    it.isNotBlank()
                }
                .map {
                    Pair(JSONObject(it), it)
                }
                .observeOnIO()
                .subscribe(
                        {
                            callbackToWeb(getCallbackName(it.first, true), it.second)
                            RouterHelper.toLogin(getView()?.getContext())
                        },
                        {

                        }
                ).addToComposite(getCompositeDisposable())
    }

    /**
     * Checks all names before reading any, so a missing one throws IllegalArgumentException and
     * nothing is returned; values come back in the order asked, for example (p, "isPrivate",
     * "maxSizeMB") gives [isPrivate, maxSizeMB], still as raw JSON types.
     */
    fun getParams(json: JSONObject, vararg paramNames: String): List<Any> {
        paramNames.forEach {
            if (!json.has(it)) {
                throw IllegalArgumentException("WebPresenter json's params is Error: $it is null")
            }
        }
        return paramNames.map {
            json[it]
        }
    }

    /**
     * 下载多媒体
     */
    @JavascriptInterface
    open fun downloadMedia(json: String) {
        // params may arrive as a nested object or as a JSON string, since getString returns either
        // as text. Files are named by the current time in milliseconds, so repeated downloads do
        // not overwrite each other. The "saved" toast appears once the system DownloadManager
        // accepts the request, not when the download finishes. Only JSON errors are caught and
        // shown as a failure toast.
        try {
            val jsonObject = JSONObject(json)
            val params = JSONObject(jsonObject.getString("params"))
            val path: String = params.getString("path")
            getView()?.getContext()?.run {
                val request = DownloadManager.Request(Uri.parse(path))
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(path)
                if (fileExtension.isNotEmpty() && ".mp4".contains(fileExtension, true)) {
                    request.setMimeType("video/*".toMediaTypeOrNull().toString())
                    request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_MOVIES, File.separator + System.currentTimeMillis() + ".mp4")
                } else {
                    request.setMimeType("image/*".toMediaTypeOrNull().toString())
                    request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_PICTURES, File.separator + System.currentTimeMillis() + ".jpg")
                }
                request.allowScanningByMediaScanner()
                request.setVisibleInDownloadsUi(true)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                ToastUtils.show(ResUtils.getString(R.string.news_popup_label_saved))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtils.show(ResUtils.getString(R.string.im_file_download_failed))
        }
    }

    //</editor-fold>

    /**
     * 按code拼接url并打开新的web页面
     */
    private fun openWebByCode(json: JSONObject): String {
        // Every params entry is copied into the map that UrlManager.Url.getUrl uses to build the
        // URL for the code. When dismissWhenOpenNewWeb is true, the current page is closed before
        // the new one starts. Returns the URL it opened.
        val map = HashMap<String, Any>()
        val code = json.get("code").toString()
        val params = if (json.has("params")) json.get("params") as JSONObject else JSONObject()
        val dismiss = if (json.has("dismissWhenOpenNewWeb")) json.get("dismissWhenOpenNewWeb").toString().toBoolean() else false
        val keys = params.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = params.get(key)
        }
        val url = UrlManager.Url.getUrl(code, map)
        if (dismiss) {
            closeWebView("")
        }
        NormalWebActivity.start(url, code)
        return url
    }

    /**
     * Reads resolveName or rejectName; the cast and the lookup throw if the key is missing or is
     * not a string.
     */
    fun getCallbackName(json: JSONObject, isSuccess: Boolean): String = json[if (isSuccess) "resolveName" else "rejectName"] as String

    /**
     * 根据状态回调
     */
    fun callbackByResult(isSuccess: Boolean, json: String) {
        // The same JSON both names the callback and is its argument, so
        // {"resolveName":"ok","rejectName":"no"} with true loads "javascript:ok({...})" with that
        // whole object.
        callbackToWeb(getCallbackName(JSONObject(json), isSuccess), json)
    }

    /**
     * 向H5派发native-message事件
     */
    fun dispatchNativeMessage(json: String) {
        // The JSON is used as the CustomEvent init object, so page listeners find their payload
        // under its "detail" key as the DOM defines it.
        val url = "javascript:window.dispatchEvent(new CustomEvent('native-message', $json));"
        LogUtils.e("url:$url")
        getView()?.loadUrl(url)
    }

    /**
     * web系列回调js代码
     */
    fun callbackToWeb(methodName: String, json: String) {
        // The JSON is put unquoted into the call, so it must be a valid JavaScript expression such
        // as an object literal.
        Observable.just(Pair(methodName, json))
                .map { "javascript:${it.first}(${it.second})" }
                .observeOnIO()
                .subscribe({ getView()?.loadUrl(it) }, {})
                .addToComposite(getCompositeDisposable())
    }

    /**
     * Chooses successName or failName from isSuccess; with the default empty data the page
     * receives a call with no argument, for example "javascript:fail()".
     */
    fun callbackToWeb(callBackModel: CallBackModel) {
        Observable.just(
                Pair(
                        if (callBackModel.isSuccess) callBackModel.successName else callBackModel.failName,
                        callBackModel.data
                )
        )
                .map { "javascript:${it.first}(${it.second})" }
                .doOnNext { LogUtils.d("callbackToWeb") }
                .observeOnIO()
                .subscribe({
                    getView()?.loadUrl(it)
                }, {
                })
                .addToComposite(getCompositeDisposable())
    }

    /**
     * 取缓存的数据给js调用
     * 取不到就缓存，已有直接返回
     */
    fun resolveCachedCallback(result: String?, name: String) {
        // Completes the rendezvous started by whichever side came first. If the name is already
        // present, the stored value is the page's original request, which callBackToH5 answers
        // with this result before the entry is removed. Otherwise the result is kept so
        // getApiDataFromNative can answer the request when it arrives.
        synchronized(cachedValues) {
            if (cachedValues.containsKey(name)) {
                val key = cachedValues[name]
                callBackToH5(key ?: "", result ?: "")
                cachedValues.remove(name)
            } else {
                cachedValues[name] = result ?: ""
            }
        }
    }

    /**
     * @param json 在native中调用H5中注册好的方法的method
     * @param data method需要用到的参数
     */
    fun callBackToH5(json: String, data: String) {
        // Re-parses the stored request to recover its code and callback names, then calls the
        // success function with {"text": data}; if the stored request no longer validates, nothing
        // is sent.
        var callBackModel: CallBackModel? = null
        createWebInfoObserver(json)
            .map { Pair(it, CallBackModel(it.code, it.resolveName, it.rejectName)) }
            .doOnNext { callBackModel = it.second }
            .observeOnIO()
            .subscribe(
                {
                    callBackModel?.data = JSONObject().put("text", data).toString()
                    callBackModel?.isSuccess = true

                    callbackToWeb(callBackModel!!)
                },
                { it.printStackTrace(); callBackModel?.let { model -> callbackToWeb(model) } }
            ).addToComposite(getCompositeDisposable())
    }

    /**
     * 解析js传入的数据并校验参数与回调名
     */
    fun createWebInfoObserver(json: String): Observable<WebInfoModel> {
        // Parsing happens in WebInfoModel's constructor, so malformed JSON and both checks below
        // surface as an error in the stream. Either missing params or a blank callback name
        // rejects the call, because `or` evaluates both checks.
        LogUtils.d(json)
        return Observable.just(json)
                .map { WebInfoModel(it) }
                .doOnNext {
                    if (it.params == null && it.jsonParams == null) {
                        throw IllegalArgumentException("WebPresenter json's params can't be null. WebInfoModel=$it \n json=$json")
                    }
                    if (it.rejectName.isBlank() or it.resolveName.isBlank()) {
                        throw IllegalArgumentException("WebPresenter json's rejectName or resolveName can't be empty.  WebInfoModel=$it \n json=$json")
                    }
                }
    }

    /**
     * Js call android 解析方法
     */
    open fun handleWebCode(src: WebInfoModel, callback: CallBackModel): CallBackModel? {
        // Returns the model to send now, or null when the reply will come from a later page
        // result. Cases that do not set isSuccess fall through to the final return, so the page
        // receives the reject function with no data. Unknown codes take the same path.
        when (callback.code) {

            //获取基础信息
            MethodCode.GET_BASE_INFO -> {
                // The success reply needs params to be present; without them the model goes back
                // with isSuccess false.
                if (src.params != null) {
                    val userInfo = UserManager.getUserJson()
                    callback.data = JsonBuilder()
                            .putString("USER_TOKEN", UserManager.getToken())
                            .putString("clientType", "dc")
                            .putString("lang", MultiLanguageUtil.getCurrentLanguage())
                            .putString("xAppInfo", NetManager.xAppInfo)
                            .putString("xSDKInfo", NetManager.xSdkInfo)
                            .putString("systemLanguage", MultiLanguageUtil.systemLanguage)
                            .putValue("user", if (!TextUtils.isEmpty(userInfo)) JSONObject(userInfo) else null)
                            .build()
                    callback.isSuccess = true
                }
                return callback
            }

            //查看大图
            MethodCode.PREVIEW_IMAGES -> {
                val args = getParams(src.params, "options")
                val bean = JSONObject(args[0].toString())
                // The preview starts at the last position whose url equals nowUrl, or at 0 if none
                // match; with urls [a, b, a] and nowUrl a, the index is 2. An empty imgList shows
                // nowUrl alone.
                val nowUrl = bean.get("nowUrl").toString()

                val imgList = bean.get("imgList") as JSONArray
                val imgs = ArrayList<PhotoModel>()
                var index = 0
                for (i in 0 until imgList.length()) {
                    val photoBean = PhotoModel()
                    photoBean.path = (imgList[i] as JSONObject).get("url") as String
                    imgs.add(photoBean)
                    if (nowUrl == photoBean.path) index = i
                }
                if (imgs.size == 0) {
                    imgs.add(PhotoModel(nowUrl))
                }
                val list = ArrayList<String>()
                for (i in imgs) {
                    list.add(i.path)
                }
                IPhotoService.getInstance()?.loadBigPic(getView()?.getActivityInstance() as Activity, index, list)
            }

            /**
             * 分享功能
             */
            MethodCode.SHARE -> {
                // options must be a JSON object that Gson can map to ShareModel; a string value
                // fails the cast.
                val shareObj = src.params.get("options") as JSONObject
                val share = gson.fromJson<ShareModel>(shareObj.toString(), ShareModel::class.java)
                ShareWrap.shareText(getView()?.getActivityInstance(), share.title, share.text, share.originUrl)
            }

            //打开web加载成功，关闭loading
            MethodCode.WEB_LOAD_FINISH -> {
                EventBus.getDefault().post(WebLoadFinishEvent())
            }

            MethodCode.OPEN_COPY_TRADE -> {
                getView()?.getContext()?.let {
                    RouterHelper.toMainActivity(it, "app-module/copytrade", "0")
                }
                getView()?.getActivityInstance()?.run {
                    dismissFullWeb(this)
                }
            }

            MethodCode.OPEN_COPY_TRADE_SECOND_TAB -> {
                getView()?.getContext()?.let {
                    RouterHelper.toMainActivity(it, "app-module/copytrade", "1")
                }
                getView()?.getActivityInstance()?.run {
                    dismissFullWeb(this)
                }
            }

            //切换交易品种
            MethodCode.TRADE_SYMBOL -> {
                val args = getParams(src.params, "symbol")
                val symbolName = args[0].toString()
                // A blank symbol falls back to "XAUUSD", matching guideDemoTrade.
                ITradeService.instance?.toTradeActivity(symbolName.takeIf { it.isNotBlank() } ?: "XAUUSD", "15", true)
            }

            //进入模拟交易
            MethodCode.DEMO_GUIDE -> {
                if (src.params != null) {
                    // The reply always carries showDemoGuide 1 when params exist.
                    callback.data = JsonBuilder().putInt("showDemoGuide", 1).build()
                    callback.isSuccess = true
                }
                return callback
            }

            //跳转打开webview
            MethodCode.OPEN_APP_URL -> {
                val context = getView()?.getContext()!!
                val args = getParams(src.params, "path")
                val path = args[0].toString()
                WebViewUrlHelper.handlerWebViewUrl(context, url = path)
            }

            // 刷新会员钱包
            MethodCode.REFRESH_MEMBER_WALLET -> {
                EventBus.getDefault().post(RefreshMemberWalletEvent())
            }

            // webview打开外部浏览器
            MethodCode.OPEN_BROWSER_URL -> {
                getView()?.getActivityInstance()?.run {
                    val args = getParams(src.params, "url")
                    val url = args[0].toString()
                    WebViewHelper.openBrowser(this, url)
                }
            }
            // webview打开App跳转
            MethodCode.OPEN_BROWSER_PATH -> {
                getView()?.getActivityInstance()?.run {
                    val args = getParams(src.params, "path")
                    val path = args[0].toString()
                    WebViewHelper.openBrowser(this, path)
                }
            }

            //拍照，结果在页面回调中返回
            MethodCode.TAKE_PHOTO -> {
                getView()?.getActivityInstance()?.run {
                    // The callback is stored before permission is asked, so a later photo or video
                    // request replaces it before the first one finishes. isPrivate must be a JSON
                    // boolean and maxSizeMB a JSON integer, or the casts throw. On grant, the
                    // camera URI becomes pendingUri for the host to read through getPhotoState; on
                    // denial, a NormalWebPresenter view gets an empty upload result. Returns null
                    // even when there is no activity.
                    pendingCallback = callback

                    val args = getParams(src.params, "isPrivate", "maxSizeMB")
                    pendingIsPrivate = args[0] as Boolean
                    pendingMaxSizeMB = args[1] as Int

                    IPermissionService.get()?.requestPermission(this, "android.permission.CAMERA") { isGranted ->
                        if (isGranted) {
                            val fileName = DateTime.now().toString("yyyyMMddHHmmsss") + ".jpg"
                            val uri = openCamera(this, fileName, true, pendingMaxSizeMB)
                            pendingUri = uri
                        } else {
                            ToastUtils.show(ResUtils.getString(R.string.common_tip_permission_deny_message_photo))
                            (this@WebPresenter as? NormalWebPresenter)?.getView()?.fileUploadResult("")
                        }
                    }
                }
                return null
            }

            //录制短视频，结果在页面回调中返回
            MethodCode.RECORD_VIDEO -> {
                getView()?.getActivityInstance()?.run {
                    // Works like TAKE_PHOTO but stores the video flag and duration; duration must
                    // be a JSON integer. It overwrites the same pendingUri and pendingCallback as
                    // a photo request.
                    pendingCallback = callback

                    val args = getParams(src.params, "isPrivate", "duration")
                    pendingVideoIsPrivate = args[0] as Boolean
                    pendingDuration = args[1] as Int

                    IPermissionService.get()?.requestPermission(this, "android.permission.CAMERA") { isGranted ->
                        if (isGranted) {
                            val fileName = DateTime.now().toString("yyyyMMddHHmmsss") + ".mp4"
                            val uri = openVideoRecorder(this, fileName, true, pendingDuration)
                            pendingUri = uri
                        } else {
                            ToastUtils.show(ResUtils.getString(R.string.common_tip_permission_deny_message_photo))
                            (this@WebPresenter as? NormalWebPresenter)?.getView()?.fileUploadResult("", false)
                        }
                    }
                }
                return null
            }

            // 刷新会员信息
            MethodCode.REFRESH_MEMBER_INFO, MethodCode.REFRESH_MEMBER -> {
                // Both codes fetch member info and post a RefreshMemberEvent.
                MemberManager.fetchMemberInfo()
                EventBus.getDefault().post(RefreshMemberEvent())
            }

            MethodCode.REFRESH_USER -> {
                UserManager.refreshUserInfo()
                AccountManager.loadAccountListFromNet()
            }

            MethodCode.REFRESH_SIGNAL -> {
                EventBus.getDefault().post(RefreshSignalEvent())
            }

            //通讯录
            MethodCode.SAVE_CONTACTS -> {
                getView()?.getActivityInstance()?.run {
                    SaveContactsHelper.showWriteContact(this)
                }
            }

            MethodCode.VERIFY_TICKET -> {
                val args = getParams(src.params, "ticket")
                val result = args[0].toString()

                EventBus.getDefault().post(VerifyWebTicketEvent(result))
            }

            // 交易详情
            MethodCode.OPEN_SYMBOL_DETAIL -> {
                val args = getParams(src.params, "symbol")
                val symbolName = args[0].toString()
                RouterHelper.toTrade(symbolName, "15")
            }

            // 打开聊天界面
            MethodCode.OPEN_CHAT -> {
                if (null != getView()?.getActivityInstance()) {
                    // Both chatId and chatType must be present, or getParams throws; the chat
                    // opens for "uid_" plus chatId.
                    val args = getParams(src.params, "chatId", "chatType")
                    RouterHelper.toChat("uid_" + args[0], 0)
                }
            }

            //打开聊天列表
            MethodCode.OPEN_CHAT_LIST -> {
                getView()?.getActivityInstance()?.run {
                    RouterHelper.toMessageActivity(this, 0)
                }
            }

            MethodCode.SHOW_IB_INTRODUCING -> {
                getView()?.getActivityInstance()?.run {
                    // The popup is shown on the topmost activity, while its content is built with
                    // the view's activity.
                    XPopup.Builder(ActivityUtils.getTopActivity()).moveUpToKeyboard(false).asCustom(IBIntroducingPop(this)).show()
                }
            }
        }
        // Every case without its own return ends here, handing back the model as set, or with
        // isSuccess still false.
        return callback
    }

    /**
     * js code
     */
    object MethodCode {
        /**
         * The Int codes are compared with the code from the page's JSON, in handleCallback or
         * handleWebCode; SAVE_IMAGE, OPEN_MARKET, OPEN_ACCOUNT and TRACK_EVENT are answered in
         * handleCallback and never reach handleWebCode through it.
         */
        const val PREVIEW_IMAGES = 430003
        const val GET_BASE_INFO = 401004
        const val SHARE = 430007
        const val WEB_LOAD_FINISH = 44502008
        const val SAVE_IMAGE = 44102014
        const val REFRESH_USER = 1110001002
        const val VERIFY_TICKET = 1153001001
        const val OPEN_MARKET = 54601003
        const val OPEN_ACCOUNT = 50002002
        const val TRACK_EVENT = 54601004
        const val OPEN_APP_URL = 54601005
        const val OPEN_SYMBOL_DETAIL = 1159001002
        const val REFRESH_MEMBER_WALLET = 54601007
        const val OPEN_BROWSER_URL = 54601015
        const val REFRESH_SIGNAL = 1110001003
        const val OPEN_COPY_TRADE = 50002003
        const val OPEN_COPY_TRADE_SECOND_TAB = 50002004
        const val REFRESH_MEMBER = 1110001004
        const val MESSAGE = "msg-00001"
        const val OPEN_CHAT = 1159001003
        const val OPEN_CHAT_LIST = 1159001004
        const val SHOW_IB_INTRODUCING = 1159001005
        const val REFRESH_MEMBER_INFO = 54602001
        const val SAVE_CONTACTS = 1112202001
        const val OPEN_BROWSER_PATH = 54601016
        const val TAKE_PHOTO = 54601017
        const val RECORD_VIDEO = 54601018
        const val TRADE_SYMBOL = 54600806
        const val DEMO_GUIDE = 54600807
    }

    /**
     * Carries one reply: the code and the page's resolve and reject names. data starts empty and
     * isSuccess false, so the reject function is used until a handler sets both.
     */
    class CallBackModel(
            val code: Int,
            val successName: String,
            val failName: String
    ) {
        var data: String = ""
        var isSuccess: Boolean = false
    }

    /**
     * 解析web内部传递的参数
     *
     * @param json String
     * @return Map<String, String>
     */
    fun parseParamsMap(json: String): Map<String, String>? {

        // Returns null when params is absent or empty; invalid outer JSON or params that are not
        // an object throw JSONException. Each value is read as text, so {"showTitle":false} gives
        // "false".
        val paramsJson = JSONObject(json)
        if (paramsJson.has("params")) {
            val paramsString = paramsJson.getString("params")

            if (!TextUtils.isEmpty(paramsString)) {
                val paramsMap = JSONObject(paramsString)

                val map = HashMap<String, String>()
                val it: Iterator<String> = paramsMap.keys()
                while (it.hasNext()) {
                    val key: String = it.next()
                    val value: String = paramsMap.getString(key)
                    map[key] = value
                }
                return map
            }
        }
        return null
    }

    /**
     * Each value is stored as its toString form, so a nested object becomes its JSON text and
     * JSONObject.NULL becomes "null"; a JSON error gives null instead of a partial map.
     */
    fun jsonToHashMap(jsonObject: JSONObject): HashMap<String, String>? {
        return try {
            val it: Iterator<String> = jsonObject.keys()
            val map = HashMap<String, String>()
            while (it.hasNext()) {
                val key = it.next()
                val value = jsonObject[key].toString()
                map[key] = value
            }
            map
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds a reply object with chained calls that print and skip any value org.json rejects, so
     * build never fails for bad values.
     */
    class JsonBuilder {

        /**
         * One object per builder; every put call writes into it.
         */
        private val json: JSONObject = JSONObject()

        /**
         * Gives the JSON text used as CallBackModel.data.
         */
        fun build(): String {
            return json.toString()
        }

        /**
         * Returns the same object the builder keeps changing, not a copy, so later puts show up in
         * it.
         */
        fun toJsonObject(): JSONObject {
            return json
        }

        /**
         * Ints always go in; the catch only exists because put declares JSONException.
         */
        fun putInt(key: String, value: Int): JsonBuilder {
            try {
                json.put(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return this
        }

        /**
         * A null value removes the key instead of storing it.
         */
        fun putValue(key: String, value: Any?): JsonBuilder {
            try {
                json.put(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return this
        }

        /**
         * Writes the string under the key, replacing any earlier value.
         */
        fun putString(key: String, value: String): JsonBuilder {
            try {
                json.put(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return this
        }

        /**
         * Every key must be a String; any other key type throws ClassCastException, which is not
         * caught. Put failures for single entries are skipped.
         */
        fun putMap(map: Map<*, *>): JsonBuilder {
            for ((key, value) in map) {
                val name = key as String
                try {
                    json.put(name, value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return this
        }

        /**
         * Removing a key that is not present does nothing.
         */
        fun remove(key: String): JsonBuilder {
            json.remove(key)
            return this
        }
    }

    /**
     * Implemented by the host screen that owns the WebView; IView supplies getContext and
     * getActivityInstance.
     */
    interface View : IView {
        /**
         * Receives the "javascript:" URLs built above and normal page URLs alike.
         */
        fun loadUrl(url: String)
        fun setMainTitle(title: String)
        /**
         * Does nothing by default, so only views that care about touch interception need to
         * override it.
         */
        fun preventDefault(preventDefault: Boolean) {}
    }
}
