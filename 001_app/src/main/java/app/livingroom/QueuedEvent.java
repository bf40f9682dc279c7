package app.livingroom;

/**
 * One call to the performance logger, queued for the lockless worker: what to do (type), in which
 * order (ordinal), on which marker, with the call's arguments.
 */
public final class QueuedEvent {
    /** The next event of the queue, set by the producer that enqueued after this one. */
    public volatile QueuedEvent next;
    /** The next event of the reuse pool bucket this event sits in. */
    public QueuedEvent poolNext;
    public int type;
    public int ordinal;
    public int markerId;
    public int instanceId;
    public int extra;
    public int intArg;
    public short shortArg;
    public long longArg;
    public double doubleArg;
    public long timestamp;
    public boolean flag;
    public Object payloadA;
    public Object payloadB;
    public Object payloadC;
    public Object payloadD;
}
