/*
 * Value holder for a share action; it stores the menu builder, a story, one flag and a target list
 * in final fields exactly as passed.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.List;

public final class ShareFlagAction extends ShareActionHandler {
    public final ShareMenuBuilder presenter;
    public final GraphQLStory story;
    public final boolean flag;
    public final List shareTargets;

    public ShareFlagAction(ShareMenuBuilder presenter, GraphQLStory story, boolean flag, List shareTargets) {
        super();
        this.presenter = presenter;
        this.story = story;
        this.flag = flag;
        this.shareTargets = shareTargets;
    }
}
