/*
 * Turns a link into in-app navigation: after a login check, the link is trimmed and the app-link
 * host is rewritten to the custom scheme. Custom-scheme links are then matched by prefix in a
 * fixed order and sent to a router or service call, and any other link opens in NormalWebActivity.
 * Both query parsers split on "?", "&" and "=" and decode values, and the routing branches read
 * link parameters through them. Only the open-webview route reports back, through
 * UrlReturnCallBack, and exceptions raised while routing are caught and printed.
 */
package com.selveria.basic.webview

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import cn.wildfirechat.model.Conversation
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.serviceloader.home.IHomeService
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.member.IMemberService
import java.util.Locale

object WebViewUrlHelper {
    /**
     * The login check runs before the empty-url and null-context checks, so a logged-out user is
     * sent to login even for an empty link. codes, title and showShare reach NormalWebActivity
     * only on the web-opening branches.
     */
    fun handlerWebViewUrl(context: Context?, codes: String = "", url: String, title: String = "", showShare: Boolean = false, urlReturnCallBack: UrlReturnCallBack? = null) {
        if (!UserManager.isLoggedIn()) {
            // The block passed to login finishes the context when it is an Activity.
            RouterHelper.toLogin(context) {
                if (context is Activity) {
                    context.finish()
                }
            }
            return
        }
        var url = url
        if (TextUtils.isEmpty(url) || context == null) {
            return
        }

        try {
            // The predicate trims every character up to and including space, so tabs, newlines and
            // other control characters are removed as well.
            url = url.trim { it <= ' ' }
            // App links are rewritten to the app's own scheme
            if (url.startsWith("https://applink.example/")) {
                url = url.replace("https://applink.example/", "brokerapp://")
            }

            // Only this test and the next one ignore case. The branches below compare the original
            // string, so an upper-case link enters this block but can match no branch and then
            // does nothing.
            if (url.lowercase(Locale.getDefault()).startsWith("brokerapp://")) {
                // This branch is tested first and is the only one that returns early. Every other
                // branch falls through to the end of the method.
                if (url.lowercase(Locale.getDefault()).startsWith("brokerapp://app-config/open-webview")) {
                    var jumpUrl = ""
                    val params = parseQueryParams(url)
                    if (params.containsKey("_code")) {
                        val code = params["_code"]
                        // The callback receives baseSrc, not the code. When _code is absent,
                        // nothing opens and jumpUrl stays "".
                        // The values were decoded above, so each is encoded again into the page URL.
                        val baseSrc = UrlManager.Url.getUrl(code ?: "", params.mapValues { Uri.encode(it.value) })
                        // The code, not the built URL, is passed as the second argument to open.
                        jumpUrl = code ?: ""
                        NormalWebActivity.open(baseSrc, jumpUrl, title, showShare, context)
                        jumpUrl = baseSrc
                    }
                    if (urlReturnCallBack != null) {
                        val contentMap = HashMap<String, String?>()
                        contentMap["jumpUrl"] = jumpUrl
                        // contentId is read from the raw link and is null when the parameter is
                        // absent.
                        contentMap["contentId"] = getUrlParam(url, "contentId")
                        urlReturnCallBack.callBack(contentMap)
                    }

                    return
                } else if (url == "brokerapp://main") {
                    openMainIfNeeded(context)
                } else if (url.startsWith("brokerapp://accountmanager")) {
                    val params = parseQueryParams(url)
                    // account is null when the link has no account parameter.
                    val account = params["account"]
                    RouterHelper.toAccountDetail(account)
                } else if (url.startsWith("brokerapp://quotes")) {
                    RouterHelper.toMainActivity(context, "app-module/market")
                } else if (url.startsWith("brokerapp://app-module")) {
                    RouterHelper.toMainActivity(context, url.replace("brokerapp://", ""))
                } else if (url.startsWith("brokerapp://firenews")) {
                    RouterHelper.toMainActivity(context, "app-module/news", "FireNews")
                } else if (url.startsWith("brokerapp://calendar")) {
                    RouterHelper.toMainActivity(context, "app-module/news", "Calendar")
                } else if (url.startsWith("brokerapp://notification")) {
                    RouterHelper.toMessageActivity(context, 1)
                } else if (url.startsWith("brokerapp://livechat")) {
                    RouterHelper.toMessageActivity(context, 0)
                } else if (url.startsWith("brokerapp://member")) {
                    // The more specific invite prefix is tested first. Other member links go to
                    // the Flutter service and are skipped when its instance is null.
                    if (url.startsWith("brokerapp://member/invite/detail")) {
                        RouterHelper.toReferFriend()
                    } else {
                        IFlutterService.instance?.handleScheme(url)
                    }
                } else if (url.startsWith("brokerapp://setting/logininfo")) {
                    RouterHelper.toLoginInfo(context)
                } else if (url.startsWith("brokerapp://order/historylist")) {
                    RouterHelper.toHistoryOrder()
                } else if (url.startsWith("brokerapp://cms")) {
                    val articleId = getUrlParam(url, "articleId")
                    val columnId = getUrlParam(url, "columnId")
                    // Columns 2, 3, 4, 13 and 18 each have their own detail URL. Any other
                    // columnId, null included, goes through parseIntOrZero into the generic
                    // article URL.
                    val path = when (columnId) {
                        "2" -> {
                            UrlManager.videoDetailUrl(articleId!!.toLong())
                        }
                        "3" -> {
                            UrlManager.liveDetailChatUrl(articleId!!.toLong())
                        }
                        "4" -> {
                            UrlManager.newsflashDetailUrl(articleId!!.toLong())
                        }
                        "13" -> {
                            UrlManager.marketAnalysisDetailUrl(articleId!!.toLong())
                        }
                        "18" -> {
                            UrlManager.marketingDetailUrl(articleId!!.toLong())
                        }
                        else -> {
                            UrlManager.articleOrMarketAnalysisUrl(articleId!!.toLong(), columnId.parseIntOrZero())
                        }
                    }
                    NormalWebActivity.open(path, codes, title, showShare, context)
                    // The article is saved as read for the current user after the page opens.
                    // Nothing is saved when boxStore is null.
                    val articleRead = FeedArticleReadEntity()
                    articleRead.userId = UserManager.getUserId().toLong()
                    articleRead.articleId = articleId!!.toLong()
                    val boxStore = FollowMeApp.boxStore
                    if (boxStore != null) {
                        val find = boxStore.boxFor(FeedArticleReadEntity::class.java)
                        find?.put(articleRead)
                    }

                } else if (url.startsWith("brokerapp://copytrade/account-detail")) {
                    val userId = getUrlParam(url, "userId")
                    val account = getUrlParam(url, "account")
                    val serverId = getUrlParam(url, "serverId")
                    // Only the exact value "1" counts as a signal.
                    val isSignal = "1" == getUrlParam(url, "isSignal")
                    var tradeCurrency = getUrlParam(url, "tradeCurrency")
                    // The default applies only when the parameter is absent. "tradeCurrency="
                    // yields "" and keeps it.
                    if (tradeCurrency == null) {
                        tradeCurrency = "USD"
                    }

                    RouterHelper.toUserShow(context, userId.parseIntOrZero(), account ?: "", serverId.parseIntOrZero(), tradeCurrency, isSignal)
                } else if (url.startsWith("brokerapp://copytrade/history-follows")) {
                    val userId = getUrlParam(url, "userId")
                    val account = getUrlParam(url, "account")
                    val serverId = getUrlParam(url, "serverId")
                    RouterHelper.toHistoryFollows(userId.parseIntOrZero(), account ?: "", serverId.parseIntOrZero())
                } else if (url.startsWith("brokerapp://message/chat")) {
                    val userId = getUrlParam(url, "userId").parseIntOrZero()
                    val conversationInfo = Conversation(Conversation.ConversationType.Single, IImService.instance?.toWfcUserId(userId))
                    IChatService.instance?.toChat(conversationInfo)
                } else if (url.startsWith("brokerapp://ib/referral")) {
                    val userId = getUrlParam(url, "userId")
                    IMemberService.getInstance()?.toReferralDetailActivity(userId.parseIntOrZero())
                } else if (url.startsWith("brokerapp://account/depositList")) {
                    // The current account number is used, not a parameter from the link.
                    NormalWebActivity.open(UrlManager.depositListUrl(AccountManager.currentAccountNumber), "ssr-broker-account.depositList")
                } else if (url.startsWith("brokerapp://copytrade/signal")) {
                    // The second argument selects the copytrade tab: "0" here, "1" for management.
                    RouterHelper.toMainActivity(context, "app-module/copytrade", "0")
                } else if (url.startsWith("brokerapp://copytrade/management")) {
                    RouterHelper.toMainActivity(context, "app-module/copytrade", "1")
                } else if (url.startsWith("brokerapp://home/activity/list")) {
                    // A scheme link that matches no prefix does nothing.
                    IHomeService.instance?.toPromotionsActivity()
                }
            } else if (!url.startsWith("https://applink.example/")) {

                // Any link outside the custom scheme opens as a web page.
                NormalWebActivity.open(url.normalizeUrl(), codes, title, showShare, context)
            }
        } catch (e: Exception) {
            // Any exception raised while routing is printed and then dropped, for example a
            // non-numeric articleId failing in toLong.
            e.printStackTrace()
        }
    }

    private fun openMainIfNeeded(context: Context) {
        // The main activity opens only when it is not already in the stack.
        if (!FollowMeApp.isMainActivityInStack()) {
            RouterHelper.toMainActivity(context)
        }
    }

    // 自定义方法来解析查询参数
    private fun parseQueryParams(url: String): Map<String, String> {
        // A link without "?" returns an empty map.
        val params = HashMap<String, String>()
        if (url.contains("?")) {
            val queryString = url.split("?")
            // Splitting must give exactly two parts, so a link with a second "?" also returns an
            // empty map. "x?" gives an empty query whose only pair is skipped.
            if (queryString.size == 2) {
                val pairs = queryString[1].split("&")
                for (pair in pairs) {
                    val keyValue = pair.split("=")
                    // Pairs without exactly one "=" are dropped, so "flag" and "a=b=c" leave
                    // nothing behind.
                    if (keyValue.size == 2) {
                        val key = keyValue[0]
                        // Values are stored percent-decoded, so "a%20b" becomes "a b".
                        val value = Uri.decode(keyValue[1])
                        // A later duplicate overwrites an earlier one, so "x?a=1&a=2" maps a to
                        // "2".
                        params[key] = value
                    }
                }
            }
        }
        return params
    }

    // 自定义方法来解析查询参数
    fun getUrlParam(url: String, paramName: String): String? {

        // The split rules are the same as in parseQueryParams, but this returns the first match.
        // For "x?a=1&a=2" it gives "1" for a, not "2".
        if (url.contains("?")) {
            val queryString = url.split("?")
            if (queryString.size == 2) {
                val pairs = queryString[1].split("&")
                for (pair in pairs) {
                    val keyValue = pair.split("=")
                    if (keyValue.size == 2) {
                        if (keyValue[0] == paramName) {
                            return Uri.decode(keyValue[1])
                        }
                    }
                }
            }
        }
        // Null means the parameter is absent or the query is malformed. A present empty value
        // returns "".
        return null
    }

    private fun String.normalizeUrl(): String {
        return this
    }

    /**
     * The map passed to callBack holds the jumpUrl and contentId entries, even though the
     * parameter is named contentId.
     */
    interface UrlReturnCallBack {
        fun callBack(contentId: Map<String, String?>?)
    }
}
