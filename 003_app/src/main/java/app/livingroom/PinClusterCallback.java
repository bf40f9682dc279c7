package app.livingroom;

/**
 * Tells a pin manager that its markers were regrouped on the map, so its overlay is redrawn.
 */
public final class PinClusterCallback {
    public final PinManager pinManager;

    public PinClusterCallback(PinManager pinManager) {
        this.pinManager = pinManager;
    }

    public final void onClustersChanged() {
        if (this.pinManager.overlay != null) {
            this.pinManager.overlay.needsRedraw = true;
            OverlayProperties.refresh(this.pinManager.overlay);
        }
    }
}
