package app.livingroom;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Opens the menu of a story on a profile's timeline. Its hide item lays the timeline out again
 * through the host that shows the stories.
 */
public final class TimelineStoryMenuHelper implements StoryHostRef {
    public final ProfileInfo profile;
    public final AbstractStoryHost host;

    public TimelineStoryMenuHelper(ProfileInfo profile, AbstractStoryHost host) {
        this.profile = profile;
        this.host = host;
    }

    @Override
    public final void openMenu(FeedProps story, View anchor) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        // The label of the story menu's hide item, as StoryMenuBuilder2 adds it.
        MenuItem hideItem = popupMenu.getMenu().add(2131825161);
        hideItem.setOnMenuItemClickListener(item -> {
            host.invalidate();
            return true;
        });
        popupMenu.show();
    }
}
