package app.livingroom;

/** Which badge to refresh and when the request was made. */
public interface BadgeRefreshInfo {
    long getTimestamp();

    int getBadgeType();
}
