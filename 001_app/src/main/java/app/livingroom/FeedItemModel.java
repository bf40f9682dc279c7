package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * One feed unit as the client feed loader keeps it in its story pool: the unit, its keys, whether
 * it was seen, and where it came from and stands in the feed.
 */
public class FeedItemModel {
    private final String id;
    private final FeedUnit story;
    private final String dataModelKey;
    public Integer visibilityState;
    public boolean seen;
    public Integer status;
    public String source;
    public int index;

    public FeedItemModel(String id, FeedUnit story, String dataModelKey) {
        this.id = id;
        this.story = story;
        this.dataModelKey = dataModelKey;
    }

    public final String getId() {
        return this.id;
    }

    public final FeedUnit getStory() {
        return this.story;
    }

    public final String getDataModelKey() {
        return this.dataModelKey;
    }
}
