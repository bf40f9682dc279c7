package app.livingroom;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

import java.util.List;

/**
 * One showing of the negative feedback dialog: the node it is about, the viewer responsible (-1
 * for none), the action already chosen (null for none), the three texts it starts with and whether
 * it resumes an earlier showing. The payload and its items go with a chosen action.
 */
public final class NegativeFeedbackSession {
    public final String nodeToken;
    public final long responsibleUserId;
    public final GraphQLNegativeFeedbackActionType actionType;
    public final String title;
    public final String subtitle;
    public final String location;
    public final boolean resumed;
    public Object payload;
    public List payloadItems;

    public NegativeFeedbackSession(String nodeToken, long responsibleUserId, GraphQLNegativeFeedbackActionType actionType, String title, String subtitle, String location, boolean resumed) {
        this.nodeToken = nodeToken;
        this.responsibleUserId = responsibleUserId;
        this.actionType = actionType;
        this.title = title;
        this.subtitle = subtitle;
        this.location = location;
        this.resumed = resumed;
    }
}
