/*
 * Runs one collect pass for a CollectTask and freezes what it gathered into an immutable
 * CollectedResult.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CollectCallable implements Callable {
    public final CollectTask task;

    public CollectCallable(CollectTask task2) {
        task = task2;
    }

    @Override
    public final Object call() {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        // Both maps passed to collect are read after it returns: values of the first become the
        // items, entries of the second become the groups.
        task.graphService.collect(hashMap, false, task.query, hashMap2, task.keys);
        for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
            // Each group value is copied into an ImmutableList under the same key.
            hashMap3.put(entry.getKey(), ImmutableList.copyOf((Collection) entry.getValue()));
        }
        return new CollectedResult(ImmutableList.copyOf(hashMap.values()), hashMap3);
    }
}
