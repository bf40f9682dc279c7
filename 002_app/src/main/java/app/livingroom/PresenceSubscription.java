package app.livingroom;

/**
 * A pending presence subscription that PresenceSession keeps until EntityPresenceManager
 * unsubscribes it.
 */
public final class PresenceSubscription {
}
