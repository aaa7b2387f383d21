/*
 * Carries a bot marketing card as chat message type 2002 and, per its ContentTag, is stored and
 * counted. The card has a title, a body, image and cover fields, an article id and web and app
 * links. encode writes the seven string fields as a JSON object into payload.content, and decode
 * reads them back under the same keys. writeToParcel and the Parcel constructor copy the same
 * fields in one fixed order so the content can pass between Android components. The conversation
 * digest is the title alone.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 2002, flag = PersistFlag.Persist_And_Count)
public class FMBotMarketingMessageContent extends FMMessageContent {

    /**
     * All seven fields are plain strings; after a successful decode a key missing from the JSON
     * reads back as an empty string, not null, because optString defaults to "".
     */
    private String title;
    private String body;
    private String imgURL;
    private String articleId;
    private String webUrl;
    private String appUrl;
    private String cover;

    public FMBotMarketingMessageContent() {

    }

    /**
     * Reads the parent's data first, then the seven strings in exactly the order writeToParcel
     * writes them; changing one side without the other shifts every later field.
     */
    protected FMBotMarketingMessageContent(Parcel in) {
        super(in);
        title = in.readString();
        body = in.readString();
        imgURL = in.readString();
        articleId = in.readString();
        webUrl = in.readString();
        appUrl = in.readString();
        cover = in.readString();
    }

    /**
     * The parent's decode is not called here; only the mention fields are copied from the payload
     * by hand, after the JSON.
     */
    @Override
    public void decode(MessagePayload payload) {
        String content = payload.content;
        // Empty or null content leaves the current field values untouched. Malformed text throws
        // in the JSONObject constructor before any field is assigned, so the fields also stay as
        // they were.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                title = object.optString("title");
                body = object.optString("body");
                imgURL = object.optString("imgURL");
                articleId = object.optString("articleId");
                webUrl = object.optString("webUrl");
                appUrl = object.optString("appUrl");
                cover = object.optString("cover");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Mention data is taken from the payload whether or not the content parsed.
        mentionedType = payload.mentionedType;
        mentionedTargets = payload.mentionedTargets;
    }

    @Override
    public String digest(Message message) {
        // Returns title as it is, so a card built without a title gives a null digest.
        return title;
    }

    @Override
    public MessagePayload encode() {
        // Starts from the parent's payload and adds the card as JSON; put with a null value leaves
        // that key out, so decode later sees it as an empty string.
        MessagePayload payload = super.encode();

        try {
            JSONObject object = new JSONObject();
            object.put("title", title);
            object.put("body", body);
            object.put("imgURL", imgURL);
            object.put("articleId", articleId);
            object.put("webUrl", webUrl);
            object.put("appUrl", appUrl);
            object.put("cover", cover);
            payload.content = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getBody() {
        return body;
    }

    public String getCover() {
        return cover;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(imgURL);
        dest.writeString(articleId);
        dest.writeString(webUrl);
        dest.writeString(appUrl);
        dest.writeString(cover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this creator; it rebuilds the content through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FMBotMarketingMessageContent> CREATOR = new Parcelable.Creator<FMBotMarketingMessageContent>() {
        @Override
        public FMBotMarketingMessageContent createFromParcel(Parcel in) {
            return new FMBotMarketingMessageContent(in);
        }

        @Override
        public FMBotMarketingMessageContent[] newArray(int size) {
            return new FMBotMarketingMessageContent[size];
        }
    };
}
