/*
 * All downloads share one OkHttpClient and run through enqueue. The listener is therefore called
 * on OkHttp's worker thread, not the main thread. The returned Call lets the caller cancel, and a
 * cancel ends in onFailure and then onFail. Progress is reported only when the whole percent
 * changes and only when a total is known. A failed copy deletes the partial file.
 */
package com.selveria.componentchat.utils;

import androidx.annotation.NonNull;

import com.selveria.componentchat.im.config.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a chat file over HTTP into a folder, telling its listener the progress (percent) and the file.
 */
public class DownloadManager {
    /**
     * One client for every download lets requests share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface OnDownloadListener {
        void onSuccess(File file);

        void onProgress(int progress);

        void onFail();
    }

    /** Downloads into the chat file folder under fileName; size (bytes) stands in when the server gives none. */
    public static Call downloadByName(String url, String fileName, Number size, OnDownloadListener listener) {
        // Files go into Config's chat file folder.
        return downloadToDirectory(url, Config.INSTANCE.getFileDir(), fileName, size, listener);
    }

    public static Call downloadToDirectory(String url, String dir, String fileName, Number size,
                                           OnDownloadListener listener) {
        Call call = CLIENT.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onFail();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body closes the response and fails before any file
                // is created.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onFail();
                    return;
                }
                File folder = new File(dir);
                // The mkdirs result is not checked; if the folder is missing, opening the
                // FileOutputStream throws and the catch below reports onFail.
                folder.mkdirs();
                // An existing file with the same name is overwritten.
                File file = new File(folder, fileName);
                // Example: an unknown content length (-1) with size 2048 gives total 2048. With no
                // size as well, total is 0 and no progress is reported.
                long total = body.contentLength() > 0 ? body.contentLength() : (size == null ? 0 : size.longValue());
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long written = 0;
                    int last = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        written += n;
                        if (total > 0) {
                            // Example: 1536 of 2048 bytes written gives 75. The cap at 100 covers
                            // a body longer than the size given.
                            int progress = (int) (written * 100 / total);
                            if (progress != last) {
                                last = progress;
                                listener.onProgress(Math.min(progress, 100));
                            }
                        }
                    }
                } catch (IOException e) {
                    // The partial file is removed, so a failed download leaves nothing under
                    // fileName.
                    file.delete();
                    listener.onFail();
                    return;
                }
                // The try block has closed both streams by now, so the file is complete when the
                // listener gets it.
                listener.onSuccess(file);
            }
        });
        return call;
    }
}
