package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Summary;

public class BaseFeedbackLogger {
    public PerformanceMarker marker;
    public boolean disabled;
    public boolean waitForKeyboard;
    /** Set once the trace has been stopped, finished or cancelled. */
    public boolean finished;
    /** The feedback the cache answered with, and the summary of the network's answer. */
    public GraphQLFeedback cachedFeedback;
    public Summary networkSummary;

}
