package app.livingroom;

import android.graphics.Color;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** The row a channel feed story starts with: the card's white background. */
public final class ChannelFeedRootPartDefinition extends ComponentPartDefinitionBase {
    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory;
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setBackgroundColor(Color.WHITE);
    }
}
