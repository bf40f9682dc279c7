/*
 * Immutable pair of timestamp and badge type. UpdateListCellComponent builds one from a cell's
 * timestamp and priority and keeps it as the badge listener.
 */
package app.livingroom;

public final class BadgeRefreshParams implements BadgeRefreshInfo {
    private final long timestamp;
    private final int badgeType;

    public BadgeRefreshParams(long timestamp, int badgeType) {
        this.timestamp = timestamp;
        this.badgeType = badgeType;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int getBadgeType() {
        return this.badgeType;
    }
}
