package app.livingroom;

/**
 * The viewport-view counters kept per story in the feed ranking table: the view duration and
 * four view counts, each counted under its own minimum duration.
 */
public enum FeedRankingVpvKey {
    VPVD,
    VPV_COUNT,
    VPV_COUNT_V2,
    VPV_COUNT_V3,
    VPV_COUNT_V4
}
