/*
 * Shows the signed-in user's name, id, country, phone, email, password row and avatar, all read
 * from UserManager, and sends taps on each row to the matching verification screen. Changing the
 * avatar runs as a chain. A tap on clPic opens a popup, and its gallery option launches the photo
 * picker that initData registers. The picked URI goes to IPhotoService.imageWithCrop, and the crop
 * result comes back through onActivityResult under request code 69. The cropped path is then
 * handed to the presenter's uploadImg, and the uploadImgSucceed and uploadImgFail callbacks close
 * the shared uploading dialog.
 */
package com.selveria.componentuser.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.loadCircleImageWithBorder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.ui.widget.TakePhotoPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityLoginInfoBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.LoginInfoPresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

@Route(name = "登录信息管理页", path = "/user/LoginInfoActivity")
class LoginInfoActivity : MActivity<LoginInfoPresenter, UserActivityLoginInfoBinding>(),
    LoginInfoPresenter.View {
    /**
     * Assigned only in initData, so showTakePhotoPop must not run before initData or the lateinit
     * access throws.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Created lazily on first use; onActivityResult shows it and both upload callbacks dismiss it.
     */
    private val uploadingDialog: QMUITipDialog by lazy {
        createQmuiTipDialog(
            ResUtils.getString(com.fenberix.resources.R.string.common_tip_uploading),
            1
        )
    }

    companion object {
        fun navigate(context: Context?) {
            ARouter.getInstance().build("/user/LoginInfoActivity").navigation(context)
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    fun showTakePhotoPop() {
        // Index 0 opens the picker restricted to images; any other index opens a full view of the
        // current avatar URL. If IPhotoService.getInstance() returns null, the `?.` call does
        // nothing.
        val takePhotoPop = TakePhotoPop(this).setPopOnClickListener { index ->
            if (index == 0) {
                //相册选择
                pickMedia.launch(
                    PickVisualMediaRequest(
                        mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } else {
                //查看大头像
                IPhotoService.getInstance()
                    ?.loadBigPic(this, 0, arrayListOf(UserManager.getAvatarUrl()))
            }
        }
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(takePhotoPop)
            .show()
    }

    /**
     * A null URI means nothing was picked; it is logged, and the elvis `return` exits before the
     * crop call.
     */
    private fun onMediaPicked(activity: LoginInfoActivity, uri: Uri?) {
        if (uri != null) {
            LogUtils.e("Selected URI: $uri")
        } else {
            LogUtils.e("No media selected")
        }
        IPhotoService.getInstance()?.imageWithCrop(activity, uri ?: return)

    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_login_info
    }

    override fun initData() {
        // The picker result is routed to onMediaPicked, which starts the crop step.
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
        ) { uri -> onMediaPicked(this, uri) }
        binding.tvName.setContent(UserManager.getDisplayName())
        binding.tvUserId.setContent(UserManager.getUserId().toString())
        // Looks up the country by its two-letter code and falls back to an empty string when there
        // is no match.
        binding.tvCountry.setContent(
            AreaCodeUtil.getCountryByTwoCode(UserManager.getCountryCode())?.enName ?: ""
        )

        binding.tvUserId.setContent(UserManager.getUserId().toString())
        val mobile: String? = UserManager.getMobile()
        // A null or blank mobile number shows only the not-verified label, in the error color.
        if (mobile.isNullOrBlank()) {
            binding.tvPhone.setContent(ResUtils.getString(com.fenberix.resources.R.string.setting_security_not_verified))
            binding.tvPhone.setTextContentColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
        } else {
            // For example, nation "86" and mobile "5551234" give "+86 5551234". If the number is
            // unverified, a red not-verified label and a space are put in front.
            var content: CharSequence = "+" + UserManager.getNation() + " " + mobile
            if (!UserManager.isMobileVerified()) {
                content =
                    SpanUtils().append(ResUtils.getString(com.fenberix.resources.R.string.setting_security_not_verified))
                        .setForegroundColor(
                            ResUtils.getColor(com.selveria.basic.R.color.error_color)
                        ).append(" ")
                        .append(content)
                        .create()
            }
            binding.tvPhone.setContent(content)
        }

        binding.tvEmail.setContent(UserManager.getEmail().toString())

        // Follows the same pattern as the phone row: a blank email shows the red label, and an
        // unverified email gets the red label prefixed.
        if (UserManager.getEmail().isNullOrBlank()) {
            binding.tvEmail.setContent(ResUtils.getString(com.fenberix.resources.R.string.setting_security_not_verified))
            binding.tvEmail.setTextContentColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
        } else {
            var content: CharSequence = UserManager.getEmail()
            if (!UserManager.isEmailVerified()) {
                content =
                    SpanUtils().append(ResUtils.getString(com.fenberix.resources.R.string.setting_security_not_verified))
                        .setForegroundColor(
                            ResUtils.getColor(com.selveria.basic.R.color.error_color)
                        ).append(" ")
                        .append(content)
                        .create()
            }
            binding.tvEmail.setContent(content)
        }

        binding.tvPassword.setContent(ResUtils.getString(com.fenberix.resources.R.string.setting_security_password_content))
        // A verified, non-empty email opens VerifyEmailActivity with false. An unverified or empty
        // email opens it with true.
        binding.tvEmail.setThrottledClickListener {
            if (UserManager.getEmail().length > 0) {
                if (UserManager.isEmailVerified()) {
                    VerifyEmailActivity.start(UserManager.getEmail(), false)
                } else {
                    VerifyEmailActivity.start(UserManager.getEmail(), true)
                }

            } else {
                VerifyEmailActivity.start(UserManager.getEmail(), true)
            }
        }
        binding.tvPhone.setThrottledClickListener {
            // A missing or unverified phone goes to VerifyActivity in "add_phone" mode. A verified
            // phone opens VerifyPhoneActivity with the nation, country code and number.
            if (UserManager.getMobile().isEmpty() || UserManager.isMobileVerified().not()) {
                VerifyActivity.launch(
                    this,
                    "add_phone",
                    UserManager.getEmail(),
                    UserManager.getCountryTwoCode(),
                    UserManager.getMobile()
                )
            } else {
                VerifyPhoneActivity.start(
                    UserManager.getNation(),
                    UserManager.getCountryTwoCode(),
                    UserManager.getMobile()
                )
            }
        }
        binding.tvPassword.setThrottledClickListener {
            // The password row always opens VerifyActivity in "update" mode, passing the current
            // email, country code and mobile.
            VerifyActivity.launch(
                this,
                "update",
                UserManager.getEmail(),
                UserManager.getCountryTwoCode(),
                UserManager.getMobile()
            )
        }
        binding.avPic.loadCircleImageWithBorder(
            UserManager.getAvatarUrl(),
            this,
            true,
            borderWidth = -1,
            borderColor = -1
        )
        binding.clPic.setThrottledClickListener {
            showTakePhotoPop()
        }
    }

    override fun uploadImgFail(message: String) {
        uploadingDialog.dismiss()
        ToastUtils.show(message)
    }

    /**
     * Shows the uploaded image straight away and records its URL through
     * UserManager.updateProfile.
     */
    override fun uploadImgSucceed(imageUrl: String) {
        uploadingDialog.dismiss()
        binding.avPic.loadCircleImageWithBorder(
            imageUrl,
            this,
            true,
            borderWidth = -1,
            borderColor = -1
        )
        UserManager.updateProfile(avatarUrl = imageUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // request code of the crop result
            69 -> {
                // The dialog is shown before the crop output is read. Only the first returned
                // entry is uploaded, and an empty path skips the upload.
                uploadingDialog.show()
                val mSelectPath = IPhotoService.getInstance()?.onResult(data)
                if (mSelectPath.isNullOrEmpty()) return
                val path = mSelectPath[0].path
                if (path.isNotEmpty()) {
                    presenter.uploadImg(mSelectPath[0].path)
                }
            }
        }
    }
}
