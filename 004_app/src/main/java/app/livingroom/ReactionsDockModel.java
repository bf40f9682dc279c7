/*
 * bind replaces the feedback and its reactions together. The reactions come from
 * DrawableLoader.loadReactions, keyed by the feedback's id, or by null when the feedback is null.
 * Before the first bind, the list is empty rather than null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.collect.ImmutableList;

/** The reactions a reactions dock offers for one feedback: those its feedback supports. */
public final class ReactionsDockModel {
    public final DrawableLoader reactionLoader;
    public GraphQLFeedback feedback;
    public ImmutableList reactions = ImmutableList.of();

    public ReactionsDockModel(InjectorContext injectorContext) {
        this.reactionLoader = DrawableLoader.get(injectorContext);
    }

    public final void bind(GraphQLFeedback feedback) {
        this.feedback = feedback;
        this.reactions = this.reactionLoader.loadReactions(feedback == null ? null : feedback.getId());
    }
}
