/*
 * Shows an FMImageMessageContent as a rounded image bubble, with one layout for both sent and
 * received messages. bindContent sizes the ImageView from the image's stored width and height,
 * then loads a local file, thumbnail or remote URL through Glide. A click opens a preview of every
 * image message in the adapter at the clicked one's position, then hides the input panel.
 * Resending and send-status updates treat a non-blank remoteUrl as a finished upload: with it the
 * base handling runs; without it the local file is sent again or the message is marked failed.
 */
package com.selveria.componentchat.ui.provider.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import cn.wildfirechat.message.core.MessageStatus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.createFmTipDialog
import com.selveria.basic.expand.showTimed
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.util.BitmapUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMImageMessageContent
import com.selveria.componentchat.databinding.ChatConversationFragmentBinding
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat.utils.FileUtils
import com.selveria.componentchat.utils.UIUtils
import com.selveria.componentchat.utils.UploadImManager
import java.io.File

open class FMImageMessageProvider : NormalMessageContentProvider() {

    /**
     * Does nothing for a null view. The only caller in this file passes a null bitmap, so the
     * placeholder is always chat_bg_placeholder_image.
     */
    private fun loadImage(
        view: ImageView?,
        url: String?,
        overlayLoadingBitmap: Bitmap?,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        if (view == null) {
            return
        }
        val placeholderDrawable = when {
            overlayLoadingBitmap != null -> BitmapDrawable(ResUtils.getResource(), overlayLoadingBitmap)
            else -> ResUtils.getDrawable(R.drawable.chat_bg_placeholder_image)
        }
        // Glide is started only while the context's activity is alive, because Glide rejects loads
        // for a destroyed activity. Otherwise the view keeps whatever it showed before.
        if (ActivityUtils.isActivityAlive(context)) {
            GlideApp.with(context)
                .load(url)
                .placeholder(placeholderDrawable)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(
                            RoundedCornersTransformation(
                                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x24),
                                0,
                                cornerType,
                                0
                            )
                        )
                )
                .into(view)
        }
    }

    /**
     * Works out the view size in pixels in four steps: fit the image ratio into maxWidth by
     * maxHeight, shrink again if the width exceeds totalPadding, enlarge so the short side reaches
     * minSide, then clamp to the two maxima.
     */
    private fun bindImageContent(view: ImageView?, imageContent: FMImageMessageContent) {
        // 最大最小尺寸设置
        val maxWidth = ConvertUtils.dp2px(280f)
        val maxHeight = ConvertUtils.dp2px(140f)

        val minSide = ConvertUtils.dp2px(36F)   // 小边尺寸最小36
        // This is the width left for the bubble: the screen width minus the x140 dimension. On
        // narrow screens it can be smaller than maxWidth.
        val totalPadding = UIUtils.getScreenWidth(FollowMeApp.instance) - ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x140)

        // 根据宽高比计算缩放后的宽高
        var viewWidth = maxWidth
        var viewHeight = maxHeight
        // Without a positive width and height, the size stays at maxWidth by maxHeight.
        if (imageContent.width > 0 && imageContent.height > 0) {
            val scale = BitmapUtil.getZoomImgScale(imageContent.width, imageContent.height, maxWidth, maxHeight)
            viewWidth = (imageContent.width * scale).toInt()
            viewHeight = (imageContent.height * scale).toInt()
        }

        // 满足最大最小尺寸，再次缩放
        if (totalPadding - viewWidth < 0) {  // 限制尺寸最大值
            // The scale is computed before the size check but used only when both sides are
            // positive. An image with no known size falls back to totalPadding by maxHeight.
            val scale = BitmapUtil.getZoomImgScale(imageContent.width, imageContent.height, totalPadding, maxHeight)
            if (imageContent.width > 0 && imageContent.height > 0) {
                viewWidth = (imageContent.width * scale).toInt()
                viewHeight = (imageContent.height * scale).toInt()
            } else {
                viewWidth = totalPadding
                viewHeight = maxHeight
            }
        }

        val shortSide = Math.min(viewWidth, viewHeight)
        // The lower bound of 1 keeps a zero side from dividing by zero. Example with minSide 36:
        // 300 by 18 has a short side of 18, so the scale is 2 and the size becomes 600 by 36. The
        // clamp below then cuts the width to maxWidth when that is smaller.
        if (1 <= shortSide && shortSide < minSide) {
            val scale = minSide.toFloat() / shortSide
            viewWidth = (viewWidth * scale).toInt()
            viewHeight = (viewHeight * scale).toInt()
        }

        viewWidth = Math.min(maxWidth, viewWidth)
        viewHeight = Math.min(maxHeight, viewHeight)

        setViewSize(view, viewWidth, viewHeight)

        // The bubble's source order is an existing, valid local file first, then the thumbnail,
        // then remoteUrl. The preview in onContentClick puts remoteUrl before the thumbnail
        // instead.
        val finalUrl = when {
            imageContent.localPath.isNullOrBlank().not() &&
                FileUtils.isLocalPathValid(context, imageContent.localPath) &&
                File(imageContent.localPath).exists() -> {
                imageContent.localPath
            }
            imageContent.thumbnailUrl.isNullOrBlank().not() -> {
                imageContent.thumbnailUrl
            }
            else -> {
                imageContent.remoteUrl
            }
        }
        loadImage(view, finalUrl, null, RoundedCornersTransformation.CornerType.ALL)
    }

    /**
     * Changes the view's existing LayoutParams and assigns them back, which makes the view request
     * a new layout. With a null view, nothing changes.
     */
    private fun setViewSize(view: ImageView?, width: Int, height: Int) {
        val layoutParams = view?.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        view?.layoutParams = layoutParams
    }

    override val receiveLayoutRes: Int get() {
        return R.layout.chat_conversation_item_image
    }

    override val sendLayoutRes: Int get() {
        return R.layout.chat_conversation_item_image
    }

    override val itemViewType: Int get() {
        return 1011
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        // A message whose content is not an FMImageMessageContent is left unbound.
        val fmImageMessageContent = uiMessage.message?.content as? FMImageMessageContent ?: return
        bindImageContent(helper.getView(R.id.imageView), fmImageMessageContent)
    }

    override fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
        val fmImageMessageContent = data.message?.content as? FMImageMessageContent

        //预览图片
        if (fmImageMessageContent != null) {
            // Collects the image contents of all messages in the adapter's data, in adapter order,
            // so the preview pages through every image in the list.
            val imageMessageContents = getAdapter()?.data?.map {
                it.message.content
            }?.filterIsInstance<FMImageMessageContent>()
            if (imageMessageContents != null) {
                // Each preview source prefers a valid local file, then remoteUrl, then
                // thumbnailUrl. Null entries become empty strings before they are passed on.
                val imageUris: MutableList<String?> = imageMessageContents.map {
                    when {
                        it.localPath.isNullOrBlank().not() &&
                            FileUtils.isLocalPathValid(context, it.localPath) &&
                            File(it.localPath).exists() -> {
                            it.localPath
                        }
                        it.remoteUrl.isNullOrBlank().not() -> {
                            it.remoteUrl
                        }
                        else -> {
                            it.thumbnailUrl
                        }
                    }

                }.toMutableList()
                // indexOf compares with equals, so the position is that of the first content equal
                // to the clicked one, or -1 if none matches.
                val position = imageMessageContents.indexOf(fmImageMessageContent)
                IPhotoService.getInstance()?.loadBigPic(context, position, ArrayList(imageUris.map { it ?: "" }))
            }
        }

        ((getAdapter() as? MessageContentAdapter)?.fragment?.binding as ChatConversationFragmentBinding?)?.cvInput?.hideInputPanel()
    }

    override fun onResend(data: UiMessageDataModel) {
        val imageMessageContent = data.message?.content as? FMImageMessageContent ?: return
        // A non-blank remoteUrl means the upload already finished, so the base resend handles the
        // message.
        if (imageMessageContent.remoteUrl.isNullOrBlank().not()) {
            super.onResend(data)
            return
        }

        val file = File(imageMessageContent.localPath)
        // Without a usable local file there is nothing to upload. If the context is an Activity, a
        // tip dialog with the operation-failed string shows for 3000 ms. The message is left as it
        // is.
        if (FileUtils.isFileValid(context, file).not() || file.exists().not()) {
            (context as? Activity)?.let { activity ->
                createFmTipDialog(
                    activity,
                    ResUtils.getString(com.fenberix.resources.R.string.im_tip_operation_failed),
                    3
                )?.showTimed(timeInMillis = 3000L)
            }
            return
        }
        // Compares message ids with the first item of the adapter's data. That message is resent
        // in place from its decoded local path; any other message is deleted and sent again as a
        // new media message with the same content and file.
        val isLatest = (getAdapter()?.data?.firstOrNull() as? UiMessageDataModel)?.message?.messageId == data.message.messageId
        if (isLatest) {
            viewModel?.resendLastMediaMessage(
                data.message,
                Uri.parse(Uri.decode(imageMessageContent.localPath))
            )
        } else {
            viewModel?.deleteMessage(data.message)
            viewModel?.sendMediaMessage(data.message.conversation, imageMessageContent, File(imageMessageContent.localPath))
        }
    }

    override fun updateSendStatus(
        helper: BaseViewHolder,
        data: UiMessageDataModel,
        ivSendFailure: ProgressBar?,
        viewSendingProgress: View?
    ) {
        super.updateSendStatus(helper, data, ivSendFailure, viewSendingProgress)
        val imageContent = data.message?.content as? FMImageMessageContent ?: return
        // This runs after the base status update. When UploadImManager has no upload for a message
        // still marked Sending and the message has no remoteUrl, its status becomes Send_Failure,
        // which routes a later resend through the local-file path of onResend.
        if (data.message.status == MessageStatus.Sending && UploadImManager.isUploading(data).not()) {
            if (imageContent.remoteUrl.isNullOrBlank()) {
                // 发送中但没有上传任务且无远程地址，直接更新消息为失败
                viewModel?.updateMessage(data.message.messageId, MessageStatus.Send_Failure)
            }
        }
    }
}
