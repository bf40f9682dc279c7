package app.livingroom;

/** What a native template video logs with, filled in by the component each time it is built. */
public final class VideoLoggingParams {
    public ComponentBuildContext context;
    public FeedProps feedProps;
    public PersistentState persistentState;
    public WatchEntryPointHelper watchEntryPointHelper;
}
