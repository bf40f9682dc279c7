package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** Counts a channel feed story as seen once its row is first bound. */
public final class StoryImpressionPartDefinition extends ComponentPartDefinitionBase {
    public final StoryPartTracker impressions = new StoryPartTracker();

    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory;
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        impressions.markFirst((FeedProps) model);
    }
}
