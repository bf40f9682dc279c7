package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;

/**
 * Makes the viewer info of a living room or feed video: the logged-in user, and the feedback of
 * the story the video is shown in.
 */
public final class LivingRoomViewerInfoProvider {
    public final InjectorLike injector;

    public LivingRoomViewerInfoProvider(InjectorLike injector) {
        this.injector = injector;
    }

    public final LivingRoomViewerInfo create(GSTModelShape1S0000000 livingRoomModel, FeedProps<GraphQLStory> feedProps, ReplayContentItem replayContentItem) {
        LivingRoomViewerInfo info = new LivingRoomViewerInfo();
        User user = UserIdProviderFactory.getLoggedInUser(this.injector);
        if (user != null) {
            info.viewerId = user.id;
            info.username = user.name;
        }
        GraphQLStory story = feedProps == null ? null : feedProps.value;
        if (story != null) {
            info.feedback = GraphQLComment.getFeedbackOf(story);
        }
        return info;
    }
}
