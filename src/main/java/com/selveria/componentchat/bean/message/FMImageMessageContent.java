/*
 * Represents an image message, type 1011, built on the shared media content and adding pixel width
 * and height, a GIF flag and a thumbnail URL. Creating one from a local path reads its dimensions
 * and GIF status right away through getSize. encode puts those values plus remoteUrl into a JSON
 * payload, and decode reads them back after the parent's decode. The Parcel pair copies width,
 * height, thumbnailUrl and the GIF flag in a fixed order. The digest is a localized resource
 * string.
 */
package com.selveria.componentchat.bean.message;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContentMediaType;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import com.fenberix.resources.R;
import com.selveria.basic.util.FileUtil;
import com.selveria.basic.util.ResUtils;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(flag = PersistFlag.Persist_And_Count, type = 1011)
public class FMImageMessageContent extends FMMediaMessageContent {

    /**
     * Public, and set directly by getSize and decode; 0 until one of them runs.
     */
    public int width;
    public int height;
    public boolean isGif;
    public String thumbnailUrl;

    public FMImageMessageContent() {
        mediaType = MessageContentMediaType.IMAGE;
    }

    public FMImageMessageContent(String path) {
        localPath = path;
        mediaType = MessageContentMediaType.IMAGE;
        // Reads the image file inside the constructor, so building this object costs a header read
        // of the image.
        getSize();
    }

    protected FMImageMessageContent(Parcel in) {
        super(in);
        width = in.readInt();
        height = in.readInt();
        thumbnailUrl = in.readString();
        // The GIF flag travels as an int, 1 meaning true, after thumbnailUrl, as writeToParcel
        // writes it.
        isGif = in.readInt() == 1;
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
        String content = payload.content;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                width = object.optInt("width");
                height = object.optInt("height");
                isGif = object.optBoolean("isGif");
                thumbnailUrl = object.optString("thumbnailUrl");
                // Replaces the remoteUrl the parent's decode may have set; missing keys give 0,
                // false or an empty string.
                remoteUrl = object.optString("remoteUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String digest(Message message) {
        return ResUtils.getString(R.string.im_conversation_digest_image);
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();

        try {
            JSONObject object = new JSONObject();
            object.put("width", width);
            object.put("height", height);
            object.put("isGif", isGif);
            object.put("thumbnailUrl", thumbnailUrl);
            object.put("remoteUrl", remoteUrl);
            payload.content = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload;
    }

    /**
     * Returns nothing despite its name. It fills width, height and isGif from localPath and does
     * nothing when the path is null or empty.
     */
    public void getSize() {
        if (!TextUtils.isEmpty(localPath)) {
            try {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // With inJustDecodeBounds, decodeFile reads only the header, so outWidth and
                // outHeight are filled without allocating the bitmap; if the file cannot be
                // decoded they are left at -1.
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(localPath, opt);
                width = opt.outWidth;
                height = opt.outHeight;
                isGif = FileUtil.isGif(localPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(thumbnailUrl);
        dest.writeInt(isGif? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FMImageMessageContent> CREATOR = new Parcelable.Creator<FMImageMessageContent>() {
        @Override
        public FMImageMessageContent createFromParcel(Parcel in) {
            return new FMImageMessageContent(in);
        }

        @Override
        public FMImageMessageContent[] newArray(int size) {
            return new FMImageMessageContent[size];
        }
    };
}
