package app.livingroom;

import android.view.Menu;
import android.view.View;

/**
 * The menu actions a surface puts in place of a story's regular menu: which stories it claims,
 * the items of each section, and what its quick action does.
 */
public interface MenuActionConfig {
    boolean handlesStory(FeedProps feedProps, View anchorView);

    void addItems(int section, Menu menu, FeedProps feedProps, View anchorView);

    void onQuickAction(FeedProps feedProps, View anchorView);
}
