/*
 * Listener whose onReady simply calls refresh on the SplitInstallClient it was constructed with.
 */
package app.livingroom;

public final class UpdateReadyListener implements UpdateListener {
    private final SplitInstallClient client;

    public UpdateReadyListener(SplitInstallClient client) {
        this.client = client;
    }

    public final void onReady() {
        client.refresh();
    }
}
