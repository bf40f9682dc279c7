package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.model.ComposerReshareContext;

public final class ReshareContextFactory {
    /**
     * Returns null unless the story's privacy allows a reshare and both a non-empty actor name and
     * non-empty story text are found.
     */
    public static ComposerReshareContext buildReshareContext(GraphQLStory graphQLStory, boolean z) {
        String str;
        String str2;
        if (PrivacyOptionMapper.isResharePrivacy(graphQLStory.AHh())) {
            GraphQLActor actor = AudienceValidator.getActor(graphQLStory);
            String displayName = actor != null ? actor.AHo() : null;
            str = StoryTextExtractor.extractText(graphQLStory);
            str2 = displayName;
        } else {
            str = null;
            str2 = null;
        }
        // Null or empty text returns null here and never reaches checkNotEmpty below.
        if (StringUtil.isNullOrEmpty(str2) || StringUtil.isNullOrEmpty(str)) {
            return null;
        }
        ReshareContextBuilder reshareContextBuilder = new ReshareContextBuilder();
        reshareContextBuilder.shareFlag = z;
        reshareContextBuilder.originalShareActorName = str2;
        ArgumentChecks.checkNotEmpty(str2, "originalShareActorName");
        reshareContextBuilder.reshareMessage = str;
        ArgumentChecks.checkNotEmpty(str, "reshareMessage");
        return new ComposerReshareContext(reshareContextBuilder);
    }
}
