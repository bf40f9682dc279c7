package app.livingroom;

/** What a lead form click holds while it registers its session, so two clicks don't interleave. */
public final class SessionLock {
}
