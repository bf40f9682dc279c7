/*
 * Logs the click with the item's index and menu string. It then saves the story's feed props
 * through a new saver built from the host's injector, with a listener that does nothing with the
 * result.
 */
package app.livingroom;

import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/** The save item of a story that is no video: saves the story (its link, when it has one) for the viewer. */
public final class SaveLinkClickHandler implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuHost host;
    private final FeedProps props;
    private final View view;
    private final GraphQLStoryAttachment attachment;
    private final String menuString;
    private final int index;

    public SaveLinkClickHandler(StoryMenuHost host, FeedProps props, View view, GraphQLStoryAttachment attachment, String menuString, int index) {
        this.host = host;
        this.props = props;
        this.view = view;
        this.attachment = attachment;
        this.menuString = menuString;
        this.index = index;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Logging runs first, so the click is recorded even if the save throws.
        this.host.logItemClicked(this.props, this.index, this.menuString);
        StorySaver.saveFeedProps(new StorySaver(this.host.userContext.scopeAwareInjector), this.props, true, "story_menu", "menu", new NoOpSaveListener());
        // The click is consumed, and the return value does not depend on the save.
        return true;
    }
}
