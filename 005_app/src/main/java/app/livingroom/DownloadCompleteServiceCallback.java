/*
 * Finishes DownloadCompleteService setup once the coordinator is ready by storing the coordinator
 * and its operation manager on the service.
 */
package app.livingroom;

import com.facebook.appupdate.DownloadCompleteService;

/**
 * Callback invoked with the app update coordinator once it is ready.
 */
public final class DownloadCompleteServiceCallback implements CoordinatorReadyCallback {

    public final DownloadCompleteService service;

    public DownloadCompleteServiceCallback(DownloadCompleteService service) {
        this.service = service;
    }

    @Override
    public void onCoordinatorReady(AppUpdateCoordinator coordinator) {
        this.service.coordinator = coordinator;
        this.service.operationManager = coordinator.getOperationManager();

        // Pending operations resume first, then the request the service held while waiting is
        // handled.
        coordinator.getOperationManager().resumePending();
        DownloadCompleteService.handleRequest
                (this.service, this.service.pendingRequest);
    }
}
