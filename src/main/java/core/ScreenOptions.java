/*
 * Builds the option lists for each recording setting from parallel arrays: numeric values and
 * their labels. Each value becomes its entry's text key.
 */
package core;

import android.content.Context;

import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

/** The choices of the recording settings screen: keys are the values as text. */
public class ScreenOptions {
    public static List<SingleSelectedEntity> channelOptions(Context context) {
        // The key 1 goes with the first label and 2 with the second.
        return list(new int[]{1, 2}, "单声道", "立体声");
    }

    public static List<SingleSelectedEntity> bitRateOptions(Context context) {
        // Keys are bits per second, so 128000 goes with the 128 kbps label.
        return list(new int[]{64000, 128000, 256000, 320000}, "64 kbps", "128 kbps", "256 kbps", "320 kbps");
    }

    public static List<SingleSelectedEntity> samplingRateOptions() {
        return list(new int[]{8000, 16000, 22050, 44100, 48000}, "8000 Hz", "16000 Hz", "22050 Hz", "44100 Hz", "48000 Hz");
    }

    public static List<SingleSelectedEntity> frameRateOptions(Context context) {
        return list(new int[]{15, 24, 30, 60}, "15 fps", "24 fps", "30 fps", "60 fps");
    }

    private static List<SingleSelectedEntity> list(int[] keys, String... names) {
        List<SingleSelectedEntity> list = new ArrayList<>();
        // keys drives the loop. Extra names are ignored, and too few names throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keys.length; i++) {
            list.add(new SingleSelectedEntity(String.valueOf(keys[i]), names[i]));
        }
        return list;
    }
}
