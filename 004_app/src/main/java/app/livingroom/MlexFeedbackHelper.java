package app.livingroom;

import com.facebook.graphql.model.GraphQLAdSeen;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * Helper behind the MLEX feedback survey. Its scope resolves the error reporter that survey
 * failures are reported to.
 */
public final class MlexFeedbackHelper {
    /** The class survey failures are reported under. */
    public static final Class LOG_CLASS = MlexFeedbackHelper.class;

    public final ScopeSnapshot scope;

    public MlexFeedbackHelper(InjectorContext injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /** The image of the story's first attachment's media; null when it has none. */
    public static String getStoryImageUri(GraphQLStory story) {
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.find(story);
        GraphQLMedia media = attachment == null ? null : attachment.getMedia();
        GraphQLImage image = media == null ? null : media.getImage();
        return image == null ? null : image.getUri();
    }

    /** The text of the ad's story message; null when the ad ran as no story or the story has no message. */
    public static String getAdText(GraphQLAdSeen adSeen) {
        GraphStoryTree story = adSeen.getStory();
        GraphQLTextWithEntities message = story instanceof GraphQLStory ? ((GraphQLStory) story).getMessage() : null;
        return message == null ? null : message.getText();
    }
}
