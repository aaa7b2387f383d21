/*
 * Loads a cover image into an ImageView with Glide and uses the bitmap's top-right colour to pick
 * dark or light status-bar text. The Glide listener only watches the load and hands the bitmap to
 * Palette. Palette's asynchronous callback passes the result to updateStatusBarTheme, which
 * applies the choice through ImmersionBar.
 */
package com.selveria.followtraders.expand

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selveria.basic.manager.GlideApp
import com.gyf.immersionbar.ImmersionBar

/**
 * 加载顶部背景图，并根据图片顶部右侧区域的主色更新状态栏文字颜色
 */
@SuppressLint("CheckResult")
fun ImageView.setTopBackground(coverUrl: String = "") {
    // Returns before starting Glide when the view's context is not a live activity.
    if (!ActivityUtils.isActivityAlive(context)) return
    GlideApp.with(this.context)
        .asBitmap()
        .load(coverUrl)
        .centerCrop()
        .listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (resource != null) {
                    // Samples the right quarter of the cropped bitmap, from the top down to the
                    // status bar's height: for a width of 1080, 1080 / 4 * 3 = 810, so columns 810
                    // to 1080 are read.
                    Palette.from(resource)
                        .maximumColorCount(5)
                        .setRegion(
                            resource.width / 4 * 3,
                            0,
                            resource.width,
                            ImmersionBar.getStatusBarHeight(this@setTopBackground.context)
                        )
                        .generate {
                            updateStatusBarTheme(
                                this@setTopBackground,
                                it
                            )
                        }
                }
                // False lets Glide still set the bitmap into this view while Palette works
                // alongside.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                e?.printStackTrace()
                return false
            }
        })
        .into(this)
}

/**
 * 更新当前状态栏文字颜色
 */
private fun updateStatusBarTheme(imageView: ImageView, it: Palette?) {
    // A null palette or a palette without a dominant swatch leaves the status bar as it was.
    it?.dominantSwatch?.let { swatch ->
        val luminance = ColorUtils.calculateLuminance(swatch.rgb)
        LogUtils.e("setTopBackground====$luminance")
        // Luminance runs from 0 for black to 1 for white; 0.4 or above counts as a light area and
        // gets dark status-bar text.
        if (luminance >= 0.4) {
            ImmersionBar.with(imageView.context as Activity)
                .statusBarDarkFont(true)
                .init()
        } else {
            ImmersionBar.with(imageView.context as Activity)
                .statusBarDarkFont(false)
                .init()
        }
    }
}
