package app.livingroom;

import android.content.Intent;

import com.facebook.graphql.model.GraphQLStory;

/** Makes the intents that share a story's link outside the app (binding 9880). */
public final class ShareIntentHelper {
    public ShareIntentHelper() {
    }

    /** A plain text send of the story's share link, or null when the story has none. */
    public final Intent createShareIntent(GraphQLStory story) {
        String shareUrl = StoryUtil.getShareUrl(story);
        if (shareUrl == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        return intent;
    }
}
