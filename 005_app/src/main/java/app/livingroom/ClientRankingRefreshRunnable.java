/*
 * When run, asks the coordinator's worker data loader to refresh the source id it was built with;
 * it holds no other state.
 */
package app.livingroom;

public final class ClientRankingRefreshRunnable implements Runnable {
    public final DataCoordinator coordinator;
    public final String sourceId;

    public ClientRankingRefreshRunnable(DataCoordinator dataCoordinator, String str) {
        this.coordinator = dataCoordinator;
        this.sourceId = str;
    }

    @Override
    public final void run() {
        this.coordinator.worker.dataLoader.refresh(this.sourceId);
    }
}
