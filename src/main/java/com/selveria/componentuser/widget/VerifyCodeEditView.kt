/*
 * Builds a four-box verification code input from an inflated layout and moves focus between the
 * boxes so they fill strictly left to right. Only the active box can be focused by touch. Text
 * watchers move focus forward when a box gets a character, and the delete key listener moves it
 * back from an empty box. Whenever a box gains focus, the shared focus listener empties it, so
 * stepping back also erases the previous digit. Each change in the last box joins all four texts
 * and reports them to the FillListener given to setFillListener.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.R
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.databinding.ViewLayoutVerifyCodeInputBinding
import java.util.regex.Pattern

class VerifyCodeEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * LinearLayoutCompat, and all access to the boxes goes through this binding.
     */
    private val binding =
        DataBindingUtil.inflate<ViewLayoutVerifyCodeInputBinding>(
            LayoutInflater.from(context),
            com.selveria.componentuser.R.layout.view_layout_verify_code_input,
            this,
            true
        )

    /**
     * The order of this list is the order of entry, with index 0 as the first box; DelKeyListener
     * and the watchers reach neighbouring boxes by index.
     */
    private val editTexts = mutableListOf<AppCompatEditText>()
    private var fillListener: FillListener? = null

    init {
        bindEditTexts()
        setupFocusAndWatchers()
    }

    /**
     * Called from init, so at construction only the first box can be focused by touch, and it
     * holds the focus.
     */
    private fun bindEditTexts() {
        editTexts.clear()
        editTexts.add(binding.inputSms1)
        editTexts.add(binding.inputSms2)
        editTexts.add(binding.inputSms3)
        editTexts.add(binding.inputSms4)
        binding.inputSms2.isFocusableInTouchMode = false
        binding.inputSms3.isFocusableInTouchMode = false
        binding.inputSms4.isFocusableInTouchMode = false
        binding.inputSms1.requestFocus()
    }

    private val digitPattern = Pattern.compile("[0-9]{2,}")

    /**
     * Boxes two to four are emptied and made unreachable by touch; the first box is not cleared
     * here, but if requestFocus gives it focus, the focus listener empties it.
     */
    fun clearInputs() {
        binding.inputSms2.text?.clear()
        binding.inputSms3.text?.clear()
        binding.inputSms4.text?.clear()

        binding.inputSms2.hint = "-"
        binding.inputSms3.hint = "-"
        binding.inputSms4.hint = "-"
        binding.inputSms2.isFocusableInTouchMode = false
        binding.inputSms3.isFocusableInTouchMode = false
        binding.inputSms4.isFocusableInTouchMode = false
        binding.inputSms1.isFocusableInTouchMode = true
        binding.inputSms1.requestFocus()

        // Opens the soft keyboard so the user can type straight into the first box.
        KeyboardUtils.showSoftInput()
    }

    private fun setupFocusAndWatchers() {
        //输入框获取焦点时，删除hint内容
        //输入框没有焦点且没有内容，显示hint
        val listener = OnFocusChangeListener { view, hasFocus ->
            if (hasFocus && view is AppCompatEditText) {
                //获取焦点时，如果文本框有内容，清掉所有内容
                if (view.text != null && view.text!!.isNotEmpty()) {
                    // Because a box is cleared on focus, one re-entered through backspace loses
                    // its digit, and the next character replaces it instead of being appended.
                    view.text?.clear()
                }
                view.hint = ""
            } else if (view is AppCompatEditText && (view.text == null || view.text!!
                    .isEmpty())
            ) {
                // The "-" hint comes back only when a box loses focus while empty; a focused box
                // shows no hint.
                view.hint = "-"
            }
        }
        for (editText in editTexts) {
            editText.onFocusChangeListener = listener
        }


        // Each key listener gets the whole list and its own position so it can reach the box
        // before it.
        for (i in editTexts.indices) {
            editTexts[i].setOnKeyListener(DelKeyListener(editTexts, i))
        }
        editTexts[0].addTextChangedListener(object :
            NextFocusWatcher(editTexts[0], null) {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Focus moves forward only when this box has text and the next box is still empty.
                // For example, typing "5" into box one while box two is empty moves focus to box
                // two, and box one can no longer be focused by touch.
                if (!TextUtils.isEmpty(s) && TextUtils.isEmpty(editTexts[1].text.toString())) {
                    editTexts[0].isFocusableInTouchMode = false
                    editTexts[1].isFocusableInTouchMode = true
                    editTexts[1].requestFocus()
                }
            }
        })

        editTexts[1].addTextChangedListener(object :
            NextFocusWatcher(editTexts[1], null) {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (!TextUtils.isEmpty(s) && TextUtils.isEmpty(editTexts[2].text.toString())) {
                    editTexts[1].isFocusableInTouchMode = false
                    editTexts[2].isFocusableInTouchMode = true
                    editTexts[2].requestFocus()
                }
            }
        })

        editTexts[2].addTextChangedListener(object :
            NextFocusWatcher(editTexts[2], null) {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (!TextUtils.isEmpty(s) && TextUtils.isEmpty(editTexts[3].text.toString())) {
                    editTexts[2].isFocusableInTouchMode = false
                    editTexts[3].isFocusableInTouchMode = true
                    editTexts[3].requestFocus()
                }
            }
        })

        editTexts[3].addTextChangedListener(object :
            NextFocusWatcher(editTexts[3], null) {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The last box has no box after it, so every change to it, including being
                // cleared, reports the joined code.
                notifyFillListener()
            }
        })
    }

    /**
     * Nothing is built when no listener is set. For example, boxes "1", "2", "3", "4" join to
     * "1234", whose length is 4, so onFill("1234") is called; if the last box is then emptied, the
     * join is "123" and onUnfilled("123") is called.
     */
    private fun notifyFillListener() {
        if (fillListener != null) {
            val builder = StringBuilder()
            for (editText in editTexts) {
                builder.append(editText.text.toString())
            }
            if (builder.length == 4) {
                fillListener?.onFill(builder.toString())
            } else {
                fillListener?.onUnfilled(builder.toString())
            }
        }
    }

    /**
     * Returns the live list and binding, so callers work on the same box objects this view
     * controls.
     */
    fun getEditTexts() = editTexts
    fun getBinding() = binding
    /**
     * Empty or null tips reset the divider to the primary color and hide the tips line. Otherwise
     * the tips text is shown and colored by isSuc: main text color on success, or the error color
     * on both the divider and the text.
     */
    fun setTips(isSuc: Boolean, tips: CharSequence?) {
        if (tips.isNullOrEmpty()) {
            binding.divider.setColor(R.color.primary_color)
            binding.tvLineTips.setVisibleOrInvisible(false)
        } else {
            binding.tvLineTips.setVisibleOrGone(true)
            binding.tvLineTips.text = tips
            if (isSuc) {
                binding.divider.setColor(R.color.primary_color)
                binding.tvLineTips.setTextColor(ResUtils.getColor(R.color.main_text_color))
            } else {
                binding.divider.setColor(R.color.error_color)
                binding.tvLineTips.setTextColor(ResUtils.getColor(R.color.error_color))
            }
        }
    }

    /**
     * Acts only on delete key presses with ACTION_DOWN, so the up event of the same press does not
     * move focus a second time.
     */
    private class DelKeyListener(
        var editList: List<AppCompatEditText>,
        var index: Int
    ) :
        OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    //当前输入框为空时，跳到上一个输入框
                    if (index in 1..(editList.size - 1)) {
                        // The first box (index 0) is skipped because no box comes before it. Focus
                        // moves back only when the current box is already empty, and the focus
                        // listener then clears the box that receives focus.
                        if (TextUtils.isEmpty(editList[index].text.toString())) {
                            //跳到上一个
                            editList[index].isFocusableInTouchMode = false
                            editList[index - 1].isFocusableInTouchMode = true
                            editList[index - 1].requestFocus()
                        }
                    }
                }

            }
            // Returning false leaves the key event unconsumed, so the normal delete handling still
            // runs.
            return false
        }
    }

    /**
     * Holds an optional onChangeListener. The watchers in setupFocusAndWatchers override
     * onTextChanged without calling super, so for them the held listener is never invoked.
     */
    private open class NextFocusWatcher constructor(
        var editText: EditText?,
        var changeListener: onChangeListener?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            changeListener?.onChange(s)
        }

        override fun afterTextChanged(s: Editable) {}
        interface onChangeListener {
            fun onChange(s: CharSequence?)
        }
    }

    interface FillListener {
        fun onFill(code: String)
        fun onUnfilled(code: String?)
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setFillListener(listener: FillListener) {
        fillListener = listener
    }
}
