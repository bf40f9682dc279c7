package app.livingroom;

/**
 * What one logger call works with: the listeners and their flags, diagnostics, the experiment
 * config and the tracker. The logger replaces the whole snapshot when its listeners change.
 */
public final class ConfigSnapshot {
    public final MarkerListener[] markerListeners;
    public final Diagnostics diagnostics;
    public final QplExperimentConfig experimentConfig;
    public final ListenerStateTracker listenerStateTracker;
    public final MarkerListenerRegistry listenerRegistry;
    public final MarkerTracker markerTracker;

    public ConfigSnapshot(MarkerListener[] markerListeners, Diagnostics diagnostics, QplExperimentConfig experimentConfig, ListenerStateTracker listenerStateTracker) {
        this.markerListeners = markerListeners;
        this.diagnostics = diagnostics;
        this.experimentConfig = experimentConfig;
        this.listenerStateTracker = listenerStateTracker;
        this.listenerRegistry = new MarkerListenerRegistry(markerListeners);
        this.markerTracker = new MarkerTracker(listenerStateTracker);
    }

    public void onAnnotation(Marker marker, String key, String value) {
        MarkerEventDispatcher.dispatchAnnotation(this.listenerRegistry, marker, key, value);
    }
}
