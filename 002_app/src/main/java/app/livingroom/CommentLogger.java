package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

import java.util.HashSet;
import java.util.Set;

/** Logs the comments a viewer sees arrive live, by id, once each. */
public class CommentLogger {
    public final Set<String> loggedIds = new HashSet<>();
    /** The funnel the comment surfaces log their taps in. */
    public final FunnelLogger funnelLogger = new FunnelLogger();
    /** The comment logged last; null until one is. */
    public GraphQLComment latestComment;

    public void logComment(GraphQLComment graphQLComment) {
        String id = graphQLComment == null ? null : graphQLComment.getId();
        if (graphQLComment != null) {
            this.latestComment = graphQLComment;
        }
        if (id != null && this.loggedIds.add(id)) {
            BLog.logMessage("CommentLogger", "live comment " + id);
        }
    }

    /** Writes out the comments pill funnel's pending steps. */
    public void flush() {
        this.funnelLogger.flush(AnalyticsEvent5.COMMENTS_PILL_TAPPED);
    }
}
