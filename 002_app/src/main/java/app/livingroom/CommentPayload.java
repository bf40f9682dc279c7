/*
 * Immutable holder that takes a mutation context, a result model, the comment, a label and a
 * feedback callback. All five are set once in the constructor and nothing here reads them.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentPayload {
    public final CommentMutationContext spec;
    public final GSTModelShape1S0000000 model;
    public final GraphQLComment comment;
    public final String label;
    public final FeedbackCallback callback;

    public CommentPayload(CommentMutationContext spec, GSTModelShape1S0000000 model, GraphQLComment comment, String label, FeedbackCallback callback) {
        this.spec = spec;
        this.model = model;
        this.comment = comment;
        this.label = label;
        this.callback = callback;
    }
}
