package app.livingroom;

/** What kind of build the app is: internal, debug. */
public final class BuildFlags {
    public final boolean isInternalBuild;
    public final boolean isDebugBuild;

    public BuildFlags(boolean isInternalBuild, boolean isDebugBuild) {
        this.isInternalBuild = isInternalBuild;
        this.isDebugBuild = isDebugBuild;
    }
}
