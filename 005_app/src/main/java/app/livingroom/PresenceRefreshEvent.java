package app.livingroom;

/**
 * PresenceRefreshEvent lets other observers know that the presence has been refreshed.
 */
public final class PresenceRefreshEvent implements Event {
}
