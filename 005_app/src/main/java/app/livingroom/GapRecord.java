package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedStoryCategory;

/**
 * What the gap rules saw when an edge went into the feed: its category and position, the distance
 * to the nearest unit of each gapped category above it, and the gaps that applied. -1 marks a value
 * not found.
 */
public final class GapRecord {
    public final GraphQLFeedStoryCategory category;
    public final int position;
    public int ordinal3Index = -1;
    public int ordinal4Index = -1;
    public int ordinal5Index = -1;
    public int ordinal6Index = -1;
    public int sponsoredDistance = -1;
    public int sponsoredGap = -1;
    public int minGap = -1;
    public int topGap = -1;
    public long timeSinceSponsored = -1L;

    public GapRecord(GraphQLFeedStoryCategory category, int position) {
        this.category = category;
        this.position = position;
    }

    /** The distance to the nearest unit of category above the edge, -1 when none was seen. */
    public final int getDistance(GraphQLFeedStoryCategory category) {
        switch (category.ordinal()) {
            case 3:
                return this.ordinal3Index;
            case 4:
                return this.ordinal4Index;
            case 5:
                return this.ordinal5Index;
            case 6:
                return this.ordinal6Index;
            default:
                return -1;
        }
    }
}
