package app.livingroom;

/**
 * A thread's notification setting; an edit starts from DEFAULT.
 */
public enum NotificationSetting {
    DEFAULT
}
