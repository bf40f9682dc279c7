package app.livingroom;

/**
 * Hears the performance markers it samples: a marker's start, and each change of its state.
 */
public abstract class BaseQuickEventListener {
    /** The markers (and, when given, only the actions) this listener hears. */
    public abstract SamplingConfig getSamplingConfig();

    public void onStartEvent(Marker marker) {
    }

    public void onStateChanged(Marker marker) {
    }
}
