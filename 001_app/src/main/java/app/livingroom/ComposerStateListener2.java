package app.livingroom;

/**
 * A controller tied to one bottom tray of the camera composer: it names its tray and hears the
 * composer's events and model updates. Controllers name these differently; each name falls
 * through to the next, and a callback a controller does not implement does nothing for it.
 */
public interface ComposerStateListener2 {
    default BottomTrayState getTrayType() {
        return getTrayState();
    }

    default BottomTrayState getTrayState() {
        return getSurfaceType();
    }

    /** The tray this controller belongs to; null for one that belongs to none. */
    default BottomTrayState getSurfaceType() {
        return null;
    }

    default BottomTrayState getAnchorType() {
        return null;
    }

    default void onTrayEvent(ComposerEvent event) {
        onStateChanged(event);
    }

    default void onStateChanged(ComposerEvent event) {
        onAttach(event);
    }

    default void onAttach(ComposerEvent event) {
    }

    default void onModelUpdated(Object oldModel, Object newModel) {
    }
}
