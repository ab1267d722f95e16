/*
 * Builder-style wrapper around one blocking ffmpeg run. The setters only store values on the
 * instance, and compress() builds the whole command line from whatever the fields hold at that
 * moment, so every setter must be called first. The call then waits on the calling thread until
 * ffmpeg ends, and the listener callbacks are turned into progress reports and a possible
 * exception.
 */
package app.core;

import android.content.Context;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.IOException;

/**
 * Re-encodes a video (H.264 + AAC) at the given size and video bitrate through ffmpeg;
 * compress() blocks, reports progress 0..1 and throws when ffmpeg fails.
 */
public class VideoCompressor {
    private String inputPath, outputPath;
    private ProgressListener listener;
    private int bitrate, width, height;

    /**
     * The context is ignored; every call returns a new compressor whose numbers are all zero and
     * whose paths are unset.
     */
    public static VideoCompressor with(Context context) {
        return new VideoCompressor();
    }

    public VideoCompressor setInputPath(String path) {
        inputPath = path;
        return this;
    }

    public VideoCompressor setOutputPath(String path) {
        outputPath = path;
        return this;
    }

    public VideoCompressor setProgressListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    /** bits per second */
    public VideoCompressor setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public VideoCompressor setWidth(int width) {
        this.width = width;
        return this;
    }

    public VideoCompressor setHeight(int height) {
        this.height = height;
        return this;
    }

    public void compress() throws IOException {
        // Example: width 1280, height 720 and bitrate 2000000 give -vf scale=1280:720 and -b:v
        // 2000000. The -y flag lets ffmpeg overwrite an existing output file.
        String[] cmd = {"ffmpeg", "-y", "-i", inputPath, "-vf", "scale=" + width + ":" + height, "-c:v", "libx264",
                "-b:v", String.valueOf(bitrate), "-pix_fmt", "yuv420p", "-c:a", "aac", outputPath};
        // A one-element array lets the anonymous listener store a failure message that this method
        // reads after executeSync returns.
        String[] end = new String[1];
        new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onProgress(int progress, int pts) {
                // Divides the reported integer by 100f, so 45 becomes 0.45.
                if (listener != null) listener.onProgress(progress / 100f);
            }

            @Override
            public void onMsg(String msg) {
            }

            @Override
            public void onEnd(int resultCode, String resultMsg) {
                // Only a nonzero result code counts as a failure, and the message keeps both the
                // code and ffmpeg's text.
                if (resultCode != 0) end[0] = "ffmpeg exit " + resultCode + ": " + resultMsg;
            }
        });
        // The exception is thrown here on the caller's thread after the run ends, because the
        // callback can't throw a checked IOException itself.
        if (end[0] != null) throw new IOException(end[0]);
    }
}
