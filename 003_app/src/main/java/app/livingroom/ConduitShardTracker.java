package app.livingroom;

/**
 * Knows the shard conduits are created in, and lets a shard's conduits go when it is released.
 */
public interface ConduitShardTracker {
    int getCurrentShard();

    void releaseShard(int shard);
}
