/*
 * Asks the system CameraManager for each camera id in order and reads its hardware level. The
 * result is wrapped in a ConfigParamValue: a long when a level is found, a null string otherwise.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** The camera2 hardware level of the device's back camera (service 33425). */
public final class CameraCapabilities {
    private final Context context;

    public CameraCapabilities(InjectorContext injectorContext) {
        this.context = ContextProvider.getApplicationContext(injectorContext);
    }

    /** The level of the first back camera, else of the first camera; a value holding null without one. */
    public final ConfigParamValue getHardwareSupportedLevel() {
        CameraManager cameraManager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            return new ConfigParamValue((String) null);
        }
        try {
            Integer level = null;
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // The first camera seen sets a fallback level, and a back-facing camera overwrites
                // it. For example, ids front then back give the back camera's level; front only
                // gives the front camera's level.
                if (level == null || (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK)) {
                    level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                        // Stopping at the first back camera keeps later cameras from replacing its
                        // level.
                        break;
                    }
                }
            }
            return level == null ? new ConfigParamValue((String) null) : new ConfigParamValue((long) level);
        } catch (CameraAccessException | RuntimeException e) {
            // An access error or runtime failure while querying reports no level instead of
            // throwing.
            return new ConfigParamValue((String) null);
        }
    }
}
