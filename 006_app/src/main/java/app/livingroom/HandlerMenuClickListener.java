package app.livingroom;

import android.view.MenuItem;
import android.view.View;

/**
 * The quick action item of a menu that a StoryMenuActionHandler built; a click runs the handler's
 * quick action on the story.
 */
public final class HandlerMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final StoryMenuActionHandler handler;
    public final FeedProps feedProps;
    public final View anchorView;

    public HandlerMenuClickListener(StoryMenuActionHandler handler, FeedProps feedProps, View anchorView) {
        this.handler = handler;
        this.feedProps = feedProps;
        this.anchorView = anchorView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.handler.onQuickAction(this.feedProps, this.anchorView);
        return true;
    }
}
