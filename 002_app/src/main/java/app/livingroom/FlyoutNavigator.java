package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/** Moves a feedback flyout between its pages (comments, replies, reactors). */
public interface FlyoutNavigator {
    void showReplies(GraphQLComment comment);

    void goBack();
}
