package app.livingroom;

/** What the network stack needs to know of the app's build: when it was built. */
public final class BuildInfo2 {
    public final long buildTimeMs;

    public BuildInfo2(long buildTimeMs) {
        this.buildTimeMs = buildTimeMs;
    }
}
