/*
 * Converts a requested exposure value into a compensation index and writes it to the camera
 * parameters.
 */
package app.livingroom;

import android.util.Log;

// Exposure Utilities
public final class ExposureUtil {
    /**
     * Does nothing when exposure isn't supported. Each read and the final write lock params
     * separately.
     */
    public static void applyExposureCompensation(float exposure, CameraParameters2 params) {
        if (params.isExposureSupported()) {
            float step;
            synchronized (params) {
                step = params.parameters.getExposureCompensationStep();
            }
            int minCompensation;
            synchronized (params) {
                minCompensation = params.parameters.getMinExposureCompensation();
            }
            // The range bounds are min and max index times step. With step 0.5 and indices -4 to
            // 4, the range is -2.0 to 2.0.
            float value = minCompensation * step;
            int maxCompensation;
            synchronized (params) {
                maxCompensation = params.parameters.getMaxExposureCompensation();
            }
            float max = maxCompensation * step;
            // Clamp the requested exposure to the supported range
            if (exposure < value) {
                // Below the minimum, value keeps the minimum bound, so the request is clamped to
                // it after the warning.
                Log.w("Camera1DeviceUtil", StringUtil2.concat("Exposure input out of range: min supported compensation is ", value));
            } else if (exposure > max) {
                Log.w("Camera1DeviceUtil", StringUtil2.concat("Exposure input out of range: max supported compensation is ", max));
                value = max;
            } else {
                value = exposure;
            }
            // Rounds to the nearest index. With step 0.5, a request of 1.3 gives round(2.6) = 3,
            // and a request of 3.0 is clamped to 2.0, giving 4.
            int index = Math.round(value / step);
            synchronized (params) {
                params.parameters.setExposureCompensation(index);
            }
        }
    }

}
