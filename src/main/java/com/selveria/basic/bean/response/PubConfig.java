/*
 * Maps dotted JSON keys such as "pub.modules.android" onto simple fields; the version, module and
 * theme settings arrive as raw strings rather than nested objects. The upload limit imUploadMax
 * keeps its initial value of 100 when its key is missing, because the class has a no-argument
 * constructor that Gson runs.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 从根节点上拿到了想要的数据
 * data
 */
public class PubConfig {
    @SerializedName("pub.version.android")
    public String configVersion;
    @SerializedName("pub.modules.android")
    public String modelConfigString;
    @SerializedName("pub.theme.android")
    public String androidThemeString;

    /**
     * 最大图片选择数
     */
    @SerializedName("pub.im.android.upload.file.max")
    public int imUploadMax = 100;

    /**
     * 金字塔成员相关的H5链接
     */
    @SerializedName("memberDetailLink")
    public String memberDetailLink;

    /**
     * Flutter使用的主题
     */
    @SerializedName("pub.theme.android.flutter")
    public String flutterThemeString;
}
