/*
 * Handles the story menu's copy link item. It logs the click through the menu builder's
 * controller, then puts the story's share URL on the clipboard.
 */
package app.livingroom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;

/** The copy link item: puts the story's link on the clipboard. */
public final class CopyClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final GraphQLStory story;
    private final FeedProps props;
    private final Menu menu;
    private final String menuString;

    public CopyClickListener(StoryMenuBuilder2 builder, GraphQLStory story, FeedProps props, Menu menu, String menuString) {
        this.builder = builder;
        this.story = story;
        this.props = props;
        this.menu = menu;
        this.menuString = menuString;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StoryMenuHost host = this.builder.controller;
        // The click is logged first, even when the story has no share URL.
        host.logItemClicked(this.props, StoryMenuHost.getItemIndex(this.menu, item), this.menuString);
        String link = StoryUtil.getShareUrl(this.story);
        // A null URL copies nothing, but the click is still reported as handled.
        if (link != null) {
            // The Context comes from the host's scope-aware injector, not from the menu. ClipData
            // uses the link as both label and text.
            Context context = ContextProvider.create(host.userContext.scopeAwareInjector);
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(link, link));
        }
        return true;
    }
}
