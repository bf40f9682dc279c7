/*
 * A mutable builder that collects upload settings before UploadRequest copies them. Each
 * constructor sets the same defaults, and only the last one then overwrites them from an existing
 * request. The scheduler and queue are derived from the policy and hashConfig, so they are rebuilt
 * whenever those are replaced.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public final class UploadBuilder {
    public HashingPolicy queue;
    public String title;
    public RetryPolicy policy;
    public boolean flag1;
    public Map extras;
    public String id;
    public HashConfig hashConfig;
    public boolean flag4;
    public ListenerHolder listener;
    public String caption;
    public boolean flag5;
    public ProgressCounter scheduler;
    public boolean flag3;
    /**
     * Set only by the HashMode and UploadRequest constructors; otherwise null.
     */
    public HashMode owner;
    public boolean flag2;
    /** The source is a file still being written, sent only up to its current tail. */
    public boolean tailing;

    public UploadBuilder() {
        this.extras = new HashMap();
        // The default policy is timeout 50, retry 1 and delay 500. The scheduler below is bound to
        // it.
        this.policy = new RetryPolicy();
        this.scheduler = new ProgressCounter(this.policy);
        // Hashing starts off, and the queue wraps this same config object.
        this.hashConfig = new HashConfig(false, 0, "SHA256", -1);
        this.queue = new HashingPolicy(this.hashConfig);
        this.id = null;
        this.title = null;
        this.caption = null;
        this.flag1 = false;
        this.flag2 = false;
        this.listener = null;
        this.flag3 = false;
        this.flag4 = false;
        // This flag is the only one that defaults to true.
        this.flag5 = true;
    }

    public UploadBuilder(HashMode owner) {
        this.extras = new HashMap();
        this.policy = new RetryPolicy();
        this.scheduler = new ProgressCounter(this.policy);
        this.hashConfig = new HashConfig(false, 0, "SHA256", -1);
        this.queue = new HashingPolicy(this.hashConfig);
        this.id = null;
        this.title = null;
        this.caption = null;
        this.flag1 = false;
        this.flag2 = false;
        this.listener = null;
        this.flag3 = false;
        this.flag4 = false;
        this.flag5 = true;
        this.owner = owner;
    }

    public UploadBuilder(UploadRequest uploadRequest) {
        // Defaults are set first, so any field the request does not carry keeps its default.
        this.extras = new HashMap();
        this.policy = new RetryPolicy();
        this.scheduler = new ProgressCounter(this.policy);
        this.hashConfig = new HashConfig(false, 0, "SHA256", -1);
        this.queue = new HashingPolicy(this.hashConfig);
        this.id = null;
        this.title = null;
        this.caption = null;
        this.flag1 = false;
        this.flag2 = false;
        this.listener = null;
        this.flag3 = false;
        this.flag4 = false;
        this.flag5 = true;
        this.owner = uploadRequest.owner;
        // The entries are copied into this builder's new map, so adding extras here leaves the
        // request's map unchanged.
        this.extras.putAll(uploadRequest.extras);
        this.policy = uploadRequest.policy;
        // A new counter is built, so its count restarts at 0 instead of sharing the request's
        // progress.
        this.scheduler = new ProgressCounter(this.policy);
        // The config object itself is shared with the request, so changes to its non-final fields
        // show on both.
        this.hashConfig = uploadRequest.hashConfig;
        this.queue = new HashingPolicy(this.hashConfig);
        this.id = uploadRequest.id;
        this.title = uploadRequest.title;
        this.caption = uploadRequest.caption;
        this.flag1 = uploadRequest.flag1;
        this.flag2 = uploadRequest.flag2;
        this.listener = uploadRequest.listener;
        this.flag3 = uploadRequest.flag3;
        this.flag4 = uploadRequest.flag4;
        this.flag5 = uploadRequest.flag5;
        this.tailing = uploadRequest.tailing;
    }
}
