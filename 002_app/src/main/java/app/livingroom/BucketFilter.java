package app.livingroom;

/** Which notifications a bucket takes beyond its configured limits. */
public interface BucketFilter {
    boolean matches(NotificationItem notificationItem);
}
