package app.livingroom;

/**
 * Collects one poll of a live video's audience: the viewer and page ids and the count of each
 * reaction. Counts the poll did not return stay 0.
 */
public final class AudienceEngagementBuilder {
    public int userId;
    public int pageId;
    public int likeCount;
    public int loveCount;
    public int hahaCount;
    public int wowCount;
    public int sadCount;
    public int angryCount;
}
