/*
 * Player item that wraps a story and takes its key from the story id. When the id is null, getKey
 * still returns null, but it first reports a soft error through the given error reporter with the
 * first actor's username and display name and the attached media id.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

public final class VpvLoggingStoryItem implements StoryPlayerItem {
    public final ErrorReporter logger;
    public final GraphQLStory story;

    public final String getKey() {
        String id = this.story.getId();
        // Every getKey call with a null id files a new report, so repeated key lookups report
        // repeatedly.
        if (id == null) {
            SoftErrorBuilder create = SoftErrorBuilder.create(StringUtil.concat("SocialPlayerVideoPlayerVpvdController$SocialPlayerVideoPlayerVpvLoggingItem", ".getKey"), "Error graphQLStory.id is null");
            String str = null;
            String str2 = null;
            ImmutableList actors = this.story.getActors();
            // The actor fields stay null when the story has no actors, and the media id is null
            // when no media is found; the format still fills all three slots.
            if (actors != null && !actors.isEmpty()) {
                str = ((GraphQLActor) actors.get(0)).getUsername();
                str2 = ((GraphQLActor) actors.get(0)).getDisplayName();
            }
            GraphQLMedia findMedia = StoryAttachmentFinder.findMedia(this.story);
            create.message = StringFormatUtil.formatStrLocaleSafe("ActorId is %s, ActorName is %s, VideoId is %s", str, str2, findMedia != null ? findMedia.getId() : null);
            this.logger.report(create.build());
        }
        return id;
    }

    public final ItemKind getItemKind() {
        return ItemKind.STORY;
    }

    public final GraphQLStory getStory() {
        return this.story;
    }

    public VpvLoggingStoryItem(GraphQLStory graphQLStory, ErrorReporter softErrorLogger) {
        this.story = graphQLStory;
        this.logger = softErrorLogger;
    }
}
