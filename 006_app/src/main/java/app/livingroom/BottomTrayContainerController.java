package app.livingroom;

/**
 * Moves the inspiration bottom tray with the user's gestures. The tray starts collapsed once it
 * has been laid out; initialized says that has happened.
 */
public final class BottomTrayContainerController {
    public final BottomTrayContainer tray;
    public boolean initialized;

    public BottomTrayContainerController(BottomTrayContainer tray) {
        this.tray = tray;
    }

    /**
     * Collapses the tray after its next layout pass, when its height is known.
     */
    public final void initialize() {
        if (this.tray.trayLayout != null) {
            this.tray.trayLayout.post(new BottomTrayGestureRunnable(this));
        }
    }
}
