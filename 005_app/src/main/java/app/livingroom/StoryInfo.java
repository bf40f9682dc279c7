package app.livingroom;

/**
 * One story as the feed's story order keeps it: where it stands (cursor, ids, sort time) and what
 * it is (ad, promotion). The gap flag marks a break in the fetched stories after this one.
 */
public final class StoryInfo {
    public final String cursor;
    public final String storyId;
    public final String storyKey;
    public final boolean isAd;
    public final boolean isPromotion;
    public final int reactionCount;
    public final long sortTime;
    public final double promotionRank;
    public final double commentsRank;
    public final int rowCount;
    public final int serverDistance;
    public final String subTitle;
    public boolean gap;

    public StoryInfo(String cursor, String storyId, String storyKey, boolean isAd, boolean isPromotion, int reactionCount, long sortTime, double promotionRank, double commentsRank, int rowCount, int serverDistance, String subTitle) {
        this.cursor = cursor;
        this.storyId = storyId;
        this.storyKey = storyKey;
        this.isAd = isAd;
        this.isPromotion = isPromotion;
        this.reactionCount = reactionCount;
        this.sortTime = sortTime;
        this.promotionRank = promotionRank;
        this.commentsRank = commentsRank;
        this.rowCount = rowCount;
        this.serverDistance = serverDistance;
        this.subTitle = subTitle;
    }
}
