/*
 * Caches one Conduit per conduit id and creates it on first request, through the ConduitFactory,
 * from ConduitParams derived from config. Each new id is also recorded under its shard in the
 * linked ConduitEntryTracker. That lets releaseShard evict cached conduits, and the next
 * getConduit then rebuilds them.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConduitRegistry {
    private final ConduitEntryTracker manager;
    public final Map conduits = new HashMap();
    private final ConduitFactory factory;

    public ConduitRegistry(ConduitEntryTracker conduitEntryTracker, ConduitFactory conduitFactory) {
        this.manager = conduitEntryTracker;
        this.factory = conduitFactory;
        // This is the back-link that releaseShard uses. Constructing another registry on the same
        // tracker replaces it.
        conduitEntryTracker.registry = this;
    }

    public final Conduit getConduit(long conduitId) {
        Conduit conduit;
        // A cache hit returns under this lock alone. On a miss the lock is released before the
        // conduit is built.
        synchronized (this.conduits) {
            conduit = (Conduit) this.conduits.get(conduitId);
        }
        if (conduit != null) {
            return conduit;
        }
        ConduitEntryTracker conduitEntryTracker = this.manager;
        int shard = MobileConfigTypeResolver.getShard(conduitId);
        String testValue = ((ExperimentConfig3)conduitEntryTracker.store).getString(conduitId, ConfigDefaults.DEFAULT);
        conduitEntryTracker.clock.now();
        ConduitParams conduitParams = new ConduitParams(testValue);
        String conduitName = StringTable.getString(1017);
        conduitParams.values.put("conduit", conduitName);
        // Joins the shard and bits 16 to 31 of the id. For example, id 0xABCD1234 on shard 3 gives
        // "3:43981".
        String conduitInfo = StringUtil2.concat(shard, ":", (int) (conduitId >>> 16 & 0xffffL));
        conduitParams.values.put("conduit_info", conduitInfo);
        // The id is recorded under its shard before the conduit is built. Each lock in this method
        // is released before the next is taken, so nothing nests opposite to releaseShard's order.
        synchronized (conduitEntryTracker.conduitIdsByShard) {
            if (((Set) conduitEntryTracker.conduitIdsByShard.get(shard)) == null) {
                conduitEntryTracker.conduitIdsByShard.put(shard, new HashSet());
            }
            ((Set) conduitEntryTracker.conduitIdsByShard.get(shard)).add(conduitId);
        }
        conduit = this.factory.create(conduitParams);
        synchronized (this.conduits) {
            this.conduits.put(conduitId, conduit);
        }
        return conduit;
    }
}
