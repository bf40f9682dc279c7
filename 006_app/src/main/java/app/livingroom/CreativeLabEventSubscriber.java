package app.livingroom;

/**
 * Hears the creative lab's post events (CameraRollEvent) and clears the selection of the unit an
 * event is meant for.
 */
public abstract class CreativeLabEventSubscriber extends VideoPlayerEventSubscriber {
    public abstract boolean matchesEvent(Event event);

    public abstract void clearSelection(Event event);

    @Override
    public Class getViewHolderType() {
        return CameraRollEvent.class;
    }

    @Override
    public void handle(Event event) {
        if (matchesEvent(event)) {
            clearSelection(event);
        }
    }
}
