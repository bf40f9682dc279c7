package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Opens a story's video where Watch can't: the address of the story's first attachment opens in
 * whatever handles it.
 */
public final class ViewActionHandler {
    public final void handle(View view, GraphQLStory story, PlayerOrigin origin, FeedEnvironment environment) {
        if (story == null || story.getAttachments() == null || story.getAttachments().isEmpty()) {
            return;
        }
        String url = story.getAttachments().get(0).getUrl();
        if (!ActionLinkUtil.isValidLink(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing on the device opens the video.
        }
    }
}
