/*
 * Turns press-and-hold on a touch view into an audio recording, and shows a full-screen popup
 * while it records. attachTo must run first: it sets the popup's anchor and installs this object
 * as the touch listener. onTouch then starts recording on down, toggles the cancel-pending flag on
 * move, and stops or cancels on up or cancel. While recording, a Handler reschedules updateTimer
 * every 100 ms to refresh the seconds counter and enforce a 60-second limit. The OnRecordListener
 * receives state codes 0 (slide hint), 1 (release hint) and 2 (ended), plus either success with
 * whole seconds or a timeout with the file path.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.fenberix.resources.R
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.im.audio.AudioRecorder
import java.io.File

/**
 * 聊天界面的语音按钮
 */
class ConversationAudioView : View.OnTouchListener {
    val context: Context
    private var audioRecorder: AudioRecorder? = null
    private var audioFilePath: String? = null
    private var touchView: View? = null
    private var recordStartTime: Long = 0
    private val maxDurationMillis = 60 * 1000
    private val minDurationMillis = 1000

    private var recording = false
    private var cancelPending = false

    private var handler: Handler? = null

    private var popupWindow: PopupWindow? = null
    private var durationText: TextView? = null
    private var slideHintText: TextView? = null
    private var recordingGroup: Group? = null
    private var tooShortGroup: Group? = null
    private var anchorView: View? = null
    private var recordListener: OnRecordListener? = null

    constructor(context: Context) {
        this.context = context
    }

    fun attachTo(anchor: View?, touchTarget: View?) {
        anchorView = anchor
        touchView = touchTarget
        // A null touch target throws here because of the !! assertion.
        touchTarget!!.setOnTouchListener(this)
    }

    /**
     * Cancelling an active recording first means the recorder stops and the popup closes. The
     * touch listener stays installed, but onTouch ignores events once touchView is null.
     */
    fun detach() {
        if (recording) {
            cancelRecording()
        }
        anchorView = null
        touchView = null
    }

    fun getRecordListener(): OnRecordListener? {
        return recordListener
    }

    fun setRecordListener(
        recordListener: OnRecordListener?
    ) {
        this.recordListener = recordListener
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // After detach, touches are not consumed, so the view handles them normally.
        if (touchView == null) {
            return false
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> startRecording()
            MotionEvent.ACTION_MOVE -> if (recording) {
                // Sliding outside the view only marks the gesture; the decision between cancel and
                // keep is made on the following up or cancel event.
                if (isTouchOutside(v!!, event!!)) {
                    showReleaseToCancel()
                    cancelPending = true
                } else {
                    showSlideToCancel()
                    cancelPending = false
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (recording) {
                if (cancelPending) {
                    cancelRecording()
                } else {
                    stopRecording()
                }
            }

            else -> {}
        }
        // While attached, every event is consumed, so the view's own touch handling never sees
        // them.
        return true
    }

    interface OnRecordListener {
        /**
         * 录制完成
         */
        fun onRecordSuccess(
            audioPath: String?,
            audioDuration: Int
        )

        /**
         * 超时录制
         */
        fun onRecordTimeOut(audioPath: String?)

        /**
         * 录制状态
         */
        fun onRecordStateChange(state: Int)
    }

    private fun startRecording() {
        recording = true
        if (audioRecorder == null) {
            // The recorder and Handler are created together on first use and recreated after
            // stopRecording clears them.
            audioRecorder = AudioRecorder(context)
            handler = Handler()
        } else {
            if (handler != null) {
                handler!!.removeCallbacks { dismissPopupTask() }
            }
        }
        // Each recording gets a new file path in the cache "audio" folder, named by the current
        // milliseconds.
        audioFilePath = createAudioFile()
        audioRecorder!!.startRecord(audioFilePath)
        recordStartTime = System.currentTimeMillis()
        showSlideToCancel()
        updateTimer()
    }

    private fun stopRecording() {
        if (!recording) {
            return
        }
        if (audioRecorder != null) {
            audioRecorder!!.stopRecord()
        }
        recordListener?.onRecordStateChange(2)
        if (recordListener != null) {
            // The duration must exceed 1000 ms. For example, 1500 ms reports success with 1500 /
            // 1000 = 1 second, while exactly 1000 ms counts as too short.
            val duration: Long = System.currentTimeMillis() - recordStartTime
            if (duration > minDurationMillis) {
                recordListener?.onRecordSuccess(audioFilePath, duration.toInt() / 1000)
                dismissPopup()
            } else {
                // A too-short recording keeps the popup showing the hint for one second, then
                // closes it unless a new recording has started.
                showTooShort()
                handler!!.postDelayed({ this.dismissTooShortTask() }, 1000)
            }
        } else {
            // With no listener set, the recording is simply stopped and the popup closed, without
            // reporting a result.
            dismissPopup()
        }
        // Clearing the handler and recorder here is why startRecording builds fresh ones next
        // time. Once recording is false, updateTimer returns before it touches the null handler.
        recording = false
        cancelPending = false
        handler = null
        audioRecorder = null
    }

    /**
     * Stops the recorder without reporting a success result to the listener.
     */
    private fun cancelRecording() {
        if (audioRecorder != null) {
            audioRecorder!!.stopRecord()
        }
        recordListener?.onRecordStateChange(2)
        dismissPopup()
        recording = false
        cancelPending = false
    }

    private fun updateTimer() {
        if (!recording) {
            return
        }
        val now = System.currentTimeMillis()
        // After more than 60 s, the recording is stopped as cancelled first. Then the listener
        // gets the file path and the popup closes.
        if (now - recordStartTime > maxDurationMillis) {
            cancelRecording()
            recordListener?.onRecordTimeOut(audioFilePath)
            dismissPopup()
            return
        }
        // The shown value is whole seconds elapsed; for example, 12345 ms gives 12.
        updateDurationText(((now - recordStartTime) / 1000).toInt())
        // The loop ends only when recording turns false, because updateTimer then returns before
        // posting again.
        handler!!.postDelayed({ this.updateTimerTask() }, 100)
    }

    private fun showSlideToCancel() {
        recordListener?.onRecordStateChange(0)
        // The popup is inflated once per show cycle, with its child views cached until
        // dismissPopup clears them. It is shown centred over anchorView.
        if (popupWindow == null) {
            val contentView = View.inflate(
                context, com.selveria.componentchat.R.layout.chat_conversation_audio_pop,
                null
            )
            val w = ViewGroup.LayoutParams.MATCH_PARENT
            val h = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow = PopupWindow(contentView, w, h)
            // Not focusable, so the touch target keeps receiving the ongoing gesture.
            popupWindow!!.setFocusable(false)
            popupWindow?.setOutsideTouchable(false)
            popupWindow?.setTouchable(true)
            durationText = contentView.findViewById(com.selveria.componentchat.R.id.tv_duration)
            slideHintText = contentView.findViewById(com.selveria.componentchat.R.id.tv_bottom)
            recordingGroup = contentView.findViewById(com.selveria.componentchat.R.id.group_audio_recording)
            tooShortGroup = contentView.findViewById(com.selveria.componentchat.R.id.group_audio_too_short)
            popupWindow!!.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
        }
        recordingGroup?.visibility = View.VISIBLE
        tooShortGroup?.visibility = View.GONE
        slideHintText?.text = ResUtils.getString(R.string.im_conversation_audio_slide_to_cancel)
        slideHintText?.background = null
    }

    private fun showReleaseToCancel() {
        // Before the popup exists, the release hint and state 1 are skipped.
        if (popupWindow == null) {
            return
        }
        recordListener?.onRecordStateChange(1)
        slideHintText?.text = ResUtils.getString(R.string.im_conversation_audio_release_to_cancel)
        slideHintText?.background = ResUtils.getDrawable(com.selveria.componentchat.R.drawable.chat_shape_error_24)
    }

    private fun showTooShort() {
        tooShortGroup?.visibility = View.VISIBLE
        recordingGroup?.visibility = View.GONE
    }

    private fun updateDurationText(seconds: Int) {
        tooShortGroup?.visibility = View.GONE
        recordingGroup?.visibility = View.VISIBLE
        // Pads single digits, so 7 shows "00:07" and 42 shows "00:42".
        if (seconds < 10) {
            durationText?.text = "00:0$seconds"
        } else {
            durationText?.text = "00:$seconds"
        }
    }

    /**
     * Besides closing the popup, this also resets the recording and cancel-pending flags.
     */
    private fun dismissPopup() {
        if (popupWindow == null) {
            return
        }
        popupWindow!!.dismiss()
        popupWindow = null
        durationText = null
        slideHintText = null
        recordingGroup = null
        tooShortGroup = null
        recording = false
        cancelPending = false
    }

    private fun isTouchOutside(view: View, event: MotionEvent): Boolean {
        val pos = IntArray(2)
        view.getLocationOnScreen(pos)
        // The touch counts as outside when it is left or right of the view, or more than 40 px
        // above its top; moving below the view does not count.
        return event.rawX < pos[0] || event.rawX > pos[0] + view.width || event.rawY < pos[1] - 40
    }

    private fun createAudioFile(): String {
        val dir = File(context.cacheDir, "audio")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File(dir, "${System.currentTimeMillis()}.mp4")
        return file.absolutePath
    }

    private fun updateTimerTask() {
        updateTimer()
    }

    private fun dismissPopupTask() {
        dismissPopup()
    }

    private fun dismissTooShortTask() {
        // If a new recording started during the one-second too-short delay, the popup is kept for
        // it.
        if (!recording) {
            dismissPopup()
        }
    }
}
