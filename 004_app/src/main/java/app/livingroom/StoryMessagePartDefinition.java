/*
 * isNeeded admits only FeedProps whose value is a GraphQLStory with non-empty extracted text.
 * bindView then writes that text into the view.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;

/** The text a channel feed story was posted with. */
public final class StoryMessagePartDefinition extends ComponentPartDefinitionBase {
    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory
                && !StringUtil.isNullOrEmpty(StoryTextExtractor.extractText((GraphQLStory) ((FeedProps) model).value));
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        // Views that are not TextViews are left untouched, and the text is extracted again rather
        // than read from prepared.
        if (view instanceof TextView) {
            ((TextView) view).setText(StoryTextExtractor.extractText((GraphQLStory) ((FeedProps) model).value));
        }
    }
}
