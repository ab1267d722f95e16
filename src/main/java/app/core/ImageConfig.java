/*
 * Mutable display settings for an image view. It holds layout params (null until assigned), a
 * close icon resource, whether the close button shows (true by default) and the media type (IMAGE
 * by default). The getters return the public fields as they are.
 */
package app.core;

import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.flyjingfish.openimagelib.R;

public class ImageConfig {
    public FrameLayout.LayoutParams layoutParams;

    @DrawableRes
    public int closeIconRes = R.drawable.ic_open_image_close;
    public boolean showClose = true;
    public MediaType mediaType = MediaType.IMAGE;
    public FrameLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public int getCloseIconRes() {
        return closeIconRes;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public boolean isShowClose() {
        return showClose;
    }
}
