package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

import java.util.HashSet;
import java.util.Set;

/**
 * The comment list's logging: the store its impressions go to, the stores in use, and the comments
 * seen since the last flush, by id in the order they were first seen.
 */
public final class CommentConfig {
    public final FeedbackLoggingStore loggingStore;
    public final Set<FeedbackLoggingStore> stores = new HashSet<>();
    public final BaseMap<String, GraphQLComment> seenComments = new BaseMap<>();

    public CommentConfig(FeedbackLoggingStore loggingStore) {
        this.loggingStore = loggingStore;
        this.stores.add(loggingStore);
    }

    /** Records the comment as seen in the logging store; it is then no longer pending. */
    public static void logSeen(CommentConfig config, GraphQLComment comment) {
        String id = comment.getId();
        config.loggingStore.pendingEvents.remove(id);
        config.loggingStore.sentEvents.put(id, comment);
    }
}
