/*
 * Reports whether the device declares the camera system feature, using the injected
 * PackageManager.
 */
package app.livingroom;

import android.content.pm.PackageManager;

public final class CameraFeatureChecker {

    public static final Class<?> TAG = CameraFeatureChecker.class;
    public final PackageManager packageManager;
    public CameraFeatureChecker(InjectorContext injector) {
        this.packageManager = ResourcesProvider.getPackageManager(injector);
    }


    public final boolean hasCameraFeature() {
        try {
            return packageManager.hasSystemFeature("android.hardware.camera");
        } catch(Exception ex) {
            Logger2.logError(TAG, "PackageManager failed!", ex);
            return false;
        }
    }
}
