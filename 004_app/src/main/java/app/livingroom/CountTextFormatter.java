package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * The reaction count a social context row shows beside its reactors: the number of reactions,
 * formatted short (1.2K); null when there are none.
 */
public final class CountTextFormatter {
    private final CountFormatter countFormatter;

    public CountTextFormatter(InjectorLike injector) {
        this.countFormatter = CountFormatter.getInstance(injector);
    }

    /** A shareable story's row shows the count the same way. */
    public final String formatCountText(GraphQLFeedback feedback, boolean shareable) {
        int count = StoryFeedbackHelper.getTotalCount(feedback);
        return count > 0 ? this.countFormatter.format(count) : null;
    }
}
