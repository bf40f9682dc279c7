package app.livingroom;

import android.view.Menu;
import android.view.View;

/** Adds the items of a story menu. */
public interface StoryMenuProvider {
    void addItems(Menu menu, FeedProps props, View view);

    boolean isDebugItemVisible(FeedProps props);
}
