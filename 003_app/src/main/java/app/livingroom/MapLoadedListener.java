package app.livingroom;

/**
 * Heard once a pin manager's map has loaded: the selected place is shown selected again.
 */
public final class MapLoadedListener implements Runnable {
    public final PinManager pinManager;
    public final MapReadyEvent map;

    public MapLoadedListener(PinManager pinManager, MapReadyEvent map) {
        this.pinManager = pinManager;
        this.map = map;
    }

    @Override
    public final void run() {
        this.pinManager.selectPlace(this.pinManager.selectedPlace);
    }
}
