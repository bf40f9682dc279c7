package app.livingroom;

import android.os.MessageQueue;

/**
 * Whether a message queue has nothing due to run now.
 */
public final class QueueEmptinessCheck {
    private QueueEmptinessCheck() {
    }

    public static boolean isEmpty(final MessageQueue queue) {
        return queue.isIdle();
    }
}
