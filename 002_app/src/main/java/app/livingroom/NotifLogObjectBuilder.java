package app.livingroom;

import com.facebook.notifications.logging.NotificationLogObject;

/** Makes the log object a notification is logged with when it is opened from the notifications tab. */
public final class NotifLogObjectBuilder {
    /** Null for no notification or one without an id. */
    public final NotificationLogObject toLogObject(NotificationItem item) {
        if (item == null || item.getGraphQLId() == null) {
            return null;
        }
        NotificationLogObject logObject = new NotificationLogObject();
        logObject.contentId = item.getGraphQLId();
        logObject.contentType = item.getNotificationType();
        logObject.navigationIntentSource = "notifications_tab";
        logObject.navigationIntentUrl = item.getUrl();
        return logObject;
    }
}
