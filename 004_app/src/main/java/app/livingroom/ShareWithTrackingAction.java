/*
 * Value holder for a share action; the constructor takes the builder, story, target list and
 * tracking tag in that order and stores each as given.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.List;

public final class ShareWithTrackingAction extends ShareActionHandler {
    public final String trackingTag;
    public final ShareMenuBuilder presenter;
    public final List shareTargets;
    public final GraphQLStory story;

    public ShareWithTrackingAction(ShareMenuBuilder presenter, GraphQLStory story, List shareTargets, String trackingTag) {
        super();
        this.presenter = presenter;
        this.story = story;
        this.shareTargets = shareTargets;
        this.trackingTag = trackingTag;
    }
}
