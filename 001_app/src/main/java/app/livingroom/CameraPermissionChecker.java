package app.livingroom;

import android.content.Context;

public final class CameraPermissionChecker {
    public static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};

    public static boolean hasCameraPermission(Context context) {
        for (String permission : CAMERA_PERMISSIONS) {
            // Every listed permission must return exactly 0; any other result counts as denied.
            if (ColorResolver.checkPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
