/*
 * Looks up camera ids by lens facing through the framework's CameraManager. The front and back
 * lookups both go through findCameraId, which walks the id list and returns the first match.
 * supportsLiveMode builds on the back lookup and then reads that camera's hardware level. Every
 * failure to reach the camera service or read a camera ends in null or false rather than an
 * exception.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Finds the device's front and back cameras through the framework's CameraManager.
 */
public final class CameraInfoUtil {
    private CameraInfoUtil() {
    }

    public static String getFrontCameraId(Context context) {
        return findCameraId(context, CameraCharacteristics.LENS_FACING_FRONT);
    }

    public static String getBackCameraId(Context context) {
        return findCameraId(context, CameraCharacteristics.LENS_FACING_BACK);
    }

    /** Live capture needs the back camera to give full camera2 control. */
    public static boolean supportsLiveMode(Context context) {
        String id = getBackCameraId(context);
        // No back camera, or a lookup that failed, means no live mode.
        if (id == null) {
            return false;
        }
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            Integer level = manager.getCameraCharacteristics(id).get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            // Only the FULL and LEVEL_3 hardware levels count; LIMITED, LEGACY, EXTERNAL or a
            // missing value all give false.
            return level != null && (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL || level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3);
        } catch (CameraAccessException e) {
            return false;
        }
    }

    /** The first camera facing the given way; null when the device has none or can't tell. */
    private static String findCameraId(Context context, int lensFacing) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            // Ids are checked in the order CameraManager lists them, so on a device with two back
            // cameras the first one listed wins.
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // A camera that reports no facing gives null here and is skipped.
                if (facing != null && facing == lensFacing) {
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            // An access failure on any one id ends the whole scan with null instead of moving on
            // to the next camera.
            return null;
        }
        return null;
    }
}
