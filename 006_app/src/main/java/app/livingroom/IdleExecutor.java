package app.livingroom;

import android.os.Looper;
import android.os.MessageQueue;

/** Runs work on the main thread once it has nothing else to do, so it does not hold up a frame. */
public class IdleExecutor {
    public void executeWhenIdle(final Runnable work) {
        Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                work.run();
                return false;
            }
        });
    }
}
