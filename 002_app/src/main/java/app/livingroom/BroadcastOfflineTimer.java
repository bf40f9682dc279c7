package app.livingroom;

/** Tracks a broadcast that went offline: flag is set once it is back online, expired once its time offline ran out. */
public final class BroadcastOfflineTimer {
    public boolean flag;
    public boolean expired;
}
