// Stand-in for FFmpegKit (com.arthenica.ffmpegkit; retired and not served, and its native ffmpeg cannot run on the JVM): log levels.
package com.arthenica.ffmpegkit;

public enum Level { AV_LOG_QUIET, AV_LOG_ERROR, AV_LOG_INFO }
