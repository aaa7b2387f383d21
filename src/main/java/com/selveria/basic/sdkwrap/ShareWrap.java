/*
 * Opens the system share sheet for text or an image, and can first swap a long link for a short
 * one from the backend. The two link methods send a ShortLinkRequest on the IO scheduler. Any
 * unusable reply or error becomes the original long link, and the result is delivered on the main
 * thread, so once a request is sent the caller always gets some link. Text sharing joins title,
 * subject and link into one EXTRA_TEXT body, and copyAndShare puts the bare link on the clipboard
 * first. Image sharing exposes a local file through a FileProvider content URI.
 */
package com.selveria.basic.sdkwrap;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.fenberix.resources.R;
import com.selveria.basic.bean.basemodel.Response;
import com.selveria.basic.bean.request.ShortLinkRequest;
import com.selveria.basic.listener.CallBack;
import com.selveria.basic.net.HttpManager;
import com.selveria.basic.util.ResUtils;
import com.selveria.basic.util.RxUtils;
import com.selveria.basic.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

/**
 * 调用分享能力
 */
public class ShareWrap {

    /**
     * Skips null or empty parts and ends each kept part with a newline, so title "A", a null
     * subject and link "L" give "A\nL\n", trailing newline included.
     */
    private static void appendIfNotEmpty(StringBuilder builder, String text) {
        if (!TextUtils.isEmpty(text)) {
            builder.append(text).append("\n");
        }
    }

    @SuppressLint("CheckResult")
    public static void shareShortLink(Context context, String longLink, int columnId, CallBack<String> callBack) {
        HttpManager httpManager = HttpManager.INSTANCE;
        // Without an API service the method returns at once and the callback is never invoked, so
        // callers cannot count on hearing back.
        if (httpManager.getApiService() == null) {
            return;
        }
        ShortLinkRequest shortLinkRequest = new ShortLinkRequest();
        shortLinkRequest.setUrl(longLink);
        shortLinkRequest.setColumnId(columnId);
        // The Disposable returned by subscribe is dropped, which is what the CheckResult
        // suppression covers; nothing here cancels the request.
        httpManager.getApiService().shortLink(shortLinkRequest)
                .map(response -> {
                    // A failed flag, a null response or null data all fall back to longLink, so
                    // the callback never receives a missing link.
                    if (response == null || response.getData() == null || !response.isSuccess()) {
                        return longLink;
                    }
                    return response.getData();
                })
                .subscribeOn(RxUtils.getSchedulerIO())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callBack.onCallBack(result), throwable -> callBack.onCallBack(longLink));
    }

    public static void copyAndShare(Context context, String title, String subject, String shareLink) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the link goes to the clipboard, not the title or subject that the shared text also
        // carries.
        ClipData mClipData = ClipData.newPlainText("Label", shareLink);
        cm.setPrimaryClip(mClipData);
        ToastUtils.show(ResUtils.getString(R.string.common_tip_copied_to_clipboard));
        shareText(context, title, subject, shareLink);
    }

    public static void shareText(Context context, String title, String subject, String shareLink) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setType("text/plain");

        StringBuilder sb = new StringBuilder();
        appendIfNotEmpty(sb, title);
        appendIfNotEmpty(sb, subject);
        appendIfNotEmpty(sb, shareLink);
        share_intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
        // The title serves both as the chooser heading and as the first line of the shared text.
        share_intent = Intent.createChooser(share_intent, title);
        context.startActivity(share_intent);
    }

    @SuppressLint("CheckResult")
    public static void shareLinkWithText(Context context, String title, String subject, String longLink,
                                         int columnId, CallBack<String> callBack) {
        HttpManager httpManager = HttpManager.INSTANCE;
        // Same early return as shareShortLink: with no API service nothing is shared and the
        // callback is not called.
        if (httpManager.getApiService() == null) {
            return;
        }
        ShortLinkRequest shortLinkRequest = new ShortLinkRequest();
        shortLinkRequest.setUrl(longLink);
        shortLinkRequest.setColumnId(columnId);
        httpManager.getApiService().shortLink(shortLinkRequest)
                .map(response -> {
                    if (response == null || response.getData() == null || !response.isSuccess()) {
                        return longLink;
                    }
                    return response.getData();
                })
                .subscribeOn(RxUtils.getSchedulerIO())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // The chooser opens before the callback runs, both on the main thread
                            // because observeOn moved delivery there.
                            shareText(context, title, subject, result);
                            callBack.onCallBack(result);
                        }
                        , throwable -> {
                            // On a request error the long link is shared and reported instead, so
                            // the user still gets a share sheet.
                            shareText(context, title, subject, longLink);
                            callBack.onCallBack(longLink);
                        });
    }

    public static void shareImage(Context context, String path) {
        File file = new File(path);
        // A missing path ends with the share-failed toast and no chooser.
        if (!file.exists()) {
            ToastUtils.show(ResUtils.getString(R.string.common_tip_share_failed));
            return;
        }
        // getUriForFile needs a provider declared with the authority packageName + ".provider"
        // whose configured paths cover this file; otherwise it throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider",
                file);
        new ShareCompat.IntentBuilder(context)
                .setType("image/*")
                .addStream(fileUri)
                .setChooserTitle(ResUtils.getString(R.string.common_tip_share_image))
                .startChooser();
    }

}
