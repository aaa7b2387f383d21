/*
 * A numeric input widget made of a title, a tips line, a prefix label, right-hand tips, minus and
 * plus stepper buttons and an optional switch that shows or hides the input area. Attributes read
 * in initAttributes pick one of two layouts and set the initial switch, title and placeholder
 * state; every constructor runs it before anything else can work. Typing passes through a
 * TextWatcher that formats the text and forwards it to the text listener. Stepper taps and holds
 * go through onStepClick, which uses the shared step and decimalPlaces. Focus changes fill empty
 * input and trigger verification, and switchChecked gates most label setters.
 */
package com.selveria.componenttrade.ui.widget.edittext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.switchbutton.SwitchButton
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.utils.NumberUtils

/**
 * Registers itself as the focus listener of its own EditText, so onFocusChange below handles that
 * field's focus events, not the container's.
 */
class TradingEditText : LinearLayout, View.OnFocusChangeListener {

    /**
     * 点击步长，默认0.1
     */
    private var step: Double = 0.1

    /**
     * 编辑框下层布局
     */
    private var editLayout: LinearLayout? = null

    /**
     * 编辑框
     */
    private var editText: EditText? = null

    /**
     * 默认内容
     */
    var defaultText: String = ""

    /**
     * 编辑框标题
     */
    private var titleView: TextView? = null

    /**
     * 提示文字
     */
    private var tipsView: TextView? = null

    /**
     * 前缀提示文字
     */
    private var prefixView: TextView? = null

    /**
     * 右边提示文字
     */
    private var rightTipsView: TextView? = null

    /**
     * - 按钮
     */
    private var minusLayout: RelativeLayout? = null

    /**
     * + 按钮
     */
    private var plusLayout: RelativeLayout? = null

    /**
     * 输入为空时点击减号填入的内容
     */
    var minusFallbackText: String = ""

    /**
     * 开关按钮
     */
    private var switchButton: SwitchButton? = null

    //默认小数点精度
    private var decimalPlaces = 2

    /**
     * The area shown or hidden with the switch state by updateEditLayoutVisibility.
     */
    private var constraintLayout: ConstraintLayout? = null

    private var clickListener: OnClickListener? = null
    private var verifyListener: OnVerifyListener? = null
    private var textChangeListener: OnTextChangeListener? = null
    private var checkedChangeListener: OnCheckedChangeListener? = null
    /**
     * Mirrors the switch. While it is false, setTipsText, setRightTipsText and the prefix setters
     * do nothing, so values set then are not applied later.
     */
    private var switchChecked = false

    // 为 true 时输入变化会把精度重置为 2
    private var resetPrecisionToken = false
    //是否格式化输入 精度内容
    private var isFormatInput = false

    // 是否需要失去焦点时赋默认值
    private var isVolumeType = false

    // 开关打开时弹出键盘
    private var focusOnCheck = true

    /**
     * Called only after a step has changed non-empty text. Filling an empty field from a button
     * does not call it.
     */
    interface OnClickListener {
        fun onPlusClick()
        fun onMiusClick()
    }

    /**
     * Receives every text change after the watcher's formatting call, including the clearing done
     * when the switch is turned off.
     */
    interface OnTextChangeListener {
        fun onTextChange(text: CharSequence)
    }

    /**
     * Called when the field loses focus with non-blank text. It receives the untrimmed text.
     */
    interface OnVerifyListener {
        fun onVerify(text: String)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChangeListener(isChecked: Boolean)
    }

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    /**
     * 初始化自定义属性
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Every constructor calls initAttributes, because everything below depends on it and no
        // layout is inflated or child reference set otherwise.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TradingEditText)

        // The plain string attribute is read first. If the attribute is a resource reference that
        // resolves to a non-empty string, that string replaces it.
        var placeholder = ta.getString(R.styleable.TradingEditText_tips_text)
        val placeholderRes = ta.getResourceId(R.styleable.TradingEditText_tips_text, 0)
        if (placeholderRes != 0 && ResUtils.getString(placeholderRes).isNotEmpty()) {
            placeholder = ResUtils.getString(placeholderRes)
        }

        val showTips = ta.getBoolean(R.styleable.TradingEditText_edit_tips_visible, true)

        var title = ta.getString(R.styleable.TradingEditText_edit_title)
        val titleRes = ta.getResourceId(R.styleable.TradingEditText_edit_title, 0)
        if (titleRes != 0 && ResUtils.getString(titleRes).isNotEmpty()) {
            title = ResUtils.getString(titleRes)
        }

        // Both flags must be read before recycle(); the volume flag also decides which layout is
        // inflated.
        switchChecked = ta.getBoolean(R.styleable.TradingEditText_isSwitchBtnChecked, false)
        isVolumeType = ta.getBoolean(R.styleable.TradingEditText_isVolume, false)
        ta.recycle()

        // Both layouts are looked up with the same view ids. An id missing from a layout leaves
        // its field null, and the null-safe calls below then skip that view.
        if (isVolumeType) {
            LayoutInflater.from(context).inflate(R.layout.trade_view_trading_edit_volume, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.trade_view_trading_edit_text, this, true)
        }
        titleView = findViewById(R.id.tvTitle)
        plusLayout = findViewById(R.id.ivPlus)
        minusLayout = findViewById(R.id.ivMinus)
        editText = findViewById(R.id.etContent)
        prefixView = findViewById(R.id.tv_pre_profit)
        tipsView = findViewById(R.id.tvTips)
        rightTipsView = findViewById(R.id.tvRightTips)
        switchButton = findViewById(R.id.switchButton)
        editLayout = findViewById(R.id.editLayout)
        constraintLayout = findViewById(R.id.editConstraintLayout)

        // Set before the checked listener is attached at the end of this method, so the initial
        // state does not clear the text, notify a listener or open the keyboard.
        switchButton?.isChecked = switchChecked
        updateEditLayoutVisibility()

        // The placeholder becomes defaultText. It is shown in the tips view and inserted into the
        // field when an empty field gains focus.
        defaultText = placeholder ?: ""
        updateTitle()
        titleView?.text = title ?: ""

        setTipsVisible(showTips)

        editText?.onFocusChangeListener = this

        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The pending-reset check runs before formatting, so the formatter already uses
            // precision 2. The flag is not cleared here, so every change resets precision until
            // setResetPending(false) is called.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isResetPending()) {
                    resetPrecision(2)
                }
                // With formatting enabled, non-empty input goes to restrictInput with the current
                // decimalPlaces; otherwise it goes to fixLeadingZero. Empty text skips both.
                if (isFormatInput && s.isNotEmpty()) {
                    NumberUtils.restrictInput(s, editText, getDecimalPlaces())
                } else if (!isFormatInput && s.isNotEmpty()) {
                    NumberUtils.fixLeadingZero(s, editText)
                }

                if (getTextChangeListener() != null) {
                    getTextChangeListener()?.onTextChange(s)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        minusLayout?.setThrottledClickListener {
            onStepClick(minusLayout)
        }
        plusLayout?.setThrottledClickListener {
            onStepClick(plusLayout)
        }
        // A press schedules repeated minus steps every 100 ms until release. A release within 100
        // ms that is not a cancel counts as one step. For example, holding for 350 ms runs the
        // runnable at about 100, 200 and 300 ms for three steps, and the release adds none.
        minusLayout?.setOnTouchListener(object : OnTouchListener {
            private var downTime: Long = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis()
                    postMinus()
                } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL || event.actionMasked == MotionEvent.ACTION_OUTSIDE) {
                    removeCallbacks(minusRunnable)
                    val upTime = System.currentTimeMillis()
                    if (upTime - downTime <= 100 && event.actionMasked != MotionEvent.ACTION_CANCEL) {
                        onStepClick(minusLayout)
                    }
                }
                return true
            }
        })
        plusLayout?.setOnTouchListener(object : OnTouchListener {
            private var downTime: Long = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis()
                    postPlus()
                } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL || event.actionMasked == MotionEvent.ACTION_OUTSIDE) {
                    removeCallbacks(plusRunnable)
                    val upTime = System.currentTimeMillis()
                    if (upTime - downTime <= 100) {
                        onStepClick(plusLayout)
                    }
                }
                // Stops a scrolling parent from taking over the gesture, so holding the button
                // keeps stepping.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
        })
        // Turning the switch off clears the field first, so listeners see empty text before the
        // area is hidden.
        switchButton?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                editText?.setText("")
            }
            switchChecked = isChecked
            updateEditLayoutVisibility()
            checkedChangeListener?.onCheckedChangeListener(isChecked)
            // A false focusOnCheck skips the focus request for one check only: the else branch
            // sets it back to true and hides the keyboard.
            editText?.let {
                if (isChecked && focusOnCheck) {
                    it.requestFocus()
                    KeyboardUtils.showSoftInput(it)
                } else {
                    focusOnCheck = true
                    KeyboardUtils.hideSoftInput(it)
                }
            }
        }
    }

    /**
     * 编辑框获取焦点并弹出键盘
     */
    private fun requestInputFocus() {
        // Focus is re-enabled before requesting it. The keyboard is shown only when the context is
        // an Activity.
        editText?.isFocusable = true
        editText?.isFocusableInTouchMode = true
        editText?.requestFocus()
        (context as? Activity)?.let {
            KeyboardUtils.showSoftInput(it)
        }
    }

    private fun getEditConstraintHeight(): Int {
        // Returns 0 when the view is missing, and the real height only after layout.
        return constraintLayout?.height ?: 0
    }

    private fun getEditLayoutBottom(): Int {
        return editLayout?.bottom ?: 0
    }

    /**
     * Commas are removed before parsing. For an empty field, minus inserts minusFallbackText or
     * else defaultText, and plus inserts the step formatted to decimalPlaces. Neither case calls
     * the click listener.
     */
    fun onStepClick(view: View?) {
        val s = editText?.text.toString().trim().replace(",", "")
        //输入为空时，减号填入缺省值，加号填入步长
        if (s.isEmpty()) {
            if (view != null && view.id == R.id.ivMinus) {
                editText?.setText(if (minusFallbackText.isNotEmpty()) minusFallbackText else defaultText)
            } else {
                editText?.setText(DoubleUtil.formatDecimal(ArithUtils.add(0.0, step), decimalPlaces))

            }
            editText?.setSelection(editText?.length() ?: 0)
            return
        }
        // A view that is null or has another id leaves the text unchanged.
        when (view?.id) {
            R.id.ivPlus -> {
                val result = try {
                    // For example, with text 1.05, step 0.1 and 2 places, the result is 1.15
                    // formatted to 2 places. Text that cannot be parsed becomes defaultText.
                    DoubleUtil.formatDecimal(ArithUtils.add(DoubleUtil.parseDouble(s), step), decimalPlaces)
                } catch (e: Exception) {
                    e.printStackTrace()
                    defaultText
                }
                editText?.setText(result)
                editText?.setSelection(editText?.length() ?: 0)
                clickListener?.onPlusClick()
            }

            R.id.ivMinus -> {
                val result = try {
                    //减去结果不大于0时，结果取步长
                    val doubleValue = ArithUtils.sub(DoubleUtil.parseDouble(s), step)
                    if (doubleValue <= 0) DoubleUtil.formatDecimal(ArithUtils.add(0.0, step), decimalPlaces) else DoubleUtil.formatDecimal(doubleValue, decimalPlaces)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (minusFallbackText.isNotEmpty()) minusFallbackText else defaultText
                }
                // setText runs the TextWatcher, so the text listener is notified before
                // onMiusClick.
                editText?.setText(result)
                editText?.setSelection(editText?.length() ?: 0)
                clickListener?.onMiusClick()
            }
        }
    }

    /**
     * Each run reschedules itself, so stepping repeats until removeCallbacks is called on release.
     */
    private val minusRunnable = Runnable {
        onStepClick(minusLayout)
        postMinus()
    }

    private val plusRunnable = Runnable {
        onStepClick(plusLayout)
        postPlus()
    }

    /**
     * Schedules one delayed minus step; the runnable keeps re-posting itself after that.
     */
    fun postMinus() {
        postDelayed(minusRunnable, 100)
    }

    fun postPlus() {
        postDelayed(plusRunnable, 100)
    }

    fun updateTitle() {
        // The tips view keeps its old text when defaultText is empty.
        if (!TextUtils.isEmpty(defaultText)) {
            tipsView?.text = defaultText
        }
    }

    fun setFocusOnCheck(checked: Boolean) {
        this.focusOnCheck = checked
    }

    /**
     * 精度重置
     */
    fun resetPrecision(precision: Int) {
        // Only later formatting uses the new precision; text already in the field is not
        // reformatted.
        decimalPlaces = precision
    }

    fun setPrecision(precision: Int) {
        decimalPlaces = precision
    }

    fun setInputText(content: String?) {
        // Commas are removed so that the step and parse code can read the value.
        val text = content?.replace(",","")
        editText?.setText(text)
        if (!text.isNullOrEmpty()) {
            // setSelection throws if the index is past the current length, which can happen when
            // the watcher has shortened the text during setText.
            runCatching {
                editText?.setSelection(text.length)
            }.onFailure { it.printStackTrace() }
        }
    }

    fun setFormatEnabled(formatEnabled: Boolean) {
        this.isFormatInput = formatEnabled
    }

    fun getTipsText(): CharSequence? {
        return tipsView?.text
    }

    fun isResetPending(): Boolean {
        // Read by the TextWatcher on every change.
        return resetPrecisionToken
    }

    fun setTipsText(strNumber: CharSequence) {
        // Ignored while the switch is off.
        if (switchChecked) tipsView?.text = strNumber
    }

    fun setTipsVisible(isShow: Boolean) {
        tipsView?.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Both setters write the same flag that makes each text change reset precision to 2.
     */
    fun setResetPendingFlag(pending: Boolean) {
        this.resetPrecisionToken = pending
    }

    fun setResetPending(pending: Boolean) {
        this.resetPrecisionToken = pending
    }

    /**
     * Passing null detaches the listener.
     */
    fun setClickListenerOpt(l: OnClickListener?) {
        this.clickListener = l
    }

    fun setCheckedListener(l: OnCheckedChangeListener?) {
        this.checkedChangeListener = l
    }

    fun setTextListenerOpt(l: OnTextChangeListener?) {
        this.textChangeListener = l
    }

    fun setVerifyListenerOpt(l: OnVerifyListener?) {
        this.verifyListener = l
    }

    fun getClickListener(): OnClickListener? {
        return clickListener
    }

    fun getCheckedChangeListener(): OnCheckedChangeListener? {
        return checkedChangeListener
    }

    fun getTextChangeListener(): OnTextChangeListener? {
        return textChangeListener
    }

    fun getVerifyListener(): OnVerifyListener? {
        return verifyListener
    }

    /**
     * Both setters change the amount added or subtracted by the buttons and the value inserted
     * into an empty field.
     */
    fun setStepSize(value: Double) {
        this.step = value
    }

    fun setStep(value: Double) {
        this.step = value
    }

    fun getStep(): Double {
        return step
    }

    fun setClickListener(l: OnClickListener) {
        this.clickListener = l
    }

    fun setCheckedChangeListener(l: OnCheckedChangeListener) {
        this.checkedChangeListener = l
    }

    fun setTextListener(l: OnTextChangeListener) {
        this.textChangeListener = l
    }

    /**
     * Empty content hides the prefix; nothing changes while the switch is off.
     */
    fun setPrefixText(content: CharSequence) {
        if (switchChecked) {
            if (content.isEmpty()) {
                prefixView?.visibility = View.GONE
            } else {
                prefixView?.visibility = View.VISIBLE
            }
            prefixView?.text = content
        }
    }

    fun setPrefixBackground(background: Drawable) {
        if (switchChecked) {
            prefixView?.background = background
        }
    }

    fun setPrefixTextColor(color: Int) {
        if (switchChecked) {
            prefixView?.setTextColor(color)
        }
    }

    fun setPrefixVisible(isVisible: Boolean) {
        if (switchChecked) {
            prefixView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun setRightTipsText(content: CharSequence) {
        if (switchChecked) {
            rightTipsView?.text = content
        }
    }

    fun setRightTipsVisible(isShow: Boolean) {
        // Not gated by the switch state, unlike setRightTipsText.
        rightTipsView?.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 编辑框是否显示
     */
    fun updateEditLayoutVisibility() {
        // The area is hidden with GONE, so it takes up no layout space while the switch is off.
        constraintLayout?.visibility = if (switchChecked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 开关打开时是否弹出键盘
     */
    fun isFocusOnCheck(): Boolean {
        return focusOnCheck
    }

    /**
     * 设置开关按钮是否选中
     * @param isChecked Boolean
     */
    fun setSwitchChecked(isChecked: Boolean) {
        // Once init has finished, this goes through the checked listener, so unchecking also
        // clears the text and hides the keyboard.
        switchButton?.isChecked = isChecked
    }

    /**
     * 获取开关按钮状态
     * @return 选中或非选中状态，未初始化返回null
     */
    fun getSwitchChecked(): Boolean? = switchButton?.isChecked

    /**
     * 右边提示文字是否显示
     * @return Boolean
     */
    fun isRightTipsGone(): Boolean {
        // A missing view gives false, because null does not equal GONE.
        return rightTipsView?.visibility == View.GONE
    }

    /**
     * 获取小数点后精度
     * @return Int
     */
    fun getDecimalPlaces(): Int {
        // Used by the watcher's restrictInput call and by every stepper result.
        return decimalPlaces
    }

    /**
     * 获取编辑框
     */
    fun getEditText(): EditText? {
        return editText
    }

    fun getText(): String {
        // Trimmed, but commas are kept, unlike the parsing in onStepClick.
        return editText?.text.toString().trim()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {

        // In volume mode, blank input is replaced with the step value when focus is lost, so the
        // field does not stay empty.
        if (!hasFocus) {
            val content = editText?.text.toString().trim()
            if (TextUtils.isEmpty(content) && isVolumeType) {
                editText?.setText(DoubleUtil.formatDecimal(step, decimalPlaces))
                editText?.setSelection(editText?.length() ?: 0)
            }
        }
        // Gaining focus with blank input inserts defaultText in both layouts.
        if (hasFocus) {
            val content = editText?.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                editText?.setText(defaultText)
            }

        }

        // Runs after the volume fill above, so a blank volume field is verified with the step
        // value.
        if (verifyListener != null && !hasFocus) {
            val content = editText?.text.toString().trim()
            if (!TextUtils.isEmpty(content)) {
                verifyListener?.onVerify(editText?.text.toString())
            }
        }
    }
}
