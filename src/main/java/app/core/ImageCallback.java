/*
 * A callback reporting either a loaded Drawable together with its URL, or a failure.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface ImageCallback {

    // 成功
    public void onSuccess(Drawable dra, String url);

    // 失败
    public void onFailure();
}
