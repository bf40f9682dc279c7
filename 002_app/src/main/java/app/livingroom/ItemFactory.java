package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

/** Makes the rows a feedback screen's comment list shows: one per comment of the feedback. */
public final class ItemFactory implements CommentItemFactory {
    private final InjectorLike injector;

    public ItemFactory(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final CommentActionBase createItem(GraphQLComment comment) {
        GraphQLFeedback feedback = comment == null ? null : comment.getParentFeedback();
        return new FeedbackCommentItemFactory(feedback).createItem(comment);
    }
}
