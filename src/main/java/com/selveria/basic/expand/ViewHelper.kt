/*
 * Top-level extension helpers for Android views and activities, grouped into image loading, click
 * handling, text styling, permission prompts and camera or video capture. Every Glide loader
 * follows the same path: it builds RequestOptions, picks a request manager from the requester,
 * loads the model and applies the options before calling into. File-level lazy values hold one
 * Coil loader with SVG support and two typefaces read from assets, and each is created on first
 * use. Night-mode checks and getConfiguration2 share a single Configuration reference read from
 * the system Resources when the file's properties initialize.
 */
package com.selveria.basic.expand

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.transform.Transformation

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.glide.GlideCircleTransformWithBorder
import com.selveria.basic.glide.GlideCircleTransformation
import com.selveria.basic.glide.RoundBorderCrop
import com.selveria.basic.glide.RoundColorMaskTransformation
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.xpop.CenterPopupView
import com.selveria.basic.ui.widget.xpop.OnPopupListener
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.SystemUtils
import com.selveria.basic.util.ToastUtils

import java.io.File

/**
 * Built only once, on first use, from the application instance. Registering SvgDecoder lets
 * loadImageWithCoil decode SVG data as well as the bitmap formats.
 */
private val imageLoader: ImageLoader by lazy {
    ImageLoader.Builder(FollowMeApp.instance)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()
}

/**
 * Read from assets on the first call to getBoldTypeface, then reused so each bold TextView shares
 * one Typeface.
 */
private val typefaceCache: Typeface by lazy {
    Typeface.createFromAsset(FollowMeApp.instance.assets, "fonts/dinot_medium_ttf.ttf")
}

/**
 * Regular-weight counterpart of typefaceCache, loaded lazily and returned by getRegularTypeface.
 */
private val typefaceRegCache: Typeface by lazy {
    Typeface.createFromAsset(FollowMeApp.instance.assets, "fonts/dinot_regular.ttf")
}

/**
 * Stores the Configuration reference once, at file initialization. isNightMode and
 * getConfiguration2 both read this stored reference rather than asking the current context.
 */
private val configuration = Resources.getSystem().configuration

/**
 * 控制视图可视状态
 */
fun View.setVisibleOrInvisible(visible: Boolean?) {
    // Only an explicit true shows the view. Both null and false give INVISIBLE, so the view still
    // takes up its layout space.
    visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
}

/**
 * 简单的使用Glide加载图片
 */
@SuppressLint("CheckResult")
fun ImageView.loadImageWithPlaceholder(
    model: Any?,
    requester: Any?,
    placeholder: Drawable
) {
    // Every failure inside the chain, including Glide rejecting the requester, is caught and
    // printed, so the caller never sees an exception.
    try {
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(placeholder)
            .dontAnimate()
            .disallowHardwareConfig()
        // FragmentActivity is tested before Activity because it is a subclass and would otherwise
        // match the broader branch. Any other non-Context value, including null, falls back to
        // this view, so the load follows the view's own attachment.
        val glideRequests = when (requester) {
            is Fragment -> {
                GlideApp.with(requester)
            }
            is FragmentActivity -> {
                GlideApp.with(requester)
            }
            is Activity -> {
                GlideApp.with(requester)
            }
            is Context -> {
                GlideApp.with(requester)
            }
            else -> {
                GlideApp.with(this)
            }
        }
        // Each branch does the same thing: it decodes the model as a Bitmap through the matching
        // load overload. The final branch takes any other type.
        val pair = if (model is String) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is Bitmap) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is Drawable) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is Uri) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is File) {
            glideRequests.asBitmap()
                .load(model)
        } else {
            glideRequests.asBitmap()
                .load(model)
        }
        // Applying options last adds centerCrop and uses the one placeholder for both the loading
        // state and the error state.
        pair.apply(options).into(this)
    }catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Description 防止多次点击，默认 1s
 */
fun View.setThrottledClickListener(wait: Long = 1000L, listener: (View) -> Unit) {
    // Kept in the closure, so each call to this function starts a fresh timer. It starts at 0, so
    // the first click always passes.
    var lastClickTime: Long = 0L
    setOnClickListener {
        // Worked example with wait = 1000: a click at t = 5000 fires and stores 5000. A click at
        // 5800 fails the check 5800 > 6000 and is dropped. A click at 6001 fires again.
        if (System.currentTimeMillis() > lastClickTime + wait) {
            lastClickTime = System.currentTimeMillis()
            listener(it)
        }
    }
}

/**
 * Description 双击
 */
fun View.setDoubleClickListener(listener: (View) -> Unit) {
    // Per-listener timestamp. It starts at 0, so a single first click never fires.
    var lastClickTime: Long = 0L
    setOnClickListener {
        // Fires only when this click comes less than 300 ms after the previous one. Example:
        // clicks at 0, 200 and 350 fire at 200 and again at 350, because the timestamp moves on
        // every click.
        if (System.currentTimeMillis() < lastClickTime + 300) {
            listener(it)
        }
        lastClickTime = System.currentTimeMillis()
    }
}

/**
 * Description 粗体
 */
fun TextView.setBoldFont() {
    // Routes to the bold branch of setTypefaceStyle, which uses the cached medium font.
    setTypefaceStyle(true)
}

fun TextView.setTypefaceStyle(isBold: Boolean) {
    if (isBold) {
        // Uses style NORMAL, so the medium font is drawn as it is and no synthetic bold is added
        // on top.
        setTypeface(getBoldTypeface(), Typeface.NORMAL)
    }else{
        typeface = getRegularTypeface()
    }
}

/**
 * Same requester and model dispatch as loadImageWithPlaceholder. It also adds a rounded-corner
 * transform, separate placeholder and error drawables, and RGB_565 decoding.
 */
@SuppressLint("CheckResult")
fun ImageView.loadRoundedImage(
    model: Any?,
    requester: Any?,
    @DrawableRes placeholder: Int = R.drawable.basic_icon_avatar,
    @DrawableRes error: Int = R.drawable.basic_icon_avatar,
    radius: Int = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10),
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
    border: Int = 0
) {
    try {
        // Returns before touching Glide when the Activity is no longer alive. Glide refuses to
        // start loads for a destroyed Activity.
        if (requester is Activity && !ActivityUtils.isActivityAlive(requester)) {
            return
        }
        // The radius, corner set and border go to RoundedCornersTransformation. The 0 passed as
        // its second argument is fixed here and cannot be changed by callers.
        val options = RequestOptions()
            .centerCrop()
            .transform(RoundedCornersTransformation(radius, 0, cornerType, border))
            .placeholder(placeholder)
            .error(error)
            .dontAnimate()
            .disallowHardwareConfig()
        val glideRequests = when (requester) {
            is Fragment -> {
                GlideApp.with(requester)
            }
            is FragmentActivity -> {
                GlideApp.with(requester)
            }
            is Activity -> {
                GlideApp.with(requester)
            }
            is Context -> {
                GlideApp.with(requester)
            }
            else -> {
                GlideApp.with(this)
            }
        }
        val pair = if (model is String) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is Bitmap) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is Drawable) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is Uri) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is File) {
            glideRequests.asBitmap()
                .load(model)
        } else {
            glideRequests.asBitmap()
                .load(model)
        }
        // PREFER_RGB_565 decodes without alpha at half the memory of ARGB_8888. This is set before
        // options are applied.
        pair.format(DecodeFormat.PREFER_RGB_565)
            .apply(options)
            .into(this)
    }catch (e: Exception){
        e.printStackTrace()
    }
}

/**
 * Loads through the shared Coil loader. The default transformation is Coil's own rounded-corner
 * transformation, not the Glide class with the same name.
 */
fun ImageView.loadImageWithCoil(
    url: String, context: Context?,
    @DrawableRes placeholder: Int = R.drawable.basic_icon_avatar,
    @DrawableRes error: Int = R.drawable.basic_icon_avatar,
    transformation: Transformation = coil.transform.RoundedCornersTransformation(
        ResUtils.getDimension(com.solvator.widget.R.dimen.x4)
    )
) {
    // The context argument only acts as a guard: null skips the load. The request itself is built
    // from the view's own context.
    if (context == null) return
    try {
        val imageLoader = imageLoader
        // Using the view as target makes Coil manage the placeholder, error and result drawables
        // on this ImageView.
        val request = ImageRequest.Builder(this.context)
            .data(url)
            .target(this)
            .apply {
                placeholder(placeholder)
                error(error)
                transformations(transformation)
            }.build()
        // enqueue runs asynchronously, so only request-building errors reach the catch below.
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 输入框获取焦点时加粗下划线并高亮，否则恢复默认样式
 */
fun updateInputLineState(isFocused: Boolean, line: View?, titleView: AppCompatTextView?) {
    // If line is null, layoutParams is null and every line-related call below does nothing. The
    // title is still recolored on its own.
    val layoutParams = line?.layoutParams
    if (isFocused) {
        layoutParams?.height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y4)
        // Assigning the layout params back is what makes the view relayout with the new height.
        // Changing the height field alone is not enough.
        line?.layoutParams = layoutParams
        line?.setBackgroundColor(ResUtils.getColor(R.color.primary_color))
        titleView?.setTextColor(ResUtils.getColor(R.color.primary_color))
    } else {
        layoutParams?.height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y2)
        line?.layoutParams = layoutParams
        line?.setBackgroundColor(ResUtils.getColor(R.color.border_input_color))
        titleView?.setTextColor(ResUtils.getColor(R.color.main_text_color))
    }
}

/**
 * Description 判断 EditText 内容是否为空，非空时修改 EditText 字体加粗
 */
fun updateEditTextTypeface(et: EditText?) {
    // isEmpty is true only for a non-null EditText with empty text. A null EditText makes it
    // false, but the safe call below then does nothing.
    val isEmpty = et != null && et.text != null && et.text.isEmpty()
    if (isEmpty) {
        et?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    } else {
        et?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    }
}

/**
 * 控制视图可视状态
 */
fun View.setVisibleOrGone(visible: Boolean?) = run {
    // Unlike setVisibleOrInvisible, null or false gives GONE, so the view gives up its layout
    // space.
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * isCanceled sets both back-press and outside-touch dismissal. Passing false forces the user to
 * pick a button.
 */
fun Context.showNeverAskPermissionDialog(message: String, isCanceled: Boolean = true) {
    // Only the confirm action has a listener here. It sends the user to this app's system settings
    // page through openAppSettings.
    XPopup.Builder(this)
        .dismissOnBackPressed(isCanceled)
        .dismissOnTouchOutside(isCanceled)
        .asCustom(
            ConfirmPopupView(this)
                .setTitleContent("", message)
                .setConfirmText(com.fenberix.resources.R.string.common_button_confirm)
                .setCancelTextColor(ResUtils.getColor(R.color.auxiliary_text_color))
                .setConfirmTextColor(ResUtils.getColor(R.color.primary_color))
                .setOnClickListener(OnPopupListener { openAppSettings(it) })
        ).show()
}

/**
 * The Uri built below has the form "package:" plus this context's package name, which is what the
 * application-details screen expects. The popup is dismissed after the settings activity is
 * started.
 */
private fun Context.openAppSettings(view: CenterPopupView) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.fromParts("package", this.packageName, null)
    startActivity(intent)
    view.dismiss()
}

/**
 * 请求完权限的回调
 */
fun Activity.checkFanPermission(
    permissionList: List<String>,
    message: String = ResUtils.getString(com.fenberix.resources.R.string.common_tip_permissions)
    , callback: () -> Unit = {}
) {
    // If no permission service is registered, instance() returns null and nothing happens: neither
    // the callback nor the toast runs. The lambda's flag chooses between running the callback and
    // showing the message.
    IPermissionService.instance()?.requestPermission(this, permissionList, {
        if (it) {
            callback.invoke()
        } else {
            ToastUtils.show(message)
        }
    })
}

/**
 * 传入跟单二级页面对应ID，返回二级页面被选中的index
 */
fun getConfigIndex(indexID: String?): Int {
    // Reads the current tab list from the global config ViewModel. The result depends on that
    // LiveData already holding a value.
    val globalConfigViewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
    var index = 0
    val tabList: java.util.ArrayList<String>? = globalConfigViewModel.tabListLiveData.value
    if (tabList != null) {
        // indexOf returns -1 when indexID is not in the list. That fails the range check, so any
        // miss gives 0, and so does a null list.
        val tabIndex = tabList.indexOf(indexID)
        if (tabIndex in 0 until tabList.size) {
            index = tabIndex
        }
    }
    return index
}

fun getConfiguration2(): Configuration {
    return configuration
}

fun getBoldTypeface(): Typeface {
    return typefaceCache
}

/**
 * Description 自定义常规字体
 */
fun getRegularTypeface(): Typeface {
    return typefaceRegCache
}

fun RecyclerView.setupRecyclerView(adapter: RecyclerView.Adapter<*>, vertical: Boolean = true) {
    // Clearing itemAnimator turns off the default change, add and remove animations.
    itemAnimator = null
    layoutManager = LinearLayoutManager(
        context, if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false
    )
    this.adapter = adapter
    // Makes the RecyclerView itself non-focusable.
    isFocusable = false
}

fun isNightMode(): Boolean {
    // Masks uiMode down to its night bits before comparing. For example, 0x21 (night-yes plus
    // normal type) & 0x30 gives 0x20, so the result is true.
    return configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Description 从相机获取照片
 */
fun Activity.takePhoto(photoName: String, isFront: Boolean = false, maxSizeMB: Int = 10): Uri? {
    // 判断是否有 SD 卡
    val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    // Returns null without starting the camera when external storage is not mounted.
    if (!sdCardExist) {
        return null
    }
    try {
        // The file lives in the app's external cache directory. The camera receives a content Uri
        // from the FileProvider registered under packageName + ".provider". If no such provider is
        // configured, getUriForFile throws, and that exception is not caught here.
        val path = PathUtils.getExternalAppCachePath()
        val file = File(path, photoName)
        val outputUriDir = FileProvider.getUriForFile(this, "${packageName}.provider", file)

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The size limit is in bytes. The default 10 MB gives 10 * 1024 * 1024 = 10485760, and
            // the final L makes that step Long.
            putExtra(MediaStore.EXTRA_SIZE_LIMIT, maxSizeMB * 1024 * 1024L)
            if (isFront) {
                putExtra("android.intent.extras.CAMERA_FACING", 1)
                putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
            }
            putExtra(MediaStore.EXTRA_OUTPUT, outputUriDir)
        }
        // The caller's onActivityResult must match request code 104 to read the captured photo.
        startActivityForResult(takePictureIntent, 104)
        // Returns a file-scheme Uri for the same file. It differs from the content Uri given to
        // the camera, so callers read the result through this path.
        return Uri.fromFile(file)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Same storage check, file location and FileProvider Uri as takePhoto, but for
 * ACTION_VIDEO_CAPTURE with request code 105.
 */
fun Activity.recordVideo(videName: String, isFront: Boolean = false, duration: Int): Uri? {
    // 判断是否有 SD 卡
    val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    if (!sdCardExist) {
        return null
    }
    try {
        val path = PathUtils.getExternalAppCachePath()
        val file = File(path, videName)
        val outputUriDir = FileProvider.getUriForFile(this, "${packageName}.provider", file)

        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            if (isFront) {
                // Front-camera extras differ by platform. The HarmonyOS branch sends only its own
                // two keys; other systems get the generic front-facing keys plus video quality 1.
                if (SystemUtils.isHarmonyOS()) {
                    putExtra("hw_camera_id", 1)
                    putExtra("hw_video_quality", 1)
                } else{
                    putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                    putExtra("android.intent.extras.CAMERA_FACING", 1)
                    putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                    putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                }
            }
            // The size cap is fixed at 100 * 1024 * 1024 = 104857600 bytes. duration passes
            // through unchanged as the duration limit, in seconds.
            putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100 * 1024 * 1024L)
            putExtra(MediaStore.EXTRA_DURATION_LIMIT, duration)
            putExtra(MediaStore.EXTRA_OUTPUT, outputUriDir)
        }
        startActivityForResult(takeVideoIntent, 105)
        return Uri.fromFile(file)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Description 加载圆形图片
 */
fun ImageView.loadCircleImage(
    model: Any?,
    requester: Any?,
    isUseChangeDate: Boolean = false,
    isUseCache: Boolean = true
) {
    // Delegates with border values of -1, which means no border in loadCircleImageWithOptions.
    loadCircleImageWithBorder(model, requester, isUseChangeDate, isUseCache)
}

fun ImageView.loadCircleImageWithBorder(
    model: Any?, requester: Any?, isUseChangeDate: Boolean = false,
    isUseCache: Boolean = true, borderColor: Int = -1, borderWidth: Int = -1
) {
    // Forwards every argument and fixes the placeholder to the default avatar.
    loadCircleImageWithOptions(
        model,
        requester,
        isUseChangeDate,
        isUseCache,
        borderColor,
        borderWidth,
        R.drawable.basic_icon_avatar
    )
}

/**
 * @param model
 * @param requester
 * @param isUseChangeDate true: 修改头像成功时调用该方法刷新头像，使用更换头像请求成功的结果作为签名 false: 其余时候加载图片，以当前日期作为签名刷新
 * @param isUseCache false: 加载图片时跳过缓存
 *
 */
@SuppressLint("CheckResult")
fun ImageView.loadCircleImageWithOptions(
    model: Any?, requester: Any?, isUseChangeDate: Boolean = false,
    isUseCache: Boolean = true, borderColor: Int = -1, borderWidth: Int = -1,
    @DrawableRes placeholderId: Int = R.drawable.basic_icon_avatar
) {
    // A border is drawn only when both borderColor and borderWidth differ from -1. Here
    // borderColor is a color resource id, resolved through ResUtils.getColor.
    var options = RequestOptions().circleCrop()
    options = if (borderColor != -1 && borderWidth != -1) {
        options.transform(
            RoundBorderCrop(
                ResUtils.getColor(borderColor), borderWidth
            ), RoundColorMaskTransformation(
                ResUtils.getColor(R.color.border_dark_color), borderWidth
            )
        )
    } else {
        // With no border, only the dark color mask is applied, using its single-argument form.
        options.transform(RoundColorMaskTransformation(ResUtils.getColor(R.color.border_dark_color)))
    }.placeholder(placeholderId)
        .diskCacheStrategy(if (isUseCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
        .skipMemoryCache(!isUseCache)
    // The signature becomes part of the cache key. In the date mode, currentTimeMillis / 86400000
    // gives the day count since the epoch, for example 1700000000000 becomes "19675". Cached
    // avatars therefore refresh once per UTC day.
    val signature = if (isUseChangeDate) {
        SPUtils.getInstance().getString("avatar_change_date", "")
    } else {
        (System.currentTimeMillis() / 1000 / 60 / 60 / 24).toString()
    }
    // Changes the same options object that is applied below, so the signature is part of the
    // request.
    options.signature(ObjectKey(signature))
    val glideRequests = when (requester) {
        is Fragment -> {
            GlideApp.with(requester)
        }
        is FragmentActivity -> {
            GlideApp.with(requester)
        }
        is Activity -> {
            GlideApp.with(requester)
        }
        is Context -> {
            GlideApp.with(requester)
        }
        else -> {
            GlideApp.with(this)
        }
    }
    // Unlike the other Glide helpers, this loads as a Drawable, not a Bitmap, so an animated
    // source is not forced into a still frame.
    val pair = if (model is String) {
        glideRequests.load(model)
    } else if (model is Bitmap) {
        glideRequests.load(model)
    } else if (model is Drawable) {
        glideRequests.load(model)
    } else if (model is Uri) {
        glideRequests.load(model)
    } else if (model is File) {
        glideRequests.load(model)
    } else {
        glideRequests.load(model)
    }
    pair.apply(options)
        .into(this)
}

/**
 * Here borderColor is already a color int, not a resource id as in loadCircleImageWithOptions. Any
 * borderWidth above 0 selects the bordered circle transform.
 */
@SuppressLint("CheckResult")
fun ImageView.loadAvatar(
    model: Any?, requester: Any?,
    @DrawableRes placeholder: Int = R.drawable.basic_icon_avatar,
    borderWidth: Int = 0, borderColor: Int = ResUtils.getColor(R.color.background_light_color)
) {
    //自定义图片
    try {
        val options = if (borderWidth > 0) {
            RequestOptions()
                .centerCrop()
                .transform(GlideCircleTransformWithBorder(borderWidth, borderColor))
        } else {
            RequestOptions()
                .centerCrop()
                .transform(GlideCircleTransformation())
        }
        options.placeholder(placeholder)
            .error(placeholder)
            .dontAnimate()
            .disallowHardwareConfig()
        // Same requester dispatch as above: the Fragment and Activity branches bind the load to
        // their lifecycle, and anything else falls back to this view.
        val glideRequests = when (requester) {
            is Fragment -> {
                GlideApp.with(requester)
            }
            is FragmentActivity -> {
                GlideApp.with(requester)
            }
            is Activity -> {
                GlideApp.with(requester)
            }
            is Context -> {
                GlideApp.with(requester)
            }
            else -> {
                GlideApp.with(this)
            }
        }
        val pair = if (model is String) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is Bitmap) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is Drawable) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is Uri) {
            glideRequests.asBitmap()
                .load(model)
        } else if (model is File) {
            glideRequests.asBitmap()
                .load(model)
        } else {
            glideRequests.asBitmap()
                .load(model)
        }
        // Decodes as a Bitmap in RGB_565, then applies the circle transform options before loading
        // into this view.
        pair.format(DecodeFormat.PREFER_RGB_565)
            .apply(options)
            .into(this)
    }catch (e: Exception) {
        e.printStackTrace()
    }
}
