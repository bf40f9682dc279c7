package app.livingroom;

/** The marker ids a listener hears and the marker actions among them; no actions means all. */
public final class SamplingConfig {
    public final int[] markerIds;
    public final int[] actions;

    public SamplingConfig(int[] markerIds, int[] actions) {
        this.markerIds = markerIds;
        this.actions = actions;
    }
}
