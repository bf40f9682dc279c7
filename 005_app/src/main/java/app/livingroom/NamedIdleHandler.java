package app.livingroom;

import android.os.MessageQueue;

/**
 * An idle handler known by a name, for the traces and dumps that list a queue's idle handlers. It
 * runs once: its queue drops it after the first idle.
 */
public abstract class NamedIdleHandler implements MessageQueue.IdleHandler {
    public final String name;

    public NamedIdleHandler(final String name) {
        this.name = name;
    }

    @Override
    public boolean queueIdle() {
        return false;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
