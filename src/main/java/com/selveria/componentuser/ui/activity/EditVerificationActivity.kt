/*
 * Drives the screen where the user enters a one-time code sent by phone (text, voice or whatsApp)
 * or by email, for the flow named by `action`: register, reset, update, add_email_phone,
 * update_email_phone or add_phone. Route extras fill the @Autowired fields. initData then builds a
 * 60-second CountDownTimer, fills the receive-account text, starts the timer and wires the
 * listeners. A complete code is sent to the presenter for checking, and the presenter answers
 * through the View callbacks, which open the next screen or update the tips. The timer,
 * secondsLeft and hasVerifyError together decide which hint the code box shows and when resending
 * is offered.
 */
package com.selveria.componentuser.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.Verify
import com.selveria.componentuser.databinding.UserActivityVerificationEditBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.EditVerifyCodePresenter
import com.selveria.componentuser.widget.VerifyCodeEditView
import com.selveria.componentuser.widget.VerifyOTPChoosePop

/**
 * 输入验证码
 */
@Route(path = "/user/edit_verify",name = "输入验证码")
class EditVerificationActivity :MActivity<EditVerifyCodePresenter, UserActivityVerificationEditBinding>()
    ,EditVerifyCodePresenter.View{
    //region 字段
    @Autowired
    @JvmField
    var phone = ""
    /**
     * When non-empty, the send and check branches below target this email with nation code 0. It
     * also keeps the switch-method row hidden.
     */
    @Autowired
    @JvmField
    var email = ""
    /**
     * Filled from the route extra named "nation", not the field name. The phone branches send it
     * as the calling code and show it as (+code) before the number.
     */
    @Autowired(name = "nation")
    @JvmField
    var nationCode = 0
    /**
     * Also changed at runtime by the method popup. buildVerifyTypePairs leaves the current value
     * out of the choices.
     */
    @Autowired
    @JvmField
    var verifyType = ""//text:短信，voice:拨打电话,whatsApp

    /**
     * Forwarded unchanged to every presenter send call and to the next screens.
     */
    @Autowired
    @JvmField
    var twoCode = ""
   /**
    * The timer is built once from this value, so 60 gives a 60000 ms run that ticks every 1000 ms.
    */
   private var countdownSeconds = 60
    /**
     * Selects the flow. Most listeners and callbacks branch on it, and a value that matches none
     * of their branches makes them do nothing.
     */
    @Autowired
    @JvmField
    var action = ""
    /**
     * Created in initData and restarted after each successful resend. It is cancelled and cleared
     * in onDestroy so its callbacks stop updating the binding.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Whole seconds left, set on each tick by integer division; for example, 39999 ms gives 39.
     */
    private var secondsLeft = 0 //剩余时间
    /**
     * In register, a non-empty value sends the check and the resend to the email branch, and it is
     * passed on to SetPasswordActivity.
     */
    @JvmField
    @Autowired
    var verificationCode = ""
    /**
     * Methods available for the phone number. When there is more than one and no email,
     * showResendState shows the switch-method row.
     */
    @JvmField
    @Autowired
    var modes: ArrayList<String> = ArrayList()
    /**
     * Set by codeVerifyError and cleared when the user edits the code, so the timer's email hint
     * does not replace the error tip.
     */
    private var hasVerifyError = false //是否验证错误
    /**
     * Built on first use. Picking an item sets verifyType to the pair's first value, asks the
     * presenter to send a new code that way with empty captcha values, and refreshes the attention
     * text, which also rebuilds the choice list.
     */
    private val methodPop: VerifyOTPChoosePop by lazy {
        VerifyOTPChoosePop(
                activityInstance
            ).setItemListener {
                verifyType = it.first
            val recaptchaManager = presenter
            recaptchaManager.sendVerifyCodeByRecaptcha(
                phone,
                nationCode,
                verifyType,
                action,
                twoCode,
                "",
                "",
                twoCode
            ) //重新发送
            updateAttentionText()
        }
    }
   /**
    * (method value, label) pairs for the popup, rebuilt by buildVerifyTypePairs.
    */
   private var verifyTypePairs:ArrayList<Pair<String,String>> = ArrayList() //验证类型(值，显示)


    //endregion
    //region 方法
    /**
     * 初始化监听
     */

    private fun initListeners() {
        // Routed through onBackClick so that in register the user returns to RegisterActivity
        // instead of only closing this screen.
        binding.titleBar.setBackImageClickListener { onBackClick(this@EditVerificationActivity, it) }
        binding.tvSwitchMethod.setThrottledClickListener { XPopup.Builder(activityInstance).asCustom(methodPop.setItems(verifyTypePairs)).show() }
        binding.verifyCodeView.setFillListener(object : VerifyCodeEditView.FillListener {
            // Called with the full code. The account checked depends on action: the email when it
            // is set (in register, also when verificationCode is set), otherwise the phone with
            // nationCode.
            override fun onFill(value: String) {
                //验证验证码
                if(action =="register"){
                    if(TextUtils.isEmpty(verificationCode) && TextUtils.isEmpty(email)){
                        presenter.checkVerifyCode(phone, phone, "", nationCode, value)
                    }else{
                        presenter.checkVerifyCode(email,"",email,0,value)
                    }
                }else if(action =="add_email_phone"){
                    if(!TextUtils.isEmpty(email)){
                        // Verifies and binds in one call. The BindType (Two for email, One for
                        // phone) tells bindSuccess which success text to show.
                        presenter.codeVerifyAndUpdate(email,"",email,0,value,Verify.BindType.bindTypeTwo)
                    }else{
                        presenter.codeVerifyAndUpdate(phone,phone,"",nationCode,value,Verify.BindType.bindTypeOne)
                    }
                }else if(action=="reset" || action == "update" || action == "update_email_phone" || action == "add_phone"){
                    if(!TextUtils.isEmpty(email)){
                        presenter.checkVerifyCode(email,"",email,0,value)
                    }else{
                        presenter.checkVerifyCode(phone,phone,"",nationCode,value)
                    }
                }
            }

            // Runs when the code becomes incomplete again. It clears the error flag and picks the
            // tip from secondsLeft: with an email, 25 s left shows the not-received hint, 45 s
            // shows nothing and 0 shows the resend-email tip.
            override fun onUnfilled(previousValue: String?) {
                hasVerifyError =false //验证码改变
                if (secondsLeft in 1..39) {
                    binding.verifyCodeView.setTips(true,if (email.isNotEmpty()) {
                        StringUtils.highBoldText(ResUtils.getString(R.string.login_otp_email_receive_type), ResUtils.getString(R.string.login_otp_tip_not_receive_email),true)
                    } else {
                        ""
                    })
                } else if (secondsLeft >= 40) {
                    binding.verifyCodeView.setTips(true,"")
                } else if (secondsLeft == 0) {
                    binding.verifyCodeView.setTips(true,if (email.isNotEmpty()) {
                        ResUtils.getString(R.string.login_otp_tip_resend_email)
                    } else {
                        ""
                    })
                } else {
                    binding.verifyCodeView.setTips(true,"")
                }
            }
        })
        //重新发送验证码
        binding.tvTimeCount.setThrottledClickListener {
            // The target mirrors onFill, but the captcha fields are empty here, while onTickCheck
            // sends the same request with a captcha result. Email resends always use the "text"
            // method.
            if(action =="register"){
                if(TextUtils.isEmpty(verificationCode) && TextUtils.isEmpty(email)){
                    presenter.sendVerifyCodeByRecaptcha(phone,nationCode,verifyType,action, twoCode,"","",twoCode) //重新发送
                }else{
                    presenter.sendVerifyCodeByRecaptcha(email,0,verifyType,action, twoCode,"","",twoCode) //重新发送
                }
            }else if(action=="reset" || action == "update" || action == "add_email_phone" || action == "add_phone" || action == "update_email_phone"){
                if(!TextUtils.isEmpty(email)){
                    presenter.sendVerifyCodeByRecaptcha(email,0,"text",action, twoCode,"","",twoCode) //重新发送
                }else{
                    presenter.sendVerifyCodeByRecaptcha(phone,nationCode,verifyType,action, twoCode,"","",twoCode) //重新发送
                }
            }

        }
    }

    /**
     * 返回键
     *
     * @param view button
     */
    private fun onBackClick(activity: EditVerificationActivity, view: View?) {
        // Register closes every screen above RegisterActivity, keeping RegisterActivity itself;
        // every other action closes only this screen.
        if (activity.action == "register") {
            ActivityUtils.finishToActivity(RegisterActivity::class.java, false)
        } else {
            activity.finish()
        }
    }


    /**
     * 点击了空白区域
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Only an EditText counts; null or any other view returns false, so the keyboard is left
        // alone. The comparisons are strict, so a touch exactly on an edge counts as outside.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            //不在区域内
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }


    /**
     * 显示重新发送
     */
    private fun showResendState() {
        // Replaces the countdown text with the resend label and makes the button fully clickable
        // again.
        binding.tvTimeCount.text = ResUtils.getString(R.string.login_common_button_resend)
        binding.tvTimeCount.isEnabled = true
        binding.tvTimeCount.alpha = 1.0f
        //是否显示切换验证方式
        if (modes.size > 1 && email.isEmpty()) {
            // Shown only for phone codes that have more than one method.
            binding.llOtherMethod.setVisibleOrGone(true)
        }
    }

    /**
     * build验证程式
     */
     private fun buildVerifyTypePairs() {
        // Cleared first so repeated calls do not add duplicates. The current verifyType and
        // unknown mode strings are skipped; for example, modes [text, voice, whatsApp] with
        // verifyType voice gives text and whatsApp.
        verifyTypePairs.clear()
        for(item in modes){
            if(item == "text" && item !=verifyType){
                verifyTypePairs.add(Pair(item,ResUtils.getString(R.string.login_otp_vcode_type_phone_message)))
            }else if(item=="voice" && item!=verifyType){
                verifyTypePairs.add(Pair(item,ResUtils.getString(R.string.login_otp_vcode_type_phone_call)))
            }else if(item == "whatsApp" && item!=verifyType){
                verifyTypePairs.add(Pair(item,ResUtils.getString(R.string.login_otp_vcode_type_whatsapp)))
            }
        }
    }


    /**
     * 更新提示文本
     */
    private fun updateAttentionText() {
        // In the phone case, the label and icon follow verifyType. An unknown type leaves the
        // previous text in place. The account reads like (+code)phone, with no space before the
        // number.
        if (email.isEmpty()) {
            //手机验证
            when (verifyType) {
                "whatsApp" -> {
                    binding.tvAttention.text = ResUtils.getString(R.string.login_otp_label_attention_whatsapp)
                    binding.tvReceiveAccount.text = SpanUtils()
                        .appendImage(
                            ResUtils.getDrawable(R.drawable.user_icon_whats_app)
                        )
                        .append(" ")
                        .append("(+$nationCode)")
                        .append(phone)
                        .create()
                }
                "voice" -> {
                    binding.tvAttention.text = ResUtils.getString(R.string.login_otp_label_attention_phone_call)
                    binding.tvReceiveAccount.text = SpanUtils()
                        .appendImage(
                            ResUtils.getDrawable(R.drawable.user_icon_phone_call)
                        )
                        .append(" ")
                        .append("(+$nationCode)")
                        .append(phone)
                        .create()
                }
                "text" -> {
                    binding.tvAttention.text = ResUtils.getString(R.string.login_otp_label_attention_phone_message)
                    binding.tvReceiveAccount.text = SpanUtils()
                        .appendImage(
                            ResUtils.getDrawable(R.drawable.user_icon_phone_message)
                        )
                        .append(" ")
                        .append("(+$nationCode)")
                        .append(phone)
                        .create()
                }
            }
            // Rebuilt here so that after a switch the newly chosen method drops out of the popup
            // list.
            this.buildVerifyTypePairs()
        } else {
            //邮箱验证
            binding.tvAttention.text = ResUtils.getString(R.string.login_otp_label_attention_email)
            // In the email case, only the address is shown, and the method pairs are not rebuilt.
            binding.tvReceiveAccount.text = SpanUtils()
                .appendImage(
                    ResUtils.getDrawable(R.drawable.user_icon_email_message)
                )
                .append(" ")
                .append(email)
                .create()
        }
    }




    /**
     * 成功关闭
     */
    private fun onSuccessDismissed(){
    }

    private fun onErrorDismissed(){
    }

    private fun onWarningDismissed(){

    }



    /**
     * Set in initData. Every toast call uses ?., so nothing is shown if it is still null.
     */
    private var topPopToast : CustomTopPopToastUtils? =null


    /**
     * Closes activities back to SettingActivity, keeping it open, then asks UserManager to refresh
     * the user info.
     */
    private fun logoutToSetting() {
        ActivityUtils.finishToActivity(SettingActivity::class.java,false)
        UserManager.refreshUserInfo()
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard(activity: EditVerificationActivity) {
        // Opens the keyboard on the first cell of the code view.
        KeyboardUtils.showSoftInput(activity.binding.verifyCodeView.getEditTexts()[0])
    }
    //endregion
    //region 重写
    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_verification_edit
    }

    override fun initData() {
        topPopToast = CustomTopPopToastUtils.getInstance().init(this)
        // Built only once. Calling start() on the same object runs it again from 60 s, which
        // sendVerifySuccess relies on.
        countDownTimer = object : CountDownTimer(countdownSeconds * 1000L, 1000) {
            override fun onFinish() {
                // The email resend tip is shown only when no verify error is displayed; the resend
                // state is then shown in every case.
                if (email.isNotEmpty() && !hasVerifyError) {
                    binding.verifyCodeView.setTips(true,ResUtils.getString(R.string.login_otp_tip_resend_email))
                }
                showResendState()
            }

            override fun onTick(millisUntilFinished: Long) {
                secondsLeft = (millisUntilFinished / 1000).toInt()
                // Below 40 s, an email flow shows the not-received hint unless an error tip is
                // displayed.
                if (email.isNotEmpty() && secondsLeft < 40 && !hasVerifyError) {
                    binding.verifyCodeView.setTips(true,StringUtils.highBoldText(
                        ResUtils.getString(R.string.login_otp_email_receive_type),
                        ResUtils.getString(R.string.login_otp_tip_not_receive_email),true))
                }
                val nowReceiveTime = "${secondsLeft}s"
                binding.tvTimeCount.text = nowReceiveTime
            }
        }
        // The attention text is filled first, which also builds the method pairs the popup
        // listener uses.
        updateAttentionText()
        countDownTimer?.start()
        initListeners()
        // The 500 ms delay gives the layout time before the keyboard is requested.
        binding.verifyCodeView.postDelayed({
            this@EditVerificationActivity.showKeyboard(this@EditVerificationActivity)
        }, 500)

    }

    /**
     * In register, the hardware back key is consumed and ignored. Other actions finish and then
     * still pass the key to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(action == "register"){
                return true
            }else{
                this.finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch outside the focused EditText hides the keyboard; the event is dispatched
        // normally either way.
        if (isTouchOutsideEditText(currentFocus, ev)) {
            KeyboardUtils.hideSoftInput(binding.verifyCodeView)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A server message is shown as a warning toast; otherwise a mobile or email success text is
     * shown. In both cases the countdown restarts, resend is disabled and dimmed, the switch row
     * hides, and the input and tips are cleared.
     */
    override fun sendVerifySuccess(message: String?) {
        //重新发送成功
        when {
            !message.isNullOrEmpty() -> {
                //有消息提示
                topPopToast?.setFirstViewTitle(message)?.setShowPopWarning()?.showTopPop{
                    onWarningDismissed()
                }
            }
            else -> {
                //验证码发送成功
                val response = ResUtils.getString(if(email.isEmpty()) R.string.login_common_tips_mobile_vcode_send_success else R.string.login_common_tips_email_vcode_send_success)
                topPopToast?.setFirstViewTitle(response)?.setShowPopIsSuccess(true)?.showTopPop{
                    onSuccessDismissed()
                }
            }
        }
        countDownTimer?.start()
        binding.tvTimeCount.isEnabled = false
        binding.tvTimeCount.alpha = 0.3f
        binding.llOtherMethod.setVisibleOrGone(false)
        binding.verifyCodeView.clearInputs()
        binding.verifyCodeView.setTips(true,"")
    }

    override fun showNetError(error: String) {
        // Shows the error as a failure toast and changes no other screen state.
        topPopToast?.setFirstViewTitle(error)?.setShowPopIsSuccess(false)?.showTopPop{
            onErrorDismissed()
        }
    }

    /**
     * 验证成功
     */
    override fun codeVerifySuccess(ticket: String) {
        // The ticket from the presenter goes to the next screen. Reset and update pass it as both
        // of SetPasswordActivity's last two arguments, while register passes verificationCode and
        // then the ticket.
        if(action=="register"){
            if(TextUtils.isEmpty(verificationCode) && TextUtils.isEmpty(email)){
                AddEmailActivity.launch(phone, nationCode,ticket, twoCode)//注册设置邮箱
            }else{
                SetPasswordActivity.start(this, "register",email, phone,nationCode, twoCode,verificationCode, ticket)  //注册-设置密码
            }
        }else if(action=="reset"){
            SetPasswordActivity.start(this, "reset",email, phone,nationCode, twoCode,ticket,ticket) //忘记密码设置密码
        }else if (action == "update"){
            //修改密码设置密码
            SetPasswordActivity.start(this,"update",email, phone,nationCode,twoCode,ticket,ticket)
        }else if(action=="update_email_phone"){
           if(!TextUtils.isEmpty(email)){//修改邮箱验证
               VerifyEmailActivity.start("",true)
           }else{//修改手机号
               ChangePhoneActivity.launch(twoCode)
           }
        }else if(action == "add_phone"){//添加手机号
           ChangePhoneActivity.launch(twoCode)
       }
    }

    /**
     * 验证错误
     */
    override fun codeVerifyError(message: String) {
        // The flag keeps timer ticks from replacing this message until the user edits the code.
        hasVerifyError = true
        binding.verifyCodeView.setTips(false,message)
    }

    /**
     * 绑定成功
     */
    override fun bindSuccess(type: Int) {
        // Acts only in add_email_phone. Closing the toast returns to SettingActivity and refreshes
        // the user.
        if(action == "add_email_phone"){
            //成功
            val message = if(type==Verify.BindType.bindTypeOne) ResUtils.getString(R.string.login_change_mobile_tip_change_success) else ResUtils.getString(R.string.login_change_email_tip_change_success)
            topPopToast?.setFirstViewTitle(message)?.setShowPopIsSuccess(true)?.showTopPop {
                logoutToSetting()
            }
        }
    }

    /**
     * Resends using a captcha result, where type names the provider. Only register, reset and
     * update are handled here.
     */
    override fun onTickCheck(validateStr: String, type: String) {
        if(action=="register"){
            if(TextUtils.isEmpty(verificationCode) && TextUtils.isEmpty(email)){
                presenter.sendVerifyCodeByRecaptcha(phone,nationCode,verifyType,action, twoCode,validateStr,type,twoCode) //重新发送
            }else{
                presenter.sendVerifyCodeByRecaptcha(email,0,verifyType,action, twoCode,validateStr,type,twoCode) //重新发送
            }
        }else if(action=="reset" || action == "update"){
            if(email.isEmpty()){
                presenter.sendVerifyCodeByRecaptcha(phone,nationCode,verifyType,action, twoCode,validateStr,type,twoCode) //重新发送
            }else{
                presenter.sendVerifyCodeByRecaptcha(email,0,"text",action, twoCode,validateStr,type,twoCode) //重新发送
            }
        }
    }


     override fun onActivityResult(reCode: Int, resCode: Int, data: Intent?) {
        super.onActivityResult(reCode, resCode, data)
        // Request code 10001 carries the captcha token in the "recaptcha" extra, which is
        // forwarded as a Google check. Missing data or a missing extra is ignored.
        when(reCode){
            10001 ->{
                //人机验证回传
                if(data!=null){
                    val result = data.getStringExtra("recaptcha")
                    if(result!=null){
                        onTickCheck(result,"Google")

                    }
                }
            }
        }

    }
    //endregion

    companion object {
        fun start(phone: String,email:String ="",action:String, nationCode:Int, twoCode:String, verifyType:String,
                  verificationCode:String,modes:ArrayList<String> = ArrayList()){
            ARouter.getInstance().build("/user/edit_verify").
            withString("phone", phone).
            withString("email",email).
            withString("twoCode"
        ,twoCode).
            withString("action",action).
            withString("verificationCode",verificationCode).
            withInt("nation",nationCode).
            withString("verifyType", verifyType).
            withStringArrayList("modes",modes).
            navigation()
        }
    }






}
