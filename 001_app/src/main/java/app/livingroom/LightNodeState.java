package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A light-node bucket fetch in flight: the bucket asked for, the shadow source its result goes
 * to, and the task it completes. Changes are made under lock; a cleared fetchTask ends the fetch.
 */
public final class LightNodeState {
    public final ScopeSnapshot injector;
    public final Object lock = new Object();
    public final AtomicBoolean pending = new AtomicBoolean();
    public final String bucketId;
    public final ShadowSourceHolder holder;
    /** Set on each bucket delivered, as what delivered it. */
    public final Object owner;
    public TaskHandle fetchTask;

    public LightNodeState(ScopeSnapshot injector, String bucketId, ShadowSourceHolder holder, Object owner, TaskHandle fetchTask) {
        this.injector = injector;
        this.bucketId = bucketId;
        this.holder = holder;
        this.owner = owner;
        this.fetchTask = fetchTask;
    }
}
