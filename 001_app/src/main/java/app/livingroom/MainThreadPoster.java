package app.livingroom;

/**
 * Posts work to run on the main thread, after what is already queued there.
 */
public final class MainThreadPoster {
    private MainThreadPoster() {
    }

    public static boolean post(Runnable task) {
        return MainThreadExecutor.getInstance().post(task);
    }
}
