package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

import java.util.List;

/**
 * The comments list view: takes the feedback props it shows and hears when its container is moved
 * above the soft keyboard.
 */
public interface CommentsView extends FeedbackSink {
    void onReparentControllerCreated();

    void onMovedAboveKeyboard();

    /** Shows these comments in place of the ones shown; null clears the list. */
    void setComments(List<GraphQLComment> comments);

    void onCommentRemoved(GraphQLComment comment);
}
