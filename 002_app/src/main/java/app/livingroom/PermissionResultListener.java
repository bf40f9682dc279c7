/*
 * Receives the outcome of a permission request: granted or denied.
 */
package app.livingroom;

public interface PermissionResultListener {
    void onDenied();
    void onGranted();
}
