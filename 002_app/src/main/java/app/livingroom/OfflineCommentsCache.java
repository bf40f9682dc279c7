package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import java.util.LinkedList;

/** Comments posted while offline, oldest first, kept until they can be sent. Guarded by itself. */
public class OfflineCommentsCache {
    public final LinkedList<GraphQLComment> pendingComments = new LinkedList<>();
}
