/*
 * Presenter for the member main screen that loads rebate chart data, loads the top personal info
 * and uploads a new avatar, reporting each result through the View callbacks. Avatar upload runs
 * in two steps: a multipart upload returns a URL, which is then sent to setAvatarUrl. Every
 * subscription is added to the base presenter's composite disposable. Rebate loading also keeps
 * its own handle, so a new request cancels the one still running.
 */
package com.selveria.componentmember.ui.presenter

import android.text.TextUtils
import com.fenberix.resources.R
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.AvatarUploadResponse
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.FileUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.RebatesChartDataModel
import com.selveria.componentmember.bean.request.RebatesRequest
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.net.HttpManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import javax.inject.Inject

class MemberMainPresenter @Inject constructor() : WPresenter<MemberMainPresenter.View>() {

  interface View : IView {
    fun loadRebateData(rebateData: RebatesChartDataModel)
    fun loadTopInfo(topInfo: MemberTopInfoResponse?)
    fun uploadImgFail(message: String)
    fun uploadImgSucceed(url: String?)
  }

  /**
   * Latest rebate subscription. getRebateData disposes it before starting a new request, so only
   * the newest range and currency reach the view.
   */
  var rebateDisposable: Disposable? = null

  /**
   * 更新用户头像
   */
  private fun updateUserAvatar(url: String) {
    // Second step of the avatar flow. On success it reports the URL it was given, not anything
    // from this response, and any error shows the generic retry message.
    HttpManager.getApi()?.setAvatarUrl(url)?.subscribeIOObserveMain()
        ?.subscribe({
          getView()?.uploadImgSucceed(url)
        }, {
          it.printStackTrace()
          getView()?.uploadImgFail(ResUtils.getString(R.string.common_network_error_retry))
        })?.addToComposite(getCompositeDisposable())
  }

  /**
   * 上传头像
   */
  fun uploadAvatar(data: ByteArray?, file: File) {
    // Null or empty data ends the call with no view callback at all, neither success nor failure.
    if (data == null || data.isEmpty()) return
    var fileBody: MultipartBody.Builder? = null
    val builder = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
    // The part name is "file". The file name and media type both take their extension from
    // FileUtil.getFileType on the original name, with "jpg" passed as the fallback.
    fileBody = builder.addFormDataPart(
        "file",
        "avatarImg-" + System.currentTimeMillis() + "." + FileUtil.getFileType(
            file.name,
            "jpg"
        ),
        data.toRequestBody(
            ("image/" + FileUtil.getFileType(file.name, "jpg")).toMediaTypeOrNull(),
            0, data.size
        )
    )
    val requestBody = fileBody.build()
    HttpManager.getApi()?.avatarUpload(requestBody)
        ?.compose(RxUtils.applySchedulers())?.flatMap {
          Observable.just(it)
        }?.compose(RxUtils.applySchedulers())?.subscribe({ avatarUploadResponseResponse: Response<AvatarUploadResponse> ->
          if (avatarUploadResponseResponse.data != null &&
              !TextUtils.isEmpty(avatarUploadResponseResponse.data.url)
          ) {
            updateUserAvatar(avatarUploadResponseResponse.data.url)
          } else getView()?.uploadImgFail(avatarUploadResponseResponse.message)
        }, {
          it.printStackTrace()
          getView()?.uploadImgFail(ResUtils.getString(R.string.common_network_error_retry))
        })?.addToComposite(getCompositeDisposable())
  }

  /**
   * 获取返佣数据
   */
  fun getRebateData(bean: TimeSelectorBean?, currency: String) {
    rebateDisposable?.dispose()
    // A null bean falls back to the last-30-days range. Index 0 of the array is used as the range
    // start and index 1 as the end.
    val dateArray = TimeSelectUtils.getTimeArray(bean?.type ?: TimeSelectUtils.TYPE_LAST_30_DAY)
    rebateDisposable = HttpManager.getApi()?.getRebatesData(RebatesRequest().apply {
      dateTimeRange = RebatesRequest.DateTimeRange().apply {
        begin = dateArray[0]
        end = dateArray[1]
      }
      this.currency = currency
    })?.map {
      RebatesChartDataModel.convertToViewModel(it.data, currency)
    }?.subscribeIOObserveMain()
        ?.subscribe({
          getView()?.loadRebateData(it)
        }, {
          // On error the view still gets a model, an empty one, instead of no callback.
          getView()?.loadRebateData(RebatesChartDataModel.empty())
          it.printStackTrace()
        })?.addToComposite(getCompositeDisposable())
  }

  /**
   * 获取顶部个人信息
   */
  fun getTopInfo(type: Int) {
    HttpManager.getApi()?.topInfo(type)?.map {
      // Swaps in a display name from the member service. It keeps the raw levelCode when the
      // service or its result is null.
      it.data.levelName =
        IMemberService.getInstance()?.getMemberLevelName(it.data.levelCode) ?: it.data.levelCode
      it
    }?.subscribeIOObserveMain()?.subscribe({
      getView()?.loadTopInfo(it.data)
    }, {
      it.printStackTrace()
      // Null tells the view that loading failed.
      getView()?.loadTopInfo(null)
    })?.addToComposite(getCompositeDisposable())
  }
}
