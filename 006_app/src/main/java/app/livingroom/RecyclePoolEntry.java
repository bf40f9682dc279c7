/*
 * Fixes one pool's capacity, choosing the alternate size under the owner's small-pool rule.
 */
package app.livingroom;

public final class RecyclePoolEntry {
    public final int mMaxPoolSize;

    public RecyclePoolEntry(RecyclerPool owner, RecyclePoolSpec poolSpec) {
        this.mMaxPoolSize = owner.mUseSmallPoolRule ? poolSpec.mAltPoolSize : poolSpec.mPoolSize;
    }
}
