/*
 * Records which conduit ids were created under each shard, so that a whole shard's cached conduits
 * can be dropped from the ConduitRegistry at once. The registry puts itself into registry and adds
 * ids from getConduit, and releaseShard evicts them.
 */
package app.livingroom;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ConduitEntryTracker implements ConduitShardTracker {
    /**
     * Maps an Integer shard to a Set of Long conduit ids. Access it only while synchronized on the
     * map itself.
     */
    public final Map conduitIdsByShard;
    public volatile ConduitRegistry registry;
    public final Clock4 clock;
    public final GatekeeperStore store;

    public ConduitEntryTracker(GatekeeperStore gatekeeperStore, Clock4 clock4) {
        this.store = gatekeeperStore;
        this.clock = clock4;
        this.conduitIdsByShard = new HashMap();
    }

    public final int getCurrentShard() {
        return -1;
    }

    /**
     * Locks this map and then registry.conduits, and that order must be kept wherever both are
     * held. An unknown shard or an unset registry does nothing. The id set stays in the map.
     */
    public final void releaseShard(int shard) {
        synchronized (this.conduitIdsByShard) {
            ConduitRegistry conduitRegistry = this.registry;
            Collection<Long> ids = (Collection<Long>) this.conduitIdsByShard.get(shard);
            if (ids != null) {
                if (conduitRegistry != null) {
                    synchronized (conduitRegistry.conduits) {
                        Iterator<Long> it = ids.iterator();
                        while (it.hasNext()) {
                            // Unboxes and reboxes the id as a Long, matching the Long keys that
                            // getConduit puts.
                            conduitRegistry.conduits.remove((long) it.next());
                        }
                    }
                }
            }
        }
    }
}
