package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The device's cameras as the capture coordinator sees them: one lens for each camera found. */
public final class CameraInfo {

    /** The lenses the device has a camera for, front first; a lens the device lacks is left out. */
    public static List<CameraLens> getAvailableCameras() {
        List<CameraLens> lenses = new ArrayList<>();
        for (CameraLens lens : CameraLens.values()) {
            CameraLens.loadCameraInfo(lens);
            if (lens.mCameraInfo != null) {
                lenses.add(lens);
            }
        }
        return lenses;
    }
}
