package app.livingroom;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Opens the menu of a story in a groups feed. Its hide item tells the feed's tree callback the
 * server id of the story to hide and lays the environment's feed out again. The render options
 * are those of the feed list the environment renders.
 */
public final class GroupsFeedStoryMenuHelper implements StoryHostRef {
    public final FeedActionHost environment;
    public final RenderOptions renderOptions;
    public final TreeCallback treeCallback;

    public GroupsFeedStoryMenuHelper(FeedActionHost environment, RenderOptions renderOptions, TreeCallback treeCallback) {
        this.environment = environment;
        this.renderOptions = renderOptions;
        this.treeCallback = treeCallback;
    }

    @Override
    public final void openMenu(final FeedProps story, View anchor) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        // The label of the story menu's hide item, as StoryMenuBuilder2 adds it.
        MenuItem hideItem = popupMenu.getMenu().add(2131825161);
        hideItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Object unit = story.value;
                if (unit instanceof ModelKey) {
                    treeCallback.onIdentifier(((ModelKey) unit).getServerId());
                }
                environment.invalidate();
                return true;
            }
        });
        popupMenu.show();
    }
}
