/*
 * Timeline, jewel and push notification sources, with UNSET_OR_UNKNOWN as the fallback.
 */
package app.livingroom;

public enum PhotoReminderSource {
    TIMELINE_PHOTOS_BUTTON,
    JEWEL_NOTIFICATION_PHOTO_REMINDER,
    PUSH_NOTIFICATION_DAILY_PHOTO_REMINDER,
    JEWEL_NOTIFICATION_DAILY_PHOTO_REMINDER,
    UNSET_OR_UNKNOWN
}
