package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/**
 * Joins the Messenger groups that story links offer: the link's join url is opened, in Messenger
 * when it is installed.
 */
public final class MessengerService {
    public final void joinGroup(Context context, GraphQLStoryActionLink link) {
        String url = link == null ? null : link.getUrl();
        if (!ActionLinkUtil.isValidLink(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing on the device opens the link.
        }
    }
}
