package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The share button of a Watch video's footer: shares the video's link through the system share
 * sheet, telling the feed kind and the player origin it was shared from.
 */
public final class WatchShareClickListener implements View.OnClickListener {
    public final FeedProps story;
    public final ActionContextInfo host;
    public final PlayerOrigin playerOrigin;

    public WatchShareClickListener(FeedProps story, ActionContextInfo host, PlayerOrigin playerOrigin) {
        this.story = story;
        this.host = host;
        this.playerOrigin = playerOrigin;
    }

    @Override
    public final void onClick(View view) {
        GraphQLStory graphQLStory = FeedItemUtils.getStory(this.story);
        Intent intent = new ShareIntentHelper().createShareIntent(graphQLStory);
        // A story without a link has nothing to share.
        if (intent == null) {
            return;
        }
        intent.putExtra("player_origin", this.playerOrigin == null ? null : this.playerOrigin.origin);
        intent.putExtra("surface", this.host == null ? null : this.host.getAnalyticsTag());
        IntentLauncher.startActivity(Intent.createChooser(intent, null), view.getContext());
    }
}
