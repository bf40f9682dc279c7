package app.livingroom;

/**
 * Asks whatever shows a dialog or composer to dismiss it. It carries no data, so the one instance
 * can be posted again and again.
 */
public final class DismissEvent implements Event {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
