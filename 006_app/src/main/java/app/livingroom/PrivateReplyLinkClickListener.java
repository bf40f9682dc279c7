/*
 * Handles a tap on a story menu item by opening the URL of the action link given at construction
 * in a view intent, started from the given context. A link without a URL leaves the tap doing
 * nothing.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/** A private reply item of a story's menu: opens the reply its action link leads to. */
public final class PrivateReplyLinkClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final Context context;
    private final GraphQLStoryActionLink actionLink;
    private final ManagedProvider programManager;

    public PrivateReplyLinkClickListener(StoryMenuBuilder2 builder, Context context, GraphQLStoryActionLink actionLink, ManagedProvider programManager) {
        this.builder = builder;
        this.context = context;
        this.actionLink = actionLink;
        this.programManager = programManager;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String url = this.actionLink.getUrl();
        if (url != null) {
            IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), this.context);
        }
        // Returning true marks the click as consumed, even when nothing was launched.
        return true;
    }
}
