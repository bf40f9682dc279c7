package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

import java.util.EnumMap;

/** Binds a feedback footer to the button states UfiBindingHelper filled. */
public final class ReactionMapBuilder {
    private ReactionMapBuilder() {
    }

    /** The footer shows while any of its buttons does; the adapter holds the feedback shown. */
    public static void bind(ReactionsFooterView footerView, EnumMap reactions, GraphQLFeedback feedback, FeedbackAdapter adapter) {
        adapter.data = feedback;
        footerView.setFooterVisibility(reactions.containsValue(Boolean.TRUE) ? 0 : 8);
    }
}
