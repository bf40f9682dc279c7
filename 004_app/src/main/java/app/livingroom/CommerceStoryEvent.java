package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Text span that carries the story and feedback context read by CommerceEventCallback on click. A
 * null feedbackContext gives a null viewer type.
 */
public final class CommerceStoryEvent extends EntityClickableSpan2 {
    public final ActionContextInfo feedbackContext;
    public final StoryTextBuilder eventSource;
    public final GraphQLStory story;

    public CommerceStoryEvent(StoryTextBuilder storyTextBuilder, String linkId, Context context, JsonNode jsonNode, String linkText, Object tag, String linkType, GraphQLStory graphQLStory, ActionContextInfo feedbackContext) {
        super(storyTextBuilder, linkId, context, jsonNode, linkText, tag, linkType);
        this.eventSource = storyTextBuilder;
        this.story = graphQLStory;
        this.feedbackContext = feedbackContext;
    }
}
