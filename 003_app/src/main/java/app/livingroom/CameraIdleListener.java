package app.livingroom;

/**
 * Heard when a pin manager's camera stops: the pins' overlay is redrawn for the new view.
 */
public final class CameraIdleListener implements Runnable {
    public final PinManager pinManager;

    public CameraIdleListener(PinManager pinManager) {
        this.pinManager = pinManager;
    }

    @Override
    public final void run() {
        if (this.pinManager.overlay != null) {
            this.pinManager.overlay.needsRedraw = true;
            OverlayProperties.refresh(this.pinManager.overlay);
        }
    }
}
