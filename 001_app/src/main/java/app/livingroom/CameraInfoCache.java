/*
 * Static, unsynchronized slots for an array of camera infos and a camera id starting at -1.
 */
package app.livingroom;

import android.hardware.Camera;

public final class CameraInfoCache {
    public static Camera.CameraInfo[] cameraInfos;
    public static int cachedCameraId = -1;
}
