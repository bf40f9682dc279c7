/*
 * Sets the name of the story's first actor as the text of a bound TextView. This applies only to
 * StoryWithFlag2 models that hold a GraphQLStory.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

/** The header of a channel feed story: the name of who posted it. */
public final class ChannelFeedHeaderPartDefinition extends ComponentPartDefinitionBase {
    @Override
    public boolean isNeeded(Object model) {
        // Checks the types and nulls along the same path that bindView casts through on its first
        // line.
        return model instanceof StoryWithFlag2 && ((StoryWithFlag2) model).story != null && ((StoryWithFlag2) model).story.value instanceof GraphQLStory;
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        GraphQLStory story = (GraphQLStory) ((StoryWithFlag2) model).story.value;
        ImmutableList<GraphQLActor> actors = story.getActors();
        // Views that are not TextViews, and stories with no actors, keep whatever text they
        // already had.
        if (view instanceof TextView && actors != null && !actors.isEmpty()) {
            ((TextView) view).setText(actors.get(0).getName());
        }
    }
}
