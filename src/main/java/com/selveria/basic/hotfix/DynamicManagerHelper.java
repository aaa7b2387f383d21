/*
 * Downloads the string table for the app's current language as JSON and tracks a version per
 * language in shared preferences, so a table is fetched only when the server reports a different
 * version. checkStringVersion asks the API for the latest versions, stores the overall version and
 * compares the saved version for the current language with the server's. On a mismatch it calls
 * downloadStrings, which builds the file URL from the project id and language, streams the body
 * into the cache directory as "<language>.json", and reports progress, success or failure through
 * OnDownloadListener. The language version is saved and DynamicStringsUtils.refresh runs only
 * after a successful download, so a failed download keeps the old version and is retried on the
 * next check.
 */
package com.selveria.basic.hotfix;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selveria.basic.net.BaseUrlManager;
import com.selveria.basic.net.HttpManager;
import com.selveria.basic.net.NetManager;
import com.selveria.basic.util.MultiLanguageUtil;
import com.selveria.basic.util.ResUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DynamicManagerHelper {

    /**
     * Preference key for the overall version from the latest version check; it is written on each
     * check but not read in this class.
     */
    public static String KEY_HOT_STRING_VERSION = "key_hot_string_version";
    /**
     * Prefix for the per-language version keys, so language "en" is stored under
     * "key_hot_string_en".
     */
    public static String KEY_HOT_STRING_PREFIX = "key_hot_string_";

    /**
     * 下载当前语言的字符串文件
     *
     * @param mProjectId 项目 id
     * @param listener   回调
     */
    @SuppressLint("CheckResult")
    public static void downloadStrings(int mProjectId, final OnDownloadListener listener) {
        final String cacheDir = DynamicStringsUtils.getCacheDirPath();
        String language = MultiLanguageUtil.INSTANCE.getCurrentLanguage();
        String mLanguageName = language + ".json";
        // The base URL, path segment, domain suffix and ".json" form the pattern passed to
        // ResUtils.getString, with "projectId_language" as its argument; project 12 with "en"
        // gives the argument "12_en".
        String url = ResUtils.getString(BaseUrlManager.Companion.getMapiUrl() + DynamicStringsUtils.PATH_SEGMENT + BaseUrlManager.Companion.getDomainSuffix() + ".json", mProjectId + "_" + language);

        Request request = new Request.Builder().url(url).build();
        LogUtils.e("dynamicString===" + "url" + "====", url);
        // The call is enqueued, so both callbacks below, and with them every listener method, run
        // on an OkHttp worker thread rather than the main thread.
        FirebasePerfOkHttpClient.enqueue(NetManager.INSTANCE.buildOkHttpClient(false).newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("dynamicString===" + "onFailure" + "====", "下载失败");
                listener.onFail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response without a body or with a status other than 200 ends here as a failure.
                if (response.body() == null || response.code() != 200) {
                    if (response.body() != null) {
                        // Closing the response releases its connection back to the client.
                        response.close();
                    }
                    listener.onFail();
                    return;
                }
                if (response.code() == 200) {
                    LogUtils.e("dynamicString===" + "onResponse" + "====", "下载成功");

                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;

                    String savePath = ensureDirectory(cacheDir);
                    String fileName = mLanguageName;
                    // If the name were empty, fileNameOf would use the URL's last path segment
                    // instead.
                    if (TextUtils.isEmpty(fileName)) {
                        fileName = fileNameOf(url);
                    }
                    try {
                        is = response.body().byteStream();
                        // contentLength is -1 when the length is unknown, which is why progress is
                        // reported only when total is above zero.
                        long total = response.body().contentLength();
                        File file = new File(savePath, fileName);
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Float division keeps the fraction; 1024 of 4096 bytes gives 0.25
                                // × 100 = 25.
                                int progress = (int) (sum * 1.0f / total * 100);
                                // 下载中
                                listener.onProgress(progress);
                            }
                        }
                        // Flushed before onSuccess so the listener reads complete content; the
                        // stream itself is closed only in the finally block after onSuccess
                        // returns.
                        fos.flush();
                        // 下载完成
                        listener.onSuccess(file);
                    } catch (Exception e) {
                        // On any failure the partly written file is deleted, so a truncated table
                        // is not left under the language's file name.
                        File file = new File(savePath, fileName);
                        if (file.exists()) {
                            file.delete();
                        }
                        listener.onFail();
                        LogUtils.e("dynamicString===" + "onFailure" + "====", "下载失败");
                    } finally {
                        // Each stream is closed in its own try, so an error closing one does not
                        // skip closing the other.
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取最新版本号，当前语言的版本有变化时重新下载
     */
    @SuppressLint("CheckResult")
    public static void checkStringVersion() {
        HttpManager.INSTANCE.getApi().getStringNotify()
                .map(response -> {
                    SPUtils.getInstance().put(KEY_HOT_STRING_VERSION, response.getData().getVersion());
                    String language = MultiLanguageUtil.INSTANCE.getCurrentLanguage();
                    // SPUtils returns "" for a missing key, so on the first check any server
                    // version differs and the table is downloaded.
                    String version = SPUtils.getInstance().getString(KEY_HOT_STRING_PREFIX + language);
                    String originVersion = response.getData().getLanguages().get(language);
                    if (!version.equals(originVersion)) {
                        downloadStrings(response.getData().getProjectId(), new OnDownloadListener() {
                            @Override
                            public void onSuccess(File file) {
                                // The version is saved only here, after success, so a failed
                                // download triggers another attempt on the next check.
                                SPUtils.getInstance().put(KEY_HOT_STRING_PREFIX + language, originVersion);
                                DynamicStringsUtils.refresh();

                            }

                            @Override
                            public void onProgress(int current) {

                            }

                            @Override
                            public void onFail() {
                            }
                        });
                    }
                    // The mapped value is ignored by the subscriber; the map step exists for its
                    // side effects.
                    return "";
                }).subscribe(s -> {

                }, throwable -> {
                    // Errors from the request or from the map step, such as missing data, are
                    // printed and otherwise dropped.
                    throwable.printStackTrace();
                });
    }


    /**
     * 根据文件的url获取文件名字
     */
    @NonNull
    private static String fileNameOf(String url) {
        // For ".../12_en.json" this returns "12_en.json".
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 保证目录的存在
     */

    private static String ensureDirectory(String path) throws IOException {
        // mkdirs returns false when the directory already exists or cannot be created; the path is
        // returned in either case.
        File dir = new File(path);
        if (!dir.mkdirs()) {
            //noinspection ResultOfMethodCallIgnored
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }


    /**
     * Progress values run from 0 to 100 and are sent only when the content length is known.
     */
    public interface OnDownloadListener {
        void onFail();

        void onProgress(int current);

        void onSuccess(File file);
    }
}
