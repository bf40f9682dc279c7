package app.livingroom;

/** Formats a kind of notification. */
public final class NotificationFormatterB {
}
