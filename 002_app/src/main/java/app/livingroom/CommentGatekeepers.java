package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * The gatekeepers of the comment surfaces. gatekeeper and config are the same store, read under
 * the names their callers use.
 */
public final class CommentGatekeepers {
    /** The gate that lets a reply launcher open at the comment replied to; it has a key of its own. */
    public static final long PASS_COMMENT_ID_KEY = 285752764208726L;
    /** The gate that asks comment subscriptions for each comment's depth; a key of its own. */
    public static final long INCLUDE_COMMENT_DEPTH_KEY = 285752764274263L;
    public final GatekeeperStore gatekeeper;
    public final GatekeeperStore config;

    public CommentGatekeepers(InjectorLike injector) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(injector);
        this.config = this.gatekeeper;
    }

    /** Whether a reply to a comment of this feedback opens at that comment. */
    public final boolean shouldPassCommentId(GraphQLFeedback feedback) {
        return feedback != null && feedback.getId() != null && this.gatekeeper.isEnabled(PASS_COMMENT_ID_KEY);
    }

    public final boolean includeCommentDepth() {
        return this.gatekeeper.isEnabled(INCLUDE_COMMENT_DEPTH_KEY);
    }
}
