/*
 * query starts a named worker thread. The thread walks shared storage depth first, collects
 * matching files into a list, sorts it, and posts the whole list to the main looper as one
 * callback. Only the worker thread touches the list until it is posted.
 */
package core;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scans the device's shared storage (recursively, hidden entries skipped) on a worker thread for
 * files with the given extensions (no dot, any case) and hands them, newest first, to the listener
 * on the main thread.
 */
public class FileQueryTask {
    private final FileQuery.OnResultListener listener;

    public FileQueryTask(Context context, FileQuery.OnResultListener listener) {
        this.listener = listener;
    }

    public void query(String[] extensions) {
        // The extensions passed in must be lower case, because the file's extension is lower-cased
        // and then compared exactly with contains.
        List<String> exts = Arrays.asList(extensions);
        new Thread(() -> {
            List<ZFileBean> beans = new ArrayList<>();
            scan(Environment.getExternalStorageDirectory(), exts, beans);
            // The modification time is stored as text and parsed back to long to sort it newest
            // first. Files with equal times keep their scan order, since List.sort is stable.
            beans.sort((a, b) -> Long.compare(Long.parseLong(b.getOriginalDate()), Long.parseLong(a.getOriginalDate())));
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(beans));
        }, "FileQueryTask").start();
    }

    private static void scan(File dir, List<String> exts, List<ZFileBean> out) {
        File[] files = dir.listFiles();
        // listFiles returns null for a directory it cannot read, which is then skipped.
        if (files == null) return;
        for (File f : files) {
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            // Hidden entries are skipped before the directory check, so nothing under a hidden
            // directory is scanned.
            if (name.startsWith(".")) continue;
            if (f.isDirectory()) scan(f, exts, out);
            else if (dot > 0 && exts.contains(name.substring(dot + 1).toLowerCase()))
                out.add(new ZFileBean(name, f.getAbsolutePath(), String.valueOf(f.lastModified()), f.length()));
        }
    }
}
