/*
 * Both methods return at once for a null registry or a null listener list. Otherwise they walk the
 * listeners in list order and call each one that the registry's wants check accepts for the
 * marker's id.
 */
package app.livingroom;

/** Hands a marker event to each listener of the registry that wants the marker. */
public final class MarkerEventDispatcher {
    private MarkerEventDispatcher() {
    }

    public static void dispatch(MarkerListenerRegistry registry, Marker marker, int eventType) {
        if (registry == null || registry.listeners == null) {
            return;
        }
        for (MarkerListener listener : registry.listeners) {
            // The check is made per marker id, so one listener can get some markers and miss
            // others.
            if (registry.wants(listener, marker.markerId)) {
                listener.onMarkerEvent(marker, eventType);
            }
        }
    }

    public static void dispatchAnnotation(MarkerListenerRegistry registry, Marker marker, String key, String value) {
        if (registry == null || registry.listeners == null) {
            return;
        }
        for (MarkerListener listener : registry.listeners) {
            if (registry.wants(listener, marker.markerId)) {
                listener.onMarkerAnnotate(marker, key, value);
            }
        }
    }
}
