/*
 * Needed only for a FeedProps whose value is a GraphQLStory with non-null feedback from AHa, and
 * then binds that feedback's likers count into a TextView.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

/** The reactions count of a channel feed story, in place of its feedback bar. */
public final class FeedbackReactionsPartDefinition extends ComponentPartDefinitionBase {
    @Override
    public boolean isNeeded(Object model) {
        // Each check guards the cast after it, so any other model answers false instead of
        // throwing.
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory
                && ((GraphQLStory) ((FeedProps) model).value).AHa() != null;
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        GraphQLFeedback feedback = ((GraphQLStory) ((FeedProps) model).value).AHa();
        // Any view that is not a TextView is left unchanged.
        if (view instanceof TextView && feedback != null) {
            ((TextView) view).setText(String.valueOf(feedback.getLikersCount()));
        }
    }
}
