package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

import java.util.HashSet;
import java.util.Set;

/** Logs the comments a viewer sees arrive live, by id, once each. */
public class CommentLogger {
    public final Set<String> loggedIds = new HashSet<>();

    public void logComment(GraphQLComment graphQLComment) {
        String id = graphQLComment == null ? null : graphQLComment.getId();
        if (id != null && this.loggedIds.add(id)) {
            BLog.logMessage("CommentLogger", "live comment " + id);
        }
    }
}
