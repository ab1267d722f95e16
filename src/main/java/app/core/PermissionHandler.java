package app.core;

import com.flyjingfish.openimagelib.OpenImageActivity;

/**
 * permission handler
 */
public interface PermissionHandler {

    /**
     * has permission
     */
    boolean hasPermissions(OpenImageActivity activity, String[] permissions);

    /**
     * request permission
     */
    void requestPermissions(
        OpenImageActivity activity,
        String[] permissions,
        PermissionCallback callback
    );

}
