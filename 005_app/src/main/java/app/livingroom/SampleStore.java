package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The process-wide store of sensor samples: one bounded buffer per subscription code, with the
 * kind of value that buffer holds.
 */
public final class SampleStore {
    private static final SampleStore INSTANCE = new SampleStore();

    public final Map buckets = Collections.synchronizedMap(new HashMap());
    public final Map categories = Collections.synchronizedMap(new HashMap());

    private SampleStore() {
    }

    public static SampleStore getInstance() {
        return INSTANCE;
    }

    public final synchronized void put(int mode, BoundedQueue buffer, Integer category) {
        this.buckets.put(mode, buffer);
        this.categories.put(mode, category);
    }
}
