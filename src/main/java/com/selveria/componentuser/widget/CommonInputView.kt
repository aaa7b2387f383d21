/*
 * A FrameLayout input widget that shows an email field, a mobile field with an area-code picker,
 * or a password field, depending on inputType. The constructor reads styled attributes, sets which
 * child views are shown, attaches listeners, and then applies title, hint, text and error text.
 * Typed text goes through InputTextWatchListener to an optional external listener and, while the
 * field is focused, into an 800 ms RxJava debounce that ends in checkError. Focus changes instead
 * restyle the field at once through updateStateOnFocus. Both paths judge the text with
 * isInputInvalid, and the debounce subscription is disposed when a LifecycleOwner context reaches
 * ON_DESTROY.
 */
package com.selveria.componentuser.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setSelectedStyle
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.updateEditTextTypeface
import com.selveria.basic.expand.observeOnMainThread
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.ViewEmailOrMobileInputBinding
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CommonInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds one of the companion TYPE_ constants. It is first read from the actInputType attribute
     * and can be changed later through setConfigureInput, and almost every method branches on it.
     */
    var inputType = TYPE_MOBILE

    /**
     * When false, the error text stays GONE and setErrorTextVisible does nothing. When true, the
     * error text switches between VISIBLE and INVISIBLE, so its space stays reserved.
     */
    private var showError = false
    /**
     * When true, the next tap on the eye icon unmasks the password. The flag flips after every
     * tap.
     */
    private var passwordVisible = true

    /**
     * Read only when the region picker is first built, so setting it after the picker has been
     * opened has no effect.
     */
    private var countriesList: List<CountriesBean>? = null

    /**
     * 已选择的国家信息
     */
    var countriesBean: CountriesBean = UserManager.getDefaultCountry()

    /**
     * Built lazily on the first area-code tap and reused after that, so its country list is fixed
     * at that moment.
     */
    private var chooseRegionPop: ChooseRegionPop? = null
    /**
     * The last email text passed to textWatchListener. It is used only for TYPE_EMAIL, to drop
     * repeated callbacks with the same text.
     */
    private var lastInputText = ""

    val binding: ViewEmailOrMobileInputBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_email_or_mobile_input, this, true
        )

        // The TypedArray must be released with recycle() once all attributes have been read.
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.viewEmailOrMobile
        )

        inputType = ta.getInt(R.styleable.viewEmailOrMobile_actInputType, TYPE_MOBILE)
        val titleId = ta.getResourceId(R.styleable.viewEmailOrMobile_actTitle, 0)
        // A resource id of 0 means the attribute was not set, so the title becomes an empty
        // string. The same pattern is used for content, error and hint.
        val title = if (titleId != 0 && !TextUtils.isEmpty(ResUtils.getString(titleId))) {
            ResUtils.getString(titleId)
        } else {
            ""
        }
        val inputTextId = ta.getResourceId(R.styleable.viewEmailOrMobile_actContent, 0)
        val inputText = if (inputTextId != 0 && !TextUtils.isEmpty(ResUtils.getString(inputTextId))) {
            ResUtils.getString(inputTextId)
        } else {
            ""
        }
        val errorTextId = ta.getResourceId(R.styleable.viewEmailOrMobile_actError, 0)
        val errorText = if (errorTextId != 0 && !TextUtils.isEmpty(ResUtils.getString(errorTextId))) {
            ResUtils.getString(errorTextId)
        } else {
            ""
        }
        showError = ta.getBoolean(R.styleable.viewEmailOrMobile_isShowError, false)

        val hintTextId = ta.getResourceId(R.styleable.viewEmailOrMobile_actHint, 0)
        val hintText = if (hintTextId != 0 && !TextUtils.isEmpty(ResUtils.getString(hintTextId))) {
            ResUtils.getString(hintTextId)
        } else {
            ""
        }
        ta.recycle()


        // For mobile and password types the email field is made INVISIBLE rather than GONE, so it
        // still takes up layout space.
        binding.actEmail.visibility = if (inputType == TYPE_EMAIL || inputType == TYPE_EMAIL_ONLY) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.actIvEmailDelete.setVisibleOrGone(false)
        binding.actAreaCode.setVisibleOrGone(inputType == TYPE_MOBILE)
        binding.actMobile.setVisibleOrGone(inputType == TYPE_MOBILE)
        binding.actIvMobileDelete.setVisibleOrGone(false)
        binding.actPassword.setVisibleOrGone(inputType == TYPE_PASSWORD)
        binding.actIvPswHide.setVisibleOrGone(inputType == TYPE_PASSWORD)
        // With showError set, the error view starts INVISIBLE so it keeps its space. Otherwise it
        // starts GONE.
        binding.actError.visibility = if (showError) View.INVISIBLE else View.GONE // 默认关闭错误提示

        // Listeners are attached before setInputText, so the initial text also passes through
        // InputTextWatchListener. That watcher only validates a field that has focus.
        initListener()
        setTitleText(title)
        setHintText(hintText)
        setInputText(inputText)
        if (inputType == TYPE_MOBILE) {
            // Only the mobile type shows the "+code" label, which is built from the default
            // country chosen at construction.
            setAreaCodeText(countriesBean.code.toString())
        }
        setErrorText(errorText)
    }

    private fun initListener() {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LogUtils.d("disposable=====")
                    disposable?.dispose()
                }
            }
        })

        binding.actAreaCode.setThrottledClickListener {
            // The soft keyboard is hidden before the picker opens, and the popup is told not to
            // move up for the keyboard.
            KeyboardUtils.hideSoftInput(binding.actAreaCode)
            if (chooseRegionPop == null) {
                chooseRegionPop =
                    XPopup.Builder(context).moveUpToKeyboard(false).asCustom(
                        ChooseRegionPop(context, countriesList ?: AreaCodeUtil.getListNewInstance(blockList = GlobalConfig.getLoginCodeBlackList())).withHotList().setOnRegionSelectedListener {
                            // A selection updates the stored country, notifies areaCodeListener,
                            // and refreshes the "+code" label, in that order.
                            countriesBean = it
                            areaCodeListener?.areaCodeChanged(countriesBean)
                            setAreaCodeText(countriesBean.code.toString())
                        }
                    ) as ChooseRegionPop
            }
            // The picker is preselected with the current country before each show.
            chooseRegionPop?.selectCountry(countriesBean)?.show()
        }

        binding.actIvEmailDelete.setThrottledClickListener { binding.actEmail.setText("") }
        binding.actIvMobileDelete.setThrottledClickListener { binding.actMobile.setText("") }
        binding.actIvPswHide.setThrottledClickListener {
            // Switches between the plain-text and password transformation methods and swaps the
            // eye icon to match.
            if (passwordVisible) {
                binding.actIvPswHide.setImageResource(R.drawable.user_icon_input_eyes_on)
                binding.actPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.actIvPswHide.setImageResource(R.drawable.user_icon_input_eyes_off)
                binding.actPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            passwordVisible = !passwordVisible
            // Puts the cursor back at the end of the text after the masking changes. An empty or
            // null text gives position 0.
            binding.actPassword.setSelection(binding.actPassword.text?.length ?: 0)
        }

        binding.actEmail.addTextChangedListener(InputTextWatchListener(R.id.actEmail))
        // Each focus change notifies keyboardListener with the current inputType, updates the
        // delete icon, and restyles the field straight away without waiting for the debounce.
        binding.actEmail.setOnFocusChangeListener { v, hasFocus ->
            keyboardListener?.keyboardChanged(v, hasFocus, inputType)
            setDeleteIconVisible(hasFocus, binding.actEmail.text.toString(), binding.actIvEmailDelete)
            updateStateOnFocus(hasFocus)
        }
        binding.actMobile.addTextChangedListener(InputTextWatchListener(R.id.actMobile))
        binding.actMobile.setOnFocusChangeListener { v, hasFocus ->
            keyboardListener?.keyboardChanged(v, hasFocus, inputType)
            setDeleteIconVisible(hasFocus, binding.actMobile.text.toString(), binding.actIvMobileDelete)
            updateStateOnFocus(hasFocus)
        }
        binding.actPassword.addTextChangedListener(InputTextWatchListener(R.id.actPassword))
        binding.actPassword.setOnFocusChangeListener { v, hasFocus ->
            keyboardListener?.keyboardChanged(v, hasFocus, inputType)
            // Without showError the password field gets only the selected style on focus and skips
            // the validation styling.
            if (showError) {
                updateStateOnFocus(hasFocus)
            } else {
                setSelectedStyle(hasFocus, binding.divider, binding.titleText)
            }
        }
    }

    /**
     * 改变输入框焦点，状态
     * @param isFocus Boolean
     */
    private fun updateStateOnFocus(isFocus: Boolean) {
        // Invalid input shows the error style whether or not the field has focus. Valid input gets
        // the thick primary style when focused and the thin border style when not.
        if (isFocus) {
            if (isInputInvalid()) {
                setErrorState()
            } else {
                setNormalState()
            }
        } else {
            if (isInputInvalid()) {
                setErrorState()
            } else {
                val params = binding.divider.layoutParams
                params.height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y2)
                binding.divider.layoutParams = params
                binding.divider.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_input_color))
                binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                setErrorTextVisible(false)
            }
        }
    }

    /**
     * 判断输入内容是否不合法
     * @return Boolean
     */
    private fun isInputInvalid(): Boolean {
        // Empty or blank text is never invalid. TYPE_EMAIL_ONLY falls to the else branch, so it is
        // never invalid.
        when (inputType) {
            TYPE_EMAIL -> {
                if (!TextUtils.isEmpty(
                        binding.actEmail.text.toString().trim()
                    ) && !StringUtils.checkEmail(binding.actEmail.text.toString().trim())
                ) {
                    return true
                }
            }
            // Length is counted after trim. For example, "12345" (5 characters) is invalid,
            // "123456" is valid, and 21 characters is invalid.
            TYPE_MOBILE -> {
                if (!TextUtils.isEmpty(
                        binding.actMobile.text.toString().trim()
                    ) && (binding.actMobile.text.toString().trim().length < 6 || binding.actMobile.text.toString().trim().length > 20)
                ) {
                    return true
                }
            }
            TYPE_PASSWORD -> {
                // A password is invalid only when confirmPwdListener reports an error. With no
                // listener set it is never invalid.
                if (!TextUtils.isEmpty(binding.actPassword.text.toString().trim()) && confirmPwdListener?.isErrorShow() == true) {
                    return true
                }
            }
            else -> {
            }
        }
        return false
    }

    /**
     * 设置输入框聚焦状态
     */
    private fun setNormalState() {
        // The focused, valid look: a divider of height y4 and a title in the primary color, with
        // the error text hidden.
        val params = binding.divider.layoutParams
        params.height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y4)
        binding.divider.layoutParams = params
        binding.divider.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
        binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
        setErrorTextVisible(false)
    }

    /**
     * 设置为错误状态
     */
    private fun setErrorState() {
        // Same divider height as the normal state, but in the error color, and the error text is
        // shown when showError allows it.
        val params = binding.divider.layoutParams
        params.height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y4)
        binding.divider.layoutParams = params
        binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
        binding.divider.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
        setErrorTextVisible(true)
    }

    /**
     * set error text show state 是否显示错误提示
     * @param isVisible
     */
    private fun setErrorTextVisible(isVisible: Boolean = false) {
        // Has no effect when showError is false, so the error text then stays GONE.
        if (showError) {
            binding.actError.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Receives every afterTextChanged from the three fields, apart from the email callbacks that
     * InputTextWatchListener swallows.
     */
    interface EmailOrMobileTextWatchListener {
        fun afterTextChanged(editable: Editable?)
    }

    //更新类型布局
    private fun updateInputTypeViews() {
        // Handles only the mobile and email types. Each delete icon shows only when its field has
        // text and also has focus.
        if (inputType == TYPE_MOBILE) {
            binding.actEmail.visibility = View.INVISIBLE
            binding.actIvEmailDelete.setVisibleOrGone(false)
            binding.actAreaCode.setVisibleOrGone(true)
            binding.actMobile.setVisibleOrGone(true)
            binding.actIvMobileDelete.setVisibleOrGone(binding.actMobile.text.toString().isNotEmpty() && binding.actMobile.hasFocus())
        } else if (inputType == TYPE_EMAIL || inputType == TYPE_EMAIL_ONLY) {
            binding.actEmail.visibility = View.VISIBLE
            binding.actIvEmailDelete.setVisibleOrGone(binding.actEmail.text.toString().isNotEmpty() && binding.actEmail.hasFocus())
            binding.actAreaCode.setVisibleOrGone(false)
            binding.actMobile.setVisibleOrGone(false)
            binding.actIvMobileDelete.setVisibleOrGone(false)
        }
    }

    private var textWatchListener: EmailOrMobileTextWatchListener? = null

    fun setTextWatchListener(listener: EmailOrMobileTextWatchListener?) {
        textWatchListener = listener
    }

    /**
     * An inner class so it can reach binding and the view's state. viewId chooses which field and
     * delete icon it works with.
     */
    inner class InputTextWatchListener(private var viewId: Int) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            var editText: EditText? = null

            // The delete icon is hidden when the text is empty or the field has lost focus.
            if (viewId == R.id.actEmail) {
                // 如果输入内容为空，那么不显示删除图标
                binding.actIvEmailDelete.visibility =
                    if (TextUtils.isEmpty(s) || !binding.actEmail.hasFocus()) View.GONE else View.VISIBLE
                editText = binding.actEmail
            } else if (viewId == R.id.actMobile) {
                // 如果输入内容为空，那么不显示删除图标
                binding.actIvMobileDelete.visibility =
                    if (TextUtils.isEmpty(s) || !binding.actMobile.hasFocus()) View.GONE else View.VISIBLE
                editText = binding.actMobile
            } else if (viewId == R.id.actPassword) {
                editText = binding.actPassword
            }
            updateEditTextTypeface(editText)
            if (viewId == R.id.actEmail && inputType == TYPE_EMAIL) {
                // 去掉邮箱中的空格
                if (s.toString().contains(" ")) {
                    val arr = s.toString().split(" ".toRegex()).toTypedArray()
                    var edit = ""

                    for (string in arr) {
                        edit += string
                    }
                    // setText runs this watcher again with the space-free text, and that inner
                    // call forwards it. The return below stops the spaced text from being
                    // forwarded too.
                    editText?.setText(edit)
                    // 设置光标移到最后，编辑时方便些
                    if (!TextUtils.isEmpty(edit)) {
                        editText?.setSelection(edit.length)
                    }
                    return
                } else {
                    // Repeated identical non-empty email text is dropped here, before it reaches
                    // the listener or the validation.
                    if (!TextUtils.isEmpty(lastInputText) && lastInputText == s.toString()) {
                        return
                    }
                    lastInputText = s.toString()
                }
            }
            // Mobile and password text is always forwarded here, with no check for duplicates.
            textWatchListener?.afterTextChanged(s)

            // 如果是获得焦点状态
            if (editText != null && editText.isFocused) {
                setNormalState()
                // 密码输入框只有在需要延时校验时才进行校验
                if (viewId == R.id.actPassword && confirmPwdListener?.isDelayCheck() != true) {
                    return
                }
                // 调用防抖逻辑
                dealChangeStr(s.toString())
            }
        }

    }

    // 删除图标的显示状态
    private fun setDeleteIconVisible(hasFocus: Boolean, text: String?, deleteIcon: ImageView) {
        // The icon shows only when the field has focus and non-empty text.
        if (hasFocus) {
            if (TextUtils.isEmpty(text)) {
                deleteIcon.setVisibleOrGone(false)
            } else {
                deleteIcon.setVisibleOrGone(true)
            }
        } else {
            deleteIcon.setVisibleOrGone(false)
        }
    }

    /**
     * Both email types map to the email field.
     */
    fun getActiveEditText(): EditText {
        return when (inputType) {
            TYPE_MOBILE -> binding.actMobile
            TYPE_PASSWORD -> binding.actPassword
            else -> binding.actEmail
        }
    }

    fun getEmailView(): AutoCompleteTextView {
        return binding.actEmail
    }

    fun getMobileView(): AutoCompleteTextView {
        return binding.actMobile
    }

    fun getPasswordView(): TextView {
        return binding.actPassword
    }

    fun getAreaCodeView(): TextView {
        return binding.actAreaCode
    }

    /**
     * Mobile and email text is trimmed. Password text is returned exactly as typed, so leading and
     * trailing spaces are kept.
     */
    fun getInputText(): String {
        return when (inputType) {
            TYPE_MOBILE ->
                binding.actMobile.text.toString().trim()
            TYPE_PASSWORD ->
                binding.actPassword.text.toString()
            else ->
                binding.actEmail.text.toString().trim()
        }
    }

    //按失去焦点的状态刷新
    fun refreshStateAndHide() {
        // Applies the unfocused styling whether or not the field really has focus.
        updateStateOnFocus(false)
    }

    fun isErrorShowing(): Boolean {
        // Reads the error view's visibility. That visibility only changes through
        // setErrorTextVisible, and only when showError is true.
        return binding.actError.isVisible()
    }

    fun setCountriesList(list: List<CountriesBean>) {
        countriesList = list
    }

    /**
     * 设置已选择的国家信息
     */
    fun setSelectedCountry(countriesBean: CountriesBean?) {
        // A null country is ignored. A new country appears in the picker on its next open, through
        // selectCountry.
        if (countriesBean != null) {
            this.countriesBean = countriesBean
            setAreaCodeText(countriesBean.code.toString())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAreaCodeText(countryCode: String) {
        // A literal "null" string leaves the label as it is. An empty string falls back to
        // CountriesBean.DEFAULT_CODE, and for example 44 becomes "+44".
        if (countryCode == "null") {
            return
        }
        val code = if (TextUtils.isEmpty(countryCode)) {
            CountriesBean.DEFAULT_CODE.toString()
        } else {
            countryCode
        }
        binding.actAreaCode.text = "+$code"
    }

    fun getAreaCodeNumber(): Int {
        return countriesBean.code
    }

    fun setEmailText(email: String?) {
        setTextAndSelection(binding.actEmail, email)
    }

    /**
     * Sets the mobile field whatever inputType is. The parameter is named email but holds the
     * mobile text.
     */
    fun setMobileText(email: String?) {
        setTextAndSelection(binding.actMobile, email)
    }

    fun setInputText(text: String?) {
        when (inputType) {
            TYPE_MOBILE -> setTextAndSelection(binding.actMobile, text)
            TYPE_PASSWORD -> setTextAndSelection(binding.actPassword, text)
            else -> setTextAndSelection(binding.actEmail, text)
        }
    }

    /**
     * Null or empty input clears the field. Otherwise the cursor moves to the end. setText fires
     * InputTextWatchListener in both cases.
     */
    private fun setTextAndSelection(editText: EditText, text: String?) {
        editText.setText(if (TextUtils.isEmpty(text)) "" else text)
        if (!TextUtils.isEmpty(text)) {
            editText.setSelection(text!!.length)
        }
    }

    /** 设置不能编辑 避免设置焦点监听失效 */
    fun setInputEnabled(enabled: Boolean) {
        // Acts only for TYPE_EMAIL and TYPE_MOBILE, so the other two types are left unchanged.
        // Disabling mobile input also hides the area-code label.
        when {
            inputType == TYPE_EMAIL -> {
                binding.actEmail.isEnabled = enabled
                binding.actEmail.setTextColor(ResUtils.getColor(if (enabled) com.selveria.basic.R.color.main_text_color else com.selveria.basic.R.color.disabled_text_color))
                setInputFocusable(enabled)
            }
            inputType == TYPE_MOBILE -> {
                binding.actMobile.isEnabled = enabled
                binding.actMobile.setTextColor(ResUtils.getColor(if (enabled) com.selveria.basic.R.color.main_text_color else com.selveria.basic.R.color.disabled_text_color))
                binding.actAreaCode.setVisibleOrGone(enabled)
                setInputFocusable(enabled)
            }
        }
    }

    /** 设置EditText可聚焦 */
    private fun setInputFocusable(enabled: Boolean) {
        // Enabling input requests focus, which fires the focus listener and its styling. Disabling
        // it clears focus.
        getActiveEditText().isFocusable = enabled
        getActiveEditText().isFocusableInTouchMode = enabled
        if (enabled) getActiveEditText().requestFocus() else getActiveEditText().clearFocus()
    }

    /**
     * 设置总错误提示
     * @param errorText String
     */
    fun setErrorText(errorText: String?) {
        binding.actError.text = errorText ?: ""
    }

    /**
     * 设置hint（提示文字）
     * @param hintText String
     */
    fun setHintText(hintText: String) {
        // The hint goes only on the field that matches the current inputType.
        val spannableString = SpannableString(hintText)
        when (inputType) {
            TYPE_EMAIL, TYPE_EMAIL_ONLY -> {
                binding.actEmail.hint = spannableString
            }
            TYPE_PASSWORD -> {
                binding.actPassword.hint = spannableString
            }
            TYPE_MOBILE -> {
                binding.actMobile.hint = spannableString
            }
        }
    }

    /**
     * Changes the type, title and visibility. Hint and text set earlier stay on whichever field
     * they were set on.
     */
    fun setConfigureInput(type: Int, title: String) {
        this.inputType = type
        setTitleText(title)
        updateInputTypeViews()
    }

    /**
     * 设置title（标题）
     * @param inputTypeName String?
     */
    fun setTitleText(inputTypeName: String?) {
        binding.titleText.text = inputTypeName ?: ""
    }

    /**
     * Called only from checkError, after the debounce.
     */
    interface ErrorShowListener {
        fun isShowError(isError: Boolean)
    }

    interface AreaCodeListener {
        fun areaCodeChanged(selectedCountry: CountriesBean)
    }

    /**
     * Called on every focus change of any of the three fields, with the current inputType.
     */
    interface KeyboardListener {
        fun keyboardChanged(v: View, hasFocus: Boolean, type: Int)
    }

    private var keyboardListener: KeyboardListener? = null

    fun setKeyboardListener(listener: KeyboardListener?) {
        keyboardListener = listener
    }

    private var areaCodeListener: AreaCodeListener? = null

    fun setAreaCodeListener(listener: AreaCodeListener?) {
        areaCodeListener = listener
    }

    private var errorShowListener: ErrorShowListener? = null

    fun setErrorShowListener(listener: ErrorShowListener?) {
        errorShowListener = listener
    }

    interface ConfirmPwdListener {
        /**
         * The default values mean that a listener overriding neither method allows delayed
         * password checks and never marks a password as invalid.
         */
        fun isDelayCheck() = true

        //是否是错误的密码
        fun isErrorShow() = false
    }

    private var confirmPwdListener: ConfirmPwdListener? = null

    fun setConfirmPwdListener(listener: ConfirmPwdListener?) {
        confirmPwdListener = listener
    }

    //<editor-fold desc="防抖逻辑">
    // 输出
    var emitter: ObservableEmitter<String>? = null

    // 订阅关系
    var disposable: Disposable? = null

    // 处理 输入变化事件
    @SuppressLint("CheckResult")
    private fun dealChangeStr(str: String) {
        // 1. 初始化 订阅关系
        if (disposable == null) {
            // The first call builds the stream. The create block captures the emitter on subscribe
            // and emits the first string, and later calls push through that saved emitter.
            Observable.create { emitter: ObservableEmitter<String> ->
                //2. 创建 被观察者 & 生产事件
                this.emitter = emitter
                emitter.onNext(str)
            }
                .debounce(800, TimeUnit.MILLISECONDS)
                //3. 通过debounce()对被观察者生产的事件进行加工再发送给观察者
                //即 发送数据事件前,判断距离上次发送事件的间隔 若< 设置的间隔 则不发送
                //TimeUnit.MILLISECONDS是设置间隔的时间单位
                .observeOnMainThread()
                //4. 通过订阅(subscribe)连接观察者和被观察者
                .subscribe(
                    {
                        // The emitted string decides only the empty case. isInputInvalid reads the
                        // field's current text itself.
                        checkError(it)
                    }
                ) {
                    // A stream error is only printed. After that the subscription has ended and
                    // later values are not checked.
                    it.printStackTrace()
                }.let {
                    //保存订阅关系，页面销毁时取消
                    this.disposable = it
                }
        } else {
            //  生产事件
            this.emitter?.onNext(str)
        }
    }

    /**
     * Empty text resets to the normal style even if the field has lost focus. Non-empty text is
     * validated, and every branch reports the outcome to errorShowListener.
     */
    private fun checkError(str: String?) {
        if (str.isNullOrEmpty()) {
            setNormalState()
            errorShowListener?.isShowError(false)
        } else {
            if (isInputInvalid()) {
                setErrorState()
                errorShowListener?.isShowError(true)
            } else {
                if (getActiveEditText().hasFocus()) {
                    setNormalState()
                } else {
                    // If focus left during the debounce, the unfocused border style is applied,
                    // matching updateStateOnFocus(false).
                    val params = binding.divider.layoutParams
                    params.height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y2)
                    binding.divider.layoutParams = params
                    binding.divider.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_input_color))
                    binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    setErrorTextVisible(false)
                }
                errorShowListener?.isShowError(false)
            }
        }
    }

    /**
     * The int read from actInputType in init is compared against these values.
     */
    companion object {
        const val TYPE_EMAIL = 0
        const val TYPE_MOBILE = 1
        const val TYPE_PASSWORD = 2
        /**
         * Shows the email field like TYPE_EMAIL, but keeps spaces, is never invalid, and is
         * ignored by setInputEnabled.
         */
        const val TYPE_EMAIL_ONLY = 3
    }
    //</editor-fold>
}
