package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Decides whether a story's feedback offers the share action, with the gatekeepers of its config. */
public class ShareActionHelper {
    public final InjectorLike injector;
    public final ShareActionConfig config;

    public ShareActionHelper(InjectorLike injector) {
        this.injector = injector;
        this.config = new ShareActionConfig(injector);
    }

    /** A story that can be shared and has a shareable id. */
    public boolean isEligible(GraphQLStory story) {
        return story != null && StoryUtil.canShare(story) && StoryUtil.getShareableId(story) != null;
    }
}
