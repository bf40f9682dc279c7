package app.livingroom;

import android.app.Dialog;
import android.view.View;
import com.facebook.graphql.model.GraphQLStory;

/**
 * A story surface's data source as its clicks use it: it opens a feed unit that was tapped, and
 * builds the overflow menu of a story, anchored at the tapped view.
 */
public interface UnitLoader {
    void load(Object unit, View anchor);

    Dialog loadOverflowMenu(FeedProps storyProps, View anchor);

    /** The menu helper of a story on this surface, or null where it has none. */
    StoryMenuHost getFeedUnit(GraphQLStory story);
}
