package app.livingroom;

import com.facebook.graphql.model.GraphQLSuggestedFeedback;

/** The suggested feedback the delights survey offers at present; null while it offers none. */
public final class SuggestedFeedbackHolder {
    public GraphQLSuggestedFeedback suggestedFeedback;

    public SuggestedFeedbackHolder(InjectorLike injector) {
    }
}
