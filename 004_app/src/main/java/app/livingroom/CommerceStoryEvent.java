package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * A link in a group story's text to a member's profile in the group: it opens the url like any
 * link and keeps the member's type and id, the story and the session it was shown in.
 */
public final class CommerceStoryEvent extends EntityClickableSpan2 {
    public final String entityId;
    public final GraphQLStory story;
    public final HostSession hostSession;
    /** The feed context the story was shown in, when its session is one; null otherwise. */
    public final ActionContextInfo feedbackContext;

    public CommerceStoryEvent(StoryTextBuilder owner, String url, Context context, JsonNode node, String entityType, String sourceName, String entityId, GraphQLStory story, HostSession hostSession) {
        super(owner, url, context, node, entityType, story, sourceName);
        this.entityId = entityId;
        this.story = story;
        this.hostSession = hostSession;
        this.feedbackContext = hostSession instanceof ActionContextInfo ? (ActionContextInfo) hostSession : null;
    }
}
