package app.livingroom;

import android.app.Dialog;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** The menu helper of reaction lists whose units offer no story menu: there is none to open or load. */
public final class PlainFeedMenuHelper extends FeedMenuHelper {
    @Override
    public final boolean matchesProps(FeedProps storyProps) {
        return false;
    }

    @Override
    public final void openMenu(FeedProps story, View anchor) {
    }

    @Override
    public final void load(Object unit, View anchor) {
    }

    @Override
    public final Dialog loadOverflowMenu(FeedProps storyProps, View anchor) {
        return null;
    }

    @Override
    public final StoryMenuHost getFeedUnit(GraphQLStory story) {
        return this;
    }
}
