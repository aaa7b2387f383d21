/*
 * Shows an in-app banner for one incoming chat message at the top of the current activity's
 * content view, below the status bar. Callers set the message and an optional click action through
 * chained methods that return the same object, then call show. show fills name, text and avatar
 * from the message, attaches one shared inflated view, slides it in and schedules a slide-out
 * after 2500 ms on a main-thread handler. The object observes the host activity's lifecycle: it
 * removes the banner on ON_STOP and unregisters itself on ON_DESTROY.
 */
package com.selveria.componentchat.manager

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.wildfirechat.message.Message
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.loadRoundedImage
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.gyf.immersionbar.ImmersionBar
import com.selveria.basic.R as DR

/**
 * The banner view lives in this object for the whole process and is inflated once from the
 * application context, hence the StaticFieldLeak suppression.
 */
@SuppressLint("StaticFieldLeak")
object ImToastManager : LifecycleEventObserver {
    /**
     * Inflated with no parent; its size and top margin come from layoutParams each time show adds
     * it.
     */
    private val toastView = LayoutInflater.from(FollowMeApp.instance)
        .inflate(R.layout.chat_layout_im_toast, null)
    /**
     * Runs the hide timer and the removal posted after the slide-out; show clears everything
     * queued on it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * When false, show returns before attaching the view.
     */
    var enabled: Boolean = true
    /**
     * Only lastMessage sets this, and nothing in this object clears it, so a later show without
     * lastMessage shows the same message again.
     */
    private var message: Message? = null

    private val tvName: TextView = toastView.findViewById<TextView>(R.id.tv_name)!!
    private val tvContent: TextView = toastView.findViewById<TextView>(R.id.tv_content)!!
    private val avatar: ImageView = toastView.findViewById<ImageView>(R.id.iv_avatar)!!
    private val root: ViewGroup = toastView.findViewById<ViewGroup>(R.id.cl_root)!!

    private val inAnim = AnimationUtils.loadAnimation(
        FollowMeApp.instance, R.anim.push_in_top,
    )

    private val outAnim = AnimationUtils.loadAnimation(
        FollowMeApp.instance, R.anim.push_out_top,
    )

    /**
     * Runs after inAnim and outAnim above are loaded, because Kotlin initialises properties and
     * init blocks in the order they are written; both durations are set to 500 ms.
     */
    init {
        inAnim.duration = 500
        outAnim.duration = 500
    }

    private val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // Status bar height is read once when the object is created.
        topMargin = ImmersionBar.getStatusBarHeight(FollowMeApp.instance)
    }

    private fun hideToast() {
        toastView.run {
            // The old listener is dropped before outAnim is reused, since outAnim is a single
            // shared Animation object.
            animation?.setAnimationListener(null)
            clearAnimation()
            animation = outAnim
            animation.start()
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    LogUtils.e("ImToastView    Start")
                }

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    LogUtils.e("ImToastView    end")
                    // Removal is posted to run after the end callback returns rather than inside
                    // it; show's removeCallbacksAndMessages can cancel it.
                    handler.post { removeToast() }
                }

                private fun removeToast() {
                    ((parent) as? FrameLayout)?.run {
                        removeView(toastView)
                    }
                }

            })
        }
    }

    /**
     * Posted by show 2500 ms after the slide-in starts.
     */
    private val hideRunnable = Runnable {
        hideToast()
    }

    /**
     * Kept across shows until onClick replaces it.
     */
    private var clickAction: (() -> Unit)? = null

    fun onClick(click: () -> Unit): ImToastManager {
        clickAction = click
        return this
    }

    fun lastMessage(lastMessage: Message): ImToastManager {
        this.message = lastMessage
        return this
    }

    /**
     * updateViews passes an empty string here when the sender has no portrait.
     */
    fun avatarUrl(url: String): ImToastManager {
        avatar.loadRoundedImage(
            url,
            this,
            com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12)
        )
        return this
    }

    /**
     * updateViews calls this and name again on every show while a message is set, so earlier
     * values set directly are overwritten.
     */
    fun content(text: String): ImToastManager {
        tvContent.run {
            this.text = text
            setTextColor(ResUtils.getColor(DR.color.main_text_color))
        }
        return this
    }

    fun name(text: String): ImToastManager {
        tvName.run {
            this.text = text
            setTextColor(ResUtils.getColor(DR.color.auxiliary_text_color))
        }
        return this
    }

    /**
     * The title comes from the conversation target while the avatar comes from the message sender.
     */
    private fun updateViews() {
        root.background =
            ResUtils.getDrawable(DR.drawable.shape_background_color_border_radius_12)
        message?.run {
            val text = content.digest(this)
            val from = ChatManagerHolder.getUserShowNameById(conversation.target)
            // A shown name such as "uid_42", or a null or empty name, falls back to the default
            // new-message title; a name such as "Support" is used as it is.
            val targetName = if (from != null && from.isNotEmpty() && !from.startsWith(
                    "uid_"
                )
            )
                from
            else {
                ResUtils.getString(com.fenberix.resources.R.string.im_notification_default_new_message_title)
            }
            val portrait = ChatManagerHolder.chatManager?.getUserInfo(this.sender, true)
                ?.portrait ?: ""
            name(targetName)
            content(text)
            avatarUrl(portrait)
        }
    }

    /**
     * Any exception, including a failed LifecycleOwner cast, is caught and printed, so the banner
     * simply does not appear.
     */
    fun show() {
        try {
            updateViews()
            LogUtils.e("ImToastView   show()")
            // This cancels the pending hide and any posted removal, and the view is detached from
            // its previous parent below. Both happen before the early returns, so an older banner
            // is cleared even when nothing new is shown.
            handler.removeCallbacksAndMessages(null)
            toastView.run {
                animation?.setAnimationListener(null)
                clearAnimation()
                (parent as? ViewGroup)?.run { removeView(toastView) }
                val topActivity = ActivityUtils.getTopActivity()
                if (!ActivityUtils.isActivityAlive(topActivity)) {
                    return
                }
                // 没有消息
                if (message == null) {
                    return
                }
                // 没有打开开关
                if (!enabled) {
                    return
                }
                (topActivity as LifecycleOwner).lifecycle.addObserver(this@ImToastManager)
                val contentView = topActivity.findViewById<View>(android.R.id.content) as ViewGroup
                contentView.addView(toastView, layoutParams)
                animation = inAnim
                animation.start()
                // With 500 ms animations, the banner sits fully visible for about 2 seconds before
                // sliding out.
                handler.postDelayed(hideRunnable, 2500)
                // A tap detaches the view at once, with no slide-out, and then runs clickAction.
                // The hide timer is left queued, so its later slide-out runs on a detached view,
                // and removeToast then finds no FrameLayout parent and does nothing.
                root.setThrottledClickListener {
                    animation?.setAnimationListener(null)
                    clearAnimation()
                    contentView.removeView(toastView)
                    clickAction?.invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The view is detached without animation, but the queued hide timer is not cancelled.
            Lifecycle.Event.ON_STOP -> {
                toastView.run {
                    animation?.setAnimationListener(null)
                    clearAnimation()
                    (parent as? ViewGroup)?.run { removeView(toastView) }
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }

}
