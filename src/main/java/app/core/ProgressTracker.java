/*
 * Combines audio progress and encode progress, each from 0 to 1, and reports their average to the
 * listener.
 */
package app.core;

public class ProgressTracker {
    public float audioProgress;
    public float encodeProgress;
    public ProgressListener listener;
    public int startOffset;
    public int duration;
    public Float scale;

    public ProgressTracker(ProgressListener listener) {
        this.listener = listener;
    }

    public void setAudioProgress(float audioProgress) {
        this.audioProgress = audioProgress;
        if (listener != null) {
            listener.onProgress((encodeProgress + audioProgress) / 2);
        }
        Log2.d("mAudioProgress:" + this.audioProgress);
    }

    public void updateEncodeProgress(long sampleCount) {
        // With no listener this returns before storing anything, so encodeProgress keeps its last
        // value.
        if (listener == null) return;

        if (scale != null){
            sampleCount *= scale;
        }

        // The scaled sampleCount is divided by 1000 and then by duration minus startOffset. For
        // example, 5000 with a duration of 20 and offset 0 gives 0.25, and with audio at 0.5 the
        // listener gets 0.375.
        float seconds = sampleCount / 1000F;
        float effectiveDuration = duration - startOffset;
        float encodeProgress = seconds / effectiveDuration;

        this.encodeProgress = encodeProgress;
        // The value is clamped to the range 0 to 1 before reporting, so a count past the duration
        // reports 1.
        if (encodeProgress < 0) {
            encodeProgress = 0;
        }
        this.encodeProgress = encodeProgress;
        if (encodeProgress > 1) {
            encodeProgress = 1F;
        }
        this.encodeProgress = encodeProgress;
        listener.onProgress((encodeProgress + audioProgress) / 2);
        Log2.d("mEncodeProgress:" + this.encodeProgress);

    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setScale(Float scale) {
        this.scale = scale;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }
}
