/*
 * Records a view event to the comment_views funnel once per comment id for the life of this
 * instance.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Logs each comment the first time it is shown (binding 9545). */
public final class CommentViewLogger {
    private static final String FUNNEL = "comment_views";

    /**
     * The set is synchronized, so concurrent track calls cannot both log one id. add returns false
     * for an id already present, and that is what suppresses repeat logs.
     */
    private final Set<String> viewed = Collections.synchronizedSet(new HashSet<String>());
    private final FunnelLogger funnelLogger = new FunnelLogger();

    public CommentViewLogger(InjectorLike injector) {
    }

    public final void track(GraphQLComment comment) {
        // A null comment, or a comment without an id, is never logged.
        String id = comment == null ? null : comment.getCommentId();
        if (id != null && this.viewed.add(id)) {
            this.funnelLogger.logAction(FUNNEL, "view", id);
        }
    }
}
