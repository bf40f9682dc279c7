/*
 * Handles a tap on a story menu's save item. The tap is logged with the item's position in its
 * menu, then the story's feed props are saved or unsaved through a new StorySaver. The save flag
 * is fixed at construction, so every tap of this listener sends the same direction of change.
 */
package app.livingroom;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The save item of a story with a private reply: saves the story for the viewer, or unsaves it
 * when it is saved already (visible tells which the item offers).
 */
public final class PrivateReplySaveClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final FeedProps props;
    private final Menu menu;
    private final String menuString;
    public final String feedbackId;
    public final String feedbackObjectType;
    public final String id;
    public final String storyId;
    public final String messageText;
    public final String textContent;
    private final boolean save;

    public PrivateReplySaveClickListener(StoryMenuBuilder2 builder, FeedProps props, Menu menu, String menuString, String feedbackId, String feedbackObjectType, String id, String storyId, String messageText, String textContent, boolean save) {
        this.builder = builder;
        this.props = props;
        this.menu = menu;
        this.menuString = menuString;
        this.feedbackId = feedbackId;
        this.feedbackObjectType = feedbackObjectType;
        this.id = id;
        this.storyId = storyId;
        this.messageText = messageText;
        this.textContent = textContent;
        this.save = save;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StoryMenuHost host = this.builder.controller;
        // Logging comes first, so the tap is recorded before the save request goes out; the
        // position is looked up in the menu the item belongs to.
        host.logItemClicked(this.props, StoryMenuHost.getItemIndex(this.menu, item), this.menuString);
        // With the no-op listener nothing here reacts to the save's outcome, and the tap returns
        // true whatever it is.
        StorySaver.saveFeedProps(new StorySaver(host.userContext.scopeAwareInjector), this.props, this.save, "story_menu", "menu", new NoOpSaveListener());
        return true;
    }
}
