/*
 * Lazily creates one shared instance under double-checked locking, and every getInstance call
 * returns that same object.
 */
package app.livingroom;

public class FrameDropLogger {
    /**
     * volatile, so a thread that reads it as non-null also sees the finished construction.
     */
    private static volatile FrameDropLogger sInstance;

    private FrameDropLogger() {
    }

    public static FrameDropLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FrameDropLogger.class) {
                if (sInstance == null) {
                    sInstance = new FrameDropLogger();
                }
            }
        }
        return sInstance;
    }
}
