/*
 * Opens the watch-and-more screen for a feed story's attachment. The URL is taken from the story's
 * open action link if there is one, or else from the attachment itself. The screen is started
 * through IntentLauncher with that URL and the video id.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.commercialbreak.components.noninterruptive.AdBreakWatchAndMore;
import com.facebook.litho.ComponentContext;

public final class AdBreakWatchAndMoreLauncher {
    public static void launchWatchAndMore(FeedProps feedProps, ComponentContext context, String videoId, View view) {
        FeedProps attachmentProps = FeedItemUtils.getAttachmentProps(feedProps);
        // A story without attachment props launches nothing.
        if (attachmentProps == null) return;

        // An action link wins over the attachment URL, even when both are present.
        GraphQLStoryActionLink actionLink = VideoAdPolicy.getOpenActionLink(feedProps);
        String url;
        if (actionLink != null) {
            url = actionLink.getActionUrl();
        }else {
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) attachmentProps.model;
            url = attachment.getAttachmentUrl();
        }

        // Nothing is launched if neither source gives a URL. videoId is passed on as given, even
        // when null.
        if (url != null) {
            Intent intent = new Intent(view.getContext(), AdBreakWatchAndMore.class);
            intent.putExtra(AdBreakWatchAndMore.EXTRA_URL, url);
            intent.putExtra(AdBreakWatchAndMore.EXTRA_VIDEO_ID, videoId);
            IntentLauncher.launch(intent, context.androidContext);
        }
    }
}
