package app.livingroom;

import android.view.Menu;
import android.view.MenuItem;

/** The save item of a page's story: saves the story for the viewer, or unsaves it when it is saved already. */
public final class PageSaveClickListener implements MenuItem.OnMenuItemClickListener {
    private final PageStoryMenuBuilder builder;
    private final FeedProps props;
    private final Menu menu;
    private final String menuString;
    private final boolean save;

    public PageSaveClickListener(PageStoryMenuBuilder builder, FeedProps props, Menu menu, String menuString, boolean save) {
        this.builder = builder;
        this.props = props;
        this.menu = menu;
        this.menuString = menuString;
        this.save = save;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StoryMenuHost host = this.builder.controller;
        host.logItemClicked(this.props, StoryMenuHost.getItemIndex(this.menu, item), this.menuString);
        StorySaver.saveFeedProps(new StorySaver(host.userContext.scopeAwareInjector), this.props, this.save, "page_story_menu", "menu", new NoOpSaveListener());
        return true;
    }
}
