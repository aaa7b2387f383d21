/*
 * A lot-size input made of a text field between plus and minus buttons, where typing, taps and
 * held presses all end up changing the same text. Every text change is capped at defaultLot,
 * reformatted through NumberUtils and then reported to textChangeListener. The buttons go through
 * applyStepChange, which adds or subtracts step and rounds to precision. Holding a button reposts
 * a runnable every 100 ms that steps again until release. On focus change, and when the soft
 * keyboard closes, an empty or zero value is replaced with minLot; the keyboard listener is
 * registered on attach and removed on detach.
 */
package com.selveria.componenttrade.ui.widget.edittext

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.utils.NumberUtils

class LotEditText : ConstraintLayout, View.OnFocusChangeListener {

    private var plusButton: RelativeLayout? = null
    private var minusButton: RelativeLayout? = null

    private var editText: EditText? = null
    var textChangeListener: TradingEditText.OnTextChangeListener? = null
    var clickListener: TradingEditText.OnClickListener? = null

    /**
     * This is the amount each button step adds or removes; with 0.10, plus takes 0.30 to 0.40.
     */
    var step = 0.10
    /**
     * Sets the number of decimals used when formatting stepped values and when restrictInput
     * limits typed input.
     */
    var precision = 2
    /**
     * When true, typed text is limited by restrictInput with precision; when false, only
     * fixLeadingZero is applied.
     */
    private var keepFormat = false
    /**
     * When true, every text change sets precision back to 2, which overrides setDecimalDigits.
     */
    var resetPrecision = false
    var inputEnabled = true
    /**
     * Written into an empty field when it gains focus, and used as a fallback for minus on an
     * empty field (when minText is empty) or when a plus step throws.
     */
    var defaultText = ""
    /**
     * Preferred over defaultText when minus is pressed on an empty field or when a minus step
     * throws.
     */
    var minText = ""
    /**
     * This bound is parsed again on every text change; any larger value is replaced with this
     * exact string.
     */
    var defaultLot = "0.1"  //最大lot
    /**
     * Written back whenever the field is found empty or zero; the default value becomes the text
     * "0.0".
     */
    private var minLot = 0.00 //最小lot

    /**
     * These runnables are fixed instances, so removeCallbacks on release can cancel the exact
     * repeat that was posted.
     */
    private val minusRunnable = Runnable { onMinusLongPress() }
    private val plusRunnable = Runnable { onPlusLongPress() }

    constructor(context: Context) : super(context) {
        init(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun setKeepFormat(keepFormat: Boolean) {
        this.keepFormat = keepFormat
    }

    fun setMinLot(minLot: Double) {
        this.minLot = minLot
    }

    fun setDecimalDigits(digits: Int) {
        precision = digits
    }

    fun setStepSize(size: Double) {
        step = size
    }

    /**
     * Only the bound changes here; the current text is not checked again until the next text
     * change.
     */
    fun setMaxLot(lot: String) {
        defaultLot = lot
    }

    fun setOnTextChangeListener(listener: TradingEditText.OnTextChangeListener) {
        textChangeListener = listener
    }

    fun getText(): String {
        return editText?.text.toString().trim()
    }

    fun setText(s: String?) {
        // Commas are removed before writing, so "1,000.5" becomes "1000.5". Setting the text runs
        // the TextWatcher, which may cap or reformat it.
        editText?.setText(s?.replace(",", ""))
        val string = editText?.text.toString()
        if (string.isNotEmpty()) {
            // Moves the cursor to the end; a failure is printed and otherwise ignored.
            runCatching {
                editText?.setSelection(string.length)
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    /**
     * Runs both when the field gains focus and when it loses it. On gain, an empty field first
     * receives defaultText. In both cases an empty or zero result is then replaced by minLot.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (getText().isEmpty()) {
                editText?.setText(defaultText)
            }
        }
        val s = getText().replace(",", "")
        // "0.00" parses to 0.0, so with setMinLot(0.01) it becomes "0.01".
        if (s.isNullOrBlank() || s.parseDoubleOrZero() == 0.0) {
            setText(minLot.toString())
        }
    }

    private fun onKeyboardVisibilityChanged(keyboardHeight: Int) {
        // 键盘收起时，空值或0值回填为最小手数
        if (keyboardHeight == 0) {
            val s = getText().replace(",", "")
            if (s.isNullOrBlank() || s.parseDoubleOrZero() == 0.0) {
                setText(minLot.toString())
            }
        }
    }

    fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.trade_view_lot_edit_text, this, true)
        plusButton = findViewById(R.id.ivPlus)
        minusButton = findViewById(R.id.ivMinus)
        editText = findViewById(R.id.etContent)

        editText?.onFocusChangeListener = this


        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This applies to text set in code as well as typed text. setText re-enters this
                // watcher with defaultLot, which passes the check. The return skips formatting and
                // the listener for the oversized value.
                if (DoubleUtil.parseDouble(s.toString()) > DoubleUtil.parseDouble(defaultLot)) {
                    setText(defaultLot)
                    return
                }

                if (resetPrecision) precision = 2

                if (keepFormat && s.isNotEmpty()) {
                    NumberUtils.restrictInput(s, editText, precision)
                } else if (!keepFormat && s.isNotEmpty()) {
                    NumberUtils.fixLeadingZero(s, editText)
                }
                // The listener receives every change that was not capped, after formatting has
                // been applied.
                textChangeListener?.onTextChange(s)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        minusButton?.apply {

            setThrottledClickListener {
                applyStepChange(this)
            }
        }

        plusButton?.apply {


            setThrottledClickListener {
                applyStepChange(this)
            }
        }

        // ACTION_DOWN schedules the first repeat after 100 ms. A release within 100 ms counts as a
        // tap and steps once; a longer hold has already stepped through the repeats.
        minusButton?.setOnTouchListener(object : OnTouchListener {

            private var pressTime = 0L

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    pressTime = System.currentTimeMillis()
                    scheduleMinusRepeat()
                } else if (event.actionMasked == MotionEvent.ACTION_UP
                    || event.actionMasked == MotionEvent.ACTION_CANCEL
                    || event.actionMasked == MotionEvent.ACTION_OUTSIDE
                ) {
                    removeCallbacks(minusRunnable)
                    val now = System.currentTimeMillis()
                    // A cancelled gesture never steps minus, even when it is short.
                    if (now - pressTime <= 100L && event.actionMasked != MotionEvent.ACTION_CANCEL) {
                        applyStepChange(minusButton)
                    }
                }

                // Returning true consumes the whole gesture for this button.
                return true
            }

        })

        plusButton?.setOnTouchListener(object : OnTouchListener {

            private var pressTime = 0L

            override fun onTouch(v: View, event: MotionEvent): Boolean {

                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    pressTime = System.currentTimeMillis()
                    schedulePlusRepeat()
                } else if (event.actionMasked == MotionEvent.ACTION_UP
                    || event.actionMasked == MotionEvent.ACTION_CANCEL
                    || event.actionMasked == MotionEvent.ACTION_OUTSIDE
                ) {
                    removeCallbacks(plusRunnable)
                    val now = System.currentTimeMillis()
                    // Unlike minus, a short cancelled gesture still steps plus.
                    if (now - pressTime <= 100L) {
                        applyStepChange(plusButton)
                    }
                }
                // Asks the parent not to intercept the touch stream, so an enclosing scroll
                // container does not take over a held plus press; only the plus listener does
                // this.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
        })

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = context
        // The keyboard listener is registered only when the context is an Activity, which matches
        // the check used on detach.
        if (activity is Activity) {
            KeyboardUtils.registerSoftInputChangedListener(activity,
                OnSoftInputChangedListener {
                    onKeyboardVisibilityChanged(it)
                })
        }
    }

    override fun onDetachedFromWindow() {
        val activity = context
        if (activity is Activity) {
            // The listener is removed through the window before super, so no keyboard callbacks
            // arrive after detach.
            KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
        }
        super.onDetachedFromWindow()
    }


    /**
     * On an empty field, minus writes minText or defaultText, and plus writes step formatted to
     * precision (step 0.1 at precision 2 gives "0.10"). Both move the cursor to the end and skip
     * the click callbacks.
     */
    fun applyStepChange(view: View?) {
        val s = getText().replace(",", "")
        if (s.isEmpty()) {
            if (view?.id == R.id.ivMinus) {
                editText?.setText(if (minText.isNotEmpty()) minText else defaultText)
            } else {
                editText?.setText(DoubleUtil.formatDecimal(ArithUtils.add(0.0, step), precision))
            }
            editText?.let { et ->
                et.setSelection(et.length())
            }
            return
        }

        // The buttons are told apart by view id; a view with any other id changes nothing.
        view?.let {
            if (it.id == R.id.ivPlus) {
                val result = try {
                    // "1.25" plus step 0.10 at precision 2 gives "1.35".
                    DoubleUtil.formatDecimal(ArithUtils.add(DoubleUtil.parseDouble(s), step), precision)
                } catch (e: Exception) {
                    e.printStackTrace()
                    defaultText
                }
                // A blank or zero result leaves the text unchanged and skips onPlusClick.
                if (result.isNullOrBlank() || DoubleUtil.parseDouble(result) == 0.0) return
                editText?.setText(result)
                editText?.let { et ->
                    et.setSelection(et.length())
                }
                clickListener?.onPlusClick()
            } else if (it.id == R.id.ivMinus) {
                val result = try {
                    val add = ArithUtils.sub(DoubleUtil.parseDouble(s), step)
                    // A difference of zero or less becomes "", which the check below rejects. So
                    // minus stops at the last positive value: 0.10 with step 0.10 stays 0.10.
                    if (add <= 0.0) "" else DoubleUtil.formatDecimal(add, precision)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (minText.isNotEmpty()) minText else defaultText
                }
                if (result.isNullOrBlank() || DoubleUtil.parseDouble(result) == 0.0) return
                editText?.setText(result)
                editText?.let {
                    it.setSelection(it.length())
                }
                clickListener?.onMiusClick()
            }
        }
    }

    /**
     * The same 100 ms delay is used for the first repeat and for every repeat after it.
     */
    fun scheduleMinusRepeat() {
        postDelayed(minusRunnable, 100L)
    }

    /**
     * Steps once and reposts itself, so it keeps firing every 100 ms until release removes it,
     * even when the step is rejected.
     */
    private fun onMinusLongPress() {
        applyStepChange(minusButton)
        scheduleMinusRepeat()
    }

    fun schedulePlusRepeat() {
        postDelayed(plusRunnable, 100L)
    }

    private fun onPlusLongPress() {
        applyStepChange(plusButton)
        schedulePlusRepeat()
    }
}
