package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedStoryCategory;

/** The category a feed edge on screen was served under, as the pending edge tracker keeps it. */
public final class EdgeCategoryEntry {
    public final GraphQLFeedStoryCategory category;

    public EdgeCategoryEntry(GraphQLFeedStoryCategory category) {
        this.category = category;
    }
}
