package com.fensavo.edit.utils;

import android.content.Context;
import android.media.MediaActionSound;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.utils.VtbLogUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/** The camera and montage module's own string helpers (cf. the app's VTBVvbStringUtils). */
public class VTBVvbStringUtils {
    public static final String CMDKEY = "-789-456-";
    private static MediaActionSound shutter;

    /** The FFMPEG argument list of a command template: spaces of the template split, values kept whole. */
    public static String[] getFFmpegCmd(String command, Object... valueArr) {
        command = command.replaceAll(" ", CMDKEY);
        String cmdStr = String.format(command, valueArr);
        VtbLogUtil.e("------------------", "cmd==" + cmdStr);
        return cmdStr.split(CMDKEY);
    }

    /** ms as mm:ss (HH:mm:ss from an hour on). */
    public static String getFileDurationStr(int millisecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String formatStr = simpleDateFormat.format(millisecond);
        if (formatStr.startsWith("00")) {
            formatStr = formatStr.substring(3);
        }
        return formatStr;
    }

    /** The name without its spaces. */
    public static String getSaveFileName(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return "";
        }
        return fileName.replaceAll(" ", "");
    }

    /** The texts that tell what each asked permission is for. */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于保存拍摄的照片和视频\n\n\n");
        map.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n  用于添加位置水印\n\n\n");
        map.put("android.permission.CAMERA", "相机权限--\n  用于拍照和录像\n\n\n");
        map.put("android.permission.RECORD_AUDIO", "录音权限--\n  用于视频录制过程中音频的获取\n\n\n");
        return map;
    }

    /** The camera's shutter sound, after a picture is saved. */
    public static synchronized void playerScanWav(Context context) {
        if (shutter == null) {
            shutter = new MediaActionSound();
        }
        shutter.play(MediaActionSound.SHUTTER_CLICK);
    }
}
