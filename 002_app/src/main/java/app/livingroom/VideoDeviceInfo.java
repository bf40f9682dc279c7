/*
 * Keeps one process-wide instance, made lazily on the first getInstance call.
 */
package app.livingroom;

public class VideoDeviceInfo {
    private static volatile VideoDeviceInfo sInstance;

    private VideoDeviceInfo() {
    }

    public static VideoDeviceInfo getInstance(InjectorLike injector) {
        // The volatile field and the second check inside the lock let concurrent first calls build
        // only one instance.
        if (sInstance == null) {
            synchronized (VideoDeviceInfo.class) {
                if (sInstance == null) {
                    sInstance = new VideoDeviceInfo();
                }
            }
        }
        return sInstance;
    }
}
