/*
 * Handles a tap on a language entry of a story's menu. It finds, among the story's translations,
 * the one whose language matches this item's language, stores that language and its text in the
 * story's cached comment-body holder, and then asks the controller to redraw the story. Both the
 * props and the controller are held weakly, so a tap after either is gone does nothing and reports
 * the click as unhandled.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * A language of a multilingual story's menu: picking it shows the story's text in that language
 * and redraws the story.
 */
public final class LanguageMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    // A translation's language and its text.
    private static final int LANGUAGE = 109;
    private static final int TEXT = 133;

    public final GQLTypeModelWTreeShape1S0000000 language;
    public final WeakReference<FeedProps> propsReference;
    public final WeakReference<AdBreakController3> controllerReference;
    public final FeedProps props;

    public LanguageMenuItemClickListener(GQLTypeModelWTreeShape1S0000000 language, WeakReference propsReference, WeakReference controllerReference, FeedProps props) {
        this.language = language;
        this.propsReference = propsReference;
        this.controllerReference = controllerReference;
        this.props = props;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AdBreakController3 controller = this.controllerReference.get();
        FeedProps props = this.propsReference.get();
        if (controller == null || props == null || !(props.story instanceof GraphQLStory)) {
            return false;
        }
        GraphQLStory story = (GraphQLStory) props.story;
        // The holder comes from the controller's cache keyed on the story and is created on first
        // use, so later reads with the same story key see the change.
        CommentBodyHolder holder = (CommentBodyHolder) ((ClickEnvironmentMarker) controller).getOrCreate(new StoryCacheKey(story), story);
        ImmutableList translations = story.AIr();
        for (Object translation : translations) {
            GQLTypeModelWTreeShape1S0000000 node = (GQLTypeModelWTreeShape1S0000000) translation;
            // Only the first matching translation is used; with no match the holder is left as it
            // was, yet the story is still refreshed and the click reported handled.
            if (this.language.equals(node.AJI(LANGUAGE))) {
                holder.textTreeModel = this.language;
                holder.textWithEntities = node.AJD(TEXT);
                break;
            }
        }
        controller.refreshFeedUnit(props);
        return true;
    }
}
