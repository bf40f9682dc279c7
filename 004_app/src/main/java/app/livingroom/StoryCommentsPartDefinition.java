/*
 * Marks the part as needed only for a story model with a positive comment count, then writes that
 * count as text into a TextView.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;

/** The comment count of a channel feed story, shown when it has comments. */
public final class StoryCommentsPartDefinition extends ComponentPartDefinitionBase {
    public final boolean shouldShow(FeedProps props) {
        return props != null && props.value instanceof GraphQLStory && ((GraphQLStory) props.value).getCommentCount() > 0;
    }

    @Override
    public boolean isNeeded(Object model) {
        // Any model that is not FeedProps is not needed, so bindView can cast it without checking
        // again.
        return model instanceof FeedProps && shouldShow((FeedProps) model);
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        // Other view types are left untouched. For a story with 3 comments, a TextView shows "3".
        if (view instanceof TextView) {
            ((TextView) view).setText(String.valueOf(((GraphQLStory) ((FeedProps) model).value).getCommentCount()));
        }
    }
}
