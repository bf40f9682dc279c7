package app.livingroom;

/** The session plugin's session and the tracker of its status text. */
public final class SessionPluginParams {
    public ComposerSession session;
    public ComposerStateTracker stateTracker;
}
