/*
 * Receives whether a permission request was granted.
 */
package app.core;

public interface PermissionCallback {
    void onResult(boolean granted);
}
