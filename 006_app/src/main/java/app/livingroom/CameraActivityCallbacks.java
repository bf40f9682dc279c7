/*
 * Activity-side contract for camera helpers: chrome visibility, closing and querying the camera,
 * listener registration, debug info and camera config.
 */
package app.livingroom;

import java.util.HashMap;

public interface CameraActivityCallbacks {
    void addListener(ActivityListener activityListener);

    void closeCamera();

    boolean isCameraOpen();

    void removeListener(ActivityListener activityListener);

    void setChromeVisible(boolean z);

    void setDebugInfo(boolean z, HashMap hashMap);

    CameraConfig2 getCameraConfig();
}
