package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Reads the comment a video was posted with from the player's params (its "GraphQLComment"
 * extra).
 */
public final class CommentReader {

    public static GraphQLComment getComment(RichVideoPlayerParams params) {
        Object comment = params == null ? null : params.getExtra("GraphQLComment");
        return comment instanceof GraphQLComment ? (GraphQLComment) comment : null;
    }
}
