/*
 * Holds only a nested callback type, which FileQueryTask calls once per query with its sorted
 * matches.
 */
package core;

import com.kathline.library.content.ZFileBean;

import java.util.List;

/** The device file scan's answer (FileQueryTask). */
public interface FileQuery {
    interface OnResultListener {
        /** The files found, on the main thread. */
        void onResult(List<ZFileBean> beans);
    }
}
