// Stand-in for FFmpegKit (com.arthenica.ffmpegkit; retired and not served, and its native ffmpeg cannot run on the JVM): where a session stands.
package com.arthenica.ffmpegkit;

public enum SessionState { RUNNING, FAILED, COMPLETED }
