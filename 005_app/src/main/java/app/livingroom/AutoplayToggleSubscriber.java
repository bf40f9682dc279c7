/*
 * Turns autoplay toggle events into the chrome view's autoplay flag: HIDDEN turns autoplay off and
 * VISIBLE turns it on.
 */
package app.livingroom;

public final class AutoplayToggleSubscriber extends VideoPlayerEventSubscriber {
    public final WatchAndMoreRootView watchandmorerootview;

    public AutoplayToggleSubscriber(WatchAndMoreRootView watchandmorerootview) {
        this.watchandmorerootview = watchandmorerootview;
    }

    @Override
    public final void onEvent(Event event) {
        // The cast relies on getEventClass, which limits delivery to AutoplayToggleEvent. Any
        // state other than the two below leaves the flag unchanged.
        Integer visibilityState = ((AutoplayToggleEvent) event).visibilityState;
        if (visibilityState == VisibilityState.HIDDEN) {
            watchandmorerootview.chromeView.autoplayEnabled = false;
        } else if (visibilityState == VisibilityState.VISIBLE) {
            watchandmorerootview.chromeView.autoplayEnabled = true;
        }
    }

    @Override
    public final Class<AutoplayToggleEvent> getEventClass() {
        return AutoplayToggleEvent.class;
    }
}
