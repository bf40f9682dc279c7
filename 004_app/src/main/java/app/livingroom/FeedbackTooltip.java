package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The reaction education tooltip of the second design (binding 10300): tells of the feedback it is
 * bound to, over a background of the config's colour.
 */
public final class FeedbackTooltip extends Tooltip {
    public GraphQLFeedback feedback;
    public GraphQLStory story;

    public FeedbackTooltip(InjectorLike injectorLike) {
        super(ContextProvider.get(injectorLike));
        this.contentView.setBackground(new GradientDrawable());
    }

    /** Titles the tooltip with the feedback's summary, when it has one. */
    public final void bindFeedback(GraphQLFeedback feedback) {
        this.feedback = feedback;
        if (feedback != null && feedback.getSummary() != null) {
            setTitle(feedback.getSummary().getText());
        }
    }
}
