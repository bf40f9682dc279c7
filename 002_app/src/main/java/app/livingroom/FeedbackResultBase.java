/*
 * Holds the outcome of one feedback fetch: the feedback, the error if the fetch failed, two origin
 * codes and the FeedbackResult it came from.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLFeedback;

public class FeedbackResultBase {
    public final GraphQLFeedback feedback;
    public final ServiceException error;
    public final int responseOrigin;
    public final int originV2;
    public final FeedbackResult fetchState;

    /**
     * Stores each argument as given and checks none of them for null.
     */
    public FeedbackResultBase(GraphQLFeedback feedback, ServiceException error, int responseOrigin, int originV2,
            FeedbackResult fetchState) {
        this.feedback = feedback;
        this.error = error;
        this.responseOrigin = responseOrigin;
        this.originV2 = originV2;
        this.fetchState = fetchState;
    }
}
