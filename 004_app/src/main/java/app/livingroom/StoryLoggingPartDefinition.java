package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** Keeps which channel feed stories had their rows shown, for the feed's logging. */
public final class StoryLoggingPartDefinition extends ComponentPartDefinitionBase {
    public final StoryPartTracker logged = new StoryPartTracker();

    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory;
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        logged.markFirst((FeedProps) model);
    }
}
