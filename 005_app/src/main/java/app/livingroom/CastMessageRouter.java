package app.livingroom;

/**
 * Routes the messages that come back from cast devices to the one listener set on it; while none
 * is set they are dropped.
 */
public final class CastMessageRouter {
    public CastMessageListener listener;
}
