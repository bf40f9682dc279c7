/*
 * Shares a story's link from its menu. The click is first logged with the item's place in the
 * menu. If the story has a link, it is put in a plain text send intent and offered through a
 * chooser.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

/** The share item of a story's menu: offers the story's link to the apps that share text. */
public final class StoryShareClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final FeedProps props;
    private final Menu menu;
    private final String menuString;
    private final Context context;

    public StoryShareClickListener(StoryMenuBuilder2 builder, FeedProps props, Menu menu, String menuString, Context context) {
        this.builder = builder;
        this.props = props;
        this.menu = menu;
        this.menuString = menuString;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The click is logged before the link is looked up, so it counts even when the story has
        // no link to share.
        this.builder.controller.logItemClicked(this.props, StoryMenuHost.getItemIndex(this.menu, item), this.menuString);
        String link = StoryUtil.getShareUrl(this.props);
        // With no link, nothing is launched, but the click is still reported as handled.
        if (link != null) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, link);
            IntentLauncher.launch(Intent.createChooser(send, null), this.context);
        }
        return true;
    }
}
