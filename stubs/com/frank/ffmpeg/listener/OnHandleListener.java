/* Stand-in for FFmpegAndroid's OnHandleListener (com.frank.ffmpeg, not served): callbacks of one ffmpeg run. */
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    /** progress 0-100; pts the position reached in the input, in ms */
    void onProgress(int progress, int pts);

    void onMsg(String msg);

    /** resultCode is ffmpeg's exit code (0 = success), -1 if it could not run; resultMsg its last output line */
    void onEnd(int resultCode, String resultMsg);
}
