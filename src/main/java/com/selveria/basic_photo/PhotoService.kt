/*
 * Provides image cropping, crop-result parsing, full-screen preview and saving to storage as an
 * IPhotoService registered through AutoService. init passes localized tip texts to the shared
 * ImageViewerWrap instance. imageWithCrop names a file by timestamp in the crop directory and
 * hands it to CroupUtils. onResult later reads the UCrop output URI from the returned Intent and
 * turns it into PhotoModel entries. savePic needs storage permissions before it downloads, and it
 * reports the outcome through both the callback and a toast.
 */
package com.selveria.basic_photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.tool.image.DownloadCallBack
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.blankj.utilcode.util.ActivityUtils
import com.fenberix.resources.R
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.serviceloader.photo.PhotoModel
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.solvator.imageviewer.ImageViewerWrap
import com.google.auto.service.AutoService
import com.yalantis.ucrop.UCrop
import java.io.File
import org.joda.time.DateTime

@AutoService(IPhotoService::class)
class PhotoService : IPhotoService {

  companion object {
    /**
     * The sss pattern pads seconds to three digits, so 7 seconds becomes "007". Names differ only
     * per second, so two crops in the same second get the same file name.
     */
    const val timeFormat = "yyyyMMddHHmmsss"
  }

  override fun init() {

    // 支持多语言图片预览动态传入提示文字
    ImageViewerWrap.getInstance()
      .setTipTexts(
        ResUtils.getString(R.string.common_tip_photo_show_original),
        ResUtils.getString(R.string.common_tip_photo_start_download_app),
        ResUtils.getString(R.string.common_tip_photo_load_failure),
        ResUtils.getString(R.string.common_tip_save_success),
        ResUtils.getString(R.string.common_tip_save_failed),
        ResUtils.getString(R.string.common_tip_permission_deny_message_photo)
      )
  }

  override fun imageWithCrop(activity: Activity, uri: Uri) {
    val fileName = "${DateTime.now().toString(timeFormat)}.jpg"

    val cropFileDir = File(IPhotoService.cropDir)
    // mkdir creates only the last directory level, and its result is not checked.
    if (!cropFileDir.exists() || !cropFileDir.isDirectory) {
      cropFileDir.mkdir()
    }
    val outFile = File("${cropFileDir.absolutePath}/$fileName")
    val uCropUtils = CroupUtils()
    uCropUtils.startCrop(activity, uri, outFile)
  }

  override fun onResult(data: Intent?): ArrayList<PhotoModel> {
    val result = ArrayList<PhotoModel>()
    data?.let {
      val localMediaList = ArrayList<String>()
      val uriList = ArrayList<Uri>()
      val uri = UCrop.getOutput(it)
      // This return leaves onResult itself, giving an empty list when the crop produced no output
      // URI. A null Intent also gives an empty list.
      if (uri == null) {
        return result
      }
      // The path is resolved against whichever activity is on top now, not the one passed to
      // imageWithCrop.
      val path = PathUtils.getPath(ActivityUtils.getTopActivity(), uri)
      localMediaList.add(path)
      uriList.add(uri)
      // Exactly one path and one URI are added above, so this loop runs once and the result holds
      // a single PhotoModel.
      if (localMediaList.isNotEmpty()) {
        for (i in localMediaList.indices) {
          val photoModel = PhotoModel()
          /**
           * 设置媒体类型（pic、audio、video）
           */
          if (uriList[i] != null) {
            //如果是video
            val pictureUri: String = uriList[i].toString()
            // Any URI whose text contains "video" is marked as video. Otherwise mediaType keeps
            // PhotoModel's default.
            if (pictureUri.contains("video")) {
              photoModel.mediaType = PhotoModel.TYPE_VIDEO
            }
          }
          photoModel.path = localMediaList[i]
          photoModel.isSelected = true
          result.add(photoModel)
        }
      }
    }
    return result
  }


  override fun loadBigPic(context: Context, currentItem: Int, imageList: ArrayList<String>) {
    ImageViewerWrap.getInstance().preview(context, currentItem, imageList)
    // The ImageViewerWrap preview above runs even for an empty list. Only this builder chain is
    // skipped then.
    if (imageList.isNotEmpty()) {
      ImagePreview.l()
        .N(context)
        .Z(currentItem)
        .Y(imageList)
        .c0(ImagePreview.LoadStrategy.AlwaysOrigin) // 加载策略
        .r0(300)
        .Q(true)
        .R(true)
        .T(true)
        .k0(false)
        .l0(true)
        .s0()
    }
  }

  override fun savePic(activity: Activity, url: String, callback: IPhotoService.PhotoCallback) {
    // If getService returns null, nothing runs and callback is never called.
    val permissions = arrayListOf(
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE
    )
    // 申请并处理权限
    IPermissionService.getService()?.requestPermission(activity, permissions, onGranted = {
      if (it) {
        // A load or save failure reports false and a save success reports true. onLoadStarted only
        // shows a toast and does not touch callback.
        DownloadPictureUtil.a(activity, url, object : DownloadCallBack {
          override fun onLoadFailed() {
            callback.onSave(false)
            ToastUtils.show(ResUtils.getString(R.string.common_tip_save_failed))
          }

          override fun onLoadStarted() {
            ToastUtils.show(ResUtils.getString(R.string.common_tip_photo_start_download_app))
          }

          override fun onSaveFailed() {
            callback.onSave(false)
            ToastUtils.show(ResUtils.getString(R.string.common_tip_save_failed))
          }

          override fun onSaveSuccess() {
            callback.onSave(true)
            ToastUtils.show(ResUtils.getString(R.string.common_tip_save_success))
          }

        })
      } else {
        // On denial only a toast is shown, and callback is not invoked.
        ToastUtils.show(ResUtils.getString(R.string.common_tip_permission_deny_message_photo))
      }
    })
  }
}
