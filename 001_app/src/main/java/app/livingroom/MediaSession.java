package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the tasks handed to it on the main thread, in the order they are posted.
 */
public class MediaSession {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
