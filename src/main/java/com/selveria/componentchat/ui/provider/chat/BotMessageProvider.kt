/*
 * Shows bot text messages whose body may hold [[id,'text','...','url']] markers, turning each
 * marker into tappable link-coloured text. bindContent runs the body through highlightText and
 * sets a movement method so the click spans react. Clicking a span goes to onHighlightClick. A
 * long press on the body goes to the shared content long-click handling.
 */
package com.selveria.componentchat.ui.provider.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.createFmTipDialog
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.expand.showTimed
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMBotMessageContent
import com.selveria.componentchat.net.HttpManager
import com.selveria.componentchat.ui.widget.LinkMovementMethodFixedLong
import com.selveria.componentchat_export.im.ChatManagerHolder

open class BotMessageProvider : NormalMessageContentProvider() {
	init {
		// Registering tv_body means long presses on it reach onChildLongClick.
		addChildLongClickViewIds(R.id.tv_body)
	}
	
	override val itemViewType: Int get() {
		return 2001
	}
	
	override val receiveLayoutRes: Int get() {
		return R.layout.chat_conversation_item_bot_receive
	}
	
	override val layoutId: Int get() {
		return R.layout.chat_conversation_item_bot_receive
	}
	
	override val sendLayoutRes: Int get() {
		return R.layout.chat_conversation_item_bot_receive
	}
	
	@SuppressLint("SetTextI18n", "ClickableViewAccessibility", "CheckResult")
	override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
		val content = uiMessage.message.content
		if (content is FMBotMessageContent) {
			val tvBody = helper.getViewOrNull<TextView>(R.id.tv_body)
			// Click spans only respond to taps when a link movement method is set on the TextView.
			tvBody?.movementMethod = LinkMovementMethodFixedLong.getInstance()
			tvBody?.text = highlightText((content.body ?: ""), helper.itemView.context, true)
		}
	}

	override fun canPerformAction(
		uiMessage: UiMessageDataModel,
		action: String?,
	): Boolean {
		return "delete" != action
	}

	override fun onChildLongClick(
		helper: BaseViewHolder,
		view: View,
		data: UiMessageDataModel,
		position: Int
	): Boolean {
		// A long press on the body is always consumed (true), even when no contentFrameLayout
		// exists to anchor the menu.
		if (view.id == R.id.tv_body) {
			val contentFrameLayout = helper.getViewOrNull<View>(R.id.contentFrameLayout)
			
			contentFrameLayout?.let {
				processContentLongClick(helper, it, data)
			}
			return true
		}
		return super.onChildLongClick(helper, view, data, position)
	}

	companion object {
		// Matches [[id,'text','...','url']]: group 2 is the shown text, group 4 the link
		const val highlightPattern = "\\[\\[(\\d+),'([^']+)','([^']+)','([^']+)'\\]\\]"
		
		@SuppressLint("CheckResult")
		fun highlightText(text: String, context: Context?, clickable: Boolean = true): SpannableStringBuilder {
			val cleanText = text.unescapeHtml()
			val regex = Regex(highlightPattern)
			val spanUtils = SpanUtils()
			// lastEnd is the index just past the previous marker, so the plain text between
			// markers is cut from there.
			var lastEnd = 0
			regex.findAll(cleanText).forEach { matchResult ->
				val normalText = cleanText.substring(lastEnd, matchResult.range.first)                
				// Each marker after the first gets an extra space before it, and each link gets a
				// trailing space. "Hi [[1,'A','x','u']] and [[2,'B','y','v']]!" becomes "Hi A  and
				// B !".
				spanUtils.append(normalText).append(if (lastEnd == 0) "" else " ")
				val highlightText = matchResult.groupValues[2]                
				spanUtils.append("$highlightText ")
				if (clickable && context != null) {
					// SpanUtils applies the click span to the last appended part, here the link
					// text with its trailing space, drawn without underline.
					spanUtils.setClickSpan(ResUtils.getColor(com.selveria.basic.R.color.link_color), false) {
						onHighlightClick(matchResult, context, it)
					}
				}
				// range.last is inclusive, hence the +1.
				lastEnd = matchResult.range.last + 1
			}
			// The text after the last marker is appended here. With no markers, this is the whole
			// cleaned text.
			if (lastEnd < cleanText.length) {
				val remainingText = cleanText.substring(lastEnd, cleanText.length)
				spanUtils.append(remainingText)
			}
			return spanUtils.create()
		}
		
		private fun onHighlightClick(matchResult: MatchResult, context: Context, view: View) {
			var url = matchResult.groupValues[4]
			url = url.replace("\uFEFF", "")
			if (url.startsWith("brokerapp://message/chat")) { // 跳转 IM 私聊
				// A missing or non-numeric userId becomes 0.
				val userId = WebViewUrlHelper.getUrlParam(url, "userId").parseIntOrZero()
				// The chat-limit request runs on IO with a loading dialog. The id list holds ""
				// when the IM service is unavailable.
				HttpManager.mainApi?.getchatlimit(listOf(IImService.instance?.toWfcUserId(userId) ?: ""))
					?.subscribeIOObserveMain()
					?.bindLoadingDialog(context)?.subscribe({ response ->
						response.data.filter { it.isChatLimit }.forEach {
							// Limited targets are added to disabledUids without duplicates. The
							// URL is opened afterwards whether or not a limit was found.
							if (!ChatManagerHolder.disabledUids.contains(it.targetId)) {
								ChatManagerHolder.disabledUids.add(it.targetId)
							}
						}
						WebViewUrlHelper.handlerWebViewUrl(
							context,
							"",
							url
						)
					}, { error ->
						(context as? Activity)?.run {
							// On failure the URL is not opened, and a retry tip is shown for 3000
							// ms only if the context is an Activity.
							createFmTipDialog(this, ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry), 3)?.showTimed(3000L)
						}
						error.printStackTrace()
					})
				
			} else {
				WebViewUrlHelper.handlerWebViewUrl(
					context,
					"",
					url
				)
			}
		}
		
	}
}
