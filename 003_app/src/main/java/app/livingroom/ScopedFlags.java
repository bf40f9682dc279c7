package app.livingroom;

/**
 * Per-context purchase state: whether purchases are still waiting to be synced with the server.
 */
public final class ScopedFlags {
    public static ScopedInstanceHolder scopedHolder;
    public boolean enabled;
}
