// Stand-in for FFmpegKit (com.arthenica.ffmpegkit; retired and not served, and its native ffmpeg cannot run on the JVM): told when a session ends.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
