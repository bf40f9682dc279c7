/*
 * Hook through which a module registers pool specs on a RecyclerPool.
 */
package app.livingroom;

public interface RecyclerConfigurator {
    void configureRecycling(RecyclerPool recyclerPool);
}
