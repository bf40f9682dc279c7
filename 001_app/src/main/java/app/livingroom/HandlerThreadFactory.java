package app.livingroom;

import android.os.HandlerThread;

/**
 * Makes named handler threads that run at a given priority. The threads come back unstarted:
 * the caller starts one before asking for its looper.
 */
public final class HandlerThreadFactory {
    private static final HandlerThreadFactory INSTANCE = new HandlerThreadFactory();

    private HandlerThreadFactory() {
    }

    /** The app's factory; the injector only names the caller. */
    public static HandlerThreadFactory getInstance(Object injector) {
        return INSTANCE;
    }

    public static HandlerThreadFactory get(Object injector) {
        return INSTANCE;
    }

    public static HandlerThreadFactory create(Object injector) {
        return INSTANCE;
    }

    /** An unstarted handler thread called name, running at priority. */
    public HandlerThread createHandlerThread(String name, ThreadPriority priority) {
        return new HandlerThread(name, priority.mAndroidThreadPriority);
    }

    public HandlerThread create(String name, ThreadPriority priority) {
        return createHandlerThread(name, priority);
    }

    public HandlerThread newThread(String name, ThreadPriority priority) {
        return createHandlerThread(name, priority);
    }

    public HandlerThread createThread(String name, ThreadPriority priority) {
        return createHandlerThread(name, priority);
    }
}
