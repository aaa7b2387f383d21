package com.selveria.componentchat.bean.message;

import android.os.Parcel;

import cn.wildfirechat.message.MessageContent;

/**
 * Base of the app's own message contents; what the SDK's MessageContent carries is all they share.
 */
public abstract class FMMessageContent extends MessageContent {

    public FMMessageContent() {
    }

    protected FMMessageContent(Parcel in) {
        super(in);
    }
}
