/*
 * Stand-in for ZFile's ZFileTypeManage (com.kathline.library, not served): maps a path's
 * extension (case-insensitive) to its file type.
 */
package com.kathline.library.common;

import com.kathline.library.type.*;

import java.util.Arrays;
import java.util.List;

public class ZFileTypeManage {
    private static final ZFileTypeManage INSTANCE = new ZFileTypeManage();
    private static final List<String> IMAGE = Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp", "svg"),
            VIDEO = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv", "ts"),
            AUDIO = Arrays.asList("mp3", "aac", "wav", "m4a", "amr", "flac", "ogg"),
            ZIP = Arrays.asList("zip", "rar", "7z", "tar", "gz"),
            WORD = Arrays.asList("doc", "docx");

    public static ZFileTypeManage getTypeManager() {
        return INSTANCE;
    }

    public ZFileType getFileType(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.indexOf('.') < 0) return new ZFileType();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (IMAGE.contains(ext)) return new ImageType();
        if (VIDEO.contains(ext)) return new VideoType();
        if (AUDIO.contains(ext)) return new AudioType();
        if (ext.equals("apk")) return new ApkType();
        if (ZIP.contains(ext)) return new ZipType();
        if (WORD.contains(ext)) return new WordType();
        return new ZFileType();
    }
}
