package app.livingroom;

import android.os.HandlerThread;

/**
 * Makes the app's handler threads, each running at the Android priority of its ThreadPriority.
 */
public final class HandlerThreadProvider {
    private static volatile HandlerThreadProvider sInstance;

    public static HandlerThreadProvider get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (HandlerThreadProvider.class) {
                if (sInstance == null) {
                    sInstance = new HandlerThreadProvider();
                }
            }
        }
        return sInstance;
    }

    /** A new thread, not yet started. */
    public final HandlerThread createHandlerThread(String name, ThreadPriority priority) {
        return new HandlerThread(name, priority.mAndroidThreadPriority);
    }
}
