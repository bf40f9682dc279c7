/*
 * An upload's settings, captured from a builder. Most fields are final; flag1 can still change.
 */
package app.livingroom;

import java.util.Map;

public final class UploadRequest {
    public final String caption;
    public final Map extras;
    /**
     * This is the only field left mutable after construction.
     */
    public boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final HashConfig hashConfig;
    public final String id;
    public final ListenerHolder listener;
    public final HashMode owner;
    public final RetryPolicy policy;
    public final HashingPolicy queue;
    public final ProgressCounter scheduler;
    public final String title;
    public final boolean tailing;

    /**
     * Only references are copied. The extras map and the hash config are the builder's own
     * objects, so later builder edits to them show here too.
     */
    public UploadRequest(UploadBuilder uploadBuilder) {
        this.owner = uploadBuilder.owner;
        this.extras = uploadBuilder.extras;
        this.policy = uploadBuilder.policy;
        this.scheduler = uploadBuilder.scheduler;
        this.hashConfig = uploadBuilder.hashConfig;
        this.queue = uploadBuilder.queue;
        this.id = uploadBuilder.id;
        this.title = uploadBuilder.title;
        this.caption = uploadBuilder.caption;
        this.flag1 = uploadBuilder.flag1;
        this.flag2 = uploadBuilder.flag2;
        this.listener = uploadBuilder.listener;
        this.flag3 = uploadBuilder.flag3;
        this.flag4 = uploadBuilder.flag4;
        this.flag5 = uploadBuilder.flag5;
        this.tailing = uploadBuilder.tailing;
    }
}
