package com.selveria.basic.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.fenberix.resources.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.HostEntity
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.util.ResUtils
import io.objectbox.Box
import java.net.URL
import java.util.Locale

/**
 * Description: WebView 辅助类
 */
class WebViewHelper {
    companion object {
        /**
         * 域名是否准许用内置浏览器打开
         */
        fun isHostAllowed(url: String): Boolean {
            if (!GlobalConfig.isLoggedIn()) {
                return true
            }
            if (url.startsWith("file:///")) {
                return true
            }
            if (url.endsWith(".pdf")) {
                return false
            }
            var allowed = false
            if (((!url.isBlank() && url.startsWith("http://")) || url.startsWith("https://"))) {
                try {
                    // Every stored HostEntity is scanned; a missing box store or a malformed URL,
                    // caught below, leaves allowed false.
                    val hostEntityBox: Box<HostEntity>? = FollowMeApp.boxStore?.boxFor(HostEntity::class.java)
                    val host = URL(url.trim()).host
                    hostEntityBox?.all?.forEach {
                        if (isSameOrSubdomain(host!!, it.host)) {
                            allowed = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return allowed
        }

        private fun isSameOrSubdomain(host: String, allowedHost: String?): Boolean {
            // Entries are trimmed, stripped of leading dots and lowercased, so ".Example.com"
            // becomes example.com. Host m.example.com then matches by suffix, while badexample.com
            // does not, because the suffix must begin with a dot.
            val entry = allowedHost?.trim()?.trimStart('.')?.lowercase(Locale.ROOT)
            // Null or blank entries match nothing.
            if (entry.isNullOrEmpty()) {
                return false
            }
            val target = host.lowercase(Locale.ROOT)
            return target == entry || target.endsWith(".$entry")
        }

        /**
         * web内容处理
         */
        fun handleUrl(context: Context, url: String?, closeExternalPage: Boolean = false): Boolean {
            // A blank URL is not handled here and returns false.
            if (url.isNullOrBlank()) {
                return false
            }
            // The lowercased copy is used only for the checks; the original url, with its case, is
            // what gets opened.
            if (!isHostAllowed(url.lowercase(Locale.getDefault()))) {
                if (url.lowercase(Locale.getDefault()).startsWith("brokerapp://")) {
                    try {
                        WebViewUrlHelper.handlerWebViewUrl(context, url = url)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    //跳转浏览器加载
                    openInBrowser(context, url)
                }
                // With closeExternalPage the caller's screen stays open. Otherwise the Activity is
                // finished only when the main activity is already in the stack and it is neither
                // MainActivity nor SplashActivity.
                if (closeExternalPage) {
                    return true
                }
                //打开匹配的浏览器后，关闭当前页。但主界面和splash界面除外
                if (context is Activity &&
                    FollowMeApp.isMainActivityInStack() &&
                    !TextUtils.equals(context.javaClass.simpleName, "MainActivity") &&
                    !TextUtils.equals(context.javaClass.simpleName, "SplashActivity")
                ) {
                    context.finish()
                }
                return true
            }
            // Allowed URLs return false so the WebView can load them itself.
            return false
        }

        /**
         * 调用手机浏览器加载
         * @param context
         * @param url
         */
        fun openInBrowser(context: Context, url: String) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                // MATCH_DEFAULT_ONLY looks for an app that accepts the intent directly. If none is
                // found, a chooser with a localized tip is shown instead, and any launch failure
                // is only printed.
                val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolveInfo != null) {
                    context.startActivity(intent)
                } else {
                    //提示窗
                    context.startActivity(
                        Intent.createChooser(
                            intent,
                            ResUtils.getString(R.string.common_webview_choose_browser_tip)
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** A mailto: link: opens the mail app. */
        fun handleMailTo(context: Context, url: String) = openMailTo(context, url)

        /** An http(s) address. */
        fun isWebUrl(url: String): Boolean =
            url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)

        /**
         * Same as openInBrowser under another name.
         */
        fun openBrowser(context: Context, url: String) = openInBrowser(context, url)

        /**
         * 打开电子邮件收件箱
         * @param context
         * @param url
         */
        fun openMailTo(context: Context, url: String) {
            try {
                val intent = Intent()
                // ACTION_SENDTO with the mailto: URI targets mail apps, and the subject and body
                // start empty.
                intent.action = Intent.ACTION_SENDTO
                intent.data = Uri.parse(url)
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, "")
                // Same resolve-or-chooser fallback as openInBrowser, reusing the browser chooser
                // tip text.
                val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolveInfo != null) {
                    context.startActivity(intent)
                } else {
                    //提示窗
                    context.startActivity(
                        Intent.createChooser(
                            intent,
                            ResUtils.getString(R.string.common_webview_choose_browser_tip)
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
