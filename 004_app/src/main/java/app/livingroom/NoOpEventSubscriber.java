/*
 * Subscribes to OrientationChangedEvent and does nothing when one arrives.
 */
package app.livingroom;

public final class NoOpEventSubscriber extends VideoPlayerEventSubscriber {
    
    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
    }
}
