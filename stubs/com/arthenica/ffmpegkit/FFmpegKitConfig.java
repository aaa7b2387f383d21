// Stand-in for FFmpegKit (com.arthenica.ffmpegkit; retired and not served, and its native ffmpeg cannot run on the JVM): global settings.
package com.arthenica.ffmpegkit;

public class FFmpegKitConfig {
    static volatile Level logLevel = Level.AV_LOG_INFO;

    public static void setLogLevel(Level level) {
        logLevel = level;
    }
}
