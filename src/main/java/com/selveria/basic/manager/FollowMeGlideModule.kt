/*
 * Configures Glide's image loading for the app, and Glide calls both hooks when it initializes.
 * applyOptions picks a decode format from the device's current memory state and sets a disk cache.
 * registerComponents makes Glide fetch GlideUrl streams through an OkHttp client from NetManager.
 * That client carries an interceptor that rewrites each request URL with applyStaticDomain.
 */
package com.selveria.basic.manager

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.selveria.basic.net.NetManager
import com.selveria.basic.net.applyStaticDomain
import okhttp3.Interceptor
import okhttp3.Request
import java.io.File
import java.io.InputStream

@GlideModule
class FollowMeGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)
        // Under low memory, RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which
        // halves bitmap memory but loses alpha.
        if (info.lowMemory) {
            builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
        } else {
            builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
        }
        val cacheDir = File(context.cacheDir, "image_manager_disk_cache")
        // The limit is 100 * 1024 * 1024 = 104,857,600 bytes in the app cache dir, and least
        // recently used entries are evicted beyond it.
        val diskLruCacheFactory = DiskLruCacheFactory(cacheDir.absolutePath, 100 * 1024 * 1024)
        builder.setDiskCache(diskLruCacheFactory)
    }

    // 将图片请求地址替换为静态资源域名
    private val interceptor = Interceptor { chain ->
        val original = chain.request()
        val oldUrl = original.url.toString()
        val newUrl = oldUrl.applyStaticDomain()

        // The copy keeps the method, headers and body and changes only the URL.
        val requestBuilder: Request.Builder = original.newBuilder()
        requestBuilder.url(newUrl)
        val newRequest: Request = requestBuilder.build()
        chain.proceed(newRequest)
    }


    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // Uses replace rather than append, so GlideUrl loads go through this client instead of
        // Glide's default loader.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(NetManager.createOkHttpClient(listOf(interceptor)))
        )
    }


}
