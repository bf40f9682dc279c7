package app.livingroom;

import android.view.View;

/**
 * The feed host that a story's header reaches: it opens the story's menu anchored on a view.
 * Environments hand theirs out from getFeedAdapter, players from getCanvasState.
 */
public interface StoryHostRef {
    /** Opens the menu of story, anchored on anchor. */
    void openMenu(FeedProps story, View anchor);
}
