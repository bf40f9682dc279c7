package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The queue of calls between the threads that call the performance logger and its one worker:
 * producers swap themselves in at tail, the worker alone takes from head. The stub node keeps the
 * queue non-empty, so head and tail never need to be moved together.
 */
public final class LocklessMarkerQueue {
    public final QueuedEvent stub = new QueuedEvent();
    public QueuedEvent head = this.stub;
    public final AtomicReference<QueuedEvent> tail = new AtomicReference<>(this.stub);
    public final AtomicInteger size = new AtomicInteger();
}
