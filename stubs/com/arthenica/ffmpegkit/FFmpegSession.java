// Stand-in for FFmpegKit (com.arthenica.ffmpegkit; retired and not served, and its native ffmpeg cannot run on the JVM): one run of a command.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final String command;
    private volatile SessionState state = SessionState.RUNNING;
    private volatile ReturnCode returnCode;
    private volatile long duration;

    FFmpegSession(String command) {
        this.command = command;
    }

    void complete(SessionState state, ReturnCode returnCode, long duration) {
        this.returnCode = returnCode;
        this.duration = duration;
        this.state = state;
    }

    public String getCommand() {
        return command;
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** Run time in milliseconds. */
    public long getDuration() {
        return duration;
    }
}
