package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.collect.ImmutableList;

/** Reads who reacted to a feedback, for the reactors row and its icons. */
public class ReactorsExtractor {
    public final InjectorContext injector;
    /** Makes a new icon row for each header that shows reactors. */
    public final Provider drawableProvider = ReactorsIconDrawable::new;

    public ReactorsExtractor(InjectorContext injector) {
        this.injector = injector;
    }

    /** The feedback's top reactions that have reactors, in the order the feedback lists them. */
    public final ImmutableList getReactors(GraphQLFeedback feedback) {
        return DrawableLoader.get(this.injector).getTopReactions(feedback == null ? null : feedback.AHy());
    }
}
