package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/**
 * What the comment rows check before laying out (service 9792): the device settings scope the
 * richer comment features are read in, and whether a comment is top-level rather than a reply.
 */
public final class CommentFlags {
    public final InjectorLike deviceConfig;

    public CommentFlags(InjectorLike injector) {
        this.deviceConfig = injector;
    }

    /** A comment with no parent comment; null counts as top-level. */
    public static boolean isTopLevel(GraphQLComment comment) {
        return comment == null || comment.getParentComment() == null;
    }
}
