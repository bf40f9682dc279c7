/*
 * BadgeRefreshInfo with fixed answers: timestamp zero and badge type 7.
 */
package app.livingroom;

public final class DefaultBadgeRefreshParams implements BadgeRefreshInfo {
    @Override
    public final long getTimestamp() {
        return 0L;
    }

    @Override
    public final int getBadgeType() {
        return 7;
    }
}
