/*
 * Runnable that the maintenance helper queues for its first refresh, when lastRun is zero. On the
 * executor it asks the helper to refresh with the FULLY_CACHED policy.
 */
package app.livingroom;

public final class FullyCachedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.clashmanagement.api.ClashUnitDataMaintenanceHelper$1";
    public final ClashUnitDataMaintenanceHelper owner;

    public FullyCachedRunnable(ClashUnitDataMaintenanceHelper owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.refreshClashUnitData(CachePolicy4.FULLY_CACHED);
    }
}
