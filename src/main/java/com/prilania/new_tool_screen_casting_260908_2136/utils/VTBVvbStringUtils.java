/*
 * Static helpers for a media app: building FFmpeg argument arrays, turning millisecond durations
 * and byte counts into display text, measuring files and video length, copying an android.resource
 * audio file into internal storage once and then reusing it, resolving picture-selector paths,
 * scaling bitmaps and checking paths. The methods share no mutable state, and each call builds its
 * own formatter, player or stream. copyRawResourceToFilesDir names its cached copy with
 * getResourceNameFromUri, and getFileSizes walks directories by calling getFileSize for each file.
 */
package com.prilania.new_tool_screen_casting_260908_2136.utils;

import app.core.ContentUriResolver;
import app.core.UriSchemeChecker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.common.utils.VtbLogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class VTBVvbStringUtils {



    private static final float BEEP_VOLUME = 1.0f;


    /**
     * Marker that stands in for each space of a command template, so the template splits into
     * arguments only where it had spaces; a substituted value containing this exact sequence would
     * also be split there.
     */
    public static final String CMDKEY = "-789-456-";


    /**
     * 获取拼接的FFMPEG命令字符串
     *
     * @param command  命令字符串
     * @param valueArr 命令内容
     * @return
     */
    public static String[] getFFmpegCmd(String command, Object... valueArr) {
        VtbLogUtil.e("------------------", command);
        //空格以CMDKEY为标识
        command = command.replaceAll(" ", CMDKEY);
        // Spaces are marked before formatting, so spaces inside substituted values stay inside one
        // argument: template "-i %s -y" with "a b.mp4" becomes "-i-789-456-a b.mp4-789-456--y" and
        // splits into "-i", "a b.mp4", "-y".
        String cmdStr = String.format(command, valueArr);
        VtbLogUtil.e("------------------", "cmd==" + cmdStr);
        //空格以CMDKEY为标识
        return cmdStr.split(CMDKEY);
    }

    /**
     * 将毫秒转为时分秒
     *
     * @param millisecond
     * @return
     */
    public static String getFileDurationStr(int millisecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));

        // The int is formatted as epoch milliseconds, and with the zone fixed at GMT+0 the clock
        // fields equal the elapsed time: 3725000 gives "01:02:05".
        String formatStr = simpleDateFormat.format(millisecond);

        // Under one hour the "00:" hour part is cut off, so 65000 gives "01:05" rather than
        // "00:01:05".
        if (formatStr.startsWith("00")) {
            formatStr = formatStr.substring(3);
        }

        return formatStr;
    }

    /**
     * 将毫秒转为 分:秒 格式
     *
     * @param time 毫秒
     * @return
     */
    public static String formatTime2(long time) {
        long minutes = time / 60000L;
        long millis = time % 60000L;
        String minuteStr = "" + minutes;
        String millisStr = "" + millis;
        if (minuteStr.length() < 2) {
            minuteStr = "0" + minutes;
        }
        // 余下的毫秒数补足5位，取前两位作为秒
        while (millisStr.length() < 5) {
            millisStr = "0" + millisStr;
        }
        // Minutes are not capped at 60, and the first two padded digits are whole seconds: 75300
        // ms leaves 15300 and gives "01:15", while 5300 ms pads to "05300" and gives "00:05".
        return minuteStr + ":" + millisStr.trim().substring(0, 2);
    }


    // 文件重命名时，去掉文件名中的所有空格作为新的文件名称
    public static String getSaveFileName(String fileName) {
        // Null and empty names both return an empty string; otherwise only plain spaces are
        // removed, so "my clip.mp4" becomes "myclip.mp4".
        if (StringUtils.isEmpty(fileName)) {
            return "";
        }
        return fileName.replaceAll(" ", "");
    }


    /**
     * 将本地视频文件信息进行时间转换，时间单位为(00:00:00)
     *
     * @param durationTime 视频的总时常
     * @return
     */
    public static String millisecondsConvertToHMSS(long durationTime) {
        // Hours are not wrapped at 24, and leftover milliseconds are dropped: 3725000 ms splits
        // into 1, 2 and 5, giving "01:02:05".
        long hours = durationTime / (60 * 1000 * 60);
        long minutes = (durationTime % (60 * 1000 * 60)) / (60 * 1000);
        long seconds = (durationTime % (60 * 1000 * 60)) % (60 * 1000) / 1000;

        String toHour = String.format("%02d", hours);
        String toMin = String.format("%02d", minutes);
        String toSs = String.format("%02d", seconds);

        return toHour + ":" + toMin + ":" + toSs;
    }

    /**
     * 格式化文件大小
     *
     * @param fileSize
     * @return
     */
    public static String formetFileSize(long fileSize) {
        // The unit is the first binary threshold the size stays below, and the number always has
        // two decimals: 500 gives "500.00B", 1536 gives "1.50KB" and 1048576 gives "1.00MB". Zero
        // returns "0B" early.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileSize == 0) {
            return "0B";
        } else if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 获取文件大小
     *
     * @param file 文件路径
     * @return long 文件大小
     * @throws Exception 异常
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        // The size is the stream's available() count. A missing file is created empty as a side
        // effect, and 0 is returned.
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            }
        } else {
            file.createNewFile();
            //文件不存在
        }
        return size;
    }

    /**
     * 获取指定路径下的文件夹大小
     *
     * @param file 文件夹路径
     * @return long 大小，byte
     * @throws Exception 异常
     */
    private static long getFileSizes(File file) throws Exception {
        long size = 0;
        File flist[] = file.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 获取本地视频时长（毫秒）
     *
     * @param path 视频路径
     * @return
     */
    public static int getLocalVideoDuration(String path) {
        // The player is released on both the failure path and the success path.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (Exception e) {
            // A path the player cannot open or prepare has no duration.
            mediaPlayer.release();
            return 0;
        }
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return duration;
    }

    public static String copyRawResourceToFilesDir(Context context, Uri uri) {
        try {
            // 获取应用的内部存储目录
            File destDir = context.getFilesDir();

            // 构建目标文件（使用资源名称作为文件名）; a URI without a raw name (a numeric id, a
            // content URI) is named by the whole encoded URI, so each URI keeps its own file.
            String name = getResourceNameFromUri(uri);
            String resourceName = (name != null ? name : Uri.encode(uri.toString())) + ".mp3";
            File destFile = new File(destDir, resourceName);

            // 如果文件已存在，直接返回路径
            if (destFile.exists()) {
                // An existing file with this name is returned without copying again or checking
                // its content.
                Log.d("TAG", "文件已存在: " + destFile.getAbsolutePath());
                return destFile.getAbsolutePath();
            }

            // 打开资源输入流
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                // When the URI cannot be opened, an exception goes to the outer catch, which also
                // returns null; this branch covers a resolver that returns no stream.
                if (inputStream == null) {
                    Log.e("TAG", "无法打开资源输入流");
                    return null;
                }

                // 创建文件输出流; a copy that fails part way is removed, so no later call takes it
                // for the cached file
                try (OutputStream outputStream = new FileOutputStream(destFile)) {
                    // 复制数据
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }

                    // 清理资源
                    outputStream.flush();
                } catch (IOException e) {
                    // Rethrowing after the delete sends the error to the outer catch, which logs
                    // it and returns null.
                    destFile.delete();
                    throw e;
                }
            }

            return destFile.getAbsolutePath();

        } catch (IOException e) {
            Log.e("TAG", "文件复制失败", e);
            return null;
        }
    }

    /**
     * 从 URI 获取资源名称
     */
    public  static String getResourceNameFromUri(Uri uri) {
        // Only android.resource URIs whose path starts with raw/ yield a name: "/raw/beep" gives
        // "beep", while a numeric id path or any other scheme gives null.
        if (uri == null) return null;
        if (!"android.resource".equals(uri.getScheme())) return null;

        // 标准格式: android.resource://package/raw/resource_name
        String path = uri.getPath();
        if (path == null || path.isEmpty()) return null;

        // 去除前导斜杠
        if (path.startsWith("/")) {
            path = path.substring(1);
        }

        // 处理 raw/ 前缀
        if (path.startsWith("raw/")) {
            return path.substring(4); // 去掉 "raw/"
        }

        return null;
    }

    /**
     * 获取需要应用的权限描述
     *
     * @return
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A new map is built on each call and keyed by permission string; both storage permissions
        // map to the same text.
        Map<String, String> map = new HashMap<>();
        map.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和音频编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和音频编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n  用于获取用户的定位信息\n\n\n");
        map.put("android.permission.CAMERA", "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        map.put("android.permission.RECORD_AUDIO", "录音权限--\n  用于视频录制过程中音频的获取\n\n\n");
        map.put("android.permission.READ_PHONE_STATE", "设备信息权限--\n  用于视频模板编辑过程中获取设备id,对使用体验的提升\n\n\n");
        return map;
    }


  public static String getPictureSelectorPath(Context ctx, LocalMedia media) {

        return UriSchemeChecker.isContentUri(media.getAvailablePath()) ?
        ContentUriResolver.resolvePath(ctx, Uri.parse(media.getAvailablePath())) : media.getAvailablePath();
    }


    public static Bitmap small(Bitmap bitmap, float x, float y) {
        Matrix matrix = new Matrix();

        matrix.postScale(x, y); //长和宽放大缩小的比例
        // The matrix scales the whole bitmap with filtering, so factors 0.5 and 0.5 turn 200x100
        // into 100x50.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static boolean isPathExist(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }



}
