package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The share item of story menus (binding 9859): offered for a story that has a link, it hands the
 * link to the apps that share text.
 */
public class ShareMenuHandler {
    public ShareMenuHandler(InjectorLike injector) {
    }

    public static boolean isEligible(GraphQLStory story) {
        return StoryUtil.getShareUrl(story) != null;
    }

    public void addShareItems(Menu menu, final StoryAttachmentHolder holder, final Context context) {
        MenuItem item = menu.add(2131825150);
        item.setIcon(2132149439);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem clicked) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, StoryUtil.getShareUrl(holder));
                IntentLauncher.launch(Intent.createChooser(send, null), context);
                return true;
            }
        });
    }
}
