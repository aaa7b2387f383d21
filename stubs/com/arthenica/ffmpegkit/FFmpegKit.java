// Stand-in for FFmpegKit (com.arthenica.ffmpegkit; retired and not served, and its native ffmpeg cannot run on the JVM):
// a command runs as a session on a background thread that ends FAILED with return code 1, since no ffmpeg is present;
// callers then keep their input file.
package com.arthenica.ffmpegkit;

import android.util.Log;

public class FFmpegKit {
    public static FFmpegSession executeAsync(final String command, final FFmpegSessionCompleteCallback completeCallback) {
        final FFmpegSession session = new FFmpegSession(command);
        new Thread(() -> {
            long start = System.currentTimeMillis();
            if (FFmpegKitConfig.logLevel.ordinal() >= Level.AV_LOG_ERROR.ordinal()) {
                Log.e("ffmpeg-kit", "ffmpeg is not available here: " + command);
            }
            session.complete(SessionState.FAILED, new ReturnCode(1), System.currentTimeMillis() - start);
            if (completeCallback != null) completeCallback.apply(session);
        }, "ffmpeg-kit").start();
        return session;
    }

    /** executeAsync */
    public static FFmpegSession d(String command, FFmpegSessionCompleteCallback completeCallback) {
        return executeAsync(command, completeCallback);
    }
}
