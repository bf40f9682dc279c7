package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/** The feedback of the live video whose snapshot is kept for the viewers' end screen. */
public class SnapshotHolder {
    public GraphQLFeedback trackedFeedback;

    public void track(GraphQLFeedback feedback) {
        this.trackedFeedback = feedback;
    }
}
