package app.livingroom;

import android.content.Context;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.model.GraphQLStoryActionLink;

/**
 * Opens the message to a business right on the feed, in a dialog over it, for links that carry
 * messaging info; other links are left to the caller.
 */
public final class MessagingAdLauncher {
    /** True when the dialog opened and the tap is handled. */
    public final boolean launch(Context context, GraphQLStoryActionLink link, OnFeedMessagingStoryInfo storyInfo, Object listener) {
        if (context == null || link == null || link.getMessagingInfo() == null) {
            return false;
        }
        FeedMessagingDialogPresenter.create().show(context, storyInfo);
        return true;
    }
}
