/*
 * Runnable that the maintenance helper queues for refreshes after the first one. On the executor
 * it asks the helper to refresh with the FETCH_AND_FILL cache policy.
 */
package app.livingroom;

public final class FetchAndFillRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.clashmanagement.api.ClashUnitDataMaintenanceHelper$2";
    public final ClashUnitDataMaintenanceHelper owner;

    public FetchAndFillRunnable(ClashUnitDataMaintenanceHelper owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.refreshClashUnitData(CachePolicy4.FETCH_AND_FILL);
    }
}
