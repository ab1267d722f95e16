/*
 * Gathers unrelated static helpers: hiding the keyboard for the focused view, reading the app
 * version name, loading a mipmap drawable by name, building prompt texts for permissions, and
 * resolving a selected media item to a path. None of them keeps state between calls.
 */
package com.prilania.new_tool_screen_casting_260908_2136.utils;

import app.core.ContentUriResolver;
import app.core.UriSchemeChecker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    /**
     * The context must be an Activity, or the casts throw ClassCastException. Nothing happens when
     * no view holds focus. HIDE_NOT_ALWAYS leaves the keyboard open if the user forced it open.
     */
    public static void closeSoftKeyboard(Context context){
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && ((Activity)context).getCurrentFocus()!=null) {
            imm.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Any failure in the package lookup, not just a missing package, returns the fixed fallback
     * text instead of throwing.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            return packInfo.versionName;
        } catch (Exception e) {
            return "unKnow Version";
        }
    }

    /**
     * getIdentifier returns 0 when no mipmap of that name exists in this package, and that case
     * returns null, so callers must check for null.
     */
    public static Drawable getImageByName(Context context, String name){
        @SuppressLint("DiscouragedApi") final int resourceId =
                context.getResources()
                        .getIdentifier(name, "mipmap", context.getPackageName());
        if (resourceId != 0) {
            return ContextCompat.getDrawable(context,resourceId);
        }

        return null;
    }

    /**
     * Prompt texts for permissions, keyed by permission name.
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A new map is built on each call, so callers may change it. The two storage permissions
        // share the same prompt text, and permissions without an entry map to null.
        Map<String, String> permissionsMap=new HashMap<>();
        permissionsMap.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionsMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionsMap.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--\n  用于获取定位\n\n\n");
        permissionsMap.put(Manifest.permission.CAMERA, "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        permissionsMap.put(Manifest.permission.RECORD_AUDIO, "录音权限--\n  用于屏幕录制过程中音频的获取\n\n\n");
        return permissionsMap;

    }

    /**
     * Same resolution as PictureUtils.getPictureSelectorPath, but it reads getAvailablePath()
     * instead of getPath().
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path;
        // Unlike getPath, getAvailablePath may return a different stored path for the item. The
        // content URI check and resolution run on that value.
        if (UriSchemeChecker.isContentUri(media.getAvailablePath())) {
            path = ContentUriResolver.resolveToPath(context, Uri.parse(media.getAvailablePath()));
        } else {
            path = media.getAvailablePath();
        }
        return path;
    }
    }
