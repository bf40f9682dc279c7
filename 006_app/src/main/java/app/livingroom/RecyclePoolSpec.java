/*
 * Normal and small-heap pool capacities; RecyclePoolEntry picks one per RecyclerPool.
 */
package app.livingroom;

public final class RecyclePoolSpec {
    public final int mPoolSize;
    public final int mAltPoolSize;

    public RecyclePoolSpec(int poolSize, int altPoolSize) {
        this.mPoolSize = poolSize;
        this.mAltPoolSize = altPoolSize;
    }
}
