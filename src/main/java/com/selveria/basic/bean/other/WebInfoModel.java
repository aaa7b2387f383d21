package com.selveria.basic.bean.other;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A call from a hybrid page through the JS bridge: {"code": method, "params": {...} or [...],
 * "resolveName": success callback, "rejectName": failure callback}.
 */
public class WebInfoModel {

    public final int code;

    /** The params when they are an object, else null. */
    public final JSONObject params;

    /** The params when they are an array, else null. */
    public final JSONArray jsonParams;

    public final String resolveName;

    public final String rejectName;

    public WebInfoModel(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        code = root.optInt("code");
        Object p = root.opt("params");
        if (p instanceof String && !((String) p).isEmpty()) {
            String text = ((String) p).trim();
            p = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text);
        }
        params = p instanceof JSONObject ? (JSONObject) p : null;
        jsonParams = p instanceof JSONArray ? (JSONArray) p : null;
        resolveName = root.optString("resolveName");
        rejectName = root.optString("rejectName");
    }

    @Override
    public String toString() {
        return "WebInfoModel{code=" + code + ", params=" + (params != null ? params : jsonParams)
                + ", resolveName=" + resolveName + ", rejectName=" + rejectName + "}";
    }
}
