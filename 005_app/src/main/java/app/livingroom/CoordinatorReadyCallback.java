package app.livingroom;

/**
 * Called once the app update coordinator is ready to take requests.
 */
public interface CoordinatorReadyCallback {
    void onCoordinatorReady(AppUpdateCoordinator coordinator);
}
