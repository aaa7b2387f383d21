/*
 * Decides when to ask the user for an app-store review. recordAppStart stores the day of the first
 * start as a yyyyMMdd integer and counts starts in SPUtils preferences. checkAndShowFeedBackDialog
 * compares the days elapsed, the start count and how many times the dialog has been shown. It then
 * queues the dialog as a task on SequenceExecutorManager, and the task reports itself finished
 * when the popup is dismissed.
 */
package com.selveria.standard.manager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.xpop.OnPopupListener
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.standard.update.MarketUtils
import com.kbitrade.mobile.R
import java.text.SimpleDateFormat
import java.util.Date

class FeedBackDialogManager {
    companion object {
        private const val DAY_KEY = "day"
        private const val START_COUNT_KEY = "start_count"
        private const val DIALOG_SHOW_COUNT_KEY = "dialog_show_count"
        private  var INSTANCE: FeedBackDialogManager? = null

        /**
         * Creates the single instance on the first call, checking again inside the lock so that
         * two threads cannot both create one.
         */
        fun getInstance(): FeedBackDialogManager? {
            if (INSTANCE == null) {
                synchronized(FeedBackDialogManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = FeedBackDialogManager()
                    }
                }
            }
            return INSTANCE
        }
    }


    fun checkAndShowFeedBackDialog(context: AppCompatActivity) {
        val showCount = SPUtils.getInstance().getInt(DIALOG_SHOW_COUNT_KEY, 0)
        // Both branches below store at most a count of 2, so this guard returns before any date
        // work once the stored count is above 2.
        if (showCount > 2) {
            return
        }
        val date =
            SimpleDateFormat("yyyyMMdd").format(Date()).toInt()
        // If recordAppStart has never stored a day, today is used instead, which gives zero
        // elapsed days.
        val day = SPUtils.getInstance().getInt(DAY_KEY, date)
        val startCount = SPUtils.getInstance().getInt(START_COUNT_KEY, 0)
        val dayFormat = SimpleDateFormat("yyyyMMdd")
        // Both integers are parsed back to midnight, and the gap in milliseconds is divided by
        // 86,400,000 and rounded, so a one-hour clock shift still gives whole days. For example, a
        // day stored one week before today gives 7.
        val elapsedDays = Math.round(
            (dayFormat.parse(date.toString()).time - dayFormat.parse(day.toString()).time) / 86400000.0
        )

        // The first prompt needs at least 7 days and 10 starts, and the second needs 14 days and
        // 20 starts. For example, 9 days with 12 starts and a count of 0 shows the prompt and
        // stores 1, so that stage cannot fire again.
        if (elapsedDays >= 7 && startCount >= 10 && showCount == 0) {
            showSuggestionFeedBackDialog(context)
            SPUtils.getInstance().put(DIALOG_SHOW_COUNT_KEY, showCount + 1)
        } else if (elapsedDays >= 14 && startCount >= 20 && showCount == 1) {
            showSuggestionFeedBackDialog(context)
            SPUtils.getInstance().put(DIALOG_SHOW_COUNT_KEY, showCount + 1)
        }
    }

    @SuppressLint("CheckResult")
    fun recordAppStart() {
        val date =
            SimpleDateFormat("yyyyMMdd").format(Date()).toInt()
        // -1 means no day is stored, so only the first recorded start sets the day and later
        // starts leave it unchanged.
        val day = SPUtils.getInstance().getInt(DAY_KEY, -1)
        if (day == -1) {
            SPUtils.getInstance().put(DAY_KEY, date)
        }
        // The count goes up on every call, with no limit per day.
        SPUtils.getInstance().put(START_COUNT_KEY, SPUtils.getInstance().getInt(START_COUNT_KEY, 0) + 1)
    }

    private fun showSuggestionFeedBackDialog(context: Context) {
        // The variable is declared before it is assigned so that the dismiss callback inside the
        // Runnable can pass its own task back to the queue.
        var task: Runnable? = null
        task = Runnable {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss() {
                        // Let the next queued task run once this dialog is gone
                        SequenceExecutorManager.finishTask(task!!)
                    }
                })
                .asCustom(
                    ConfirmPopupView(context)
                        .setTitleContent(
                            ResUtils.getString(R.string.common_appreview_alert_button_confirm),
                            ResUtils.getString(R.string.common_appreview_alert_content)
                        )
                        .setCancelText(ResUtils.getString(R.string.common_appreview_alert_button_cancel))
                        .setConfirmText(ResUtils.getString(R.string.common_appreview_alert_button_confirm))
                        .setConfirmTextColor(ResUtils.getColor(R.color.primary_color))
                        .setCancelTextColor(ResUtils.getColor(R.color.auxiliary_text_color))
                        .setConfirmTextTypeface(Typeface.DEFAULT_BOLD)
                        .setOnClickListener(OnPopupListener { v ->
                            v?.dismiss()
                            // The confirm click closes the popup first, which ends the queued
                            // task, and then opens the store page.
                            MarketUtils.openMarket(context, null)
                        })
                )
                .show()
        }

        // The popup is built and shown only when SequenceExecutorManager runs this task, not at
        // the moment it is added.
        SequenceExecutorManager.addTask(task)
    }
}
