package app.livingroom;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;

import java.util.Iterator;

import javax.inject.Provider;

/**
 * The story menu helper of a full story menu: besides the host's parts, the scope its menus find
 * their services in, the action handler that may take a menu over (made on first use from its
 * config), whether the custom negative feedback menu is on, and the extra items of its surface.
 */
public abstract class StoryMenuDependencies extends StoryMenuHost {
    public ScopeSnapshot injector;
    public MenuActionConfig menuActionConfig;
    public StoryMenuActionHandler menuActionHandler;
    public Provider customMenuEnabled;

    /** The extra items this surface gives its story menus; a surface with none adds none. */
    public void addExtraItems(Menu menu, StoryAttachmentHolder holder, Context context) {
    }

    public static void addExtraItems(StoryMenuDependencies dependencies, Menu menu, StoryAttachmentHolder holder, Context context) {
        dependencies.addExtraItems(menu, holder, context);
    }

    /** A story with action links gets an item for each that opens where it leads. */
    public static boolean shouldShowExtraItems(GraphQLStory story) {
        return story != null && !story.getActionLinks().isEmpty();
    }

    public static void addExtraViewItems(StoryMenuDependencies dependencies, Menu menu, StoryAttachmentHolder holder, final View view) {
        Iterator links = ((GraphQLStory) holder.unit).getActionLinks().iterator();
        while (links.hasNext()) {
            final GraphQLStoryActionLink link = (GraphQLStoryActionLink) links.next();
            if (link.AJC() == null || link.getUrl() == null) {
                continue;
            }
            menu.add(link.AJC()).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    IntentLauncher.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link.getUrl())), view.getContext());
                    return true;
                }
            });
        }
    }
}
