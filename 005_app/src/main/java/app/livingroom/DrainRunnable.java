package app.livingroom;

import android.os.Message;

/**
 * Posted to run the dispatcher's idle tasks: it sends the dispatcher a drain message (what 1).
 */
public final class DrainRunnable implements Runnable {
    public final LightweightChoreoDispatcher dispatcher;

    public DrainRunnable(final LightweightChoreoDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        final Message message = Message.obtain();
        message.what = 1;
        this.dispatcher.filterMessage(message);
    }
}
