package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;

/** The copy link item of a story's menu: puts the story's link on the clipboard, when the story has a key to link by. */
public final class SaveVideoClickListener implements MenuItem.OnMenuItemClickListener {
    private final MenuUtils menuUtils;
    private final boolean hasStoryKey;
    private final Context context;
    private final GraphQLStory story;

    public SaveVideoClickListener(MenuUtils menuUtils, boolean hasStoryKey, Context context, GraphQLStory story) {
        this.menuUtils = menuUtils;
        this.hasStoryKey = hasStoryKey;
        this.context = context;
        this.story = story;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (this.hasStoryKey) {
            this.menuUtils.copyLink(this.context, this.story);
        }
        return true;
    }
}
