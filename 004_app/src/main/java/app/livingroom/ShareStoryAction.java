/*
 * Value holder pairing the menu builder with the story to share, both stored as passed.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class ShareStoryAction extends ShareActionHandler {
    public final ShareMenuBuilder presenter;
    public final GraphQLStory story;

    public ShareStoryAction(ShareMenuBuilder presenter, GraphQLStory story) {
        super();
        this.presenter = presenter;
        this.story = story;
    }
}
