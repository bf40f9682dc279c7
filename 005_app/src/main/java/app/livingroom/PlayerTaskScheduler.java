package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/** Runs a player's position tasks on the main thread after their delay, until cancelled. */
public class PlayerTaskScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(Runnable task, int delayMs) {
        handler.removeCallbacks(task);
        handler.postDelayed(task, Math.max(0, delayMs));
    }

    public void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }
}
