/*
 * Shows a titled verification-code field with an underline divider, an error label and a get-code
 * button that runs a 60-second countdown. Typing fires the text watcher, which restyles the field
 * and pushes the text into a debounced stream. After 800 ms with no new input, onCodeChanged picks
 * focused, error or idle styling and reports the result through errorShowListener. Focus changes
 * skip the debounce and restyle at once through updateFocusState. A code counts as valid when its
 * trimmed text is empty or exactly 4 characters. If the context has a lifecycle, the stream and
 * the timer are released when that lifecycle is destroyed.
 */
package com.selveria.componentuser.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.fenberix.resources.R as CommonRes
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.observeOnMainThread
import com.selveria.basic.expand.updateEditTextTypeface
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.ViewLayoutCodeInputBinding

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CommonCodeInputView : FrameLayout {
  /**
   * Optional callbacks set by the host; each one is called only when it is non-null.
   */
  var verifyCodeWatchListener: VerifyCodeTextWatchListener? = null
  var keyboardListener: KeyboardListener? = null
  var errorShowListener: ErrorShowListener? = null

  val binding: ViewLayoutCodeInputBinding


  private val countdownSeconds = 60
  /**
   * When true, the error label keeps its space and switches between visible and invisible. When
   * false, it stays gone and setErrorVisible leaves it alone. It is read from the isCodeError
   * attribute and defaults to true.
   */
  private var codeError = false

  @JvmOverloads
  constructor(context: Context, set: AttributeSet? = null, i: Int = 0) : super(context, set, i) {
    // Inflated first and attached to this layout, because every later step in the constructor
    // reads its views through binding.
    binding = DataBindingUtil.inflate<ViewLayoutCodeInputBinding>(LayoutInflater.from(context), R.layout.view_layout_code_input, this, true)
    //resolveAttributes
    val typedArray: TypedArray = context.obtainStyledAttributes(set, R.styleable.viewVerificationCode)
    // Each text attribute below is used only when its resource id is non-zero and resolves to a
    // non-empty string; otherwise the default string is kept.
    var title = ResUtils.getString(CommonRes.string.login_common_label_verification_code)
    val titleResId = typedArray.getResourceId(R.styleable.viewVerificationCode_vrTitle, 0)
    if (titleResId != 0 && !TextUtils.isEmpty(ResUtils.getString(titleResId))) {
      title = ResUtils.getString(titleResId)
    }
    var code = ""
    val codeResId = typedArray.getResourceId(R.styleable.viewVerificationCode_vrCode, 0)
    if (codeResId != 0 && !TextUtils.isEmpty(ResUtils.getString(codeResId))) {
      code = ResUtils.getString(codeResId)
    }
    var error: String = ResUtils.getString(CommonRes.string.login_common_tips_vcode_error)
    val errorTextRes = typedArray.getResourceId(R.styleable.viewVerificationCode_vrError, 0)
    if (errorTextRes != 0 && !TextUtils.isEmpty(ResUtils.getString(errorTextRes))) {
      error = ResUtils.getString(errorTextRes)
    }
    codeError = typedArray.getBoolean(R.styleable.viewVerificationCode_isCodeError, true)
    var hint: String = ResUtils.getString(CommonRes.string.login_common_placeholder_verifyCode)
    val errorHintRes = typedArray.getResourceId(R.styleable.viewVerificationCode_vrHint, 0)
    if (errorHintRes != 0 && !TextUtils.isEmpty(ResUtils.getString(errorHintRes))) {
      hint = ResUtils.getString(errorHintRes)
    }
    typedArray.recycle()

    binding.vrError.visibility = if (codeError) View.INVISIBLE else View.GONE

    //init
    createCountDownTimer()

    //listener
    setupListeners()

    //data bind
    setTitle(title)
    setHint(hint)
    // setText here fires the text watcher, but the debounced check runs only if the field already
    // has focus, so a preset code is not validated when the view is created.
    setCode(code)
    setErrorText(error)
  }

  private var countDownTimer: CountDownTimer? = null

  @SuppressLint("CheckResult")
  private fun dealChangeStr(code: String) {
    if (emitter == null) {
      // The first call builds the stream and keeps its emitter, and later calls reuse that
      // emitter. Debounce therefore drops every value that is followed by another within 800 ms,
      // and only the last one reaches onCodeChanged on the main thread.
      disposable = Observable.create<String> { emitter = it; it.onNext(code) }.debounce(800, TimeUnit.MILLISECONDS).observeOnMainThread()
        .subscribe({ onCodeChanged(it) }, {
          it.printStackTrace()
        })
    } else emitter?.onNext(code)
  }

  var emitter: ObservableEmitter<String>? = null
  var disposable: Disposable? = null

  inner class InputTextWatchListener(private var viewId: Int) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
      updateEditTextTypeface(binding.verifyCodeInput)
      // The external listener hears every change, while restyling and validation run only for
      // edits made while the field is focused.
      verifyCodeWatchListener?.afterTextChanged(editable)
      if (binding.verifyCodeInput.hasFocus()) {
        setFocusedStyle()
        dealChangeStr(editable.toString())
      }
    }
  }

  /**
   * Chooses styling from the settled text. Empty text gives the focused style with no error. A
   * non-empty trimmed text whose length is not 4 gives the error style. Anything else gives the
   * focused style if the field is focused, or the thin idle divider if not. For example, "12"
   * shows the error, "1234" clears it, and "   " counts as valid because the length check trims it
   * to empty.
   */
  private fun onCodeChanged(code: String?) {

    when {
      code.isNullOrEmpty() -> {
        setFocusedStyle()
        errorShowListener?.isShowError(false)
      }
      isCodeLengthInvalid() -> {
        setErrorStyle()
        errorShowListener?.isShowError(true)
      }
      else -> {
        if (binding.verifyCodeInput.hasFocus()) {
          setFocusedStyle()
        } else {
          binding.divider.getLayoutParams().height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y2)
          binding.divider.setLayoutParams(binding.divider.getLayoutParams())
          binding.divider.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_input_color))
          binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
          setErrorVisible(false)
        }
        errorShowListener?.isShowError(false)
      }
    }

  }

  private fun setErrorVisible(shouldShow: Boolean = false) {
    if (codeError) {
      binding.vrError.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }
  }

  /**
   * True only for a non-empty trimmed code that is not exactly 4 characters, so an empty field is
   * never an error.
   */
  private fun isCodeLengthInvalid(): Boolean {
    return !TextUtils.isEmpty(binding.verifyCodeInput.text.toString().trim())
      && binding.verifyCodeInput.text.toString().trim().length != 4
  }

  private fun setErrorStyle() {
    // The focused and error styles both use the y4 divider height, while the idle style uses y2.
    // The layout params are set back so that the height change is applied.
    binding.divider.getLayoutParams().height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y4)
    binding.divider.setLayoutParams(binding.divider.getLayoutParams())
    binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
    binding.divider.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
    setErrorVisible(true)
  }

  private fun setFocusedStyle() {
    binding.divider.getLayoutParams().height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y4)
    binding.divider.setLayoutParams(binding.divider.getLayoutParams())
    binding.divider.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
    binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
    setErrorVisible(false)
  }

  /**
   * Runs on every focus change with no debounce; an invalid code keeps the error style whether or
   * not the field is focused.
   */
  private fun updateFocusState(isFocus: Boolean) {
    if (isFocus) {
      if (isCodeLengthInvalid()) {
        setErrorStyle()
      } else {
        setFocusedStyle()
      }
    } else {
      if (isCodeLengthInvalid()) {
        setErrorStyle()
      } else {
        binding.divider.getLayoutParams().height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y2)
        binding.divider.setLayoutParams(binding.divider.getLayoutParams())
        binding.divider.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_input_color))
        binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
        setErrorVisible(false)
      }
    }
  }

  private fun setupListeners() {
    (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
          disposable?.dispose()
          if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
          }
        }
      }
    })
    binding.verifyCodeInput.addTextChangedListener(
      InputTextWatchListener(R.id.vrVerifyCode)
    )
    binding.verifyCodeInput.setOnFocusChangeListener { view, isFocus ->
      keyboardListener?.keyboardChanged(view, isFocus)
      updateFocusState(isFocus)
    }
  }

  private fun createCountDownTimer() {
    countDownTimer = object : CountDownTimer(countdownSeconds * 1000L, 1000) {
      override fun onTick(l: Long) {
        // millisUntilFinished is cut down to whole seconds by integer division, so 45300 ms shows
        // "45s". The button stays disabled for the whole countdown.
        binding.vrVerifyGet.text = String.format("%ss", l.toInt() / 1000)
        binding.vrVerifyGet.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
        binding.vrVerifyGet.isEnabled = false
      }

      override fun onFinish() {
        binding.vrVerifyGet.text = ResUtils.getString(CommonRes.string.login_common_button_get)
        binding.vrVerifyGet.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
        binding.vrVerifyGet.isEnabled = true
      }
    }
  }

  fun isErrorVisible(): Boolean {
    return binding.vrError.isVisible()
  }

  fun setErrorText(result: String?) {
    binding.vrError.text = result ?: ""
  }

  fun setHint(str: String) {
    binding.verifyCodeInput.setHint(SpannableString(str))
  }

  fun setCode(code: String?) {
    binding.verifyCodeInput.setText(code ?: "")
    if (!TextUtils.isEmpty(code)) binding.verifyCodeInput.setSelection(code?.length ?: 0)
  }

  fun setTitle(title: String?) {
    binding.titleText.text = title ?: ""
  }

  /**
   * Starts the single timer built in the constructor; after a lifecycle destroy the timer is null
   * and this call does nothing.
   */
  fun startCountDown() {
    countDownTimer?.start()
  }

  fun setGetCodeEnabled(enabled: Boolean) {
    // Acts only while the button shows the get label, so it cannot re-enable the button during a
    // countdown. Setting alpha to 0.3 marks the button as disabled.
    if (binding.vrVerifyGet.text.toString() != ResUtils.getString(CommonRes.string.login_common_button_get)) return
    if (enabled) {
      binding.vrVerifyGet.alpha = 1f
      binding.vrVerifyGet.isEnabled = true
    } else {
      binding.vrVerifyGet.alpha = 0.3f
      binding.vrVerifyGet.isEnabled = false
    }
  }

  fun getVerifyGetView(): AppCompatTextView {
    return binding.vrVerifyGet
  }


  interface KeyboardListener {
    fun keyboardChanged(view: View, isFocus: Boolean)
  }

  interface VerifyCodeTextWatchListener {
    fun afterTextChanged(editable: Editable?)
  }

  interface ErrorShowListener {
    fun isShowError(isShowError: Boolean)
  }

  /**
   * Returns the trimmed text, the same value the length check tests.
   */
  fun getCode(): String {
    return binding.verifyCodeInput.text.toString().trim()
  }
}
