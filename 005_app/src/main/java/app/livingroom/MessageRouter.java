package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Carries the choreographer's messages to its dispatcher on a background thread. While the UI or
 * the user is busy, messages wait in the queue; the busy flags are read and written under lock.
 */
public final class MessageRouter {
    public final Object lock = new Object();
    public boolean uiBusy;
    public boolean userBusy;
    public final Queue queue = new ConcurrentLinkedQueue();
    public final HandlerThread thread = new HandlerThread("LightweightAppChoreographer", Process.THREAD_PRIORITY_BACKGROUND);
    public LightweightChoreoDispatcher dispatcher;
    private Handler handler;

    /** Hands the message to the dispatcher on the router's thread, which recycles it. */
    public static void dispatch(MessageRouter router, final Message message) {
        final LightweightChoreoDispatcher target = router.dispatcher;
        router.getHandler().post(new Runnable() {
            @Override
            public void run() {
                target.handleMessage(message);
            }
        });
    }

    private synchronized Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler(this.thread.getLooper());
        }
        return this.handler;
    }
}
