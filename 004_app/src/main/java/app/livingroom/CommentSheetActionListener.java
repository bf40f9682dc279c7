package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/** What the surface that opened a comment's bottom sheet does for the sheet's actions. */
public interface CommentSheetActionListener {
    /** The target is what the surface acts on the comment under, as CommentActionTarget holds it. */
    void onFlag(GraphQLComment comment, Object target);

    void onHide(GraphQLComment comment, Object target);

    void onReport(GraphQLComment comment);

    void onToggleMedia(GraphQLComment comment);

    void onEdit(GraphQLComment comment, Object target);

    void onUnpin(GraphQLComment comment, Object target);
}
