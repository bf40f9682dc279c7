package app.livingroom;

/** How long a scene's network load took: the scene, what was timed and the time as text. */
public final class NetworkTimingEvent {
    public final String sceneKey;
    public final String label;
    public final String value;

    public NetworkTimingEvent(String sceneKey, String label, String value) {
        this.sceneKey = sceneKey;
        this.label = label;
        this.value = value;
    }
}
