/*
 * Renders a bot marketing message as a card with an optional cover image, title and body, and
 * opens the message's app link when the card is tapped. bindContent picks the cover URL, hides
 * each empty part, and chooses the image's placeholder and rounded corners from which parts are
 * present. Deleting is the one action it refuses.
 */
package com.selveria.componentchat.ui.provider.chat

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMBotMarketingMessageContent

class BotMarketingMessageProvider : NormalMessageContentProvider() {
	
	/**
	 * Both drawables are loaded once per provider and reused as the Glide placeholder on every
	 * bind.
	 */
	private val whiteTopDrawable = ResUtils.getDrawable(R.drawable.shape_white_top_12)
	private val darkNoTopLeftDrawable = ResUtils.getDrawable(R.drawable.shape_dark_no_top_left_12)
	
	/**
	 * This differs from the 2001 that BotMessageProvider uses, so the two bot message kinds stay
	 * separate view types.
	 */
	override val itemViewType: Int get() {
		return 2002
	}
	
	/**
	 * The receive layout, the send layout and layoutId all use one layout, so the sender does not
	 * change how the card looks.
	 */
	override val receiveLayoutRes: Int get() {
		return com.selveria.componentchat.R.layout.chat_conversation_item_marketing_bot
	}
	
	override val layoutId: Int get() {
		return com.selveria.componentchat.R.layout.chat_conversation_item_marketing_bot
	}
	
	override val sendLayoutRes: Int get() {
		return com.selveria.componentchat.R.layout.chat_conversation_item_marketing_bot
	}
	
	override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
		val content = uiMessage.message.content
		if (content is FMBotMarketingMessageContent) {
			// The cover wins, imgURL is the fallback when the cover is null or blank, and a final
			// null becomes an empty string. For example, cover "  " and imgURL null give "".
			var coverUrl = content.cover
			if (coverUrl.isNullOrBlank()) {
				coverUrl = content.imgURL
			}
			if (coverUrl == null) {
				coverUrl = ""
			}
			
			// Text is always set and then hidden when blank, so a title of " " is assigned but not
			// shown.
			helper.setText(com.selveria.componentchat.R.id.tv_title, content.title ?: "")
			val title = content.title
			helper.setGone(com.selveria.componentchat.R.id.tv_title, title.isNullOrBlank())
			helper.setText(com.selveria.componentchat.R.id.tv_body, content.body ?: "")
			val body = content.body
			helper.setGone(com.selveria.componentchat.R.id.tv_body, body.isNullOrBlank())
			helper.setGone(com.selveria.componentchat.R.id.iv_photo, coverUrl.isBlank())
			
			val ivBanner: ImageView = helper.getView(com.selveria.componentchat.R.id.iv_photo)
			// With a cover and either title or body, the image gets the white top shape and a
			// TOP_RIGHT corner. Otherwise it gets the dark shape and OTHER_TOP_LEFT. When the
			// cover is blank the image is already gone, but the load below still runs with "".
			var drawable = whiteTopDrawable
			var cornerType = RoundedCornersTransformation.CornerType.TOP_RIGHT
			// The image only keeps the top-right shape when there is text beside it
			if (coverUrl.isNotBlank() && (!body.isNullOrBlank() || !title.isNullOrBlank())) {
				drawable = whiteTopDrawable
			} else {
				drawable = darkNoTopLeftDrawable
				cornerType = RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT
			}
			// Center crop is applied before the corner rounding, whose radius is the x25 dimension
			// with zero margin. DiskCacheStrategy.DATA caches the fetched source data, not the
			// transformed result.
			GlideApp.with(context)
				.load(coverUrl)
				.placeholder(drawable)
				.apply(
					RequestOptions()
						.centerCrop()
						.diskCacheStrategy(DiskCacheStrategy.DATA)
						.transform(
							RoundedCornersTransformation(
								ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x25),
								0,
								cornerType,
								0
							)
						)
				)
				.into(ivBanner)
		}
	}
	
	override fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
		// The base click handling runs first, and then the app link is opened.
		super.onContentClick(helper, view, data)
		
		val content = data.message.content
		if (content is FMBotMarketingMessageContent) {
			WebViewUrlHelper.handlerWebViewUrl(
				context,
				"",
				content.appUrl
			)
		}
	}
	
	override fun canPerformAction(
		uiMessage: UiMessageDataModel,
		action: String?,
	): Boolean {
		// Every action except "delete" is allowed, including a null action.
		return "delete" != action
	}
}
