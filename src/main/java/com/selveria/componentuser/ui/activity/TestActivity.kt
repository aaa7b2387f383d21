/*
 * Debug screen reached through the ARouter path /user/setting_test that shows the package name and
 * ad id, opens a typed URL in NormalWebActivity, copies the ad id and records a video once camera
 * permission is granted. Recording stores the returned Uri in videoUri. When a result with request
 * code 105 and RESULT_OK arrives, compressVideo reads that Uri's path and runs FFmpeg
 * asynchronously into the external app cache. Compression therefore depends on the record button
 * having set videoUri first; while it is null, compressVideo returns without doing anything.
 */
package com.selveria.componentuser.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.arthenica.ffmpegkit.FFmpegKit
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.selveria.basic.expand.recordVideo
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentuser.databinding.UserActivityTestBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.mars.comm.PlatformComm
import org.joda.time.DateTime
import java.io.File

@Route(path = "/user/setting_test", name = "调试")
class TestActivity : MActivity<EPresenter, UserActivityTestBinding>() {
  private fun openMainPage() {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse("kvbid://main")
    intent.setPackage(packageName)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
  }

  companion object {
    /**
     * Uses PlatformComm.context as the navigation context instead of an Activity instance.
     */
    fun openTestPage() {
      ARouter.getInstance().build("/user/setting_test").navigation(PlatformComm.context)
    }
  }

  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  /**
   * Set by the record button's permission callback and read by compressVideo; it stays null until
   * a recording has been started from this screen.
   */
  private var videoUri: Uri? = null
    /**
     * Re-encodes video with libx264 at the faster preset and CRF 30 and copies the audio
     * unchanged; for example, /a/in.mp4 and /c/out.mp4 give -i /a/in.mp4 -c:v libx264 -preset
     * faster -crf 30 -c:a copy /c/out.mp4.
     */
    fun buildFfmpegCommand(inputVideoFilePath: String, outputVideoFilePath: String?): String {
      return "-i $inputVideoFilePath -c:v libx264 -preset faster -crf 30 -c:a copy $outputVideoFilePath"
    }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 105 with RESULT_OK starts compression. data is not read, and the input
    // comes from videoUri instead.
    if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
      compressVideo()
    }
  }


  /**
   * 压缩视频
   */
  protected fun compressVideo() {
    // The elvis return exits early when no recording Uri is stored; otherwise the Uri's path
    // component is treated as a file path.
    val inputFile = File(videoUri?.path ?: return)
    // The output name is the current time formatted by Joda DateTime, and the file goes in the
    // external app cache directory from PathUtils.
    val outputFile: File = File(PathUtils.getExternalAppCachePath(), "${DateTime.now().toString("yyyyMMddHHmmsss")}.mp4")
    val inputVideoFilePath = inputFile.absolutePath
    val outputVideoFilePath = outputFile.absolutePath
    // executeAsync returns at once; the callback runs when FFmpeg finishes and only logs the
    // state, return code and duration, so nothing here uses the output file afterwards.
    FFmpegKit.executeAsync(
      buildFfmpegCommand(inputVideoFilePath, outputVideoFilePath)
    ) { session ->
      LogUtils.d(
        String.format(
          "FFmpeg process exited with state %s and rc %s %s",
          session.state,
          session.returnCode,
          session.duration
        )
      )
    }
  }

  override fun getLayoutId(): Int {
    return com.selveria.componentuser.R.layout.user_activity_test
  }

  @SuppressLint("CheckResult")
  override fun initData() {
    // Called through a nullable instance, so nothing happens when no ITrackService is available.
    ITrackService.instance?.initAdjustId()
    binding.labelText.text = "当前包名：" + AppUtils.getAppPackageName()
    // On confirm, null or empty text shows a toast and keeps the dialog open; non-empty text only
    // dismisses it.
    binding.openWebViewNoImport.setThrottledClickListenerWithDefaults {
      val builder = QMUIDialog.EditTextDialogBuilder(this)
      builder.setTitle("请小老弟输入地址")
        .setInputType(1)
        .addAction("取消") { dialog, _ -> dialog.dismiss() }
        .addAction("确定") { dialog, _ ->
          val text = builder.editText.text
          if (text != null && text.isNotEmpty()) {
            dialog.dismiss()
          } else {
            ToastUtils.show("地址不能为空")
          }
        }
        .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
    }
    // Same dialog flow, but the dialog is dismissed first and non-empty input is then passed as
    // the URL to NormalWebActivity.open.
    binding.openWebView.setThrottledClickListenerWithDefaults {
      val builder = QMUIDialog.EditTextDialogBuilder(this)
      builder.setTitle("请小老弟输入地址")
        .setInputType(1)
        .addAction("取消") { dialog, _ -> dialog.dismiss() }
        .addAction("确定") { dialog, _ ->
          val text = builder.editText.text
          if (text != null && text.isNotEmpty()) {
            dialog.dismiss()
            NormalWebActivity.open(text.toString(), "", "测试网页", false, this)
          } else {
            ToastUtils.show("地址不能为空")
          }
        }
        .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
    }

    binding.switchButton.setOnCheckedChangeListener { compoundButton, b ->
      onAutoPlayChanged(
        compoundButton,
        b
      )
    }
    binding.openWebViewNoImport.setOnClickListener {
      onVideoClick(it)
    }
    binding.fourthTextView.text = ResUtils.getString(com.fenberix.resources.R.string.common_app_name)
    binding.fifthTextView.text = ResUtils.getString(com.fenberix.resources.R.string.common_account_button_deposit)
    // The ad id is read through safe calls, so the label shows the text null when the service or
    // the device info is missing.
    binding.tvAdid.text = "AdId：          ${ITrackService.instance?.getDeviceInfo()?.adid}"
    // Copies the ad id to the system clipboard under the label Label; the value is read again at
    // click time rather than taken from the text view.
    binding.tvAdid.setThrottledClickListenerWithDefaults {
        //获取剪贴板管理器：
        val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
// 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", ITrackService.instance?.getDeviceInfo()?.adid)
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
    }
    // Recording starts only inside the permission callback when allGranted is true; the Uri
    // returned by recordVideo is kept for compressVideo to use once the activity result comes
    // back.
    binding.tvVideo.setThrottledClickListenerWithDefaults {
      IPermissionService.getService()
        ?.requestPermission(this@TestActivity, Manifest.permission.CAMERA) { allGranted: Boolean ->
          if (allGranted) {
            val fileName = DateTime.now().toString("yyyyMMddHHmmsss") + ".mp4"
            videoUri = this@TestActivity.recordVideo(fileName, true, 30)
          } else {
            ToastUtils.show(
              ResUtils.getString(com.fenberix.resources.R.string.common_tip_permission_deny_message_photo)
            )
          }
        }
    }
  }
  private fun onAutoPlayChanged(compoundButton: CompoundButton, isChecked: Boolean) {
  }

  private fun onVideoClick(
    mediaPlayerView: View
  ) {
  }

}
