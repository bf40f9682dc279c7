package app.livingroom;

import com.google.common.collect.ImmutableList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The stories store's bucket types (service 49289): the type of every bucket it knows, by bucket
 * id, and the listeners told of optimistic updates. Readers copy bucketTypesById under the
 * resolver's lock.
 */
public final class BucketTypeResolver {
    private static volatile BucketTypeResolver instance;

    public final Map<String, String> bucketTypesById = new LinkedHashMap<>();
    private final Set<OptimisticUpdateListener> listeners = new CopyOnWriteArraySet<>();
    /** The story uploads shown before the server has them, by offline id; read under the lock. */
    public final Map<String, Object> pendingModels = new LinkedHashMap<>();

    public static BucketTypeResolver getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (BucketTypeResolver.class) {
                if (instance == null) {
                    instance = new BucketTypeResolver();
                }
            }
        }
        return instance;
    }

    public final void register(OptimisticUpdateListener listener) {
        this.listeners.add(listener);
    }

    /** The distinct bucket types known, in first-seen order, for a buckets query of queryReason. */
    public final synchronized ImmutableList resolveBucketType(String queryReason) {
        return ImmutableList.copyOf(new LinkedHashSet<>(this.bucketTypesById.values()));
    }
}
