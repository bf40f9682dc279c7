package app.livingroom;

/** The player's debug switches; off unless a debug build turns them on. */
public final class PlayerDebugConfig {
    public boolean heartbeatEnabled;
}
