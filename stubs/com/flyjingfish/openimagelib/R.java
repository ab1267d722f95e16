// Stand-in for OpenImage's (not served) resource ids: its close icon is the platform's.
package com.flyjingfish.openimagelib;

public final class R {
    public static final class drawable {
        public static final int ic_open_image_close = android.R.drawable.ic_menu_close_clear_cancel;
    }
}
