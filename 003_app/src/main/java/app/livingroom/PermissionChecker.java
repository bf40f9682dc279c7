package app.livingroom;

import com.facebook.runtimepermissions.RequestPermissionsConfig;

/**
 * Checks Android runtime permissions and asks the user for the missing ones.
 */
public interface PermissionChecker {
    void requestPermission(String permission, RequestPermissionsConfig config, PermissionListener listener);

    /** Asks for one permission with the checker's default settings. */
    void requestPermissionWithCallback(String permission, PermissionListener listener);

    default void requestPermission(String permission, PermissionListener listener) {
        requestPermissionWithCallback(permission, listener);
    }

    void requestPermissions(String[] permissions, RequestPermissionsConfig config, PermissionListener listener);

    boolean isPermissionGranted(String permission);

    default boolean hasPermission(String permission) {
        return isPermissionGranted(permission);
    }

    boolean areAllPermissionsGranted(String[] permissions);

    default boolean checkPermission(String permission) {
        return isPermissionGranted(permission);
    }
}
