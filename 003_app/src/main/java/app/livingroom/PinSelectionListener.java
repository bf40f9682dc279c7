package app.livingroom;

/**
 * Selects a place's pin once the pin manager's camera has moved (null clears the selection).
 */
public final class PinSelectionListener implements Runnable {
    public final PinManager pinManager;
    public final Object place;

    public PinSelectionListener(PinManager pinManager, Object place) {
        this.pinManager = pinManager;
        this.place = place;
    }

    @Override
    public final void run() {
        this.pinManager.selectedPlace = this.place;
    }
}
