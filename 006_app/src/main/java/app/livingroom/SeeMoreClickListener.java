/*
 * Handles a tap on a story menu item: it logs the click with the item's position and the menu
 * string, finds the attachment of the story held in props and opens the attachment's URL with an
 * ACTION_VIEW intent. The builder's controller supplies both the logger and the injector used to
 * build the launch context.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** The see more item of a story's attachment: opens the attachment's page, where all of it shows. */
public final class SeeMoreClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final FeedProps props;
    private final Menu menu;
    private final String menuString;

    public SeeMoreClickListener(StoryMenuBuilder2 builder, FeedProps props, Menu menu, String menuString) {
        this.builder = builder;
        this.props = props;
        this.menu = menu;
        this.menuString = menuString;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.builder.controller.logItemClicked(this.props, StoryMenuHost.getItemIndex(this.menu, item), this.menuString);
        // props.unit is cast to GraphQLStory, so these props must wrap a story; any other unit
        // throws ClassCastException.
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.getAttachment((GraphQLStory) this.props.unit);
        // With no attachment or no URL nothing opens, yet the click is still logged and still
        // consumed.
        if (attachment != null && attachment.getUrl() != null) {
            IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl())), ContextProvider.create(this.builder.controller.userContext.scopeAwareInjector));
        }
        return true;
    }
}
