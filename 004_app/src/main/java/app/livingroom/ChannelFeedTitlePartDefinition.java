/*
 * Both the need check and the binding go through titleOf. A row is therefore made only for
 * FeedProps whose story's first attachment has a title label, and that label becomes the
 * TextView's text.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** The title of a channel feed story's video, from its first attachment. */
public final class ChannelFeedTitlePartDefinition extends ComponentPartDefinitionBase {
    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && titleOf((FeedProps) model) != null;
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        if (view instanceof TextView) {
            ((TextView) view).setText(titleOf((FeedProps) model));
        }
    }

    /**
     * Returns null when the value is not a story, when the story has no first attachment, or when
     * that attachment's title label is null.
     */
    private static String titleOf(FeedProps props) {
        if (!(props.value instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.getFirstAttachment((GraphQLStory) props.value);
        return attachment != null ? attachment.getTitleLabel() : null;
    }
}
