/*
 * Wraps one user id, fixed by the constructor, which Gson writes under the key userId.
 */
package com.selveria.basic.bean.request;

import com.google.gson.annotations.SerializedName;

public class ImGetPinnedRequest {
    @SerializedName("userId")
    private int userId;

    public ImGetPinnedRequest(int mUserId) {
        userId = mUserId;
    }
}
