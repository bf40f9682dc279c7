/*
 * Handles a tap on a story menu item by finding the story's private reply action link and opening
 * its URL in a view intent. When the story has no such link, or the link has no URL, the tap does
 * nothing but is still consumed.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;

/** The private reply item of a story's menu: opens the reply to the story's author, to write or to read. */
public final class PrivateReplyClickListener implements MenuItem.OnMenuItemClickListener {
    private final SpecialStoryMenuBuilder builder;
    private final StoryAttachmentHolder holder;

    public PrivateReplyClickListener(SpecialStoryMenuBuilder builder, StoryAttachmentHolder holder) {
        this.builder = builder;
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The holder's unit must be a GraphQLStory, or this cast throws before any lookup.
        GraphQLStoryActionLink link = FeedUnitChecks.findPrivateReplyLink((GraphQLStory) this.holder.unit);
        if (link != null && link.getUrl() != null) {
            IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())), ContextProvider.create(this.builder.controller.userContext.scopeAwareInjector));
        }
        return true;
    }
}
