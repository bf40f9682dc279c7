/*
 * Supplies a story's type name and its post or video GraphQLStory; NewsFeedStoryComponent chooses
 * between them by type name.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public interface NewsFeedStoryModel extends PrivacyOptionSource {
    GraphQLStory getPostFeedStory();

    String getTypeName();

    GraphQLStory getVideoFeedStory();
}
