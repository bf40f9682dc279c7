package app.livingroom;

/** The photo events that pages log, by their logged name. */
public enum PhotoLoggingEvent {
    EVENT_ADMIN_SHARE_PHOTO("admin_share_photo");

    public final String eventName;

    PhotoLoggingEvent(String eventName) {
        this.eventName = eventName;
    }
}
